/*
 * Parcelable list-row model of a warehouse with a nullable id, a name, a nullable suspended flag,
 * a scrap flag and an optional address. The constructor derives displayName by adding a localized
 * parenthesized suffix on the same line for scrap warehouses. The no-argument constructor builds
 * an empty placeholder. writeToParcel, equals, hashCode and toString use only the five stored
 * inputs.
 */
package warehouse.ui;

import common.HashCombiner;

import app.helpers.UiHelper;

import app.itemreceive.model.MultiTypeParcelCreator;

import app.layout.ModelChecks;

import kotlin.NoWhenBranchMatchedException;

import com.velsalia.mobile.core.appmodule.AppModuleKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProductWarehouseListUiModel implements Parcelable {
    public final Long id;
    public final String name;
    public final String displayName;
    /**
     * Nullable, so an unknown state stays distinct from false through parceling and equality.
     */
    public final Boolean suspended;
    public final boolean scrapWarehouse;
    public final WarehouseAddressUi address;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Long idValue = this.id;
        // Each nullable field gets a 0 or 1 presence marker before its value. When present, the
        // address writes itself inline through its own writeToParcel, so the creator must read it
        // back the same way.
        if (idValue == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(idValue.longValue());
        }
        parcel.writeString(this.name);
        Boolean suspendedValue = this.suspended;
        if (suspendedValue == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(suspendedValue.booleanValue() ? 1 : 0);
        }
        parcel.writeInt(this.scrapWarehouse ? 1 : 0);
        WarehouseAddressUi addressUi = this.address;
        if (addressUi == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            addressUi.writeToParcel(parcel, flags);
        }
    }

    public static final Parcelable.Creator<ProductWarehouseListUiModel> CREATOR = new MultiTypeParcelCreator(10);


    public ProductWarehouseListUiModel(Long id, String name, Boolean suspended, boolean scrapWarehouse, WarehouseAddressUi warehouseAddressUi) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.suspended = suspended;
        this.scrapWarehouse = scrapWarehouse;
        this.address = warehouseAddressUi;
        // Only Boolean.TRUE selects the first string; false and null both select the second.
        String localizedString = UiHelper.getLocalizedString(Intrinsics.areEqual(suspended, Boolean.TRUE) ? 2132019446 : 2132017197);
        Intrinsics.checkNotNull(localizedString);
        // Unlike the detail model, the suffix follows a single space with no line break. The
        // parameter is reassigned after this.name was set, so only displayName carries the suffix.
        if (scrapWarehouse) name = ModelChecks.newBuilderWith(name, " (").append(AppModuleKt.app().getContextLanguage().getString(2132017842)).append(')').toString();
        // exhaustiveness guard, never reached
        else if (scrapWarehouse) throw new NoWhenBranchMatchedException();

        this.displayName = name;
    }

    /**
     * Placeholder with a null id and address, an empty name, and suspended set to false rather
     * than null.
     */
    public ProductWarehouseListUiModel() {
        this(null, "", Boolean.FALSE, false, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductWarehouseListUiModel)) {
            return false;
        }
        ProductWarehouseListUiModel productWarehouseListUiModel = (ProductWarehouseListUiModel) obj;
        if (!Intrinsics.areEqual(this.id, productWarehouseListUiModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, productWarehouseListUiModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suspended, productWarehouseListUiModel.suspended)) {
            return false;
        }
        if (this.scrapWarehouse != productWarehouseListUiModel.scrapWarehouse) {
            return false;
        }
        if (Intrinsics.areEqual(this.address, productWarehouseListUiModel.address)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Long idValue = this.id;
        int result = (idValue == null ? 0 : idValue.hashCode()) * 31;
        result = HashCombiner.combine(this.name, result, 31);
        Boolean suspendedValue = this.suspended;
        // A null suspended flag and a null address each contribute 0. The scrap flag contributes
        // 1231 or 1237, following Boolean.hashCode.
        result = ((result + (suspendedValue == null ? 0 : suspendedValue.hashCode())) * 31 + (this.scrapWarehouse ? 1231 : 1237)) * 31;
        WarehouseAddressUi warehouseAddressUi = this.address;
        return result + (warehouseAddressUi != null ? warehouseAddressUi.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ProductWarehouseListUiModel(id=" + this.id + ", name=" + this.name + ", suspended=" + this.suspended + ", scrapWarehouse=" + this.scrapWarehouse + ", address=" + this.address + ")";
    }
}
