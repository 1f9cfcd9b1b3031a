/*
 * Holds the fixed title GALLERY with value equality on that title. Because every instance carries
 * the same title, all instances are equal to one another and share one hash.
 */
package app.attachment;

import kotlin.jvm.internal.Intrinsics;

import render.ParcelHelper;

public final class GalleryMenuItem {
    public final String title;

    public GalleryMenuItem() {
        this.title = "GALLERY";
    }

    /**
     * AttachmentMenu's static list reads this to set the category of the gallery row, which is
     * also that row's diff key.
     */
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GalleryMenuItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((GalleryMenuItem) object).title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.title == null ? 0 : this.title.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Gallery(title=");
        return ParcelHelper.appendStringAndChar(builder, this.title, ')');
    }
}
