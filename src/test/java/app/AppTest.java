package app;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Base of the app's tests: Robolectric starts MyApp for each test, as Android starts a process. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopContainer() {
        // A process starts the DI container once; each test is a new process for MyApp.
        h.b.c.f.a.b = null;
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    protected Intent nextStarted() {
        return Shadows.shadowOf(app).getNextStartedActivity();
    }
}
