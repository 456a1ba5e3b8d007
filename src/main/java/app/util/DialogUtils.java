/*
 * Builds and shows two dialogs, each wired to small listener classes that run caller lambdas and
 * close the dialog. The first is a delete confirmation and the second is a metered-network
 * warning. It also holds process-wide state shared with other listeners. DocDismissListener reads
 * dismissCallback, and ResetOnDismissListener clears links.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import java.util.ArrayList;

import app.download.model.Link;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogUtils {

    public static final String TAG = "DialogUtils";

    public static String currentUrl = "";
    /**
     * Read at click time by DocDismissListener, which runs it only when non-null.
     */
    public static DismissCallback dismissCallback;
    /**
     * Shared list filled by addLink and cleared by ResetOnDismissListener when its dialog is
     * dismissed.
     */
    public static  final ArrayList<Link> links = new ArrayList<Link>();

    public static final void addLink(String label, String url) {
        // Null or empty URLs are skipped, so every stored Link has a non-empty url. Duplicates are
        // not filtered.
        if (!(url == null || url.length() == 0)) {
            links.add(new Link(label, url));
        }
    }

    public static final void showDeleteDialog(
            Activity activity,
            String title,
            String desc,
            Function0<Unit> deleteLambda
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(deleteLambda, "deleteLambda");
        final Dialog cnfDialog = new Dialog(activity);
        View contentView = activity.getLayoutInflater().inflate(R.layout.confirmation_dialog, null, false);
        cnfDialog.setContentView(contentView);
        cnfDialog.setCancelable(true);
        Window window = cnfDialog.getWindow();
        // Throws if the dialog has no window or attributes, before any styling is attempted.
        Intrinsics.checkNotNull(window != null ? window.getAttributes() : null);
        // Colour 0 is fully transparent, and the inset of 25 on each side leaves a transparent
        // margin around the layout's own background.
        ColorDrawable colorDrawable = new ColorDrawable(0);
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 25);
        Window backgroundWindow = cnfDialog.getWindow();
        Intrinsics.checkNotNull(backgroundWindow);
        backgroundWindow.setBackgroundDrawable(insetDrawable);
        cnfDialog.show();
        Window layoutWindow = cnfDialog.getWindow();
        Intrinsics.checkNotNull(layoutWindow);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. They are applied after show()
        // on the now-visible window.
        layoutWindow.setLayout(-1, -2);
        View noView = cnfDialog.findViewById(R.id.no_txt);
        TextView noBtn = (TextView)noView;
        TextView deleteBtn = (TextView)cnfDialog.findViewById(R.id.delete_txt);
        TextView header = (TextView)cnfDialog.findViewById(R.id.top);
        TextView message = (TextView)cnfDialog.findViewById(R.id.consent);
        header.setText(title);
        message.setText(desc);

        // Cancel only dismisses; confirm runs deleteLambda and then dismisses.
        noBtn.setOnClickListener(new CancelClickListener(cnfDialog));
        deleteBtn.setOnClickListener(new DeleteConfirmListener(deleteLambda, cnfDialog));
    }

    public static final void showNetworkWarning(
            Activity activity,
            Function0<Unit> useDataLambda,
            Function0<Unit> wifiOnLambda
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(useDataLambda, "useDataLambda");
        Intrinsics.checkNotNullParameter(wifiOnLambda, "wifiOnLambda");
        Dialog dialog = new Dialog(activity);
        // Feature 1 is FEATURE_NO_TITLE, which must be requested before setContentView or the
        // framework throws.
        dialog.requestWindowFeature(1);
        View inflatedView = activity.getLayoutInflater().inflate(R.layout.network_warning, null, false);
        TextView useData = inflatedView.findViewById(R.id.use_data);
        TextView wifiOn = inflatedView.findViewById(R.id.wifi_on);
        dialog.setContentView(inflatedView);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window != null ? window.getAttributes() : null);
        ColorDrawable colorDrawable = new ColorDrawable(0);
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 25);
        Window backgroundWindow = dialog.getWindow();
        Intrinsics.checkNotNull(backgroundWindow);
        backgroundWindow.setBackgroundDrawable(insetDrawable);
        dialog.show();
        Window layoutWindow = dialog.getWindow();
        Intrinsics.checkNotNull(layoutWindow);
        layoutWindow.setLayout(-1, -2);

        // "Use data" runs its lambda and then dismisses; "Wi-Fi on" dismisses and then runs its
        // lambda.
        useData.setOnClickListener(new UseDataListener(useDataLambda, dialog));
        wifiOn.setOnClickListener(new WifiOnClickListener(dialog, wifiOnLambda));
    }

}
