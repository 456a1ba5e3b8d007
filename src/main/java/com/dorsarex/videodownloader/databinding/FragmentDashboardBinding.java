/*
 * Holds the views of the dashboard layout, each found once by id when the binding is built.
 * inflate always inflates without attaching. When attachToParent is true it then adds the root to
 * parent itself, so the root is attached at most once.
 */
package com.dorsarex.videodownloader.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsarex.videodownloader.CustomEditText;
import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

/**
 * Views of fragment_dashboard, under the names DashboardFragment uses (the same views as
 * SearchScreenBinding).
 */
public final class FragmentDashboardBinding {
    public final LinearLayout root;

    public final ImageView clear;

    public final RecyclerView linksRv;

    public final FrameLayout nativeLayout;

    public final FrameLayout nativeLayoutSmall;

    public final ImageView search;

    public final CustomEditText urlTxt;

    public final LinearLayout visibilityTag;

    private FragmentDashboardBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so a renamed id shows up as a null
        // field rather than an error here.
        this.clear = root.findViewById(R.id.clear);
        this.linksRv = root.findViewById(R.id.links_rv);
        this.nativeLayout = root.findViewById(R.id.native_layout);
        this.nativeLayoutSmall = root.findViewById(R.id.native_layout_small);
        this.search = root.findViewById(R.id.search);
        this.urlTxt = root.findViewById(R.id.url_txt);
        this.visibilityTag = root.findViewById(R.id.visibility_tag);
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast requires the layout's root to be a LinearLayout, or it throws
        // ClassCastException. When attachToParent is true, parent must not be null.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentDashboardBinding(root);
    }
}
