/*
 * Builds the rate-us dialog binding from an already inflated view. mapBindings collects the views
 * into a six-slot array, and the private constructor casts each slot into the base class fields,
 * tags the root with this binding and requests a rebind. There are no bound expressions, so
 * executeBindings only clears dirtyFlags, which hasPendingBindings reads. Both methods lock on
 * this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

public class RateUsDialogBindingImpl extends RateUsDialogBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 5 are taken, and slot 0 is
     * left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ratingBar, 1);
        sViewsWithIds.put(R.id.et_rate_us, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
        sViewsWithIds.put(R.id.tv_may_be_later, 4);
        sViewsWithIds.put(R.id.cl_star, 5);
    }

    /**
     * Non-zero means a rebind is pending; the constructor sets it to 1 and executeBindings resets
     * it to 0.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public RateUsDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view));
    }
    private RateUsDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot numbers must match sViewsWithIds: 3 is btn_submit, 5 cl_star, 2 et_rate_us, 1
        // ratingBar and 4 tv_may_be_later. A mismatch makes these casts fail at runtime.
        super(bindingComponent, view, 0,
                (android.widget.Button) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (android.widget.EditText) bindings[2],
                (android.widget.RatingBar) bindings[1],
                (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the view.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set to 1 before requestRebind() runs, so hasPendingBindings() reports true at that point until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Fills the six view slots from the layout; bindings[0] is the root view.
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        Object[] bindings = new Object[6];
        ViewDataBinding.mapBindings(bindingComponent, root, bindings, sViewsWithIds, true);
        return bindings;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L
                ;
        }
    }

}
