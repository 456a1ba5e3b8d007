// Stand-in for ExoPlayer's Timeline (obfuscated name d.g.b.b.c2).
package d.g.b.b;

/** A list of windows of one period each; each window is known by the uid of its period. */
public abstract class c2 {
    public static final c2 EMPTY = new c2() {
        @Override
        public int windowCount() {
            return 0;
        }

        @Override
        public Object uid(int windowIndex) {
            throw new IndexOutOfBoundsException();
        }
    };

    /** One window whose content is not known yet: what a source shows until it is prepared. */
    public static final c2 PLACEHOLDER = new c2() {
        private final Object placeholderUid = new Object();

        @Override
        public int windowCount() {
            return 1;
        }

        @Override
        public Object uid(int windowIndex) {
            return placeholderUid;
        }
    };

    public abstract int windowCount();

    /** The uid of the period of window windowIndex. */
    public abstract Object uid(int windowIndex);

    /** isEmpty. */
    public final boolean q() {
        return windowCount() == 0;
    }

    /** getFirstWindowIndex; the stand-in never shuffles. */
    public final int a(boolean shuffleModeEnabled) {
        return q() ? -1 : 0;
    }

    /** The window of the period with this uid, or -1. */
    public final int indexOf(Object periodUid) {
        for (int i = 0; i < windowCount(); i++) {
            if (uid(i).equals(periodUid)) {
                return i;
            }
        }
        return -1;
    }
}
