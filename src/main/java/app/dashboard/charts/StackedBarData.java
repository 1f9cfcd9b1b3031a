/*
 * Holds one stacked-bar entry of two BigDecimal values and a label, and carries it between Android
 * components as a Parcelable whose equality compares all three fields.
 */
package app.dashboard.charts;

import android.os.Parcel;
import android.os.Parcelable;

import render.ParcelHelper;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;

public final class StackedBarData implements Parcelable {

    /**
     * A typed view of the shared creator; typeId 0 picks the case that reads back the fields
     * written below.
     */
    public static final Parcelable.Creator<StackedBarData> CREATOR = new ParcelCreator(0);

    public final BigDecimal barDataSet0;

    public final BigDecimal barDataSet1;

    public final String label;

    public StackedBarData(String label, BigDecimal barDataSet0, BigDecimal barDataSet1) {
        this.barDataSet0 = barDataSet0;
        this.barDataSet1 = barDataSet1;
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackedBarData)) {
            return false;
        }
        StackedBarData stackedBarData = (StackedBarData) obj;
        return Intrinsics.areEqual(this.barDataSet0, stackedBarData.barDataSet0) && Intrinsics.areEqual(this.barDataSet1, stackedBarData.barDataSet1) && Intrinsics.areEqual(this.label, stackedBarData.label);
    }

    @Override
    public int hashCode() {
        // Computes (h0 * 31 + h1) * 31 + hl, with 0 for each null. All fields null gives 0, and a
        // label "a" alone gives 97.
        return (this.label == null ? 0 : this.label.hashCode()) + (((this.barDataSet1 == null ? 0 : this.barDataSet1.hashCode()) + ((this.barDataSet0 == null ? 0 : this.barDataSet0.hashCode()) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StackedBarDataSetDomain(data1Value=");
        sb.append(this.barDataSet0);
        sb.append(", data2Value=");
        sb.append(this.barDataSet1);
        sb.append(", label=");
        return ParcelHelper.appendToString(sb, this.label, ')');
    }

    /**
     * The order must stay barDataSet0, barDataSet1, label, the order ParcelCreator case 0 reads
     * them back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeSerializable(this.barDataSet0);
        parcel.writeSerializable(this.barDataSet1);
        parcel.writeString(this.label);
    }
}
