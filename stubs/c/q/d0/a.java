// R8 merge host (obfuscated name c.q.d0.a): PRDownloader's facade (getStatus, pause, resume) for the d.c engine, and app helpers.
package c.q.d0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;

import com.dorsarex.videodownloader.ads.AppAdmob;

import d.c.f_2;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    /** PRDownloader.getStatus(downloadId): UNKNOWN for an id that is not queued. */
    public static f_2 m(int id) {
        d.c.l.a request = d.c.k.b_2.b().a_4.get(id);
        return request != null ? request.r : f_2.UNKNOWN;
    }

    /** PRDownloader.pause(downloadId): the transfer stops, keeps its partial file and reports onPause. */
    public static void B(int id) {
        d.c.l.a request = d.c.k.b_2.b().a_4.get(id);
        if (request != null) {
            synchronized (request) {
                if (request.r == f_2.RUNNING || request.r == f_2.QUEUED) {
                    request.r = f_2.PAUSED;
                }
            }
        }
    }

    /** PRDownloader.resume(downloadId): a paused request is queued again and goes on from its partial file. */
    public static void D(int id) {
        d.c.l.a request = d.c.k.b_2.b().a_4.get(id);
        if (request == null) {
            return;
        }
        synchronized (request) {
            if (request.r != f_2.PAUSED) {
                return;
            }
            request.r = f_2.QUEUED;
        }
        request.f_4 = d.c.g.a.a().a.a.submit(new d.c.k.c_2(request));
    }

    /** App helper: opens the url in the browser. */
    public static void A(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** App helper: shares the text through an ACTION_SEND chooser. */
    public static void E(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** AppAdmob.loadNativeAd(context, adUnitId, onLoaded). */
    @SuppressWarnings("unchecked")
    public static void y(Context context, String adUnitId, Function1 onLoaded) {
        AppAdmob.INSTANCE.loadNativeAd(context, adUnitId, onLoaded);
    }

    /** AppAdmob.populateNativeAdView$default: defaultedArg and mask (16) stand for its defaulted 5th parameter. */
    public static void F(Context context, FrameLayout container, int layoutRes, d.g.b.c.a.c0.b_2 nativeAd,
                         Object defaultedArg, int mask) {
        AppAdmob.INSTANCE.populateNativeAdView(context, container, layoutRes, nativeAd);
    }
}
