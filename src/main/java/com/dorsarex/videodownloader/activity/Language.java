/*
 * Screen for choosing the app language. onCreate applies the app theme, inflates activity_language
 * and builds a RecyclerScreenBinding from three required child views. It wires the close listener
 * and shows a vertical list backed by a LanguagesAdapter filled with English and French entries.
 * If any required view is absent, it throws instead of showing the screen.
 */
package com.dorsarex.videodownloader.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import app.download.model.LanguageModel;
import app.download.ui.LanguagesAdapter;
import app.events.LanguageCloseListener;
import app.databinding.RecyclerScreenBinding;
import app.util.UtilKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final  class Language extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Created in onCreate after the binding is set; each later read checks that it was assigned.
     */
    public LanguagesAdapter adapter;
    public RecyclerScreenBinding binding;
    /**
     * The adapter's languages field is set to this same list, not a copy.
     */
    public final ArrayList<LanguageModel> languages = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTheme(UtilKt.getAppTheme(this));
        View view = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        // id of the view that is checked next, reported if it is missing
        int missingId = R.id.action_bar;
        // Each successful lookup moves missingId on to the next view. So if action_bar, arrow or
        // lang_rv is absent, control falls through to the exception with the id of the first
        // missing view.
        RelativeLayout actionBar = (RelativeLayout) view.findViewById(R.id.action_bar);
        if (actionBar != null) {
            missingId = R.id.arrow;
            ImageView arrow = (ImageView) view.findViewById(R.id.arrow);
            if (arrow != null) {
                missingId = R.id.lang_rv;
                RecyclerView langRv = (RecyclerView) view.findViewById(R.id.lang_rv);
                if (langRv != null) {
                    // The root is cast to LinearLayout, so activity_language must have a
                    // LinearLayout at its root or a ClassCastException follows.
                    RecyclerScreenBinding inflate = new RecyclerScreenBinding((LinearLayout) view, actionBar, arrow, langRv);
                    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
                    this.binding = inflate;
                    if (inflate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    setContentView(inflate.getRoot());
                    RecyclerScreenBinding recyclerScreenBinding = this.binding;
                    if (recyclerScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    // LanguageCloseListener receives this activity, so the close action can act on
                    // the screen.
                    recyclerScreenBinding.icon.setOnClickListener(new LanguageCloseListener(this));
                    this.adapter = new LanguagesAdapter(this);
                    RecyclerScreenBinding recyclerScreenBinding2 = this.binding;
                    if (recyclerScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    // Vertical and not reversed, so the entries run top to bottom in list order.
                    recyclerScreenBinding2.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    RecyclerScreenBinding recyclerScreenBinding3 = this.binding;
                    if (recyclerScreenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    RecyclerView recyclerView = recyclerScreenBinding3.recyclerView;
                    LanguagesAdapter languagesAdapter = this.adapter;
                    if (languagesAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    recyclerView.setAdapter(languagesAdapter);
                    LanguagesAdapter languagesAdapter2 = this.adapter;
                    if (languagesAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Each entry pairs a display name with a language code. English is added first
                    // and French second, which is the order they appear on screen.
                    languages.add(new LanguageModel("English", "en"));
                    languages.add(new LanguageModel("French", "fr"));
                    ArrayList<LanguageModel> arrayList = languages;
                    Intrinsics.checkNotNullParameter(arrayList, "dataSet");
                    languagesAdapter2.languages = arrayList;
                    RecyclerView.Adapter adapter2 = this.adapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The data set is replaced after setAdapter, so this call is needed for the
                    // list to draw the two entries.
                    adapter2.notifyDataSetChanged();
                    return;
                }
            }
        }
        // Turns the id left in missingId into its full resource name. For example, if arrow is
        // missing, the message ends with the arrow view's resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
