/*
 * onCreate sets up the shared database and listener fields before any tab can use them, then wires
 * the header buttons, the tab pager and the storage prompt. Links from every tab reach
 * resolveLink, which validates the URL and hands a valid one to a new DownloadController with this
 * activity as the result listener. onResult gathers the available formats into DialogUtils.links
 * and shows a bottom sheet whose selection, play and download listeners share the chosen link and
 * extension through object references. startDownloadService turns the choice into a cleaned file
 * name and starts the foreground download service.
 */
package com.dorsarex.videodownloader.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.dorsarex.videodownloader.CustomEditText;
import com.dorsarex.videodownloader.database.FbDatabase;
import com.dorsarex.videodownloader.service.DownloadService;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.TabsScreenBinding;
import app.download.DownloadController;
import app.download.ResultListener;
import app.download.StatusListener;
import app.download.ViewClickListener;
import app.download.model.FbDoc;
import app.download.ui.FormatsAdapter;
import app.download.ui.TabPagerAdapter;
import app.events.AdEventListener;
import app.events.CreateOptionsListener;
import app.events.FacebookOpenListener;
import app.events.MainMenuItemListener;
import app.events.PremiumClickListener;
import app.events.RateUsClickListener;
import app.model.ServiceAssets;
import app.util.DialogUtils;
import app.util.DocDismissListener;
import app.util.DownloadClickListener;
import app.util.FormatSelectionListener;
import app.util.PermissionClickListener;
import app.util.PlayVideoListener;
import app.util.ResetOnDismissListener;
import app.util.UtilKt;
import kotlin.jvm.internal.Ref;

/**
 * The main screen: four tabs, the header buttons and the overflow menu. It resolves the links the
 * tabs hand it and shows the formats sheet for the result.
 */
public final class MainActivity extends AppCompatActivity implements ViewClickListener, ResultListener, StatusListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Indexed by tab position, so the pager adapter must supply exactly these four pages in this
     * order; index 2 is the progress tab that onProgress badges.
     */
    private static final String[] TAB_TITLES = {"Home", "Watch", "Progress", "Downloads"};

    private TabsScreenBinding binding;
    private SharedPreferences pref;
    private Dialog loadingDialog;
    private View storagePrompt;

    /**
     * Registered as a field initializer, before onCreate, because the Activity Result API requires
     * registration before the activity starts; results go to AdEventListener.INSTANCE.
     */
    public final ActivityResultLauncher<Intent> startActivityLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), AdEventListener.INSTANCE);

    public final TabsScreenBinding getBinding() {
        return binding;
    }

    public final SharedPreferences getPref() {
        return pref;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that views inflated afterwards use it.
        setTheme(UtilKt.getAppTheme(this));
        super.onCreate(savedInstanceState);
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // The database is created once per process and reused by later activity instances; its
        // DAOs are then copied into the UtilKt fields that the download listeners read.
        FbDatabase db = FbDatabase.instance;
        if (db == null) {
            db = Room.databaseBuilder(getApplicationContext(), FbDatabase.class, "fb_database").allowMainThreadQueries().build();
            FbDatabase.instance = db;
        }
        UtilKt.database = db;
        UtilKt.downloadProgressDao = db.downloadProgressDao();
        UtilKt.downloadedDao = db.downloadedDao();
        UtilKt.historyDao = db.historyDao();
        // Set before the pager is created, so pages it builds find these listeners already in
        // place.
        UtilKt.viewClickListener = this;
        UtilKt.progressCountListener = this;

        binding = TabsScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.menuIcon.setOnClickListener(new CreateOptionsListener(this));
        binding.previousButton.setOnClickListener(new PremiumClickListener(this));
        binding.nextButton.setOnClickListener(new RateUsClickListener(this));
        binding.banner.setOnClickListener(new FacebookOpenListener(this));
        binding.viewPager.setAdapter(new TabPagerAdapter(this));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
        // Looked up after setContentView, since findViewById searches the content set there;
        // onResume decides its visibility.
        storagePrompt = findViewById(R.id.storage_prompt);
        storagePrompt.setOnClickListener(new PermissionClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user may have granted the permission on the settings page meanwhile.
        updateStoragePrompt();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 refreshes the prompt, so the permission request has to be made with
        // that code.
        if (requestCode == 1) updateStoragePrompt();
    }

    /** Up to SDK 28 downloads go to the public Downloads folder (getStoragePath), which needs the storage permission. */
    private void updateStoragePrompt() {
        // On SDK 29 and later the check is skipped: on API 28 without the grant the prompt shows,
        // while on API 30 it stays hidden whatever the grant.
        boolean needed = Build.VERSION.SDK_INT <= 28 && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        storagePrompt.setVisibility(needed ? View.VISIBLE : View.GONE);
    }

    public final void createOptions(View anchor) {
        // Built fresh on every tap and anchored to the tapped view, so no earlier menu is kept.
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.main_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new MainMenuItemListener(this));
        popupMenu.show();
    }

    public final void dismissLoadingDialog() {
        // Does nothing when no loading dialog exists or it is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onItemClick(String url, View view) {
        // The watch page calls in from its JavaScript thread.
        runOnUiThread(() -> resolveLink(url));
    }

    @Override
    public void onDownloadClick(String url, CustomEditText input) {
        // Focus is cleared before resolving, whatever the outcome for the link.
        input.clearFocus();
        resolveLink(url);
    }

    private void resolveLink(String link) {
        // A null link is treated like an empty one, and trimming keeps surrounding spaces from
        // failing validation.
        String url = link == null ? "" : link.trim();
        if (url.isEmpty()) {
            Toast.makeText(this, "Please enter a link!", Toast.LENGTH_SHORT).show();
        } else if (!URLUtil.isNetworkUrl(url) || !Patterns.WEB_URL.matcher(url).matches()) {
            Toast.makeText(this, "Please enter a valid link!", Toast.LENGTH_SHORT).show();
        } else if (!UtilKt.isNetworkConnected(this)) {
            Toast.makeText(this, "No internet connection!", Toast.LENGTH_SHORT).show();
        } else {
            // Stored before resolving so that startDownloadService can later send it along as the
            // post link.
            UtilKt.setCurrentLink(url);
            new DownloadController(this).resolve(url, this);
            // Returns early, so the reset below runs only for a rejected link.
            return;
        }
        // A video tapped on the watch tab or the web screen goes with the link that stopped here.
        UtilKt.setCurrentPath("");
        // Reset together with the current path on every rejected link.
        UtilKt.hasAdShown = false;
    }

    @Override
    public void onResult(FbDoc fbDoc) {
        // The shared list outlives each result, so it is cleared first; the order of the addLink
        // calls is the order in which the sheet lists the formats.
        DialogUtils.links.clear();
        DialogUtils.addLink("HD", fbDoc.hdUrl);
        DialogUtils.addLink("SD", fbDoc.sdUrl);
        DialogUtils.addLink("1080p", fbDoc.link1080p);
        DialogUtils.addLink("720p", fbDoc.link720p);
        DialogUtils.addLink("640p", fbDoc.link640p);
        DialogUtils.addLink("540p", fbDoc.link540p);
        DialogUtils.addLink("480p", fbDoc.link480p);
        DialogUtils.addLink("360p", fbDoc.link360p);
        DialogUtils.addLink("270p", fbDoc.link270p);
        DialogUtils.addLink("240p", fbDoc.link240p);
        DialogUtils.addLink("180p", fbDoc.link180p);
        DialogUtils.addLink("144p", fbDoc.link144p);
        DialogUtils.addLink("MP3", fbDoc.audioUrl);
        // When none of the thirteen fields gave a link, only the toast appears and the video links
        // are not stored.
        if (DialogUtils.links.isEmpty()) {
            Toast.makeText(this, "No video found in this link!", Toast.LENGTH_SHORT).show();
            return;
        }
        UtilKt.setVideoLinks(fbDoc);

        BottomSheetDialog docDialog = new BottomSheetDialog(this);
        View sheet = getLayoutInflater().inflate(R.layout.formats_bottom_sheet, null, false);
        docDialog.setContentView(sheet);
        RecyclerView formatsRv = sheet.findViewById(R.id.formats_rv);
        // The same two references go to the selection, play and download listeners, so a value
        // written by one is seen by the others; url starts null and extension starts as ".mp4".
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        Ref.ObjectRef<String> extension = new Ref.ObjectRef<>();
        extension.element = ".mp4";
        // The theme's secondary and primary text colors, with gray and black as fallbacks when
        // unresolved, go to the selection listener; the TypedArray is recycled as soon as both are
        // read.
        TypedArray colors = obtainStyledAttributes(new int[]{android.R.attr.textColorSecondary, android.R.attr.textColorPrimary});
        FormatsAdapter adapter = new FormatsAdapter(this, new FormatSelectionListener(formatsRv,
                colors.getColor(0, Color.GRAY), colors.getColor(1, Color.BLACK), Color.WHITE, url, extension));
        colors.recycle();
        // The adapter holds the same list object, not a copy, so it shows exactly what
        // DialogUtils.links holds.
        adapter.dataset = DialogUtils.links;
        formatsRv.setLayoutManager(new LinearLayoutManager(this));
        formatsRv.setAdapter(adapter);
        sheet.findViewById(R.id.play_btn).setOnClickListener(new PlayVideoListener(url, extension, this));
        sheet.findViewById(R.id.download_btn).setOnClickListener(new DownloadClickListener(url, this, extension, docDialog));
        sheet.findViewById(R.id.close_btn).setOnClickListener(new DocDismissListener(docDialog));
        // A shared instance that runs however the sheet closes, the close button included.
        docDialog.setOnDismissListener(ResetOnDismissListener.INSTANCE);
        docDialog.show();
    }

    @Override
    public void onProgress(int count) {
        // The progress tab carries the number of running downloads.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(2);
        if (tab == null) return;
        // A count of 0 or less removes the badge instead of showing 0.
        if (count > 0) tab.getOrCreateBadge().setNumber(count);
        else tab.removeBadge();
    }

    public final void startDownloadService(String url, String ext, String title) {
        // A null or blank title becomes "video_" followed by the current time in milliseconds.
        String name = title == null || title.trim().isEmpty() ? "video_" + System.currentTimeMillis() : title.trim();
        // Backslash, slash, colon, asterisk, question mark, double quote, angle brackets and pipe
        // become underscores before the extension is appended, so "a/b:c" with ".mp4" gives
        // "a_b_c.mp4".
        name = name.replaceAll("[\\\\/:*?\"<>|]", "_") + ext;
        // The storage path becomes the target directory that DownloadCallback joins with the file
        // name, and the link stored by resolveLink goes along as the post link.
        ServiceAssets assets = new ServiceAssets(url, UtilKt.getStoragePath(this), name, UtilKt.getCurrentLink());
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra("data", assets);
        // On Android 8 and later a service started this way must call startForeground promptly.
        ContextCompat.startForegroundService(this, intent);
    }
}
