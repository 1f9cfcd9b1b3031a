/*
 * Immutable Parcelable holder for a detail view's data: product name, total, status color,
 * background percentage, child rows, total percentage and a widget id. equals, hashCode and
 * toString all cover the same seven fields, so two instances with equal fields are interchangeable
 * as keys. writeToParcel writes the fields in declaration order, handing the child list to
 * ParcelHelper and letting each child write itself. Reading goes through a shared
 * ModelParcelCreator built with 8, and Parcel reads must follow this exact write order.
 */
package app.hpp.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.hpp.domain.models.HppListChildModel;

import common.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import app.parcel2.ModelParcelCreator;

import render.ParcelHelper;


import java.util.Iterator;
import java.util.List;

public final class HppDetailDomain implements Parcelable {
    public static final Parcelable.Creator<HppDetailDomain> CREATOR = new ModelParcelCreator(8);
    public final String productName;
    public final String total;
    public final int statusColor;
    public final int backgroundPercentage;
    public final List<HppListChildModel> itemChild;
    public final String totalPercentage;
    public final long widgetId;

    public HppDetailDomain(String productName, String total, int statusColor, int backgroundPercentage, List<HppListChildModel> itemChild, String totalPercentage, long widgetId) {
        // Only itemChild is rejected when null; the three strings may be null, which equals
        // handles through areEqual and hashCode handles by counting a null string as 0.
        Intrinsics.checkNotNullParameter(itemChild, "itemChild");
        this.productName = productName;
        this.total = total;
        this.statusColor = statusColor;
        this.backgroundPercentage = backgroundPercentage;
        this.itemChild = itemChild;
        this.totalPercentage = totalPercentage;
        this.widgetId = widgetId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HppDetailDomain)) {
            return false;
        }
        HppDetailDomain hppDetailDomain = (HppDetailDomain) other;
        String str = this.productName;
        String str2 = hppDetailDomain.productName;
        if (!Intrinsics.areEqual(str, str2) || !Intrinsics.areEqual(this.total, hppDetailDomain.total) || this.statusColor != hppDetailDomain.statusColor || this.backgroundPercentage != hppDetailDomain.backgroundPercentage || !Intrinsics.areEqual(this.itemChild, hppDetailDomain.itemChild) || !Intrinsics.areEqual(this.totalPercentage, hppDetailDomain.totalPercentage)) {
            return false;
        }
        return this.widgetId == hppDetailDomain.widgetId;
    }

    @Override
    public final int hashCode() {
        String str = this.productName;
        int productHash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.total;
        // Fields fold in as h = h * 31 + fieldHash. Example with both strings null, statusColor 2
        // and backgroundPercentage 5: productHash 0, colorHash ((0 + 0) * 31 + 2) * 31 = 62, and
        // the seed given to HashCombiner is (62 + 5) * 31 = 2077.
        int colorHash = (((productHash + (str2 == null ? 0 : str2.hashCode())) * 31) + this.statusColor) * 31;
        int backgroundHash = this.backgroundPercentage;
        int itemsHash = HashCombiner.combine(this.itemChild, (colorHash + backgroundHash) * 31, 31);
        String str3 = this.totalPercentage;
        int percentageHash = str3 == null ? 0 : str3.hashCode();
        long j = this.widgetId;
        // The long id is reduced to an int by XORing its high and low 32-bit halves, as
        // Long.hashCode does; an id of 1 contributes 1.
        return ((itemsHash + percentageHash) * 31) + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HppDetailDomain(productName=");
        sb.append(this.productName);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", statusColor=");
        sb.append(this.statusColor);
        sb.append(", backgroundPercentage=");
        sb.append(this.backgroundPercentage);
        sb.append(", itemChild=");
        sb.append(this.itemChild);
        sb.append(", totalPercentage=");
        sb.append(this.totalPercentage);
        sb.append(", widgetId=");
        sb.append(this.widgetId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.productName);
        parcel.writeString(this.total);
        parcel.writeInt(this.statusColor);
        parcel.writeInt(this.backgroundPercentage);
        // Children are written between backgroundPercentage and totalPercentage in list order,
        // using the iterator ParcelHelper returns, so a reader must take them at that position.
        Iterator it = ParcelHelper.writeListAndIterate(this.itemChild, parcel);
        while (it.hasNext()) {
            ((HppListChildModel) it.next()).writeToParcel(parcel, flags);
        }
        parcel.writeString(this.totalPercentage);
        parcel.writeLong(this.widgetId);
    }
}
