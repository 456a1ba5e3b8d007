/*
 * Parcelable value holding four nullable strings for one download: a URL, a name, a file path and
 * a quality. writeToParcel and the Parcel constructor use the same field order, which lets CREATOR
 * rebuild an equal object; equals and hashCode compare all four fields, with null treated as a
 * value.
 */
package app.download.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class Downloading implements Parcelable {
    public static final DownloadingCreator CREATOR = new DownloadingCreator();

    public String downloadUrl;
    public String name;
    public String filePath;
    public String quality;

    /**
     * Reads must stay in writeToParcel's order (url, name, path, quality); swapping two would put
     * values into the wrong fields with no error.
     */
    public Downloading(Parcel parcel) {
        this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        );
    }

    public Downloading(String downloadUrl, String name, String filePath, String quality) {
        this.downloadUrl = downloadUrl;
        this.name = name;
        this.filePath = filePath;
        this.quality = quality;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Downloading)) {
            return false;
        }
        Downloading that = (Downloading) other;
        if (!Objects.equals(downloadUrl, that.downloadUrl)) {
            return false;
        }
        if (!Objects.equals(name, that.name)) {
            return false;
        }
        if (!Objects.equals(filePath, that.filePath)) {
            return false;
        }
        return Objects.equals(quality, that.quality);
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, so an object with every field null hashes to 0; with only
        // quality set to "a" the result is 97.
        int result = downloadUrl == null ? 0 : downloadUrl.hashCode();
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (filePath == null ? 0 : filePath.hashCode());
        result = result * 31 + (quality == null ? 0 : quality.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The file path is labelled path, not filePath, in this output.
        return new StringBuilder("Downloading(downloadUrl=").append((Object) downloadUrl).append(", name=")
                .append((Object) name).append(", path=").append((Object) filePath).append(", quality=")
                .append((Object) quality).append(')').toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(downloadUrl);
        dest.writeString(name);
        dest.writeString(filePath);
        dest.writeString(quality);
    }

    public static final class DownloadingCreator implements Parcelable.Creator<Downloading> {
        @Override
        public Downloading createFromParcel(Parcel parcel) {
            return new Downloading(parcel);
        }

        @Override
        public Downloading[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            return new Downloading[size];
        }
    }
}
