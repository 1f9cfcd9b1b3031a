/*
 * Value object for one chosen filter entry: the model, its index in the list, the list's size and
 * a nullable delete-mode flag. Equality and hashing cover all four fields, with a null flag
 * allowed. Two selections match only when equal data at the same position in a list of the same
 * size carries the same flag.
 */
package app.filter2;

import A.g_2;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import kotlin.jvm.internal.Intrinsics;

public final class GenericFilterSelected {
    public final GenericIdAndNameModel data;
    public final int pos;
    public final int size;
    public final Boolean isDeleteMode;

    public GenericFilterSelected(GenericIdAndNameModel data, int pos, int size, Boolean isDeleteMode) {
        this.data = data;
        this.pos = pos;
        this.size = size;
        this.isDeleteMode = isDeleteMode;
    }

    /**
     * Copies every field except the delete-mode flag, which it replaces. The null check throws
     * before copying if the source's data is null.
     */
    public static GenericFilterSelected copyWithDeleteMode(GenericFilterSelected genericFilterSelected, Boolean isDeleteMode) {
        GenericIdAndNameModel data = genericFilterSelected.data;
        Intrinsics.checkNotNullParameter(data, "data");
        return new GenericFilterSelected(data, genericFilterSelected.pos, genericFilterSelected.size, isDeleteMode);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericFilterSelected)) {
            return false;
        }
        GenericFilterSelected genericFilterSelected = (GenericFilterSelected) other;
        // Data and flag are compared with areEqual, so two null flags count as equal; pos and size
        // are compared by value.
        if (!Intrinsics.areEqual(this.data, genericFilterSelected.data) || this.pos != genericFilterSelected.pos || this.size != genericFilterSelected.size || !Intrinsics.areEqual(this.isDeleteMode, genericFilterSelected.isDeleteMode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier hash. For a data hash h, pos 2, size 5 and a null flag, the
        // result is ((h*31+2)*31+5)*31 + 0.
        int iHashCode = ((((this.data.hashCode() * 31) + this.pos) * 31) + this.size) * 31;
        Boolean bool = this.isDeleteMode;
        return iHashCode + (bool == null ? 0 : bool.hashCode());
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("GenericFilterSelected(data=");
        sb2.append(this.data);
        sb2.append(", pos=");
        sb2.append(this.pos);
        sb2.append(", size=");
        sb2.append(this.size);
        sb2.append(", isDeleteMode=");
        return g_2.x(sb2, this.isDeleteMode, ')');
    }
}
