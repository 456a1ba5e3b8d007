// Stand-in for androidx.fragment.app.Fragment (obfuscated name c.n.b.m).
package c.n.b;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A real Fragment whose callbacks are routed to the obfuscated names the app overrides. It extends
 * DialogFragment so that c.n.b.l (the obfuscated DialogFragment) can extend it; a plain fragment
 * never shows a dialog (see onCreate).
 */
public class m extends DialogFragment {
    /** mCalled: the app sets it where its inlined super call stood; each route clears it first. */
    public boolean Q;
    /** mLayoutInflater: the inflater this fragment got last. */
    public LayoutInflater Y;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(this instanceof l)) {
            setShowsDialog(false);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        Y = super.onGetLayoutInflater(savedInstanceState);
        return Y;
    }

    /** performGetLayoutInflater */
    public LayoutInflater n0(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return S(inflater, container, savedInstanceState);
    }

    /** onCreateView */
    public View S(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        j0(view, savedInstanceState);
    }

    /** onViewCreated */
    public void j0(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        Q = false;
        h0();
    }

    /** onStart */
    public void h0() {
        Q = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Q = false;
        f0();
    }

    /** onResume */
    public void f0() {
        Q = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        Q = false;
        b0();
    }

    /** onPause */
    public void b0() {
        Q = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Q = false;
        T();
    }

    /** onDestroyView */
    public void T() {
        Q = true;
    }

    /** getActivity */
    public FragmentActivity i() {
        return getActivity();
    }

    /** requireActivity */
    public FragmentActivity q0() {
        return requireActivity();
    }

    /** getContext */
    public Context l() {
        return getContext();
    }

    /** requireContext */
    public Context r0() {
        return requireContext();
    }

    /** getString */
    public String E(int resId) {
        return getString(resId);
    }

    /** getResources */
    public Resources A() {
        return getResources();
    }

    /** startActivity */
    public void B0(Intent intent) {
        startActivity(intent);
    }
}
