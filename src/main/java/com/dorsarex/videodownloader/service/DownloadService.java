package com.dorsarex.videodownloader.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.dorsarex.videodownloader.activity.MainActivity;

import d.c.f_2;
import d.c.l.e_2;
import app.download.DownloadPauseListener;
import app.download.DownloadStartListener;
import app.download.DownloadProgressListener;
import app.download.DownloadController;
import app.download.DownloadCancelListener;
import app.download.DownloadCallback;
import com.dorsarex.videodownloader.database.DownloadProgressDao;
import app.model.ServiceAssets;
import app.util.UtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Runs in the background to download videos, so that the downloading will not get interrupted when the app stops running
// Reads the download data from the start intent and hands it to the downloader
public final class DownloadService extends Service {

    // Stops the foreground service once no downloads are left
    public final Function0<Unit> stopServiceCallback = () -> {
        // With no download manager the count stays null, so the service keeps running; it stops
        // only when the count is exactly zero.
        DownloadProgressDao downloadProgressDao = UtilKt.downloadProgressDao;
        Integer count;
        if (downloadProgressDao == null) {
            count = null;
        } else {
            count = downloadProgressDao.count();
        }
        if (count != null && count.intValue() == 0) {
            stopForeground(true);
            stopSelf();
        }
        return Unit.INSTANCE;
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is only driven through start
        // intents.
        return null;
    }

    // Called every time the service is started
    // Extracts necessary data from an Intent and starts, pauses or resumes the download
    @Override
    @SuppressLint("UnspecifiedImmutableFlag")
    public int onStartCommand(Intent intent, int flags, int startId) {
        String CHANNELID = "channel1";

        // If the Android version is Oreo 8 or later, make a channel for the foreground service notification to be shown on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Inform the user that the service is in progress. Set the importance to default
            NotificationChannel channel = new NotificationChannel(
                    CHANNELID,
                    "Foreground notification",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // Create new intent that links to MainActivity
        // Flag allows us to link to an activity that was launched before
        // This intent is given to the pending intent, allowing android to use the intent when we're not running
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setFlags(805306368);
        notificationIntent.putExtra("KeyPendingIntent", true);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so each start
        // overwrites its extras rather than adding another.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Create notification to be shown
        Notification notification = new NotificationCompat.Builder(this, CHANNELID)
                .setContentTitle("Facebook Downloader").setContentText("Downloading in progress")
                .setSmallIcon(com.fbvideodownloader.videodownloaderforfb.videosaver.R.drawable.ic_download_icon2)
                .setContentIntent(pendingIntent).build();
        // Reusing id 1 replaces the same notification on every start. On Oreo and later the
        // service must reach this call soon after being started in the foreground, so it runs
        // before any download work.
        startForeground(1, notification);

        // Data class passed with the start intent
        ServiceAssets data;
        // START_STICKY restarts can deliver a null intent. In that case every field below falls
        // back to null, or to an empty string for the title.
        if (intent == null) {
            data = null;
        } else {
            data = (ServiceAssets) intent.getParcelableExtra("data");
        }

        // Initialize a new class instance
        DownloadController downloadController = new DownloadController(this);
        Function0<Unit> stopServiceCallback = this.stopServiceCallback;

        // Assign null if data is null
        String urlEncoded;
        if (data == null) {
            urlEncoded = null;
        } else {
            urlEncoded = data.urlEncoded;
        }
        String videoId;
        if (data == null) {
            videoId = null;
        } else {
            videoId = data.videoId;
        }
        String title;
        if (data == null || (title = data.title) == null) {
            title = "";
        }
        String message = null;
        if (data != null) {
            message = data.message;
        }

        // Derive the request id from the MD5 of its url and target path, as the queue knows it
        String separator = File.separator;
        // A change to the url, folder or file name produces a different id.
        String uniqueKey = urlEncoded + separator + videoId + separator + title;
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(uniqueKey.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException", e);
        }
        // Each byte becomes two hex digits, so the 16-byte digest gives 32 characters. For
        // example, -1 becomes "ff" and 5 becomes "05".
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte value : hash) {
            int unsigned = value & 0xff;
            if (unsigned < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(unsigned));
        }
        // The id is folded to an int hash, so two different keys can end up with the same id.
        // The callbacks below are given this ref, which holds the id before the request is queued.
        Ref.IntRef videoIdMain = new Ref.IntRef();
        videoIdMain.element = hex.toString().hashCode();
        if (f_2.RUNNING == c.q.d0.a.m(videoIdMain.element)) {
            c.q.d0.a.B(videoIdMain.element);
        } else if (f_2.PAUSED == c.q.d0.a.m(videoIdMain.element)) {
            c.q.d0.a.D(videoIdMain.element);
        } else if (data == null) {
            // A sticky restart brings no intent, so there is no download to start.
            stopSelf();
        } else {
            // Otherwise start a new download
            e_2 downloadInfo = new e_2(urlEncoded, videoId, title);
            downloadInfo.d = title;
            d.c.l.a request = new d.c.l.a(downloadInfo);
            request.n = new DownloadStartListener(videoIdMain, urlEncoded, message, title, videoId);
            request.o = DownloadPauseListener.INSTANCE;
            request.p = new DownloadCancelListener(videoIdMain, title, stopServiceCallback);
            request.l = new DownloadProgressListener(title);
            request.m = new DownloadCallback(
                    downloadController, title, stopServiceCallback,
                    videoIdMain, urlEncoded, message, videoId
            );

            request.q = videoIdMain.element;

            // Queue the request and submit it to the download executor
            d.c.k.b_2 queue = d.c.k.b_2.b();
            queue.a_4.put(request.q, request);
            request.r = f_2.QUEUED;
            // The counter is incremented atomically, so each queued request gets a higher sequence
            // number than the one before it.
            request.e = queue.b.incrementAndGet();
            request.f_4 = ((d.c.g.b_2) d.c.g.a.a().a).a.submit(new d.c.k.c_2(request));
        }
        return Service.START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

}
