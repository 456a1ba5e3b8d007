/*
 * Value pairing a language name with a tag, compared field by field in equals with nulls allowed.
 */
package app.download.model;

import java.util.Objects;

public final class LanguageModel {
    public String name;
    public String tag;

    public LanguageModel(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageModel)) {
            return false;
        }
        LanguageModel that = (LanguageModel) other;
        if (!Objects.equals(name, that.name)) {
            return false;
        }
        return Objects.equals(tag, that.tag);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences both fields, so name and tag must be non-null here.
        // Example: name "a" (97) and tag "b" (98) give 98 + 97 * 31 = 3105.
        return tag.hashCode() + name.hashCode() * 31;
    }

    @Override
    public String toString() {
        return new StringBuilder("LanguageModel(name=").append(name).append(", tag=").append(tag).append(')')
                .toString();
    }
}
