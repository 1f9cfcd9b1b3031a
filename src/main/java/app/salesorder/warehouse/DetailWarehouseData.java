/*
 * Wraps a list of warehouses as a value object. Two instances are equal when their lists are
 * equal, and the hash is the list's own hash.
 */
package app.salesorder.warehouse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DetailWarehouseData {
    public final List warehouses;

    public DetailWarehouseData(ArrayList warehouses) {
        this.warehouses = warehouses;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailWarehouseData)) {
            return false;
        }
        DetailWarehouseData detailWarehouseData = (DetailWarehouseData) obj;
        // Intrinsics.areEqual compares nulls without error, so two null lists are equal.
        if (!Intrinsics.areEqual(this.warehouses, detailWarehouseData.warehouses)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Needs a non-null list, since it calls hashCode on it directly.
        return this.warehouses.hashCode();
    }

    public final String toString() {
        // The text labels the list as detailWarehouseData.
        StringBuilder sb = new StringBuilder("DetailWarehouseData(detailWarehouseData=");
        sb.append(this.warehouses);
        sb.append(')');
        return sb.toString();
    }
}
