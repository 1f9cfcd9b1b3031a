/*
 * Immutable Parcelable value that carries an item's history figures (prices, cost of goods, type,
 * status and two display ints) into a bottom sheet. The constructor rejects null for five of the
 * string fields. writeToParcel flattens all twelve fields in a fixed order for the shared CREATOR
 * to rebuild. equals, hashCode and toString cover the same twelve fields, and calculateSummary and
 * calculateTrend are the only derived reads.
 */
package app.itemhistory;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.ModelParcelCreator;
import kotlin.jvm.internal.Intrinsics;
import render.ParcelHelper;
import common.HashCombiner;

public final class ItemHistoryBottomSheetDomain implements Parcelable {
    /**
     * Nullable, like widgetId. In the parcel a null is written as the single int 0, and any other
     * value goes through ParcelHelper.writeOptionalLong with 1 as its marker argument.
     */
    public final Long itemId;
    public final Long widgetId;
    public final String productName;
    public final int statusColor;
    public final String unitPrice;
    public final String cogsOfUnitSales;
    public final String purchaseCost;
    public final String itemType;
    public final String cogsPersentage;
    public final int backgroundPercentage;
    public final String status;
    public final String unitName;

    /**
     * Shared creator picked by index 9. Whatever it reads must follow the field order of
     * writeToParcel, so adding or reordering a field means changing both sides.
     */
    public static final Creator<ItemHistoryBottomSheetDomain> CREATOR = new ModelParcelCreator(9);

    /**
     * The parameter order differs from the field order: statusColor and backgroundPercentage come
     * after cogsPersentage, so positional callers must follow this list. unitPrice,
     * cogsOfUnitSales, purchaseCost, itemType and status throw on null, while itemId, widgetId,
     * productName, cogsPersentage and unitName may be null.
     */
    public ItemHistoryBottomSheetDomain(Long itemId, Long widgetId, String productName, String unitPrice, String cogsOfUnitSales, String purchaseCost, String itemType, String cogsPersentage, int statusColor, int backgroundPercentage, String status, String unitName) {
        Intrinsics.checkNotNullParameter(unitPrice, "unitPrice");
        Intrinsics.checkNotNullParameter(cogsOfUnitSales, "cogsOfUnitSales");
        Intrinsics.checkNotNullParameter(purchaseCost, "purchaseCost");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(status, "status");
        this.itemId = itemId;
        this.widgetId = widgetId;
        this.productName = productName;
        this.unitPrice = unitPrice;
        this.cogsOfUnitSales = cogsOfUnitSales;
        this.purchaseCost = purchaseCost;
        this.itemType = itemType;
        this.cogsPersentage = cogsPersentage;
        this.statusColor = statusColor;
        this.backgroundPercentage = backgroundPercentage;
        this.status = status;
        this.unitName = unitName;
    }

    /**
     * True when the item has a COGS percentage: the sheet then shows it with the cost details,
     * else only the plain percentage line.
     */
    public final boolean calculateSummary() {
        // An empty string counts the same as null, so "" gives false and "12%" gives true.
        return this.cogsPersentage != null && !this.cogsPersentage.isEmpty();
    }

    /** The COGS status (its trend) that the sheet shows under the name. */
    public final String calculateTrend() {
        // Returns the field unchanged; it cannot be null because the constructor checks it.
        return this.status;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. The two ints follow cogsPersentage, just as in the
     * constructor's parameter list.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Long itemId = this.itemId;
        // A null id writes only the 0 marker, so a reader must check that int before reading a
        // long.
        if (itemId == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeOptionalLong(parcel, 1, itemId);
        }
        Long widgetId = this.widgetId;
        if (widgetId == null) {
            parcel.writeInt(0);
        } else {
            ParcelHelper.writeOptionalLong(parcel, 1, widgetId);
        }
        parcel.writeString(this.productName);
        parcel.writeString(this.unitPrice);
        parcel.writeString(this.cogsOfUnitSales);
        parcel.writeString(this.purchaseCost);
        parcel.writeString(this.itemType);
        parcel.writeString(this.cogsPersentage);
        parcel.writeInt(this.statusColor);
        parcel.writeInt(this.backgroundPercentage);
        parcel.writeString(this.status);
        parcel.writeString(this.unitName);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemHistoryBottomSheetDomain)) {
            return false;
        }
        ItemHistoryBottomSheetDomain itemHistoryBottomSheetDomain = (ItemHistoryBottomSheetDomain) obj;
        // Compares all twelve fields. Intrinsics.areEqual treats two nulls as equal, and the two
        // ints are compared by value.
        if (!Intrinsics.areEqual(this.itemId, itemHistoryBottomSheetDomain.itemId) || !Intrinsics.areEqual(this.widgetId, itemHistoryBottomSheetDomain.widgetId) || !Intrinsics.areEqual(this.productName, itemHistoryBottomSheetDomain.productName) || !Intrinsics.areEqual(this.unitPrice, itemHistoryBottomSheetDomain.unitPrice) || !Intrinsics.areEqual(this.cogsOfUnitSales, itemHistoryBottomSheetDomain.cogsOfUnitSales) || !Intrinsics.areEqual(this.purchaseCost, itemHistoryBottomSheetDomain.purchaseCost) || !Intrinsics.areEqual(this.itemType, itemHistoryBottomSheetDomain.itemType) || !Intrinsics.areEqual(this.cogsPersentage, itemHistoryBottomSheetDomain.cogsPersentage) || this.statusColor != itemHistoryBottomSheetDomain.statusColor || this.backgroundPercentage != itemHistoryBottomSheetDomain.backgroundPercentage || !Intrinsics.areEqual(this.status, itemHistoryBottomSheetDomain.status) || !Intrinsics.areEqual(this.unitName, itemHistoryBottomSheetDomain.unitName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Long itemId = this.itemId;
        // A 31-multiplier fold over the fields in the same order that equals compares them; a null
        // field adds 0 on the inline steps.
        int result = (itemId == null ? 0 : itemId.hashCode()) * 31;
        Long widgetId = this.widgetId;
        result = (result + (widgetId == null ? 0 : widgetId.hashCode())) * 31;
        String productName = this.productName;
        result = (result + (productName == null ? 0 : productName.hashCode())) * 31;
        result = HashCombiner.combine(this.unitPrice, result, 31);
        result = HashCombiner.combine(this.cogsOfUnitSales, result, 31);
        result = HashCombiner.combine(this.purchaseCost, result, 31);
        result = HashCombiner.combine(this.itemType, result, 31);
        String cogsPersentage = this.cogsPersentage;
        // Folds four steps at once. With result 0, a null cogsPersentage, statusColor 2 and
        // backgroundPercentage 5, it gives ((0*31 + 2)*31 + 5)*31 = 2077.
        result = (((result + (cogsPersentage == null ? 0 : cogsPersentage.hashCode())) * 31 + this.statusColor) * 31 + this.backgroundPercentage) * 31;
        result = HashCombiner.combine(this.status, result, 31);
        String unitName = this.unitName;
        // The last field is added without a final multiply, which closes the fold.
        return result + (unitName != null ? unitName.hashCode() : 0);
    }

    public String toString() {
        // Lists every field as name=value in constructor order; StringBuilder.append prints a null
        // as "null".
        StringBuilder sb = new StringBuilder("ItemHistoryBottomSheetDomain(itemId=");
        sb.append(this.itemId);
        sb.append(", widgetId=");
        sb.append(this.widgetId);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", unitPrice=");
        sb.append(this.unitPrice);
        sb.append(", cogsOfUnitSales=");
        sb.append(this.cogsOfUnitSales);
        sb.append(", purchaseCost=");
        sb.append(this.purchaseCost);
        sb.append(", itemType=");
        sb.append(this.itemType);
        sb.append(", cogsPersentage=");
        sb.append(this.cogsPersentage);
        sb.append(", statusColor=");
        sb.append(this.statusColor);
        sb.append(", backgroundPercentage=");
        sb.append(this.backgroundPercentage);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", unitName=");
        sb.append(this.unitName);
        sb.append(')');
        return sb.toString();
    }
}
