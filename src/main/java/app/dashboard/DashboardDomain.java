/*
 * Holds the display values for one dashboard entry (three text colour ids, a logo URL, a
 * status-and-date string, an alias and a background image id) and passes them between Android
 * components as a Parcelable. Construction rejects null strings, and equals, hashCode and toString
 * cover all seven fields. writeToParcel writes the fields in a fixed order, and the CREATOR must
 * read them back in that same order, so a change on one side needs the same change on the other.
 */
package app.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import common.GeneralHelper;

import app.parcel.creators.ModelCreator;

import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardDomain implements Parcelable {
    /**
     * The Parcelable contract requires this public static CREATOR; here it is a ModelCreator built
     * with argument 12.
     */
    public static final Creator<DashboardDomain> CREATOR = new ModelCreator(12);
    public final String alias;
    public final int bgImage;
    public final String logoUrl;
    public final String statusAndDate;
    public final int textColorId;
    public final int textSortNameColorId;
    public final int textStatusBgColorId;

    /**
     * Arguments come in a different order from the parcel layout, so anything that rebuilds from a
     * parcel through this constructor must reorder them. The three strings throw if null; the ints
     * are not checked.
     */
    public DashboardDomain(String logoUrl, String statusAndDate, int textColorId, int textSortNameColorId, int textStatusBgColorId, int bgImage, String alias) {
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(statusAndDate, "statusAndDate");
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.textColorId = textColorId;
        this.textSortNameColorId = textSortNameColorId;
        this.textStatusBgColorId = textStatusBgColorId;
        this.logoUrl = logoUrl;
        this.statusAndDate = statusAndDate;
        this.alias = alias;
        this.bgImage = bgImage;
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
        if (!(obj instanceof DashboardDomain)) {
            return false;
        }
        DashboardDomain dashboardDomain = (DashboardDomain) obj;
        // Ints compare by value and strings through Intrinsics.areEqual, which also treats two
        // nulls as equal.
        if (this.textColorId != dashboardDomain.textColorId || this.textSortNameColorId != dashboardDomain.textSortNameColorId || this.textStatusBgColorId != dashboardDomain.textStatusBgColorId || !Intrinsics.areEqual(this.logoUrl, dashboardDomain.logoUrl) || !Intrinsics.areEqual(this.statusAndDate, dashboardDomain.statusAndDate) || !Intrinsics.areEqual(this.alias, dashboardDomain.alias) || this.bgImage != dashboardDomain.bgImage) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the colour ids first, then logoUrl, statusAndDate and alias, and adds bgImage last
        // without multiplying. Example: colour ids 1, 2 and 3 give a seed of ((1*31+2)*31+3)*31 =
        // 31806 before logoUrl is combined.
        return HashCombiner.combine(this.alias, HashCombiner.combine(this.statusAndDate, HashCombiner.combine(this.logoUrl, ((((this.textColorId * 31) + this.textSortNameColorId) * 31) + this.textStatusBgColorId) * 31, 31), 31), 31) + this.bgImage;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DashboardDomain(textColorId=");
        sb.append(this.textColorId);
        sb.append(", textSortNameColorId=");
        sb.append(this.textSortNameColorId);
        sb.append(", textStatusBgColorId=");
        sb.append(this.textStatusBgColorId);
        sb.append(", logoUrl=");
        sb.append(this.logoUrl);
        sb.append(", statusAndDate=");
        sb.append(this.statusAndDate);
        sb.append(", alias=");
        sb.append(this.alias);
        sb.append(", bgImage=");
        return GeneralHelper.appendIntAndChar(sb, this.bgImage, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // This order is the parcel layout: three ints, three strings, then bgImage.
        parcel.writeInt(this.textColorId);
        parcel.writeInt(this.textSortNameColorId);
        parcel.writeInt(this.textStatusBgColorId);
        parcel.writeString(this.logoUrl);
        parcel.writeString(this.statusAndDate);
        parcel.writeString(this.alias);
        parcel.writeInt(this.bgImage);
    }
}
