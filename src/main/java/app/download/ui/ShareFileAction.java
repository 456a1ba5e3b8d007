/*
 * Builds a share chooser for a downloaded file. It turns the file into a content URI through the
 * app's FileProvider authority and picks a video or audio MIME type from the file name. The
 * chooser is started from the adapter's activity only if the file exists.
 */
package app.download.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ShareFileAction extends Lambda implements Function0 {
    public final File file;
    public final VideoAdapter fragment;

    public ShareFileAction(File file, VideoAdapter fragment) {
        super(0);
        this.file = file;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        String name = file.getName();

        // The check is a case-sensitive substring test on the whole name, so "clip.mp4" gives
        // video/mp4 while "song.m4a" falls back to audio/mp3.
        String fileExtension = StringsKt.contains(name, "mp4", false) ? "mp4" : "mp3";
        Context context = this.fragment.activity;

        String path = file.getPath();

        String type = fileExtension;

        Uri uri;
        Intent shareIntent;

        File shareFile = new File(path);
        uri = FileProvider.getUriForFile(context, "com.fbvideodownloader.videodownloaderforfb.videosaver.provider", shareFile);

        shareIntent = new Intent("android.intent.action.SEND", uri);
        if (shareFile.exists()) {
            shareIntent.setType(Intrinsics.areEqual(type, "mp4") ? "video/mp4" : "audio/mp3");

            shareIntent.putExtra("android.intent.extra.STREAM", uri);
            shareIntent.putExtra("android.intent.extra.SUBJECT", "Facebook Video Downloader");
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
            // the content URI.
            shareIntent.addFlags(1);

            context.startActivity(Intent.createChooser(shareIntent, "Share File"));

        }
        return Unit.INSTANCE;
    }
}
