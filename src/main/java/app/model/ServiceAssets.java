/*
 * A Parcelable that carries four strings to the download service in its start intent.
 * writeToParcel and createFromParcel must keep the same order (urlEncoded, videoId, title,
 * message), because a parcel holds values by position; swapping two lines would silently exchange
 * fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Start data of DownloadService (intent extra "data"): the file link, the target directory
 * (videoId), the file name (title) and the post link (message).
 */
public final class ServiceAssets implements Parcelable {
    public static final Parcelable.Creator<ServiceAssets> CREATOR = new Parcelable.Creator<ServiceAssets>() {
        @Override
        public ServiceAssets createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the four reads follow the constructor's
            // parameter order and the write order below.
            return new ServiceAssets(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public ServiceAssets[] newArray(int size) {
            return new ServiceAssets[size];
        }
    };

    public final String urlEncoded;
    public final String videoId;
    public final String title;
    public final String message;

    public ServiceAssets(String urlEncoded, String videoId, String title, String message) {
        this.urlEncoded = urlEncoded;
        this.videoId = videoId;
        this.title = title;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(urlEncoded);
        dest.writeString(videoId);
        dest.writeString(title);
        dest.writeString(message);
    }
}
