/*
 * Starts the app. onCreate reads the default shared preferences, inflates ShimmerItemBinding and
 * hides the consent box after the first launch. It hands the continue and privacy taps to listener
 * objects that receive this activity, and syncs the subscription state through SplashSkuObserver.
 * Those objects read back through the public binding and getPrefs, and getPrefs returns null until
 * onCreate has run.
 */
package com.dorsarex.videodownloader.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.data.MainViewModel;
import app.databinding.ShimmerItemBinding;
import app.events.SplashContinueListener;
import app.events.SplashPrivacyClickListener;
import app.events.SplashSkuObserver;
import app.util.UtilKt;

/**
 * The launcher. On the first launch the privacy consent box must be ticked before continuing;
 * meanwhile the subscription state is synced from the product list.
 */
public final class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public ShimmerItemBinding binding;
    private SharedPreferences prefs;

    public final SharedPreferences getPrefs() {
        return prefs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(UtilKt.getAppTheme(this));
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        binding = ShimmerItemBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // After the first launch the consent is already given, so the box is not shown again.
        if (prefs.getInt("KeyCountAppOpens", 1) > 1) {
            binding.selectCheckBox.setVisibility(View.GONE);
        }
        binding.shimmerContainer.setOnClickListener(new SplashContinueListener(this));
        binding.subtitleText.setOnClickListener(new SplashPrivacyClickListener(this));
        MainViewModel viewModel = h.b.c.f.a.b.get(MainViewModel.class);
        // The view model is only held in a local here, so after onCreate only the registered
        // observer refers to it.
        viewModel.getSkuDetailsList().observe(this, new SplashSkuObserver(this));
    }
}
