// Stand-in for androidx.fragment.app.DialogFragment (obfuscated name c.n.b.l).
package c.n.b;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;

/** The real DialogFragment (through c.n.b.m), with the fields the app reads and writes. */
public class l extends m {
    /** mDialog: the dialog the real DialogFragment made for this fragment, or null. */
    public Dialog s0;
    /** mCancelable: the app sets it with the dialog's own setCancelable; it is applied on start. */
    public boolean n0 = true;

    /** show */
    public void G0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        s0 = getDialog();
        return inflater;
    }

    @Override
    public void onStart() {
        if (isCancelable() != n0) {
            setCancelable(n0);
        }
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        s0 = getDialog();
    }
}
