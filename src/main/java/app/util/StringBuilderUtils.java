/*
 * Two static helpers behind a private constructor, so no instance is made. Example:
 * addHashCode("a", 0, 31) gives (0 + 97) * 31 = 3007.
 */
package app.util;

/**
 * Helpers of the data-class toString and hashCode of the download models.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Folds one non-null string into a running hash: (acc + s.hashCode()) * mul.
     */
    public static int addHashCode(String s, int acc, int mul) {
        return (acc + s.hashCode()) * mul;
    }
}
