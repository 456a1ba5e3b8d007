/*
 * Builds the subscription screen. onCreate inflates DetailScreenBinding and gives each tappable
 * view a listener object that receives this activity. It then observes the view model's product
 * list with PremiumSkuObserver. The listeners and the observer reach back through the public
 * binding, the two SKU ids, launchMainOnClose and getBillingRepository, so these must stay public.
 * onCreate must run before getBillingRepository, because viewModel is only assigned there.
 */
package com.dorsarex.videodownloader.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.data.AppRepository;
import app.data.MainViewModel;
import app.data.SubscriptionSkus;
import app.databinding.DetailScreenBinding;
import app.events.MonthlySubClickListener;
import app.events.PremiumBackListener;
import app.events.PremiumSkuObserver;
import app.events.PrivacyPolicyClickListener;
import app.events.PrivacyPolicyListener;
import app.events.ShowPremiumContentRunnable;
import app.events.YearlySubClickListener;
import app.util.UtilKt;

/**
 * The subscription screen: the monthly and yearly plans with their prices. Buying or already owning
 * either closes it (PremiumSkuObserver). The close icon appears after a short delay.
 */
public final class PremiumActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    /** How long the close icon stays hidden, in milliseconds. */
    private static final long CLOSE_ICON_DELAY = 2000L;
    public DetailScreenBinding binding;
    /** When set, the main screen is opened as an owned plan closes this one; no caller sets it. */
    public boolean launchMainOnClose;
    /**
     * Index 0 is taken as the monthly plan and index 1 as the yearly one.
     * SubscriptionSkus.subscriptionSkus therefore needs at least two entries when this activity is
     * constructed, or the field initializers throw IndexOutOfBoundsException.
     */
    public final String monthlySkuId = SubscriptionSkus.subscriptionSkus.get(0);
    public final String yearlySkuId = SubscriptionSkus.subscriptionSkus.get(1);
    private MainViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(UtilKt.getAppTheme(this));
        binding = DetailScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.scrollView);
        viewModel = h.b.c.f.a.b.get(MainViewModel.class);
        binding.headerLayout.setOnClickListener(new MonthlySubClickListener(this));
        binding.contentLayout.setOnClickListener(new YearlySubClickListener(this));
        binding.thumbnail.setOnClickListener(new PremiumBackListener(this));
        binding.descriptionText.setOnClickListener(new PrivacyPolicyClickListener(this));
        binding.durationText.setOnClickListener(new PrivacyPolicyListener(this));
        viewModel.getSkuDetailsList().observe(this, new PremiumSkuObserver(this));
        // The runnable is posted through the close icon's view, so it runs on the main thread
        // CLOSE_ICON_DELAY (2000 ms) after onCreate.
        binding.thumbnail.postDelayed(new ShowPremiumContentRunnable(this), CLOSE_ICON_DELAY);
    }

    /**
     * Only valid after onCreate has assigned viewModel; called earlier it throws
     * NullPointerException.
     */
    public AppRepository getBillingRepository() {
        return viewModel.getRepository();
    }
}
