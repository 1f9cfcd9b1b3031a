/*
 * Holds one user entry, made of an id, name, date-time, key string and email, all nullable, as a
 * Parcelable value. SummaryUiModel keeps a list of these and writes each inline in its own parcel.
 * Equality and hashing use all five fields, so two entries for the same user with different dates
 * are unequal.
 */
package app.inventory.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import render.StringResourcesKt;

import org.threeten.bp.LocalDateTime;

public final class UserUiModel implements Parcelable {

    public final Long id;

    public final String name;

    /**
     * Written with writeSerializable, so the reader must read a Serializable back at this
     * position.
     */
    public final LocalDateTime date;

    public final String lastAppKey;

    public final String email;

    /**
     * Reader built with argument 7; it must read the id marker, then name, date, lastAppKey and
     * email, in that order.
     */
    public static final Parcelable.Creator<UserUiModel> CREATOR = new ParcelCreator(7);

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public UserUiModel(Long id, String name, LocalDateTime date, String lastAppKey, String email) {
        this.id = id;
        this.name = name;
        this.date = date;
        this.lastAppKey = lastAppKey;
        this.email = email;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserUiModel)) {
            return false;
        }
        UserUiModel userUiModel = (UserUiModel) other;
        if (!Intrinsics.areEqual(this.id, userUiModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, userUiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, userUiModel.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastAppKey, userUiModel.lastAppKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, userUiModel.email);
    }

    public int hashCode() {
        Long id = this.id;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
        LocalDateTime date = this.date;
        // For example, id 2L with every other field null gives 62, then 1922, then 59582, then
        // 1847042, and the method returns 1847042 + 0.
        int dateHash = (nameHash + (date == null ? 0 : date.hashCode())) * 31;
        String lastAppKey = this.lastAppKey;
        int lastAppKeyHash = (dateHash + (lastAppKey == null ? 0 : lastAppKey.hashCode())) * 31;
        String email = this.email;
        return lastAppKeyHash + (email != null ? email.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UserUiModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", lastAppKey=");
        sb.append(this.lastAppKey);
        sb.append(", email=");
        return StringResourcesKt.appendClosing(sb, this.email, ')');
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Long id = this.id;
        if (id == null) {
            // A null id writes only marker 0, and a present one passes marker 1 and the value, so
            // a missing id stays distinct from any real one.
            parcel.writeInt(0);
        } else {
            StringResourcesKt.writePresentLong(parcel, 1, id);
        }
        parcel.writeString(this.name);
        parcel.writeSerializable(this.date);
        parcel.writeString(this.lastAppKey);
        parcel.writeString(this.email);
    }
}
