// Stand-in for ExoPlayer's Timeline.
package com.google.android.exoplayer2;

/** A list of windows of one period each; each window is known by the uid of its period. */
public abstract class Timeline {
    public static final Timeline EMPTY = new Timeline() {
        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public Object getUidOfPeriod(int windowIndex) {
            throw new IndexOutOfBoundsException();
        }
    };

    /** One window whose content is not known yet: what a source shows until it is prepared. */
    public static final Timeline PLACEHOLDER = new Timeline() {
        private final Object placeholderUid = new Object();

        @Override
        public int getWindowCount() {
            return 1;
        }

        @Override
        public Object getUidOfPeriod(int windowIndex) {
            return placeholderUid;
        }
    };

    public abstract int getWindowCount();

    /** The uid of period periodIndex, the one period of window periodIndex. */
    public abstract Object getUidOfPeriod(int periodIndex);

    /** isEmpty. */
    public final boolean q() {
        return getWindowCount() == 0;
    }

    /** getFirstWindowIndex; the stand-in never shuffles. */
    public final int a(boolean shuffleModeEnabled) {
        return q() ? -1 : 0;
    }

    /** The window of the period with this uid, or -1. */
    public final int getIndexOfPeriod(Object periodUid) {
        // A linear search in this stub; in ExoPlayer each Timeline subclass supplies this lookup
        // itself.
        for (int i = 0; i < getWindowCount(); i++) {
            if (getUidOfPeriod(i).equals(periodUid)) {
                return i;
            }
        }
        return -1;
    }
}
