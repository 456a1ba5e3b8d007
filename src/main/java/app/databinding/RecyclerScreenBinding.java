/*
 * Holds the root, an icon and a RecyclerView of a list screen; getRoot returns the same root as
 * the field.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScreenBinding {
    public final LinearLayout root;

    public final ImageView icon;

    public final RecyclerView recyclerView;

    /**
     * The RelativeLayout recyclerContainer is accepted but not kept.
     */
    public RecyclerScreenBinding(LinearLayout root,
            RelativeLayout recyclerContainer,
            ImageView icon, RecyclerView recyclerView) {
        this.root = root;
        this.icon = icon;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
