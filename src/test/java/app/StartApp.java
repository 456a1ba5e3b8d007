/*
 * Finds the activity that the manifest marks as the launcher and starts it with a MAIN/LAUNCHER
 * intent. It lets the main looper settle, draws the window's decor view into a PNG and then prints
 * every visible non-empty text in that same view tree. start does the launch and drawing;
 * printTexts walks the tree recursively.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.List;

/** The README's start command: Android starts MyApp, then the manifest's launcher activity; saves target/start.png and prints the texts on screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Only the app's own package is searched and the first match is taken; if there is no
        // launcher activity, get(0) throws IndexOutOfBoundsException.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        String name = found.get(0).activityInfo.name;
        // The class is set on the same intent, so the activity receives a launch intent that
        // carries both the MAIN action and the LAUNCHER category.
        launch.setClassName(app, name);
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
        // Runs everything queued on the main looper, so work posted during setup is done before
        // drawing.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a width or height of 0, so a window that was never laid out (0 by
        // 0) gives a 1 by 1 bitmap instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the stream throws
        // FileNotFoundException if there is no target folder there; the quality of 100 is ignored
        // for PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getName() + " (target/start.png)");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone returns before its children are visited, so texts
        // inside a hidden container are never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped; the others print depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
