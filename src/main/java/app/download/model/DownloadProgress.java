/*
 * Value object for one download in progress: its id, source and post URLs, quality, name, total
 * size and downloaded size. equals, hashCode and toString cover all seven fields and treat every
 * field as nullable, since the constructor checks nothing. id is mutable, while the other fields
 * are final.
 */
package app.download.model;

import app.util.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgress {
    /**
     * id takes part in equals and hashCode, so changing it while the object sits in a HashSet or
     * serves as a HashMap key makes it unfindable there.
     */
    public int id;

    public final String downloadUrl;
    public final String fbPostUrl;
    public final String quality;
    public final String name;
    public final Long totalSize;
    public final Long sizeDownloaded;

    public DownloadProgress(int id, String downloadUrl, String fbPostUrl, String quality, String name, Long totalSize, Long sizeDownloaded) {
        this.id = id;
        this.downloadUrl = downloadUrl;
        this.fbPostUrl = fbPostUrl;
        this.quality = quality;
        this.name = name;
        this.totalSize = totalSize;
        this.sizeDownloaded = sizeDownloaded;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        // Intrinsics.areEqual is Kotlin's null-safe equals: two nulls match, and a null against a
        // value does not.
        if (this.id != downloadProgress.id || !Intrinsics.areEqual(this.downloadUrl, downloadProgress.downloadUrl) || !Intrinsics.areEqual(this.fbPostUrl, downloadProgress.fbPostUrl) || !Intrinsics.areEqual(this.quality, downloadProgress.quality) || !Intrinsics.areEqual(this.name, downloadProgress.name) || !Intrinsics.areEqual(this.totalSize, downloadProgress.totalSize) || !Intrinsics.areEqual(this.sizeDownloaded, downloadProgress.sizeDownloaded)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as h = (h + fieldHash) * 31, with null counting as
        // 0 and the last field added without the final multiply. Example: id 2 with every other
        // field null gives 62, 1922, 59582, 1847042, 57258302, then 1775007362. Larger values wrap
        // silently on int overflow.
        int idHash = this.id * 31;
        String downloadUrl = this.downloadUrl;
        int downloadUrlHash = (idHash + (downloadUrl == null ? 0 : downloadUrl.hashCode())) * 31;
        String fbPostUrl = this.fbPostUrl;
        int fbPostUrlHash = (downloadUrlHash + (fbPostUrl == null ? 0 : fbPostUrl.hashCode())) * 31;
        String quality = this.quality;
        int qualityHash = (fbPostUrlHash + (quality == null ? 0 : quality.hashCode())) * 31;
        String name = this.name;
        int nameHash = (qualityHash + (name == null ? 0 : name.hashCode())) * 31;
        Long totalSize = this.totalSize;
        int totalSizeHash = (nameHash + (totalSize == null ? 0 : totalSize.hashCode())) * 31;
        Long sizeDownloaded = this.sizeDownloaded;
        return totalSizeHash + (sizeDownloaded != null ? sizeDownloaded.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Appends each field after its label, so null fields print as null.
        StringBuilder builder = StringBuilderUtils.newBuilder("DownloadProgress(id=");
        builder.append(this.id);
        builder.append(", downloadUrl=");
        builder.append((Object) this.downloadUrl);
        builder.append(", fbPostUrl=");
        builder.append((Object) this.fbPostUrl);
        builder.append(", quality=");
        builder.append((Object) this.quality);
        builder.append(", name=");
        builder.append((Object) this.name);
        builder.append(", totalSize=");
        builder.append(this.totalSize);
        builder.append(", sizeDownloaded=");
        builder.append(this.sizeDownloaded);
        builder.append(')');
        return builder.toString();
    }
}
