// Stand-in for androidx.databinding.ViewDataBinding of the data-binding runtime (no registry serves it).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/** Base of a generated binding: the root view, the views found by id, and the rebind hooks. */
public abstract class ViewDataBinding {
    private final View mRoot;
    public final DataBindingComponent bindingComponent;

    /**
     * localFieldCount is ignored here, while the library sizes its field-observer array from it.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = checkAndCastToBindingComponent(bindingComponent);
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * Puts the root (tag "layout/<name>_<index>") and every view whose id is in
     * viewsWithIds into its slot of bindings; a slot already filled is kept.
     */
    protected static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        // Included layouts are never bound here; the library's mapBindings also takes an includes
        // table and fills in their bindings.
        Object tag = view.getTag();
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            String layoutTag = (String) tag;
            put(bindings, Integer.parseInt(layoutTag.substring(layoutTag.lastIndexOf('_') + 1)), view);
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            put(bindings, Integer.parseInt(((String) tag).substring("binding_".length())), view);
        }
        int id = view.getId();
        if (id != View.NO_ID && viewsWithIds != null) {
            put(bindings, viewsWithIds.get(id, -1), view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(bindingComponent, group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static void put(Object[] bindings, int index, View view) {
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** The pending bindings are executed at once rather than on the next frame. */
    protected void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }
}
