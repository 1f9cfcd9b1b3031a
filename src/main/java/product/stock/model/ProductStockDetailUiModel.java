/*
 * Holds one product's stock detail as an immutable value with Kotlin data-class style equals,
 * hashCode and toString over all 21 instance fields. Class loading first reads three item-type
 * labels from string resources, then builds EMPTY from the first of them. Equality is field by
 * field, and BigDecimal fields compare with equals, which also weighs scale.
 */
package product.stock.model;

import common.HashCombiner;

import kotlin.collections.EmptyList;

import render.StringResourcesKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import productstock.ProductStockCategory;

import java.math.BigDecimal;
import java.util.List;

public final class ProductStockDetailUiModel {
    /**
     * The same three strings as itemTypeName1, itemTypeName2 and itemTypeName3, in that order.
     */
    public static final List itemTypeLabels;
    public static final String itemTypeName1;
    public static final String itemTypeName2;
    public static final String itemTypeName3;
    /**
     * Placeholder before real data: id -1, empty text, a category with an empty name, itemType set
     * to the first label, null unit1Id, empty lists and zero amounts. isPrintGroupChild is true
     * and every other flag is false.
     */
    public static final ProductStockDetailUiModel EMPTY;
    /**
     * Only its name field takes part in hashCode, while equals compares the whole category object.
     */
    public final ProductStockCategory category;
    public final List detailOpenBalance;
    public final boolean isCalculateGroupPrice;
    public final boolean isPrintGroupChild;
    public final List images;
    /**
     * EMPTY stores the first label text here, so it matches the first entry of itemTypeLabels.
     */
    public final String itemType;
    public final List itemGroup;
    public final long id;
    public final BigDecimal minimumQuantityReorder;
    public final String name;
    public final String noUpc;
    public final String notes;
    public final boolean stockManageable;
    public final String unit1Name;
    public final BigDecimal unit1Price;
    /**
     * Nullable and never checked; EMPTY holds null here, and hashCode counts null as 0.
     */
    public final Long unit1Id;
    /**
     * This list and the images and itemGroup lists are not null-checked by the constructor, unlike
     * detailOpenBalance.
     */
    public final List units;
    public final boolean useWholesalePrice;
    public final BigDecimal vendorPrice;
    public final String vendorUnitName;
    /**
     * Last in the constructor, equals and hashCode; hashCode adds it without a following multiply
     * by 31.
     */
    public final boolean suspended;

    static {
        // Resolved once at class load; the static fields keep this text for the life of the
        // process.
        String firstLabel = StringResourcesKt.getStringResource(2132018705, "getString(...)");
        itemTypeName1 = firstLabel;
        String secondLabel = StringResourcesKt.getStringResource(2132018787, "getString(...)");
        itemTypeName2 = secondLabel;
        String thirdLabel = StringResourcesKt.getStringResource(2132018706, "getString(...)");
        itemTypeName3 = thirdLabel;
        itemTypeLabels = CollectionsKt.listOf(new String[]{firstLabel, secondLabel, thirdLabel});
        ProductStockCategory productStockCategory = new ProductStockCategory("");
        BigDecimal bigDecimal = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "ZERO");
        EmptyList emptyList = EmptyList.INSTANCE;
        // Arguments follow constructor order, so each value's position decides its field; for
        // example the bigDecimal right after the empty unit1Name string becomes unit1Price.
        EMPTY = new ProductStockDetailUiModel(-1L, "", "", "", productStockCategory, firstLabel, false, "", bigDecimal, null, emptyList, emptyList, emptyList, emptyList, false, true, false, bigDecimal, "", bigDecimal, false);
    }

    /**
     * Fails at once on null for the eleven text, category, amount and detailOpenBalance parameters
     * that are checked; unit1Id, units, images and itemGroup may be null.
     */
    public ProductStockDetailUiModel(long id, String name, String noUpc, String notes, ProductStockCategory category, String itemType, boolean stockManageable, String unit1Name, BigDecimal unit1Price, Long unit1Id, List units, List detailOpenBalance, List images, List itemGroup, boolean isCalculateGroupPrice, boolean isPrintGroupChild, boolean useWholesalePrice, BigDecimal vendorPrice, String vendorUnitName, BigDecimal minimumQuantityReorder, boolean suspended) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(noUpc, "noUpc");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(unit1Name, "unit1Name");
        Intrinsics.checkNotNullParameter(unit1Price, "unit1Price");
        Intrinsics.checkNotNullParameter(detailOpenBalance, "detailOpenBalance");
        Intrinsics.checkNotNullParameter(vendorPrice, "vendorPrice");
        Intrinsics.checkNotNullParameter(vendorUnitName, "vendorUnitName");
        Intrinsics.checkNotNullParameter(minimumQuantityReorder, "minimumQuantityReorder");
        this.id = id;
        this.name = name;
        this.noUpc = noUpc;
        this.notes = notes;
        this.category = category;
        this.itemType = itemType;
        this.stockManageable = stockManageable;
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
     * Checks fields in constructor order and stops at the first difference. Amounts use
     * BigDecimal.equals, so a unit1Price of 1.0 differs from 1.00 even though they are numerically
     * the same.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductStockDetailUiModel)) {
            return false;
        }
        ProductStockDetailUiModel productStockDetailUiModel = (ProductStockDetailUiModel) obj;
        if (this.id != productStockDetailUiModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, productStockDetailUiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noUpc, productStockDetailUiModel.noUpc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, productStockDetailUiModel.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, productStockDetailUiModel.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemType, productStockDetailUiModel.itemType)) {
            return false;
        }
        if (this.stockManageable != productStockDetailUiModel.stockManageable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit1Name, productStockDetailUiModel.unit1Name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit1Price, productStockDetailUiModel.unit1Price)) {
            return false;
        }
        // Primitive fields are compared with != directly, while the boxed unit1Id goes through
        // Intrinsics.areEqual, so two null ids count as equal.
        if (!Intrinsics.areEqual(this.unit1Id, productStockDetailUiModel.unit1Id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.units, productStockDetailUiModel.units)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailOpenBalance, productStockDetailUiModel.detailOpenBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, productStockDetailUiModel.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemGroup, productStockDetailUiModel.itemGroup)) {
            return false;
        }
        if (this.isCalculateGroupPrice != productStockDetailUiModel.isCalculateGroupPrice) {
            return false;
        }
        if (this.isPrintGroupChild != productStockDetailUiModel.isPrintGroupChild) {
            return false;
        }
        if (this.useWholesalePrice != productStockDetailUiModel.useWholesalePrice) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorPrice, productStockDetailUiModel.vendorPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorUnitName, productStockDetailUiModel.vendorUnitName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimumQuantityReorder, productStockDetailUiModel.minimumQuantityReorder)) {
            return false;
        }
        return this.suspended == productStockDetailUiModel.suspended;
    }

    /**
     * Follows the data-class recipe: the running value is multiplied by 31 at each step, booleans
     * add 1231 or 1237, and a null unit1Id adds 0. The long id is folded as its high and low
     * halves XORed, so id 4294967301 (2^32 + 5) starts the chain at 5 ^ 1 = 4.
     */
    @Override
    public final int hashCode() {
        long id = this.id;
        // First half of the chain, from id through unit1Price; the chain then continues from this
        // value after adding unit1Id.
        int partialHash = HashCombiner.combineDecimalHash(this.unit1Price, HashCombiner.combineStringHash(this.unit1Name, (HashCombiner.combineStringHash(this.itemType, HashCombiner.combineStringHash(this.category.name, HashCombiner.combineStringHash(this.notes, HashCombiner.combineStringHash(this.noUpc, HashCombiner.combineStringHash(this.name, ((int) (id ^ (id >>> 32))) * 31, 31), 31), 31), 31), 31) + (this.stockManageable ? 1231 : 1237)) * 31, 31), 31);
        Long unitId = this.unit1Id;
        // Resumes with unit1Id, the four lists, the three group and price flags, the vendor fields
        // and the minimum quantity, then adds suspended last.
        return HashCombiner.combineDecimalHash(this.minimumQuantityReorder, HashCombiner.combineStringHash(this.vendorUnitName, HashCombiner.combineDecimalHash(this.vendorPrice, (((((HashCombiner.combineListHash(this.itemGroup, HashCombiner.combineListHash(this.images, HashCombiner.combineListHash(this.detailOpenBalance, HashCombiner.combineListHash(this.units, (partialHash + (unitId == null ? 0 : unitId.hashCode())) * 31, 31), 31), 31), 31) + (this.isCalculateGroupPrice ? 1231 : 1237)) * 31) + (this.isPrintGroupChild ? 1231 : 1237)) * 31) + (this.useWholesalePrice ? 1231 : 1237)) * 31, 31), 31), 31) + (this.suspended ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in constructor order; suspended and the closing
        // parenthesis are appended by HashCombiner.closeWithBoolean.
        StringBuilder builder = new StringBuilder("ProductStockDetailUiModel(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", noUpc=");
        builder.append(this.noUpc);
        builder.append(", notes=");
        builder.append(this.notes);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", itemType=");
        builder.append(this.itemType);
        builder.append(", stockManageable=");
        builder.append(this.stockManageable);
        builder.append(", unit1Name=");
        builder.append(this.unit1Name);
        builder.append(", unit1Price=");
        builder.append(this.unit1Price);
        builder.append(", unit1Id=");
        builder.append(this.unit1Id);
        builder.append(", units=");
        builder.append(this.units);
        builder.append(", detailOpenBalance=");
        builder.append(this.detailOpenBalance);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", itemGroup=");
        builder.append(this.itemGroup);
        builder.append(", isCalculateGroupPrice=");
        builder.append(this.isCalculateGroupPrice);
        builder.append(", isPrintGroupChild=");
        builder.append(this.isPrintGroupChild);
        builder.append(", useWholesalePrice=");
        builder.append(this.useWholesalePrice);
        builder.append(", vendorPrice=");
        builder.append(this.vendorPrice);
        builder.append(", vendorUnitName=");
        builder.append(this.vendorUnitName);
        builder.append(", minimumQuantityReorder=");
        builder.append(this.minimumQuantityReorder);
        builder.append(", suspended=");
        return HashCombiner.closeWithBoolean(builder, this.suspended, ')');
    }
}
