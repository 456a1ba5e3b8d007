/*
 * Shows the list of active downloads in a vertical list backed by a DownloadingAdapter, with a
 * small native ad underneath. A background thread running ProgressPollRunnable starts when the
 * view is built and is interrupted when the view is torn down. The ad container is shown only when
 * the device is online and UtilKt.isWaiting is false. A loaded ad is kept in a field so that
 * onDestroyView can release it.
 */
package app.downloads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorsarex.videodownloader.ads.AppAdmob;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;
import com.google.android.gms.ads.nativead.NativeAd;

import app.download.ui.DownloadingAdapter;
import app.databinding.FragmentProgressBinding;
import app.util.UtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressFragment extends Fragment {
    /**
     * Stays null until the load callback delivers a non-null ad; onDestroyView destroys whatever
     * ad is held here.
     */
    public NativeAd nativeAd;
    public DownloadingAdapter downloadingAdapter;
    public static final int DEFAULT_FLAG = 0;
    public FragmentProgressBinding binding;
    /**
     * Set in onCreateView before the thread starts, so onDestroyView can interrupt the same
     * thread.
     */
    public Thread pollThread;

    @Override
    @SuppressLint(value = {"NotifyDataSetChanged", "InflateParams"})
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching to the fragment framework, which adds the returned root
        // itself.
        binding = FragmentProgressBinding.inflate(inflater, parent, false);

        Context context = getContext();
        if (context != null) {
            context.setTheme(UtilKt.getAppTheme(context));
            // Orientation 1 is vertical, and false keeps the items in their natural order rather
            // than reversed.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 1, false);
            binding.downloadingRv.setLayoutManager(linearLayoutManager);
        }

        FragmentActivity activity = getActivity();
        if (activity != null)
            this.downloadingAdapter = new DownloadingAdapter(activity);

        // When no activity is attached, the field keeps its earlier value, null on a first
        // creation, and that value is set on the list.
        binding.downloadingRv.setAdapter(this.downloadingAdapter);
        // The runnable receives a Handler bound to the main looper together with this fragment.
        Handler handler = new Handler(Looper.getMainLooper());

        // The polling thread lives as long as this view; onDestroyView interrupts it.
        Thread thread = new Thread(new ProgressPollRunnable(handler, this));
        pollThread = thread;
        thread.start();
        Context context_ = getContext();
        if (null != context_) {
            // For example, online with isWaiting false gives VISIBLE; offline, or isWaiting true,
            // gives GONE, and the ad still loads into the hidden container.
            binding.progressAdLayout.setVisibility((UtilKt.isNetworkConnected(context_) && !UtilKt.isWaiting ? View.VISIBLE : View.GONE));
            Context ctx = requireContext();
            String key = getString(R.string.progress_native);
            Intrinsics.checkNotNullExpressionValue(key, "getString(R.string.progress_native)");
            // Keeps the loaded ad and shows it in the ad container
            final class NativeAdLoadedCallback extends Lambda<Unit> implements Function1<Object, Unit> {
                NativeAdLoadedCallback() {
                    super(1);
                }

                @Override
                public Unit invoke(Object nativeAd) {
                    ProgressFragment progressFragment = ProgressFragment.this;
                    progressFragment.nativeAd = (NativeAd) nativeAd;
                    // A null result leaves the container empty and the field null.
                    if (progressFragment.nativeAd != null) {
                        Context ctx = requireContext();
                        FrameLayout frameLayout = binding.progressAdLayout;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.progressAdLayout");
                        AppAdmob.INSTANCE.populateNativeAdView(ctx, frameLayout, R.layout.native_ad_small, progressFragment.nativeAd);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Loading happens only when a context was available above; otherwise the container
            // keeps its inflated visibility and no ad is requested.
            AppAdmob.INSTANCE.loadNativeAd(ctx, key, new NativeAdLoadedCallback());
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The ad is released before the poll thread is interrupted, and both happen before super
        // tears down the view.
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) nativeAd.destroy();
        pollThread.interrupt();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only hides the ad: a waiting state that begins while the fragment is paused takes the ad
        // away, and nothing here shows it again.
        if (UtilKt.isWaiting)
            binding.progressAdLayout.setVisibility(View.GONE);
    }
}
