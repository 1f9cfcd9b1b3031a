/*
 * Holds the salesman report filter: a date range, a salesman, an optional title and hour, and the
 * daily and extended-hour flags. It is an immutable value type whose equals and hashCode work
 * field by field. It is Parcelable, so it can travel in a Parcel, and writeToParcel sets the field
 * order that a reader must follow.
 */
package app.report.salesman;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.charts.ParcelCreator;

import app.helpers.UiHelper;

import com.velsalia.mobile.core.repository.report.model.Salesman;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import render.ParcelHelper;

public final class SalesmanReportFilter implements Parcelable {
    public static final Parcelable.Creator<SalesmanReportFilter> CREATOR = new ParcelCreator(3);
    public final LocalDate endDate;
    public final String dateSalesTitle;
    public final Integer hourTime;
    public final boolean isDailyReport;
    public final boolean isExtendedHour;
    public final Salesman salesman;
    public final LocalDate startDate;

    public SalesmanReportFilter(
            LocalDate startDate,
            LocalDate endDate,
            Salesman salesman,
            String dateSalesTitle,
            boolean isDailyReport,
            boolean isExtendedHour,
            Integer hourTime) {
        // startDate, endDate and salesman must be non-null or the constructor throws;
        // dateSalesTitle and hourTime may be null.
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(salesman, "salesman");
        this.startDate = startDate;
        this.endDate = endDate;
        this.salesman = salesman;
        this.dateSalesTitle = dateSalesTitle;
        this.isDailyReport = isDailyReport;
        this.isExtendedHour = isExtendedHour;
        this.hourTime = hourTime;
    }

    @Override
    public final int describeContents() {
        // 0 means no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SalesmanReportFilter)) {
            return false;
        }
        SalesmanReportFilter other = (SalesmanReportFilter) obj;
        // Intrinsics.areEqual handles nulls, so two filters with null titles or null hours are
        // equal on those fields.
        if (!Intrinsics.areEqual(this.startDate, other.startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, other.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salesman, other.salesman)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateSalesTitle, other.dateSalesTitle)) {
            return false;
        }
        if (this.isDailyReport != other.isDailyReport) {
            return false;
        }
        if (this.isExtendedHour != other.isExtendedHour) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hourTime, other.hourTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in every field that equals compares, multiplying by 31 between steps, so
        // equal filters get equal hashes.
        int combineHash =
                ParcelHelper.combineHash(
                        this.endDate,
                        this.startDate.hashCode() * 31,
                        31);
        Salesman salesman = this.salesman;
        int hashCode = (salesman.hashCode() + combineHash) * 31;
        String title = this.dateSalesTitle;
        int result =
                (((hashCode + (title == null ? 0 : title.hashCode())) * 31
                                        + (this.isDailyReport ? 1231 : 1237))
                                * 31
                        + (this.isExtendedHour ? 1231 : 1237))
                        * 31;
        Integer hour = this.hourTime;
        return result + (hour != null ? hour.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExtraDomain(startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", salesman=");
        sb.append(this.salesman);
        sb.append(", dateSalesTitle=");
        sb.append(this.dateSalesTitle);
        sb.append(", isDailyReport=");
        sb.append(this.isDailyReport);
        sb.append(", isExtendedHour=");
        sb.append(this.isExtendedHour);
        sb.append(", hourTime=");
        return UiHelper.appendIntegerAndChar(sb, this.hourTime, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The field order here is the wire format: the start and end dates as Serializable, the
        // salesman as Parcelable, then the title, then each flag as 1 or 0.
        dest.writeSerializable(this.startDate);
        dest.writeSerializable(this.endDate);
        dest.writeParcelable(this.salesman, i);
        dest.writeString(this.dateSalesTitle);
        dest.writeInt(this.isDailyReport ? 1 : 0);
        dest.writeInt(this.isExtendedHour ? 1 : 0);
        Integer hour = this.hourTime;
        // A null hour writes a single 0, while a present hour is written through
        // ParcelHelper.writeTaggedInteger with tag 1, so the leading 0 marks the null case; for
        // example, daily true, extended false and no hour write 1, 0, 0.
        if (hour == null) {
            dest.writeInt(0);
            return;
        }
        ParcelHelper.writeTaggedInteger(dest, 1, hour);
    }
}
