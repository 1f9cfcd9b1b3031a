/*
 * Immutable value describing one settings row: a numeric id that the click handlers switch on, an
 * icon, a title and a description. Equality, hashing and the text form cover all four fields, and
 * the three object fields may be null.
 */
package settings.adapter;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class SettingModel {
    public final long id;
    public final Drawable drawableLeftIcon;
    public final String title;
    public final String description;

    public SettingModel(long id, Drawable drawableLeftIcon, String title, String description) {
        this.id = id;
        this.drawableLeftIcon = drawableLeftIcon;
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SettingModel other)) return false;
        if (this.id != other.id) return false;
        // areEqual counts two nulls as equal and otherwise defers to the first object's equals.
        if (!Intrinsics.areEqual(this.drawableLeftIcon, other.drawableLeftIcon)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.description, other.description)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // Standard 31-multiplier mix over all four fields, where a null field adds 0. For id 2
        // with every field null, the hash goes 2*31 = 62, then 62*31 = 1922, then 1922*31 = 59582.
        int hash = (Long.hashCode(j) * 31) + (this.drawableLeftIcon == null ? 0 : this.drawableLeftIcon.hashCode());
        int hashWithTitle = (hash * 31) + (this.title == null ? 0 : this.title.hashCode());
        int hashWithDescription = (hashWithTitle * 31) + (this.description != null ? this.description.hashCode() : 0);
        return hashWithDescription;
    }

    @Override
    public final String toString() {
        // The text lists all four fields, for example SettingModel(id=2, drawableLeftIcon=null,
        // title=null, description=null).
        StringBuilder strB = new StringBuilder("SettingModel(id=").append(this.id).append(", drawableLeftIcon=").append(this.drawableLeftIcon).append(", title=").append(this.title).append(", description=");
        strB.append(this.description);
        strB.append(')');
        String description = strB.toString();
        return description;
    }
}
