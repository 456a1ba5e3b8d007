// Stand-in for org.koin.core.error.KoinAppAlreadyStartedException (obfuscated name h.b.c.h.d_2).
package h.b.c.h;

public final class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
