// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus of the Google Mobile Ads SDK (obfuscated name d.g.b.c.a.y.b_2).
package d.g.b.c.a.y;

public interface b_2 {
}
