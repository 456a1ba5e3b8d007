/*
 * RecyclerView adapter that shows the name of each LanguageModel in its public languages list, one
 * row per entry. The list starts empty and the constructor ignores its context, so rows appear
 * only after callers fill languages and notify the adapter.
 */
package app.download.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fbvideodownloader.videodownloaderforfb.videosaver.R;

import java.util.ArrayList;

import app.download.model.LanguageModel;

public final class LanguagesAdapter extends RecyclerView.Adapter {

    /**
     * Callers fill or replace this list; the adapter never changes it, and getItemCount reads its
     * current size.
     */
    public ArrayList<LanguageModel> languages = new ArrayList<>();

    public LanguagesAdapter(Context context) {
        super();
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;

        // Binding only sets the name text; no click handling is attached here.
        languageViewHolder.nameText.setText(languages.get(position).name);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.lang_rv_item, parent, false);
        return new LanguageViewHolder(inflate);
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;

        public LanguageViewHolder(View view) {
            super(view);

            View findViewById = view.findViewById(R.id.lang_name);
            this.nameText = (TextView) findViewById;
        }
    }
}
