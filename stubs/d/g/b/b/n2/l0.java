// Stand-in for ExoPlayer's source.ShuffleOrder (obfuscated name d.g.b.b.n2.l0); the stand-in never shuffles, so it keeps the length only.
package d.g.b.b.n2;

public final class l0 {
    public final int length;

    public l0(int length) {
        this.length = length;
    }

    /** cloneAndInsert. */
    public l0 d(int insertionIndex, int insertionCount) {
        return new l0(length + insertionCount);
    }

    public l0 cloneAndRemove(int indexFrom, int indexToExclusive) {
        return new l0(length - (indexToExclusive - indexFrom));
    }
}
