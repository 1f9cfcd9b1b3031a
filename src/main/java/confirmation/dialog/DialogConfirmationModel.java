/*
 * Immutable, parcelable description of a confirmation dialog: title, description, an int drawable,
 * three flags and two button labels. Equality, hashing and toString cover all eight fields, and
 * writeToParcel flattens them in constructor-argument order so the model can travel inside a
 * Parcel. The static CREATOR is what turns a parcel back into an instance.
 */
package confirmation.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creators.ModelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmationModel implements Parcelable {
    public final static Parcelable.Creator<DialogConfirmationModel> CREATOR;
    public final String description;
    public final int drawable;
    public final boolean isBothVerification;
    public final boolean isNegativeButton;
    public final boolean isPositiveButton;
    public final String textButtonNegative;
    public final String textButtonPositive;
    public final String title;

    static {
        // Android looks up the static CREATOR field by name to rebuild parcelled instances, so it
        // must stay public, static and named CREATOR.
        CREATOR = new ModelCreator(11);
    }

    public DialogConfirmationModel(String title, int drawable, String description, boolean isBothVerification, boolean isPositiveButton, String textButtonPositive, boolean isNegativeButton, String textButtonNegative) {
        super();
        // The four String fields are rejected if null up front, which lets hashCode call
        // hashCode() on them without null guards.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(textButtonPositive, "textButtonPositive");
        Intrinsics.checkNotNullParameter(textButtonNegative, "textButtonNegative");
        this.title = title;
        this.drawable = drawable;
        this.description = description;
        this.isBothVerification = isBothVerification;
        this.isPositiveButton = isPositiveButton;
        this.textButtonPositive = textButtonPositive;
        this.isNegativeButton = isNegativeButton;
        this.textButtonNegative = textButtonNegative;
    }

    public int describeContents() {
        // 0 declares that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DialogConfirmationModel)) {
            return false;
        }

        // Fields are compared in constructor order and the first mismatch returns false; strings
        // by content, the int and the flags by value.
        if(!Intrinsics.areEqual(this.title, ((DialogConfirmationModel)other).title)) {
            return false;
        }

        if(this.drawable != ((DialogConfirmationModel)other).drawable) {
            return false;
        }

        if(!Intrinsics.areEqual(this.description, ((DialogConfirmationModel)other).description)) {
            return false;
        }

        if(this.isBothVerification != ((DialogConfirmationModel)other).isBothVerification) {
            return false;
        }

        if(this.isPositiveButton != ((DialogConfirmationModel)other).isPositiveButton) {
            return false;
        }

        if(!Intrinsics.areEqual(this.textButtonPositive, ((DialogConfirmationModel)other).textButtonPositive)) {
            return false;
        }

        if(this.isNegativeButton != ((DialogConfirmationModel)other).isNegativeButton) {
            return false;
        }

        if(!Intrinsics.areEqual(this.textButtonNegative, ((DialogConfirmationModel)other).textButtonNegative)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // A 31-multiplier fold over all fields, with each flag mapped to 1231 or 1237 as
        // Boolean.hashCode does; for example title hash t and drawable d give t*31+d before the
        // description is folded in. Overflow wraps silently in int arithmetic.
        return ((((((this.title.hashCode() * 0x1F + this.drawable) * 0x1F + this.description.hashCode()) * 0x1F + (this.isBothVerification ? 1231 : 1237)) * 0x1F + (this.isPositiveButton ? 1231 : 1237)) * 0x1F + this.textButtonPositive.hashCode()) * 0x1F + (this.isNegativeButton ? 1231 : 1237)) * 0x1F + this.textButtonNegative.hashCode();
    }

    public String toString() {
        return "DialogConfirmationModel(title=" + this.title + ", drawable=" + this.drawable + ", description=" + this.description + ", isBothVerification=" + this.isBothVerification + ", isPositiveButton=" + this.isPositiveButton + ", textButtonPositive=" + this.textButtonPositive + ", isNegativeButton=" + this.isNegativeButton + ", textButtonNegative=" + this.textButtonNegative + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Order and types here are the wire format: title, drawable, description,
        // isBothVerification, isPositiveButton, textButtonPositive, isNegativeButton,
        // textButtonNegative; whatever reads the parcel must read them back in exactly this
        // sequence.
        dest.writeString(this.title);
        dest.writeInt(this.drawable);
        dest.writeString(this.description);
        // Flags are written as ints, 1 for true and 0 for false.
        dest.writeInt(this.isBothVerification ? 1 : 0);
        dest.writeInt(this.isPositiveButton ? 1 : 0);
        dest.writeString(this.textButtonPositive);
        dest.writeInt(this.isNegativeButton ? 1 : 0);
        dest.writeString(this.textButtonNegative);
    }
}
