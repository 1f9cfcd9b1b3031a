/*
 * Value object bundling a list of units with one unit and its position in that list; it is
 * compared, hashed and printed by all three fields.
 */
package app.productunit;

import common.GeneralHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class UnitUpdate {
    /**
     * Raw list type: its elements are not checked at compile time.
     */
    public final ArrayList units;
    public final ProductUnitModel2 unit;
    public final int position;

    public UnitUpdate(ArrayList arrayList, ProductUnitModel2 productUnitModel2, int i) {
        this.units = arrayList;
        this.unit = productUnitModel2;
        this.position = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitUpdate)) {
            return false;
        }
        UnitUpdate unitUpdate = (UnitUpdate) obj;
        if (!Intrinsics.areEqual(this.units, unitUpdate.units)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, unitUpdate.unit)) {
            return false;
        }
        if (this.position != unitUpdate.position) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-based mixing as the other value classes: with units hashing to 1, unit to 2 and
        // position 3, the result is ((2 + 1*31)*31)+3 = 1026.
        return ((this.unit.hashCode() + (this.units.hashCode() * 31)) * 31) + this.position;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UnitUpdate(units=");
        sb.append(this.units);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", position=");
        return GeneralHelper.appendIntAndChar(sb, this.position, ')');
    }
}
