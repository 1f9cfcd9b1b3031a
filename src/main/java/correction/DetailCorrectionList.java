/*
 * Holds one correction detail line, with quantities as strings, an Item2 and a warehouse, compared
 * by value over all five fields. Null quantities hash as 0, so equal objects keep equal hashes.
 */
package correction;

import app.model2.GenericIdAndName2;
import kotlin.jvm.internal.Intrinsics;

public final class DetailCorrectionList {

    public final String quantity;
    public final String oldQuantity;
    public final Item2 item;
    public final String newQuantity;
    public final GenericIdAndName2 warehouse;

    public DetailCorrectionList(String quantity, String oldQuantity, Item2 item, String newQuantity, GenericIdAndName2 warehouse) {
        super();
        this.quantity = quantity;
        this.oldQuantity = oldQuantity;
        this.item = item;
        this.newQuantity = newQuantity;
        this.warehouse = warehouse;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DetailCorrectionList)) return false;
        DetailCorrectionList that = (DetailCorrectionList) other;
        if (!Intrinsics.areEqual(quantity, that.quantity)) return false;
        if (!Intrinsics.areEqual(oldQuantity, that.oldQuantity)) return false;
        if (!Intrinsics.areEqual(item, that.item)) return false;
        if (!Intrinsics.areEqual(newQuantity, that.newQuantity)) return false;
        if (!Intrinsics.areEqual(warehouse, that.warehouse)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The three quantity strings may be null here, but item and warehouse must be non-null for
        // hashCode, and the constructor checks none of them. Example: with every quantity null,
        // the result is 961 * item hash + warehouse hash.
        int result = quantity == null ? 0 : quantity.hashCode();
        result = 31 * result + (oldQuantity == null ? 0 : oldQuantity.hashCode());
        result = 31 * result + item.hashCode();
        result = 31 * result + (newQuantity == null ? 0 : newQuantity.hashCode());
        result = 31 * result + warehouse.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DetailCorrectionList(quantity=" + quantity + ", oldQuantity=" + oldQuantity + ", item=" + item + ", newQuantity=" + newQuantity + ", warehouse=" + warehouse + ')';
    }
}
