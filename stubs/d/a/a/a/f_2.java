// Stand-in for Play Billing's BillingResult (obfuscated name d.a.a.a.f_2); the app reads its fields directly.
package d.a.a.a;

public final class f_2 {
    /** responseCode, one of BillingClient.BillingResponseCode. */
    public final int a;
    /** debugMessage. */
    public final String b;

    public f_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
