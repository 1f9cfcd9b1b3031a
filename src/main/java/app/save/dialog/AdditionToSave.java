/*
 * Immutable value holding an optional urgent flag, notes and a save-as type, with field-by-field
 * equality, hashing and a readable toString.
 */
package app.save.dialog;

import render.ParcelHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionToSave {
    public final Boolean isUrgent;
    public final String notes;
    public final String saveAsType;

    /**
     * The no-argument form starts as not urgent, with no notes and no type.
     */
    public AdditionToSave() {
        this(Boolean.FALSE, null, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdditionToSave)) {
            return false;
        }
        AdditionToSave additionToSave = (AdditionToSave) obj;
        // Intrinsics.areEqual compares null-safely, so two null notes count as equal.
        if (!Intrinsics.areEqual(this.isUrgent, additionToSave.isUrgent) || !Intrinsics.areEqual(this.notes, additionToSave.notes) || !Intrinsics.areEqual(this.saveAsType, additionToSave.saveAsType)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields with multiplier 31, and a null field adds 0. Example: the no-argument
     * instance gives (1237 * 31 + 0) * 31 + 0 = 1188757, since Boolean.FALSE hashes to 1237.
     */
    public int hashCode() {
        Boolean bool = this.isUrgent;
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.notes;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.saveAsType;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AdditionToSave(isUrgent=");
        builder.append(this.isUrgent);
        builder.append(", notes=");
        builder.append(this.notes);
        builder.append(", saveAsType=");
        return ParcelHelper.appendClosing(builder, this.saveAsType, ')');
    }

    public AdditionToSave(Boolean bool, String str, String str2) {
        this.isUrgent = bool;
        this.notes = str;
        this.saveAsType = str2;
    }
}
