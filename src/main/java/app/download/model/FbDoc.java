/*
 * Plain value holding a title and thirteen nullable URL strings, named HD, SD, audio and ten fixed
 * heights from 144p to 1080p. The constructor, equals, hashCode and toString all walk the fourteen
 * fields in declaration order, so a new field has to be added to all four to keep equality,
 * hashing and output consistent.
 */
package app.download.model;

import java.util.Objects;

public final class FbDoc {
    public String title;
    public String hdUrl;
    public String sdUrl;
    public String audioUrl;
    public String link144p;
    public String link180p;
    public String link240p;
    public String link270p;
    public String link360p;
    public String link480p;
    public String link540p;
    public String link640p;
    public String link720p;
    public String link1080p;

    /**
     * Arguments are positional and all of type String, so swapping two neighbouring links still
     * compiles and only shows in the stored values; callers must pass them in declaration order.
     */
    public FbDoc(String title, String hdUrl, String sdUrl, String audioUrl, String link144p, String link180p,
            String link240p, String link270p, String link360p, String link480p, String link540p, String link640p,
            String link720p, String link1080p) {
        this.title = title;
        this.hdUrl = hdUrl;
        this.sdUrl = sdUrl;
        this.audioUrl = audioUrl;
        this.link144p = link144p;
        this.link180p = link180p;
        this.link240p = link240p;
        this.link270p = link270p;
        this.link360p = link360p;
        this.link480p = link480p;
        this.link540p = link540p;
        this.link640p = link640p;
        this.link720p = link720p;
        this.link1080p = link1080p;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, writing null fields as the text null.
        return new StringBuilder("FbDoc(title=").append((Object) title).append(", hdUrl=").append((Object) hdUrl)
                .append(", sdUrl=").append((Object) sdUrl).append(", audioUrl=").append((Object) audioUrl)
                .append(", link144p=").append((Object) link144p).append(", link180p=").append((Object) link180p)
                .append(", link240p=").append((Object) link240p).append(", link270p=").append((Object) link270p)
                .append(", link360p=").append((Object) link360p).append(", link480p=").append((Object) link480p)
                .append(", link540p=").append((Object) link540p).append(", link640p=").append((Object) link640p)
                .append(", link720p=").append((Object) link720p).append(", link1080p=").append((Object) link1080p)
                .append(')').toString();
    }

    @Override
    public int hashCode() {
        // Polynomial hash over the fields in base 31 with null as 0. Example: with only title "a"
        // set the start is 97, and each of the thirteen later steps multiplies by 31, giving 97 *
        // 31^13 wrapped to a 32-bit int.
        int result = title == null ? 0 : title.hashCode();
        result = result * 31 + (hdUrl == null ? 0 : hdUrl.hashCode());
        result = result * 31 + (sdUrl == null ? 0 : sdUrl.hashCode());
        result = result * 31 + (audioUrl == null ? 0 : audioUrl.hashCode());
        result = result * 31 + (link144p == null ? 0 : link144p.hashCode());
        result = result * 31 + (link180p == null ? 0 : link180p.hashCode());
        result = result * 31 + (link240p == null ? 0 : link240p.hashCode());
        result = result * 31 + (link270p == null ? 0 : link270p.hashCode());
        result = result * 31 + (link360p == null ? 0 : link360p.hashCode());
        result = result * 31 + (link480p == null ? 0 : link480p.hashCode());
        result = result * 31 + (link540p == null ? 0 : link540p.hashCode());
        result = result * 31 + (link640p == null ? 0 : link640p.hashCode());
        result = result * 31 + (link720p == null ? 0 : link720p.hashCode());
        result = result * 31 + (link1080p == null ? 0 : link1080p.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // After the identity check, fields are compared one by one with Objects.equals, so two
        // nulls count as equal and the first mismatch returns false.
        if (this == other) return true;
        // Because the class is final, instanceof acts as an exact class check, keeping equals
        // symmetric, and it also rejects null.
        if (!(other instanceof FbDoc)) return false;
        FbDoc that = (FbDoc) other;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(hdUrl, that.hdUrl)) return false;
        if (!Objects.equals(sdUrl, that.sdUrl)) return false;
        if (!Objects.equals(audioUrl, that.audioUrl)) return false;
        if (!Objects.equals(link144p, that.link144p)) return false;
        if (!Objects.equals(link180p, that.link180p)) return false;
        if (!Objects.equals(link240p, that.link240p)) return false;
        if (!Objects.equals(link270p, that.link270p)) return false;
        if (!Objects.equals(link360p, that.link360p)) return false;
        if (!Objects.equals(link480p, that.link480p)) return false;
        if (!Objects.equals(link540p, that.link540p)) return false;
        if (!Objects.equals(link640p, that.link640p)) return false;
        if (!Objects.equals(link720p, that.link720p)) return false;
        return Objects.equals(link1080p, that.link1080p);
    }
}
