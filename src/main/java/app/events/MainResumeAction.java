package app.events;

import com.dorsarex.videodownloader.activity.MainActivity;

public final class MainResumeAction extends f.q.b.h_2 implements f.q.a.a {
    public final MainActivity activity;

    public MainResumeAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Only closes the loading dialog. It is used as a zero-argument callback.
     */
    @Override // f.q.a.a
    public Object c() {
        activity.dismissLoadingDialog();
        return f.l.a;
    }
}
