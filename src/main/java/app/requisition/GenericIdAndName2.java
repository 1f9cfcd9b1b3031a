/*
 * Pairs a nullable id with a nullable name, compared and hashed on both; RequisitionSummary uses
 * it for branch and warehouse.
 */
package app.requisition;

import kotlin.jvm.internal.Intrinsics;

import render.ParcelHelper;

public final class GenericIdAndName2 {
     public final Long id;
     public final String name;

    public GenericIdAndName2(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GenericIdAndName2)) {
            return false;
        } else {
            GenericIdAndName2 that = (GenericIdAndName2)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.name, that.name);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: id 1 with a null name gives 1 * 31 + 0 = 31.
        int idHash = (this.id == null ? 0 : this.id.hashCode()) * 31;
        int nameHash = this.name == null ? 0 : this.name.hashCode();
        return idHash + nameHash;
    }

    @Override
     public final String toString() {
        // The text opens with "GenericIdAndName(" rather than the class name; ParcelHelper is
        // given the name and the closing ')'.
        return ParcelHelper.appendStringAndChar(new StringBuilder("GenericIdAndName(id=").append(this.id).append(", name="), this.name, ')');
    }
}
