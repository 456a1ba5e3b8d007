/*
 * Builds the settings screen by applying the app theme, inflating the layout, attaching a click or
 * check listener to each row, icon and switch, then loading three boolean settings from the
 * default SharedPreferences into the switches and status labels. The preferences field must be
 * assigned before any requirePrefs call, which onCreate's order ensures.
 */
package com.dorsarex.videodownloader.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import app.databinding.SettingsScreenBinding;
import app.events.BackClickListener;
import app.events.ClearCacheClickListener;
import app.events.DarkModeCheckListener;
import app.events.DeleteAllClickListener;
import app.events.DownloadBgCheckListener;
import app.events.InternetTypeCheckListener;
import app.events.LanguageClickListener;
import app.events.PremiumOpenClickListener;
import app.events.ShowInfoClickListener;
import app.util.UtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class SettingActivity extends AppCompatActivity {
 public static final int INITIAL_STATE = 0;
 /**
  * Assigned in onCreate and read through requirePrefs, which throws while it is still null.
  */
 public SharedPreferences preferences;
 public SettingsScreenBinding binding;
 @Override
 public void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  // The theme is set before inflation so the inflated views pick up its attributes.
  setTheme(UtilKt.getAppTheme(this));
  binding = SettingsScreenBinding.inflate(getLayoutInflater());
  setContentView(binding.getRoot());
  binding.iconView.setOnClickListener(new BackClickListener(this));
  binding.privacyText.setOnClickListener(new PremiumOpenClickListener(this));
  binding.clearCacheRow.setOnClickListener(new LanguageClickListener(this));
  binding.autoPlayRow.setOnClickListener(new ClearCacheClickListener(this));
  binding.darkModeRow.setOnClickListener(new DeleteAllClickListener(this));
  binding.rateUsRow.setOnClickListener(new ShowInfoClickListener(this));
  binding.notificationSwitch.setOnCheckedChangeListener(new DownloadBgCheckListener(this));
  binding.autoPlaySwitch.setOnCheckedChangeListener(new InternetTypeCheckListener(this));
  binding.darkModeSwitch.setOnCheckedChangeListener(new DarkModeCheckListener(this));
  SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
  Intrinsics.checkNotNullExpressionValue(pref, "getDefaultSharedPreferences(this)");
  // Must precede the requirePrefs calls below, or they throw.
  this.preferences = pref;
  binding.versionText.setText(UtilKt.getStoragePath(this));
  // With no saved value, background downloading counts as on, while internet type and dark mode
  // count as off.
  boolean downloadInBg = requirePrefs().getBoolean("KeyDownloadBg", true);
  boolean internetType = requirePrefs().getBoolean("KeyInternetType", false);
  boolean isDarkModeOn = requirePrefs().getBoolean("KeyDarkModeOn", false);
  binding.notificationSwitch.setChecked(downloadInBg);
  binding.autoPlaySwitch.setChecked(internetType);
  binding.darkModeSwitch.setChecked(isDarkModeOn);
  (internetType ? binding.internetTypeStatus : binding.internetTypeStatus).setText(internetType ? getString(R.string.enabled) : getString(R.string.disabled));
  binding.darkModeStatus.setText(isDarkModeOn ? getString(R.string.enabled) : getString(R.string.disabled));
 }

 public final SharedPreferences requirePrefs() {
  SharedPreferences it = this.preferences;
  if (it != null) {
   return it;
  }
  // This call throws, so the null return after it is never reached.
  Intrinsics.throwUninitializedPropertyAccessException("pref");
  return null;
 }

 @Override
 public void onResume() {
  super.onResume();
 }
}
