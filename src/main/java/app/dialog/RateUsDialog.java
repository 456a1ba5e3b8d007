/*
 * Dialog fragment that asks the user to rate the app. Its view comes from a data binding that is
 * inflated on the first getBinding call and reused by every later call. onCreateView styles the
 * dialog window, makes the dialog cancelable and returns the binding's root. onViewCreated then
 * attaches the three listeners to views of that same binding. onStart sizes the window to 85% of
 * the screen width, with its height wrapping the content.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.databinding.RateUsDialogBinding;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RateUsDialog extends DialogFragment {
   public static final int $stable;
   /**
    * Holds the lazily created binding; only getBinding reads it.
    */
   public final Lazy bindingDelegate$delegate;

   static {
      $stable = 0;
   }

   public RateUsDialog() {
      // Inflates the binding lazily on first access
      final class BindingInitializer extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            // getLayoutInflater() returns the fragment's inflater, obtaining one first when it has none yet.
            Fragment fragment = RateUsDialog.this;
            LayoutInflater layoutInflater = fragment.getLayoutInflater();
            // The layout is inflated with no parent and is not attached here; the fragment
            // attaches the returned root after onCreateView.
            return (RateUsDialogBinding) DataBindingUtil.bind(ViewDataBinding.checkAndCastToBindingComponent(null),
                    layoutInflater.inflate(R.layout.dialog_rate_us, null, false), R.layout.dialog_rate_us);
         }

         public BindingInitializer() {
            super(0);
         }
      }
      // Kotlin's default lazy mode is synchronized, so the initializer runs at most once, even if
      // several threads reach it.
      this.bindingDelegate$delegate = LazyKt.lazy(new BindingInitializer());
   }

   public final RateUsDialogBinding getBinding() {
      return (RateUsDialogBinding)this.bindingDelegate$delegate.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The dialog's window is configured in two passes, each null-checked, so a missing dialog
      // or window only skips that step.
      Dialog dialog = this.getDialog();
      Window window;
      if(dialog != null) {
         window = dialog.getWindow();
         if(window != null) {
            window.setBackgroundDrawableResource(R.drawable.rate_us_background);
         }
      }

      dialog = this.getDialog();
      if(dialog != null) {
         window = dialog.getWindow();
         if(window != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, which removes the dialog's title area.
            window.requestFeature(1);
         }
      }

      // Cancelable means the back key can close the dialog.
      this.setCancelable(true);
      dialog = this.getDialog();
      if(dialog != null) {
         dialog.setCancelable(true);
      }

      // The view returned here comes from the same binding that onViewCreated later wires listeners on.
      View root = this.getBinding().getRoot();
      return root;
   }

   @Override
   public void onStart() {
      super.onStart();
      // For example, a display 1080 pixels wide gives (int)(1080 × 0.85) = 918 pixels.
      int width = (int)((double)this.getResources().getDisplayMetrics().widthPixels * 0.85D);
      int height = this.getResources().getDisplayMetrics().heightPixels;
      Dialog dialog = this.getDialog();
      Window window = dialog.getWindow();
      if(window != null) {
         // -2 is WRAP_CONTENT, so the height follows the dialog's content.
         window.setLayout(width, -2);
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // getBinding returns the binding whose root onCreateView returned, so these listeners act on
      // the views being shown.
      this.getBinding().submitButton.setOnClickListener(new RateMarketClickListener(this));
      this.getBinding().laterText.setOnClickListener(new DismissClickListener(this));
      this.getBinding().ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
   }
}
