/*
 * Holds an item's id, price, code and text fields plus five unit slots as an immutable value.
 * Every constructor argument is stored unchecked. equals, hashCode and toString cover all thirteen
 * fields in declaration order. CorrectionDetail folds this class's equals and hashCode into its
 * own, so a change to the fields or to these methods also changes when two correction details
 * match and how they hash.
 */
package app.model2;

import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class ItemDetail {
    public final Long id;
    /**
     * Compared with BigDecimal.equals, so a unitPrice of 10.0 and one of 10.00 make the items
     * unequal.
     */
    public final BigDecimal unitPrice;
    public final String no;
    public final String typeDesc;
    public final String name;
    public final String upcNo;
    public final String type;
    public final String category;
    /**
     * The five unit slots are compared slot by slot, not as a set. The same unit held in unit1 on
     * one side and in unit2 on the other makes two items unequal.
     */
    public final ProductUnitModel unit1;
    public final ProductUnitModel unit2;
    public final ProductUnitModel unit3;
    public final ProductUnitModel unit4;
    public final ProductUnitModel unit5;

    /**
     * Any argument may be null. Nothing is checked or copied here; each reference is stored as
     * given.
     */
    public ItemDetail(Long id, BigDecimal unitPrice, String no, String typeDesc, String name, String upcNo, String type, String category, ProductUnitModel unit1, ProductUnitModel unit2, ProductUnitModel unit3, ProductUnitModel unit4, ProductUnitModel unit5) {
        this.id = id;
        this.unitPrice = unitPrice;
        this.no = no;
        this.typeDesc = typeDesc;
        this.name = name;
        this.upcNo = upcNo;
        this.type = type;
        this.category = category;
        this.unit1 = unit1;
        this.unit2 = unit2;
        this.unit3 = unit3;
        this.unit4 = unit4;
        this.unit5 = unit5;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemDetail)) {
            return false;
        }
        ItemDetail itemDetail = (ItemDetail) other;
        // Intrinsics.areEqual lets a null field match only another null in the same field.
        if (!Intrinsics.areEqual(this.id, itemDetail.id) || !Intrinsics.areEqual(this.unitPrice, itemDetail.unitPrice) || !Intrinsics.areEqual(this.no, itemDetail.no) || !Intrinsics.areEqual(this.typeDesc, itemDetail.typeDesc) || !Intrinsics.areEqual(this.name, itemDetail.name) || !Intrinsics.areEqual(this.upcNo, itemDetail.upcNo) || !Intrinsics.areEqual(this.type, itemDetail.type) || !Intrinsics.areEqual(this.category, itemDetail.category) || !Intrinsics.areEqual(this.unit1, itemDetail.unit1) || !Intrinsics.areEqual(this.unit2, itemDetail.unit2) || !Intrinsics.areEqual(this.unit3, itemDetail.unit3) || !Intrinsics.areEqual(this.unit4, itemDetail.unit4) || !Intrinsics.areEqual(this.unit5, itemDetail.unit5)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        int i = 0;
        // Twelve fields fold in as (total + hash) * 31, counting null as 0, and unit5 is added
        // last without a multiply. An item with every field null hashes to 0. One with only id 2L
        // set gives 2 * 31^12, which wraps around under int overflow.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        BigDecimal unitPrice = this.unitPrice;
        int unitPriceHash = (idHash + (unitPrice == null ? 0 : unitPrice.hashCode())) * 31;
        String no = this.no;
        int noHash = (unitPriceHash + (no == null ? 0 : no.hashCode())) * 31;
        String typeDesc = this.typeDesc;
        int typeDescHash = (noHash + (typeDesc == null ? 0 : typeDesc.hashCode())) * 31;
        String name = this.name;
        int nameHash = (typeDescHash + (name == null ? 0 : name.hashCode())) * 31;
        String upcNo = this.upcNo;
        int upcNoHash = (nameHash + (upcNo == null ? 0 : upcNo.hashCode())) * 31;
        String type = this.type;
        int typeHash = (upcNoHash + (type == null ? 0 : type.hashCode())) * 31;
        String category = this.category;
        int categoryHash = (typeHash + (category == null ? 0 : category.hashCode())) * 31;
        ProductUnitModel unit1 = this.unit1;
        int unit1Hash = (categoryHash + (unit1 == null ? 0 : unit1.hashCode())) * 31;
        ProductUnitModel unit2 = this.unit2;
        int unit2Hash = (unit1Hash + (unit2 == null ? 0 : unit2.hashCode())) * 31;
        ProductUnitModel unit3 = this.unit3;
        int unit3Hash = (unit2Hash + (unit3 == null ? 0 : unit3.hashCode())) * 31;
        ProductUnitModel unit4 = this.unit4;
        int unit4Hash = (unit3Hash + (unit4 == null ? 0 : unit4.hashCode())) * 31;
        ProductUnitModel unit5 = this.unit5;
        if (unit5 != null) {
            i = unit5.hashCode();
        }
        return unit4Hash + i;
    }

    @Override
    public final String toString() {
        // Unlike the other two value classes, this one closes the text itself with ')' and returns
        // StringBuilder.toString.
        StringBuilder sb = new StringBuilder("ItemDetail(id=");
        sb.append(this.id).append(", unitPrice=").append(this.unitPrice).append(", no=").append(this.no).append(", typeDesc=").append(this.typeDesc).append(", name=");
        sb.append(this.name).append(", upcNo=").append(this.upcNo).append(", type=").append(this.type).append(", category=").append(this.category).append(", unit1=").append(this.unit1);
        sb.append(", unit2=").append(this.unit2).append(", unit3=").append(this.unit3);
        sb.append(", unit4=").append(this.unit4).append(", unit5=").append(this.unit5);
        sb.append(')');
        return sb.toString();
    }
}
