/*
 * Shows the downloaded video files in a list with two tap modes. A normal tap opens the file,
 * behind an interstitial ad when the device is online. After a long press, taps collect files into
 * a shared selection that an action bar can delete or cancel. onCreateView builds the binding, the
 * loading dialog, the adapter and its listener, and every other method depends on the binding it
 * sets. Reloads go through refreshCallback, which is also published in UpdateCallbackHolder.
 * Selection state lives in static fields, so it is shared with ClearSelectionAction and
 * LoadVideosAction and outlives any one fragment instance.
 */
package app.downloads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarex.videodownloader.ads.AppAdmob;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;
import com.google.android.gms.ads.nativead.NativeAd;

import ads.interstitial.InterstitialAdManager;
import app.databinding.FragmentDownloadsBinding;
import app.download.ui.VideoAdapter;
import app.util.UtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import java.io.File;
import java.util.ArrayList;

public final class DownloadsFragment extends Fragment {

    /**
     * This one reload action is created in the constructor and never replaced. The same object is
     * given to the adapter, stored in UpdateCallbackHolder and compared by identity in
     * onDestroyView.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final Function0<Unit> refreshCallback;

    /**
     * Set in onCreateView only when getActivity() is non-null. The open-file actions read it later
     * and throw if it is still null.
     */
    public VideoAdapter filesAdapter;

    /**
     * Set in onCreateView. Every use checks it and throws if it is null, so callers must run after
     * view creation.
     */
    public FragmentDownloadsBinding binding;

    public static final DownloadsFragment instance = null;

    /**
     * Stored by NativeAdLoaded, null included, so that onDestroyView can destroy the ad.
     */
    public NativeAd nativeAd;

    /**
     * Shown while an interstitial loads. ShowInterstitialAd and OpenFileOnAdClosed close it
     * through dismissLoadingDialog, and onDestroyView closes it too.
     */
    public Dialog loadingDialog;


    /**
     * Set by a long press. While it is true, a tap adds the file to selectedFiles instead of
     * opening it. onPause and ClearSelectionAction reset it.
     */
    public static boolean multiSelectMode = false;


    /**
     * Files chosen in multi-select mode, shared by every instance and read by LoadVideosAction for
     * deletion. add does not check for duplicates, so tapping one file twice lists it twice and
     * the counter shows 2.
     */
    public static final ArrayList<File> selectedFiles = new ArrayList<>();
    public final ArrayList<File> allFiles = new ArrayList<>();


    public ArrayList<File> files = new ArrayList<>();




    /**
     * The refresh action is created once per fragment instance. It therefore keeps the same
     * identity across view recreations, which the check in onDestroyView relies on.
     */
    public DownloadsFragment() {
        this.refreshCallback = new RefreshAction();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns the root from onCreateView and the
        // fragment manager attaches it.
        FragmentDownloadsBinding inflate = FragmentDownloadsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        Context context = getContext();
        if (context != null) {
            // Applies the theme chosen by UtilKt.getAppTheme to the host context before the
            // adapter is built from the activity.
            context.setTheme(UtilKt.getAppTheme(context));
        }
        // Throws IllegalStateException when the fragment has no context, which stops view creation
        // here.
        requireContext();
        // Vertical, not reversed: the list shows the adapter's items top to bottom in adapter
        // order.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        FragmentDownloadsBinding homeScreenBinding = this.binding;
        if (homeScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        homeScreenBinding.videosRv.setLayoutManager(mLayoutManager);
        Log.d("selecttag", Intrinsics.stringPlus("multiSelectMode = ", Boolean.valueOf(multiSelectMode)));
        Log.d("selecttag", Intrinsics.stringPlus("selectedFiles = ", selectedFiles));
        FragmentDownloadsBinding homeScreenBinding2 = this.binding;
        if (homeScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        Context context2 = homeScreenBinding2.notFound.getContext();
        // The dialog is built from the context of a view in the inflated layout.
        this.loadingDialog = new Dialog(context2);
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.setContentView(R.layout.ad_is_loading_dailog);
        }
        Dialog dialog2 = this.loadingDialog;
        if (dialog2 != null) {
            // Back presses and outside touches cannot close it, so it stays up until
            // dismissLoadingDialog or onDestroyView closes it.
            dialog2.setCancelable(false);
        }
        Dialog dialog3 = this.loadingDialog;
        if (dialog3 != null) {
            dialog3.setCanceledOnTouchOutside(false);
        }
        Window window;
        Dialog dialog4 = this.loadingDialog;
        if (dialog4 != null && (window = dialog4.getWindow()) != null) {
            // A transparent window background, so only the dialog layout's own drawing shows.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        FragmentActivity activity = getActivity();
        // Without an activity no adapter is made. filesAdapter then stays null and the listener
        // setup and setAdapter below throw.
        if (activity != null) {
            FragmentDownloadsBinding homeScreenBinding3 = this.binding;
            if (homeScreenBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            LinearLayout linearLayout = homeScreenBinding3.notFound;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "b.notFound");
            Function0<Unit> callback = this.refreshCallback;
            FragmentDownloadsBinding homeScreenBinding4 = this.binding;
            if (homeScreenBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            RelativeLayout relativeLayout = homeScreenBinding4.actionLayout;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "b.actionLayout");
            // The adapter is given the activity, the notFound layout, the refresh action and the
            // action bar layout.
            this.filesAdapter = new VideoAdapter(activity, linearLayout, callback, relativeLayout);
        }
        Context context3 = getContext();
        if (context3 != null) {
            VideoAdapter adapter = this.filesAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filesAdapter");
                throw null;
            }
            // Tap and long-press handler for list items. view is the item's selection overlay,
            // which is made visible whenever a file is selected.
            VideoAdapter.VideoActionListener local = new VideoAdapter.VideoActionListener() {
                @Override
                public void onItemAction(View view, File currentFile, int position) {
                    Intrinsics.checkNotNullParameter(view, "cover");
                    Intrinsics.checkNotNullParameter(currentFile, "file");

                    // In selection mode a tap marks the item and adds its file. The counter shows
                    // the list size after the add, so a third selected file shows 3.
                    if (multiSelectMode) {
                        Log.d("selecttag", Intrinsics.stringPlus("multiSelectMode = ", Boolean.valueOf(multiSelectMode)));
                        view.setVisibility(View.VISIBLE);
                        selectedFiles.add(currentFile);
                        FragmentDownloadsBinding homeScreenBinding5 = binding;
                        if (homeScreenBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("b");
                            throw null;
                        }
                        homeScreenBinding5.countSelected.setText(String.valueOf(selectedFiles.size()));
                        Log.d("selecttag", Intrinsics.stringPlus("selectedFiles = ", selectedFiles));
                    } else {
                        Log.d("selecttag", Intrinsics.stringPlus("multiSelectMode = ", Boolean.valueOf(multiSelectMode)));
                        Log.d("selecttag", Intrinsics.stringPlus("selectedFiles = ", selectedFiles));
                        FragmentActivity activity2 = DownloadsFragment.this.getActivity();
                        if (activity2 != null) {
                            DownloadsFragment downloadsFragment = DownloadsFragment.this;
                            // Online path. The loading dialog is shown only while the activity
                            // exists and is not finishing. The ad is then requested with the
                            // download_inters unit string.
                            if (UtilKt.isNetworkConnected(activity2)) {
                                Activity activity3 = downloadsFragment.getActivity();
                                if (activity3 != null && !activity3.isFinishing()) {
                                    Dialog dialog = downloadsFragment.loadingDialog;
                                    if (dialog != null) {
                                        dialog.show();
                                    }
                                }
                                InterstitialAdManager instance = InterstitialAdManager.Companion.getInstance();
                                FragmentDownloadsBinding homeScreenBinding6 = downloadsFragment.binding;
                                if (homeScreenBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("b");
                                    throw null;
                                }
                                Context context5 = homeScreenBinding6.notFound.getContext();
                                Intrinsics.checkNotNullExpressionValue(context5, "b.notFound.context");
                                String string = downloadsFragment.getString(R.string.download_inters);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.download_inters)");

                                // Four callbacks go to loadAd. Two open the file, and
                                // OpenFileOnAdClosed also closes the dialog first.
                                // ShowInterstitialAd closes the dialog and shows the ad.
                                // NoOpAction does nothing. Which event fires each one is decided
                                // inside InterstitialAdManager.
                                OpenFileAfterAd openFileAfterAd = new OpenFileAfterAd(downloadsFragment, context3, currentFile);
                                OpenFileOnAdClosed openFileOnAdClosed = new OpenFileOnAdClosed(downloadsFragment, context3, currentFile);
                                ShowInterstitialAd showInterstitialAd = new ShowInterstitialAd(downloadsFragment, activity2);
                                NoOpAction noOpAction = NoOpAction.instance;
                                instance.loadAd(
                                        context5,
                                        string,
                                        openFileAfterAd,
                                        openFileOnAdClosed,
                                        showInterstitialAd,
                                        noOpAction

                                );
                            } else {
                                // Offline path: the file opens at once, with no dialog and no ad
                                // request.
                                VideoAdapter videoAdapter = downloadsFragment.filesAdapter;
                                if (videoAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("filesAdapter");
                                    throw null;
                                }
                                Context context4 = context3;
                                Intrinsics.checkNotNullExpressionValue(context4, "ctx");
                                videoAdapter.openFile(context4, currentFile);
                            }
                        }
                    }

                }

                @Override
                public void onItemLongAction(View view, File currentFile, int position) {
                    Intrinsics.checkNotNullParameter(view, "cover");
                    Intrinsics.checkNotNullParameter(currentFile, "file");
                    multiSelectMode = true;
                    FragmentDownloadsBinding homeScreenBinding5 = binding;
                    if (homeScreenBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    homeScreenBinding5.actionLayout.setVisibility(View.VISIBLE);
                    Log.d("selecttag", Intrinsics.stringPlus("multiSelectMode = ", Boolean.valueOf(multiSelectMode)));
                    view.setVisibility(View.VISIBLE);
                    selectedFiles.add(currentFile);
                    FragmentDownloadsBinding homeScreenBinding6 = binding;
                    if (homeScreenBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    homeScreenBinding6.countSelected.setText(String.valueOf(selectedFiles.size()));
                    Log.d("selecttag", Intrinsics.stringPlus("selectedFiles = ", selectedFiles));
                    refreshCallback.invoke();
                }
            };
            Intrinsics.checkNotNullParameter(local, "onClickListener");
            // The adapter calls this listener for taps, so it must be set before the list is
            // shown.
            adapter.listener = local;
        }

        FragmentDownloadsBinding homeScreenBinding5 = this.binding;
        if (homeScreenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        RecyclerView recyclerView = homeScreenBinding5.videosRv;
        VideoAdapter videoAdapter = this.filesAdapter;
        if (videoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filesAdapter");
            throw null;
        }
        recyclerView.setAdapter(videoAdapter);
        Function0<Unit> onUpdate = this.refreshCallback;
        Intrinsics.checkNotNullParameter(onUpdate, "<set-?>");
        // The newest onCreateView overwrites any earlier action. onDestroyView clears it only
        // while it still holds this fragment's action.
        UpdateCallbackHolder.onUpdate = onUpdate;
        Context context4 = getContext();
        if (context4 != null) {
            // The ad container is hidden when the device is offline or UtilKt.isWaiting is set,
            // and shown otherwise. The native ad is requested in both cases.
            if (!UtilKt.isNetworkConnected(context4) || UtilKt.isWaiting) {
                FragmentDownloadsBinding homeScreenBinding6 = this.binding;
                if (homeScreenBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                homeScreenBinding6.downloadAdLayout.setVisibility(8);
            } else {
                FragmentDownloadsBinding homeScreenBinding7 = this.binding;
                if (homeScreenBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                homeScreenBinding7.downloadAdLayout.setVisibility(0);
            }
            String string = getString(R.string.downloads_native);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.downloads_native)");
            NativeAdLoaded nativeAdLoaded = new NativeAdLoaded(context4);
            // NativeAdLoaded receives the result and fills downloadAdLayout when an ad arrives.
            AppAdmob.INSTANCE.loadNativeAd(context4, string, nativeAdLoaded);
        }
        FragmentDownloadsBinding homeScreenBinding8 = this.binding;
        if (homeScreenBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        // The delete button and the cancel button each get a listener that holds this fragment.
        homeScreenBinding8.deleteSelected.setOnClickListener(new DeleteFilesClickListener(this));
        FragmentDownloadsBinding homeScreenBinding9 = this.binding;
        if (homeScreenBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        homeScreenBinding9.dissmissMulti.setOnClickListener(new CancelSelectClickListener(this));
        FragmentDownloadsBinding homeScreenBinding10 = this.binding;

        if (homeScreenBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        // The root view of the binding is what the fragment displays.
        RelativeLayout relativeLayout2 = homeScreenBinding10.getRoot();

        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "b.root");
        return relativeLayout2;
    }

    @Override
    public void onDestroyView() {
        // The native ad is destroyed and the dialog dismissed so neither stays attached once this
        // view is gone.
        NativeAd nativeAd2 = this.nativeAd;
        if (nativeAd2 != null) {
            nativeAd2.destroy();
        }
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        // The holder lets go of this view's refresh, unless a newer view has replaced it.
        if (UpdateCallbackHolder.onUpdate == this.refreshCallback) {
            UpdateCallbackHolder.onUpdate = EmptyCallback.instance;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        Boolean empty;
        super.onPause();
        ArrayList<File> arrayList = selectedFiles;
        // Clearing is skipped for an empty list. The null check cannot fail, since the field is
        // final and initialised.
        if (arrayList != null && !arrayList.isEmpty()) {
            empty = false;
        } else {
            empty = true;
        }
        if (!empty.booleanValue()) {
            arrayList.clear();
        }
        FragmentDownloadsBinding homeScreenBinding = this.binding;
        if (homeScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        homeScreenBinding.actionLayout.setVisibility(View.GONE);
        multiSelectMode = false;
        this.refreshCallback.invoke();
    }

    @Override
    public void onResume() {
        // Reloads the list each time the fragment resumes, before calling super.
        this.refreshCallback.invoke();
        super.onResume();
        // While UtilKt.isWaiting is set the ad container is hidden. Otherwise its visibility from
        // onCreateView is left as it was.
        if (UtilKt.isWaiting) {
            FragmentDownloadsBinding homeScreenBinding = this.binding;
            if (homeScreenBinding != null) {
                homeScreenBinding.downloadAdLayout.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
        }
    }


    /**
     * Closes the loading dialog only while the activity exists and is not finishing. Otherwise it
     * does nothing.
     */
    public final void dismissLoadingDialog() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            Dialog loadingDialog2 = this.loadingDialog;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
            }
        }
    }

    /**
     * Each call starts UpdateFilesScope in a fresh scope on the main dispatcher with a parentless
     * Job, so the scope is tied to no lifecycle. Exceptions thrown while starting are printed and
     * swallowed, and the action always returns Unit.
     */
    private final class RefreshAction extends Lambda implements Function0 {
        RefreshAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            try {
                CompletableJob job = JobKt.Job(null);
                new UpdateFilesScope(DownloadsFragment.this).invoke(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Callback for the native ad request. The result is stored, null included, and only a non-null
     * ad is drawn into downloadAdLayout using the native_ad_small layout.
     */
    private final class NativeAdLoaded extends Lambda implements Function1 {
        private final Context context;

        NativeAdLoaded(Context context) {
            super(1);
            this.context = context;
        }

        @Override
        public Object invoke(Object loaded) {
            NativeAd nativeAd2 = (NativeAd) loaded;
            DownloadsFragment.this.nativeAd = nativeAd2;
            if (nativeAd2 != null) {
                Context ctx = this.context;
                Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
                FragmentDownloadsBinding homeScreenBinding = binding;
                if (homeScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                FrameLayout frameLayout = homeScreenBinding.downloadAdLayout;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "b.downloadAdLayout");
                AppAdmob.INSTANCE.populateNativeAdView(ctx, frameLayout, R.layout.native_ad_small, nativeAd2);
            }
            return Unit.INSTANCE;
        }
    }

}
