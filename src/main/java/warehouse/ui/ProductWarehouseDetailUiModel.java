/*
 * Immutable, parcelable model for one warehouse's detail screen, holding the address parts,
 * suspension state, and role and user access lists. The constructor rejects null strings and
 * lists, then derives four display fields: a localized suspended label, newline-joined role and
 * user access text, and a display name that gets a localized suffix for scrap warehouses.
 * writeToParcel writes only the twelve constructor inputs, in a fixed order that the shared
 * creator must read back, and none of the derived fields. equals and hashCode likewise use only
 * those twelve inputs.
 */
package warehouse.ui;

import common.HashCombiner;

import app.helpers.UiHelper;

import app.itemreceive.model.MultiTypeParcelCreator;

import app.layout.ModelChecks;

import app.stock.adjust.ProductLambda;

import kotlin.NoWhenBranchMatchedException;

import com.velsalia.mobile.core.appmodule.AppModuleKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.CollectionsKt;

import render.ParcelHelper;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class ProductWarehouseDetailUiModel implements Parcelable {
    public final Long id;
    public final String name;
    public final String displayName;
    public final String street;
    public final String city;
    public final String province;
    public final String zipCode;
    public final String country;
    public final boolean suspended;
    public final String suspendedLabel;
    public final List useUserRoleAccessList;
    public final String userRoleAccessText;
    public final List useUserAccessList;
    public final String userAccessText;
    public final boolean usedAllUser;
    public final boolean scrapWarehouse;


    /**
     * The id may be null. The name, the address parts and both lists must be non-null, or the
     * checks throw before any field is assigned.
     */
    public ProductWarehouseDetailUiModel(Long id, String name, String street, String city, String province, String zipCode, String country, boolean suspended, List useUserRoleAccessList, List useUserAccessList, boolean usedAllUser, boolean scrapWarehouse) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(zipCode, "zipCode");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(useUserRoleAccessList, "useUserRoleAccessList");
        Intrinsics.checkNotNullParameter(useUserAccessList, "useUserAccessList");
        this.id = id;
        this.name = name;
        this.street = street;
        this.city = city;
        this.province = province;
        this.zipCode = zipCode;
        this.country = country;
        this.suspended = suspended;
        this.useUserRoleAccessList = useUserRoleAccessList;
        this.useUserAccessList = useUserAccessList;
        this.usedAllUser = usedAllUser;
        this.scrapWarehouse = scrapWarehouse;
        // The label is chosen by the suspended flag and must resolve to a non-null string, or
        // checkNotNull throws.
        String localizedString = UiHelper.getLocalizedString(suspended ? 2132019451 : 2132018608);
        Intrinsics.checkNotNull(localizedString);
        this.suspendedLabel = localizedString;
        // Each list element is mapped to text by a ProductLambda and joined one per line with no
        // prefix or postfix. A limit of -1 turns off truncation, and an empty list gives an empty
        // string.
        this.userRoleAccessText = CollectionsKt.joinToString(useUserRoleAccessList, "\n", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ProductLambda(12));
        String joinToString = CollectionsKt.joinToString(useUserAccessList, "\n", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ProductLambda(13));
        // When usedAllUser is true, a localized string replaces the joined user list whatever it
        // contains.
        joinToString = usedAllUser ? UiHelper.getLocalizedString(2132020402) : joinToString;
        Intrinsics.checkNotNull(joinToString);
        this.userAccessText = joinToString;
        // For scrap warehouses the parameter is rebuilt as the name, a space, a line break and the
        // localized suffix in parentheses. this.name was already assigned, so only displayName
        // carries the suffix.
        if (scrapWarehouse) name = ModelChecks.newBuilderWith(name, " \n(").append(AppModuleKt.app().getContextLanguage().getString(2132017842)).append(')').toString();
        // exhaustiveness guard, never reached
        else if (scrapWarehouse) throw new NoWhenBranchMatchedException();

        this.displayName = name;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The nullable id is written as a 0 or 1 presence marker, followed by the long only when
        // present. The reader must check the marker before reading a long.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Long idValue = this.id;
        if (idValue == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(idValue.longValue());
        }
        parcel.writeString(this.name);
        parcel.writeString(this.street);
        parcel.writeString(this.city);
        parcel.writeString(this.province);
        parcel.writeString(this.zipCode);
        parcel.writeString(this.country);
        // Booleans are written as the ints 1 or 0.
        parcel.writeInt(this.suspended ? 1 : 0);
        // The helper's returned iterator drives the per-element writes. Each element is cast to
        // Serializable, so an element that is not serializable throws ClassCastException.
        Iterator roleIterator = ParcelHelper.writeSizeAndIterate(this.useUserRoleAccessList, parcel);
        while (roleIterator.hasNext()) {
            parcel.writeSerializable((Serializable) roleIterator.next());
        }
        Iterator userIterator = ParcelHelper.writeSizeAndIterate(this.useUserAccessList, parcel);
        while (userIterator.hasNext()) {
            parcel.writeSerializable((Serializable) userIterator.next());
        }
        parcel.writeInt(this.usedAllUser ? 1 : 0);
        parcel.writeInt(this.scrapWarehouse ? 1 : 0);
    }

    /**
     * The shared creator built with this argument must read the values in exactly the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<ProductWarehouseDetailUiModel> CREATOR = new MultiTypeParcelCreator(9);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductWarehouseDetailUiModel)) {
            return false;
        }
        ProductWarehouseDetailUiModel productWarehouseDetailUiModel = (ProductWarehouseDetailUiModel) obj;
        // The lists are compared with their own equals, which for a List means the same elements
        // in the same order.
        if (!Intrinsics.areEqual(this.id, productWarehouseDetailUiModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, productWarehouseDetailUiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street, productWarehouseDetailUiModel.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, productWarehouseDetailUiModel.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.province, productWarehouseDetailUiModel.province)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipCode, productWarehouseDetailUiModel.zipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, productWarehouseDetailUiModel.country) || this.suspended != productWarehouseDetailUiModel.suspended || !Intrinsics.areEqual(this.useUserRoleAccessList, productWarehouseDetailUiModel.useUserRoleAccessList) || !Intrinsics.areEqual(this.useUserAccessList, productWarehouseDetailUiModel.useUserAccessList) || this.usedAllUser != productWarehouseDetailUiModel.usedAllUser) {
            return false;
        }
        if (this.scrapWarehouse != productWarehouseDetailUiModel.scrapWarehouse) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long idValue = this.id;
        // Uses the standard 31-multiplier chain over the fields that equals compares. A null id
        // contributes 0, and booleans contribute 1231 or 1237, the same values as
        // Boolean.hashCode.
        int result = (idValue == null ? 0 : idValue.hashCode()) * 31;
        result = HashCombiner.combine(this.name, result, 31);
        result = HashCombiner.combine(this.street, result, 31);
        result = HashCombiner.combine(this.city, result, 31);
        result = HashCombiner.combine(this.province, result, 31);
        result = HashCombiner.combine(this.zipCode, result, 31);
        // The boolean term is added after the country step and the sum is multiplied by 31. The
        // field order stays the same as in equals, so equal objects hash equally.
        result = (HashCombiner.combine(this.country, result, 31) + (this.suspended ? 1231 : 1237)) * 31;
        result = HashCombiner.combineList(this.useUserRoleAccessList, result, 31);
        return (HashCombiner.combineList(this.useUserAccessList, result, 31) + (this.usedAllUser ? 1231 : 1237)) * 31 + (this.scrapWarehouse ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Prints the twelve inputs only, not the derived display fields.
        StringBuilder builder = new StringBuilder("ProductWarehouseDetailUiModel(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", street=");
        builder.append(street);
        builder.append(", city=");
        builder.append(city);
        builder.append(", province=");
        builder.append(province);
        builder.append(", zipCode=");
        builder.append(zipCode);
        builder.append(", country=");
        builder.append(country);
        builder.append(", suspended=");
        builder.append(suspended);
        builder.append(", useUserRoleAccessList=");
        builder.append(useUserRoleAccessList);
        builder.append(", useUserAccessList=");
        builder.append(useUserAccessList);
        builder.append(", usedAllUser=");
        builder.append(usedAllUser);
        builder.append(", scrapWarehouse=");
        return HashCombiner.appendAndClose(builder, scrapWarehouse, ')');
    }
}
