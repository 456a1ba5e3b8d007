/*
 * Value object for a download history entry: its own id, a prDownloadId, source and post URLs,
 * name, quality, file path and whether the download succeeded. The constructor rejects null for
 * downloadUrl, name, quality and path, but not for fbPostUrl. equals, hashCode and toString cover
 * all eight fields, and id and prDownloadId are mutable.
 */
package app.download.model;

import app.util.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class History {
    public int id;

    /**
     * Mutable and part of equals and hashCode, like id; changing either while the object is stored
     * in a hash-based collection hides it from lookups.
     */
    public int prDownloadId;

    public final String downloadUrl;
    public final String fbPostUrl;

    public final String name;

    public final String quality;

    public final String path;
    public final boolean isDownloadSuccess;

    public History(int id, int prDownloadId, String downloadUrl, String fbPostUrl, String name, String quality, String path, boolean isDownloadSuccess) {
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(path, "path");
        this.id = id;
        this.prDownloadId = prDownloadId;
        this.downloadUrl = downloadUrl;
        this.fbPostUrl = fbPostUrl;
        this.name = name;
        this.quality = quality;
        this.path = path;
        this.isDownloadSuccess = isDownloadSuccess;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof History)) {
            return false;
        }
        History history = (History) obj;
        // Compares all eight fields: the ints and the boolean with !=, and the strings with
        // null-safe areEqual.
        if (this.id != history.id || this.prDownloadId != history.prDownloadId || !Intrinsics.areEqual(this.downloadUrl, history.downloadUrl) || !Intrinsics.areEqual(this.fbPostUrl, history.fbPostUrl) || !Intrinsics.areEqual(this.name, history.name) || !Intrinsics.areEqual(this.quality, history.quality) || !Intrinsics.areEqual(this.path, history.path) || this.isDownloadSuccess != history.isDownloadSuccess) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with both ints: id 2 and prDownloadId 5 give (62 + 5) * 31 = 2077.
        int idHash = ((this.id * 31) + this.prDownloadId) * 31;
        int downloadUrlHash = StringBuilderUtils.addHashCode(this.downloadUrl, idHash, 31);
        String fbPostUrl = this.fbPostUrl;
        // fbPostUrl is the one field that may be null, so it contributes 0 instead of calling
        // hashCode.
        int fbPostUrlHash = (downloadUrlHash + (fbPostUrl == null ? 0 : fbPostUrl.hashCode())) * 31;
        int nameHash = StringBuilderUtils.addHashCode(this.name, fbPostUrlHash, 31);
        int qualityHash = StringBuilderUtils.addHashCode(this.quality, nameHash, 31);
        int pathHash = StringBuilderUtils.addHashCode(this.path, qualityHash, 31);
        boolean success = this.isDownloadSuccess;
        // The success flag adds 1 when true and 0 when false, with no final multiply, so two
        // entries that differ only in this flag hash exactly one apart.
        int successHash = 1;
        if (!success) {
            successHash = 0;
        }
        return pathHash + successHash;
    }

    @Override
    public String toString() {
        // Labels and values alternate in declaration order, ending with the boolean printed as
        // true or false.
        StringBuilder builder = StringBuilderUtils.newBuilder("History(id=");
        builder.append(this.id);
        builder.append(", prDownloadId=");
        builder.append(this.prDownloadId);
        builder.append(", downloadUrl=");
        builder.append(this.downloadUrl);
        builder.append(", fbPostUrl=");
        builder.append((Object) this.fbPostUrl);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", quality=");
        builder.append(this.quality);
        builder.append(", path=");
        builder.append(this.path);
        builder.append(", isDownloadSuccess=");
        builder.append(this.isDownloadSuccess);
        builder.append(')');
        return builder.toString();
    }
}
