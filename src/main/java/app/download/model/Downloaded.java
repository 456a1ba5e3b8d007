/*
 * Value object for a finished download: its id, source and post URLs, name, quality and stored
 * file path, compared, hashed and printed field by field. hashCode calls path.hashCode() directly,
 * which the constructor's null check on path keeps from failing; fbPostUrl gets an inline null
 * check instead. id stays mutable.
 */
package app.download.model;

import app.util.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Record of a finished download. fbPostUrl is the only text field not passed to checkNotNullParameter in the
 * constructor.
 */
public final class Downloaded {
    /**
     * Part of equals and hashCode, so changing it while the object is a HashSet member or HashMap
     * key hides it from lookups.
     */
    public int id;

    public final String downloadUrl;
    public final String fbPostUrl;

    public final String name;

    public final String quality;

    public final String path;

    public Downloaded(int id, String downloadUrl, String fbPostUrl, String name, String quality, String path) {
        // These checks run before any field is set, so no instance is returned with null in these
        // four fields.
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(path, "path");
        this.id = id;
        this.downloadUrl = downloadUrl;
        this.fbPostUrl = fbPostUrl;
        this.name = name;
        this.quality = quality;
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Downloaded)) {
            return false;
        }
        Downloaded downloaded = (Downloaded) obj;
        // Compares all six fields; areEqual also handles a null fbPostUrl on either side.
        if (this.id != downloaded.id || !Intrinsics.areEqual(this.downloadUrl, downloaded.downloadUrl) || !Intrinsics.areEqual(this.fbPostUrl, downloaded.fbPostUrl) || !Intrinsics.areEqual(this.name, downloaded.name) || !Intrinsics.areEqual(this.quality, downloaded.quality) || !Intrinsics.areEqual(this.path, downloaded.path)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from id * 31, e.g. 93 for id 3. downloadUrl, name and quality are folded by
        // addHashCode, fbPostUrl inline with null as 0, and path's hash is added last without a
        // further multiply.
        int idHash = this.id * 31;
        int downloadUrlHash = StringBuilderUtils.addHashCode(this.downloadUrl, idHash, 31);
        String fbPostUrl = this.fbPostUrl;
        int fbPostUrlHash = (downloadUrlHash + (fbPostUrl == null ? 0 : fbPostUrl.hashCode())) * 31;
        int nameHash = StringBuilderUtils.addHashCode(this.name, fbPostUrlHash, 31);
        int qualityHash = StringBuilderUtils.addHashCode(this.quality, nameHash, 31);
        return this.path.hashCode() + qualityHash;
    }

    @Override
    public String toString() {
        // Each field follows its label; a null fbPostUrl prints as null.
        StringBuilder builder = StringBuilderUtils.newBuilder("Downloaded(id=");
        builder.append(this.id);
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
        builder.append(')');
        return builder.toString();
    }
}
