/*
 * Immutable value object for one stock product's full detail: its identity, codes, category, base
 * unit and price, units, opening balance, image and group lists, pricing flags, vendor price and
 * reorder level. Construction fails on any null required argument. equals, hashCode and toString
 * all walk the twenty fields in constructor order. A new field has to be added to all three, so
 * that equal objects keep hashing alike.
 */
package productstock;

import kotlin.jvm.internal.Intrinsics;

import common.HashCombiner;

import java.math.BigDecimal;
import java.util.List;

public final class ProductStockDetail {
    /**
     * The category is compared through ProductStockCategory.equals and hashed through its name
     * alone, so both rest on the category name.
     */
    public final ProductStockCategory category;
    public final List detailOpenBalance;
    public final long id;
    public final List images;
    public final boolean isCalculateGroupPrice;
    public final boolean isPrintGroupChild;
    public final List itemGroup;
    public final String itemType;
    public final BigDecimal minimumQuantityReorder;
    public final String name;
    public final String noUpc;
    public final String notes;
    public final boolean suspended;
    public final String unit1Name;
    public final BigDecimal unit1Price;
    /**
     * This id is boxed, so unlike id it can be null, and hashCode maps null to 0.
     */
    public final Long unit1Id;
    public final List units;
    public final boolean useWholesalePrice;
    public final BigDecimal vendorPrice;
    public final String vendorUnitName;

    /**
     * unit1Id, images and itemGroup are the only reference parameters not passed to Intrinsics.checkNotNullParameter.
     */
    public ProductStockDetail(long id, String name, String noUpc, String notes, ProductStockCategory category, String itemType, String unit1Name, BigDecimal unit1Price, Long unit1Id, List units, List detailOpenBalance, List images, List itemGroup, boolean isCalculateGroupPrice, boolean isPrintGroupChild, boolean useWholesalePrice, BigDecimal vendorPrice, String vendorUnitName, BigDecimal minimumQuantityReorder, boolean suspended) {
        // All checks run before any field is assigned. A failed check throws, and no object is
        // returned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(noUpc, "noUpc");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(unit1Name, "unit1Name");
        Intrinsics.checkNotNullParameter(unit1Price, "unit1Price");
        Intrinsics.checkNotNullParameter(units, "units");
        Intrinsics.checkNotNullParameter(detailOpenBalance, "detailOpenBalance");
        Intrinsics.checkNotNullParameter(vendorPrice, "vendorPrice");
        Intrinsics.checkNotNullParameter(vendorUnitName, "vendorUnitName");
        Intrinsics.checkNotNullParameter(minimumQuantityReorder, "minimumQuantityReorder");
        // Fields are assigned in parameter order, and each reference is stored as passed.
        this.id = id;
        this.name = name;
        this.noUpc = noUpc;
        this.notes = notes;
        this.category = category;
        this.itemType = itemType;
        this.unit1Name = unit1Name;
        this.unit1Price = unit1Price;
        this.unit1Id = unit1Id;
        this.units = units;
        this.detailOpenBalance = detailOpenBalance;
        this.images = images;
        this.itemGroup = itemGroup;
        this.isCalculateGroupPrice = isCalculateGroupPrice;
        this.isPrintGroupChild = isPrintGroupChild;
        this.useWholesalePrice = useWholesalePrice;
        this.vendorPrice = vendorPrice;
        this.vendorUnitName = vendorUnitName;
        this.minimumQuantityReorder = minimumQuantityReorder;
        this.suspended = suspended;
    }

    /**
     * Two details are equal only when all twenty fields match. The primitive id is checked first,
     * and checking stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProductStockDetail)) {
            return false;
        }
        ProductStockDetail other = (ProductStockDetail) object;
        // id is a primitive long, so it is compared with != rather than through Intrinsics.areEqual.
        if (this.id != other.id) {
            return false;
        }
        // The remaining reference fields are compared through Intrinsics.areEqual, which treats
        // two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noUpc, other.noUpc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, other.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, other.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemType, other.itemType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit1Name, other.unit1Name)) {
            return false;
        }
        // BigDecimal equality includes scale, so a unit price of 1.0 and one of 1.00 make two
        // details unequal. The same holds for vendorPrice and minimumQuantityReorder.
        if (!Intrinsics.areEqual(this.unit1Price, other.unit1Price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit1Id, other.unit1Id)) {
            return false;
        }
        // List fields compare through List.equals, so both the elements and their order must
        // match.
        if (!Intrinsics.areEqual(this.units, other.units)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailOpenBalance, other.detailOpenBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, other.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemGroup, other.itemGroup)) {
            return false;
        }
        // The three pricing flags compare as primitives.
        if (this.isCalculateGroupPrice != other.isCalculateGroupPrice) {
            return false;
        }
        if (this.isPrintGroupChild != other.isPrintGroupChild) {
            return false;
        }
        if (this.useWholesalePrice != other.useWholesalePrice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorPrice, other.vendorPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorUnitName, other.vendorUnitName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimumQuantityReorder, other.minimumQuantityReorder)) {
            return false;
        }
        // suspended is the last field, and it decides the result once all the others match.
        return this.suspended == other.suspended;
    }

    @Override
    public final int hashCode() {
        // The seed is Long.hashCode(id) times 31, so for id 5 it is 5 * 31 = 155. Each
        // HashCombiner call then takes a field, the running total and the multiplier 31, and its
        // result becomes the next running total.
        int hashString = HashCombiner.hashString(this.name, Long.hashCode(this.id) * 31, 31);
        int hashString2 = HashCombiner.hashString(this.noUpc, hashString, 31);
        int hashString3 = HashCombiner.hashString(this.notes, hashString2, 31);
        // The category enters through its name string, so categories with equal names hash alike.
        int hashString4 = HashCombiner.hashString(this.category.name, hashString3, 31);
        int hashString5 = HashCombiner.hashString(this.itemType, hashString4, 31);
        int hashString6 = HashCombiner.hashString(this.unit1Name, hashString5, 31);
        int hashDecimal = HashCombiner.hashDecimal(this.unit1Price, hashString6, 31);
        // A null unit1Id contributes 0 before the multiply by 31.
        int i = (hashDecimal + (this.unit1Id == null ? 0 : this.unit1Id.hashCode())) * 31;
        int hashList = HashCombiner.hashList(this.units, i, 31);
        int hashList2 = HashCombiner.hashList(this.detailOpenBalance, hashList, 31);
        // images and itemGroup are not checked by the constructor, and they are handed to hashList
        // as they are.
        int hashList3 = HashCombiner.hashList(this.images, hashList2, 31);
        // 1231 and 1237 are the hash codes of true and false
        int i2 = (((HashCombiner.hashList(this.itemGroup, hashList3, 31) + (this.isCalculateGroupPrice ? 1231 : 1237)) * 31 + (this.isPrintGroupChild ? 1231 : 1237)) * 31 + (this.useWholesalePrice ? 1231 : 1237)) * 31;
        int hashDecimal2 = HashCombiner.hashDecimal(this.vendorPrice, i2, 31);
        int hashString7 = HashCombiner.hashString(this.vendorUnitName, hashDecimal2, 31);
        // suspended is added last with no trailing multiply. int arithmetic wraps on overflow
        // throughout.
        return HashCombiner.hashDecimal(this.minimumQuantityReorder, hashString7, 31) + (this.suspended ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The lists and the category print through their own toString. The final boolean and the
        // closing parenthesis are passed to HashCombiner, and its result is returned.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ProductStockDetail(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", noUpc=");
        stringBuilder.append(this.noUpc);
        stringBuilder.append(", notes=");
        stringBuilder.append(this.notes);
        stringBuilder.append(", category=");
        stringBuilder.append(this.category);
        stringBuilder.append(", itemType=");
        stringBuilder.append(this.itemType);
        stringBuilder.append(", unit1Name=");
        stringBuilder.append(this.unit1Name);
        stringBuilder.append(", unit1Price=");
        stringBuilder.append(this.unit1Price);
        stringBuilder.append(", unit1Id=");
        stringBuilder.append(this.unit1Id);
        stringBuilder.append(", units=");
        stringBuilder.append(this.units);
        stringBuilder.append(", detailOpenBalance=");
        stringBuilder.append(this.detailOpenBalance);
        stringBuilder.append(", images=");
        stringBuilder.append(this.images);
        stringBuilder.append(", itemGroup=");
        stringBuilder.append(this.itemGroup);
        stringBuilder.append(", isCalculateGroupPrice=");
        stringBuilder.append(this.isCalculateGroupPrice);
        stringBuilder.append(", isPrintGroupChild=");
        stringBuilder.append(this.isPrintGroupChild);
        stringBuilder.append(", useWholesalePrice=");
        stringBuilder.append(this.useWholesalePrice);
        stringBuilder.append(", vendorPrice=");
        stringBuilder.append(this.vendorPrice);
        stringBuilder.append(", vendorUnitName=");
        stringBuilder.append(this.vendorUnitName);
        stringBuilder.append(", minimumQuantityReorder=");
        stringBuilder.append(this.minimumQuantityReorder);
        stringBuilder.append(", suspended=");
        return HashCombiner.appendLastBoolean(stringBuilder, this.suspended, ')');
    }
}
