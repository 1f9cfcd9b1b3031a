/*
 * Describes one attachment-menu row by a category string, an int title and icon, and three
 * optional extras, and builds the fixed list of four rows. Instances are immutable values. equals
 * and hashCode cover all six fields, which AttachmentDiffCallback uses for content checks while it
 * keys rows by category. writeToParcel flattens a row into an Android Parcel.
 */
package app.attachment;

import android.os.Parcel;
import android.os.Parcelable;

import util.ListUtils;

import app.helpers.UiHelper;

import app.inventory.model.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import render.ParcelHelper;

public final class AttachmentMenu implements Parcelable {

    /**
     * Parcelable needs this static CREATOR to rebuild instances. The write order in writeToParcel
     * must match the order its reading side expects.
     */
    public static final Creator<AttachmentMenu> CREATOR = new ParcelCreator(16);
    public static final List<AttachmentMenu> MENU_ITEMS;
    public final String category;
    public final int icon;
    /**
     * Rows built through the masked constructor with bit 16 set get 0L here, not null.
     */
    public final Long id;
    public final Integer iconRight;
    public final Integer fontColor;
    public final int title;

    static {
        // Each row's category is taken from CameraMenuItem, GalleryMenuItem, DocumentMenuItem or
        // DeleteMenuItem, giving CAMERA, GALLERY, DOCUMENT and DELETE. Mask 56 is 8 + 16 + 32, so
        // every row gets iconRight null, id 0L and fontColor null, whatever is passed.
        AttachmentMenu[] menus = {new AttachmentMenu(new CameraMenuItem().getTitle(), 2132018624, 2131231362, null, null, null, 56), new AttachmentMenu(new GalleryMenuItem().getTitle(), 2132018699, 2131231522, null, null, null, 56), new AttachmentMenu(new DocumentMenuItem().getTitle(), 2132018682, 2131231466, null, null, null, 56), new AttachmentMenu(new DeleteMenuItem().getTitle(), 2132018673, 2131231447, null, null, null, 56)};
        MENU_ITEMS = ListUtils.toList(menus);
    }

    // Bits 8, 16 and 32 of mask fall back to defaults for iconRight, id and fontColor.
    public AttachmentMenu(String category, int title, int icon, Integer iconRight, Long id, Integer fontColor, int mask) {
        this(category, title, icon, (mask & 8) != 0 ? null : iconRight, (mask & 16) != 0 ? Long.valueOf(0L) : id, (mask & 32) != 0 ? null : fontColor);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AttachmentMenu)) {
            return false;
        }
        AttachmentMenu other = (AttachmentMenu) object;
        if (!Intrinsics.areEqual(this.category, other.category)) {
            return false;
        }
        if (this.title != other.title) {
            return false;
        }
        if (this.icon != other.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconRight, other.iconRight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontColor, other.fontColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash over the same fields and in the same order as equals,
        // with 0 for each null optional, so equal menus always hash equally.
        int result = (((this.category.hashCode() * 31 + this.title) * 31) + this.icon) * 31;
        Integer iconRight = this.iconRight;
        int fontColorHash = 0;
        int withIconRight = (result + (iconRight == null ? 0 : iconRight.hashCode())) * 31;
        Long id = this.id;
        int withId = (withIconRight + (id == null ? 0 : id.hashCode())) * 31;
        Integer fontColor = this.fontColor;
        if (fontColor != null) {
            fontColorHash = fontColor.hashCode();
        }
        return withId + fontColorHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Menu(category=");
        builder.append(this.category);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", iconRight=");
        builder.append(this.iconRight);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", fontColor=");
        return UiHelper.appendIntegerAndChar(builder, this.fontColor, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.category);
        parcel.writeInt(this.title);
        parcel.writeInt(this.icon);
        Integer iconRight = this.iconRight;
        if (iconRight == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeFlagAndInt(parcel, 1, iconRight);
        }
        Long id = this.id;
        if (id == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeFlagAndLong(parcel, 1, id);
        }
        Integer fontColor = this.fontColor;
        if (fontColor == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeFlagAndInt(parcel, 1, fontColor);
        }
    }

    /**
     * Primary constructor. A null category is rejected with an exception, while iconRight, id and
     * fontColor may be null.
     */
    public AttachmentMenu(String category, int title, int icon, Integer iconRight, Long id, Integer fontColor) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.title = title;
        this.icon = icon;
        this.iconRight = iconRight;
        this.id = id;
        this.fontColor = fontColor;
    }
}
