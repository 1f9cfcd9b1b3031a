/*
 * Parcelable value object for an item: an id, a price, six text fields and five unit slots, all
 * nullable because the constructor checks nothing. equals and hashCode use all thirteen fields in
 * declaration order. writeToParcel writes them in that same order for CREATOR, built with 25, to
 * read back, and CorrectionDetailUiModel embeds an item through this writeToParcel.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import render.ParcelHelper;

import salesorder.input.ParcelCreator;

/**
 * UI model of item data with up to five product units.
 */
public final class ItemDetailUiModel implements Parcelable {
    public static final Parcelable.Creator<ItemDetailUiModel> CREATOR = new ParcelCreator(25);
    public final String category;
    public final Long id;
    public final String name;
    public final String no;
    public final String type;
    public final String typeDesc;
    public final BigDecimal unitPrice;
    /**
     * These are five fixed slots rather than a list; an empty slot is null but is still compared,
     * hashed and written.
     */
    public final ProductUnitModel unit1, unit2, unit3, unit4, unit5;
    public final String upcNo;

    /**
     * No argument is checked, so a null is accepted anywhere and each method handles it field by
     * field.
     */
    public ItemDetailUiModel(Long id, BigDecimal unitPrice, String no, String typeDesc, String name, String upcNo, String type, String category, ProductUnitModel unit1, ProductUnitModel unit2, ProductUnitModel unit3, ProductUnitModel unit4, ProductUnitModel unit5) {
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
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemDetailUiModel)) {
            return false;
        }
        ItemDetailUiModel itemDetailUiModel = (ItemDetailUiModel) obj;
        // unitPrice compares with BigDecimal.equals, so prices such as 5.0 and 5.00 make two items
        // unequal.
        return Intrinsics.areEqual(this.id, itemDetailUiModel.id) && Intrinsics.areEqual(this.unitPrice, itemDetailUiModel.unitPrice) && Intrinsics.areEqual(this.no, itemDetailUiModel.no) && Intrinsics.areEqual(this.typeDesc, itemDetailUiModel.typeDesc) && Intrinsics.areEqual(this.name, itemDetailUiModel.name) && Intrinsics.areEqual(this.upcNo, itemDetailUiModel.upcNo) && Intrinsics.areEqual(this.type, itemDetailUiModel.type) && Intrinsics.areEqual(this.category, itemDetailUiModel.category) && Intrinsics.areEqual(this.unit1, itemDetailUiModel.unit1) && Intrinsics.areEqual(this.unit2, itemDetailUiModel.unit2) && Intrinsics.areEqual(this.unit3, itemDetailUiModel.unit3) && Intrinsics.areEqual(this.unit4, itemDetailUiModel.unit4) && Intrinsics.areEqual(this.unit5, itemDetailUiModel.unit5);
    }

    @Override
    public final int hashCode() {
        // This is the same 31-based fold as the other models, with every null counting 0 and int
        // overflow wrapping; when every field is null the result is 0.
        Long id = this.id;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        BigDecimal unitPrice = this.unitPrice;
        int afterUnitPrice = (idHash + (unitPrice == null ? 0 : unitPrice.hashCode())) * 31;
        String no = this.no;
        int afterNo = (afterUnitPrice + (no == null ? 0 : no.hashCode())) * 31;
        String typeDesc = this.typeDesc;
        int afterTypeDesc = (afterNo + (typeDesc == null ? 0 : typeDesc.hashCode())) * 31;
        String name = this.name;
        int afterName = (afterTypeDesc + (name == null ? 0 : name.hashCode())) * 31;
        String upcNo = this.upcNo;
        int afterUpcNo = (afterName + (upcNo == null ? 0 : upcNo.hashCode())) * 31;
        String type = this.type;
        int afterType = (afterUpcNo + (type == null ? 0 : type.hashCode())) * 31;
        String category = this.category;
        int afterCategory = (afterType + (category == null ? 0 : category.hashCode())) * 31;
        ProductUnitModel firstUnit = this.unit1;
        int afterFirstUnit = (afterCategory + (firstUnit == null ? 0 : firstUnit.hashCode())) * 31;
        ProductUnitModel secondUnit = this.unit2;
        int afterSecondUnit = (afterFirstUnit + (secondUnit == null ? 0 : secondUnit.hashCode())) * 31;
        ProductUnitModel thirdUnit = this.unit3;
        int afterThirdUnit = (afterSecondUnit + (thirdUnit == null ? 0 : thirdUnit.hashCode())) * 31;
        ProductUnitModel fourthUnit = this.unit4;
        int afterFourthUnit = (afterThirdUnit + (fourthUnit == null ? 0 : fourthUnit.hashCode())) * 31;
        ProductUnitModel fifthUnit = this.unit5;
        // unit5 is added without a final multiply, so an item whose only non-null field is unit5
        // hashes to exactly unit5.hashCode().
        return afterFourthUnit + (fifthUnit != null ? fifthUnit.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Plain concatenation prints each null field as the text null.
        return "ItemDetailUiModel(id=" + this.id + ", unitPrice=" + this.unitPrice + ", no=" + this.no + ", typeDesc=" + this.typeDesc + ", name=" + this.name + ", upcNo=" + this.upcNo + ", type=" + this.type + ", category=" + this.category + ", unit1=" + this.unit1 + ", unit2=" + this.unit2 + ", unit3=" + this.unit3 + ", unit4=" + this.unit4 + ", unit5=" + this.unit5 + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Only id gets a presence marker: 0 for null, otherwise 1 and the value through
        // ParcelHelper.writeNullableLong. The other fields rely on writeString and
        // writeSerializable.
        Long l = this.id;
        if (l == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeNullableLong(parcel, 1, l);
        }
        parcel.writeSerializable(this.unitPrice);
        parcel.writeString(this.no);
        parcel.writeString(this.typeDesc);
        parcel.writeString(this.name);
        parcel.writeString(this.upcNo);
        parcel.writeString(this.type);
        parcel.writeString(this.category);
        // The five units are written in slot order; the reader must take them back in that order,
        // or values land in the wrong slots.
        parcel.writeSerializable(this.unit1);
        parcel.writeSerializable(this.unit2);
        parcel.writeSerializable(this.unit3);
        parcel.writeSerializable(this.unit4);
        parcel.writeSerializable(this.unit5);
    }
}
