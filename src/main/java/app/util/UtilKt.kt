/*
 * Keeps process-wide mutable state as top-level properties: listeners, the database and DAOs, and
 * ad, session, subscription and debounce flags. It also holds stateless helpers for network
 * checks, storage location, media listing, the theme and launching intents. Storage location
 * depends on the API level: at 28 and below it is the public Downloads/"Facebook Downloader"
 * folder, and above that it is the app's private files dir. listMediaFiles and getStoragePath both
 * apply this same split. runWithDebounce reads and clears the shared isDebounceReady flag.
 */
@file:JvmName("UtilKt")

package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.format.Formatter
import android.util.Log
import androidx.preference.PreferenceManager
import com.dorsarex.videodownloader.database.DownloadProgressDao
import com.dorsarex.videodownloader.database.DownloadedDao
import com.dorsarex.videodownloader.database.HistoryDao
import app.download.StatusListener
import app.download.ViewClickListener
import app.download.model.FbDoc
import com.dorsarex.videodownloader.activity.MainActivity
import com.dorsarex.videodownloader.database.FbDatabase
import com.fbvideodownloader.videodownloaderforfb.videosaver.R
import java.io.File

/**
 * lateinit, so reading it before any assignment throws UninitializedPropertyAccessException.
 */
lateinit var viewClickListener : ViewClickListener
lateinit var progressCountListener : StatusListener
var videoLinks : FbDoc? = null
@JvmField var database : FbDatabase? = null

@JvmField var downloadProgressDao: DownloadProgressDao? = null
@JvmField var downloadedDao: DownloadedDao? = null
@JvmField var historyDao: HistoryDao? = null

var currentPath = ""
@JvmField var hasAdShown = false
var currentLink = ""
var retryCount = 0

@JvmField var sessionCount = 0
var isRated = false
/** The subscription flag: MyApp, the splash and the premium screen set it, and while it is set no ad is shown. */
@JvmField var isWaiting = false
/** Another name of isWaiting. */
var isSubscribed : Boolean
    get() = isWaiting
    set(value) { isWaiting = value }
var isDebounceReady = true

fun formatFileSize(context: Context, bytes: Long): String = Formatter.formatFileSize(context, bytes)

fun isNetworkConnected(context : Context) : Boolean
{
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // API 23 and up inspect the active network's capabilities, while older versions fall back to
    // NetworkInfo.isConnected.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
    {
        val networkCapabilities = connectivityManager.activeNetwork ?: return false
        val actNw = connectivityManager.getNetworkCapabilities(networkCapabilities) ?: return false
        // Only Wi-Fi or cellular counts as connected, so a network with any other transport, such
        // as Ethernet, returns false.
        when
        {
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    }
    else
    {
        val nwInfo = connectivityManager.activeNetworkInfo ?: return false
        nwInfo.isConnected
    }
}

fun listMediaFiles(context : Context): ArrayList<File>
{
    val items : ArrayList<File> = arrayListOf()
    val list = items
    val parent = if(Build.VERSION.SDK_INT <= 28){
        Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS + "/Facebook Downloader")
    }
    else{
        context.filesDir
    }
    // listFiles returns null when the folder is missing or unreadable, which leaves the list
    // empty.
    val files = parent.listFiles()
    if (!files.isNullOrEmpty())
    {
        // The extension check is case-sensitive, so "clip.MP4" is skipped.
        for (file in files) if (file.extension == "mp4" || file.extension == "mp3") list.add(file)
    }
    return items
}

/**
 * Reads "KeyDarkModeOn", which defaults to false and gives LightTheme.
 */
fun getAppTheme(context: Context): Int =
    if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("KeyDarkModeOn", false)) R.style.DarkTheme else R.style.LightTheme

fun runWithDebounce(onResult: () -> Unit, delay : Long = 800) {
    // With the default 800 ms, a call at t=0 runs onResult and clears the flag, and a call at
    // t=300 is dropped; EnableFlagRunnable.INSTANCE is posted for t=800.
    if (isDebounceReady)
    {
        onResult()
        isDebounceReady = false
        // Must run on a thread with a Looper, or myLooper() is null and !! throws after onResult
        // has already run and the flag is cleared.
        val handlerLooper = Handler(Looper.myLooper()!!)
        handlerLooper.postDelayed(EnableFlagRunnable.INSTANCE, delay)
    }
}

fun getStoragePath(context : Context): String {
    var defaultPath = if(Build.VERSION.SDK_INT <= 28){
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + "/Facebook Downloader"
    }
    else{
        context.filesDir.absolutePath
    }
    Log.d("DownloadData",defaultPath)
    return  defaultPath
}

fun isMeteredNetwork(context: Context) : Boolean {
    val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.isActiveNetworkMetered
}

fun openWifiSettings(activity: MainActivity)
{
    // At API 28 and below it switches Wi-Fi on directly, and above that it opens the system Wi-Fi
    // panel through the activity's launcher.
    if (Build.VERSION.SDK_INT <= 28)
    {
        val wifiManager: WifiManager = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.isWifiEnabled = true
    }
    else
    {
        val panelIntent = Intent(Settings.Panel.ACTION_WIFI)
        activity.startActivityLauncher.launch(panelIntent)
    }
}

/**
 * Writes "KeyIsSubscribed" asynchronously through apply, and it does not change the in-memory
 * isWaiting/isSubscribed flag.
 */
fun setSubscribed(context: Context, isSubscribed: Boolean) {
    val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
    editor.putBoolean("KeyIsSubscribed", isSubscribed)
    editor.apply()
}

fun getInfoMessage(context: Context): String = "Downloaded files are saved in " + getStoragePath(context)

/** Opens the url in the browser. */
fun openUrl(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

/** Shares the text through an ACTION_SEND chooser. */
fun shareText(context: Context, text: String) {
    val send = Intent(Intent.ACTION_SEND)
    send.type = "text/plain"
    send.putExtra(Intent.EXTRA_TEXT, text)
    // A null title lets the system use its default chooser title.
    val chooser = Intent.createChooser(send, null)
    if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}
