// Stand-in for org.koin.core.logger.Level (obfuscated name h.b.c.j.b_2; Koin replacement).
package h.b.c.j;

public enum b_2 {
    DEBUG, INFO, ERROR, NONE
}
