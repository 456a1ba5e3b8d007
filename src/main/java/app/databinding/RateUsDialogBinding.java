/*
 * Declares the data-binding base for the rate-us dialog, exposing its submit button, feedback
 * field, rating bar and later text. RateUsDialogBindingImpl supplies the views and the rebind
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RateUsDialogBinding extends ViewDataBinding {
    public final Button submitButton;

    public final EditText feedbackEdit;

    public final RatingBar ratingBar;

    public final TextView laterText;

    /**
     * Passes the component, root and local field count to ViewDataBinding; the ConstraintLayout cl
     * is accepted but not stored.
     */
    public RateUsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton,
            ConstraintLayout cl, EditText feedbackEdit, RatingBar ratingBar, TextView laterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.feedbackEdit = feedbackEdit;
        this.ratingBar = ratingBar;
        this.laterText = laterText;
    }

    public static final int NO_ID = 0;
}
