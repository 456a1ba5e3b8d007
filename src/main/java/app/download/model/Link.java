/*
 * Pairs a label with a URL as a value object: both final fields are set once by the constructor,
 * and equality and hashing go by their contents.
 */
package app.download.model;

import java.util.Objects;

public final class Link {
    public final String label;
    public final String url;

    public Link(String label, String url) {
        this.label = label;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Link)) {
            return false;
        }
        Link that = (Link) other;
        // Label is compared before url, and both must match, so the same URL stored under two
        // labels gives two distinct Links in a set or map.
        if (!Objects.equals(label, that.label)) {
            return false;
        }
        return Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        // url may be null here but label may not; hashing a Link with a null label throws
        // NullPointerException.
        return label.hashCode() * 31 + (url == null ? 0 : url.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("Link(label=").append(label).append(", url=").append((Object) url).append(')')
                .toString();
    }
}
