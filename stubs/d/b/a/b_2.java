// Stand-in for com.bumptech.glide.Glide (obfuscated name d.b.a.b_2): wraps the real Glide under the obfuscated member names.
package d.b.a;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class b_2 {
    private b_2() {
    }

    /** Glide.with(activity) */
    public static Requests d(Activity activity) {
        return new Requests(Glide.with(activity));
    }

    /** RequestManager */
    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        /** load(String) */
        public Request m(String url) {
            return new Request(manager.load(url));
        }

        /** load(@DrawableRes Integer) */
        public Request l(Integer resourceId) {
            return new Request(manager.load(resourceId));
        }
    }

    /** RequestBuilder */
    public static final class Request {
        private RequestBuilder<Drawable> builder;

        Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        /** placeholder(resourceId) */
        public Request h(int resourceId) {
            builder = builder.placeholder(resourceId);
            return this;
        }

        /** into(view) */
        public void w(ImageView view) {
            builder.into(view);
        }
    }
}
