/*
 * Immutable Parcelable holder for the arguments of a branch report: a branch, a header string, an
 * optional list of branch data, the selected filter and optional custom start and end dates. The
 * constructor rejects a null branch, header or filter, while branchData and both dates may be
 * null. equals and hashCode cover all six fields, so two instances built from the same values
 * compare equal. writeToParcel emits the fields in a fixed order, and the CREATOR built in the
 * static block has to read them back in that same order.
 */
package app.branchreport;

import common.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import render.ParcelHelper;

import app.dashboard.charts.ParcelCreator;

import java.util.Iterator;
import java.util.List;

import org.threeten.bp.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class BranchReportArgs implements Parcelable
{
    /**
     * Rebuilds instances from a Parcel; it is a ParcelCreator given the selector 1 and must
     * consume the branch, header, list, filter and two dates in the order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<BranchReportArgs> CREATOR;
    public final GenericIdAndNameModel branch;
    public final String appBarHeader;
    /**
     * Raw, nullable list; writeToParcel casts each element to Parcelable, so an element that is
     * not Parcelable fails with ClassCastException when the object is parcelled.
     */
    public final List branchData;
    public final FilterSelectedParameterModel selectedFilter;
    public final LocalDate customStartDate;
    public final LocalDate customEndDate;
    
    /**
     * Only branch, appBarHeader and selectedFilter are checked; a null in any of them throws at
     * construction, and the other three arguments are stored as given.
     */
    public BranchReportArgs(final GenericIdAndNameModel branch, final String appBarHeader, final List branchData, final FilterSelectedParameterModel selectedFilter, final LocalDate customStartDate, final LocalDate customEndDate) {
        Intrinsics.checkNotNullParameter((Object)branch, "branch");
        Intrinsics.checkNotNullParameter((Object)appBarHeader, "appBarHeader");
        Intrinsics.checkNotNullParameter((Object)selectedFilter, "selectedFilter");
        this.branch = branch;
        this.appBarHeader = appBarHeader;
        this.branchData = branchData;
        this.selectedFilter = selectedFilter;
        this.customStartDate = customStartDate;
        this.customEndDate = customEndDate;
    }
    
    /**
     * Returning 0 tells the Parcel framework that no special objects such as file descriptors are
     * contained.
     */
    public int describeContents() {
        return 0;
    }
    
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BranchReportArgs)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so a null branchData or null dates on
        // both sides still match.
        return Intrinsics.areEqual((Object)this.branch, (Object)((BranchReportArgs)o).branch) && Intrinsics.areEqual((Object)this.appBarHeader, (Object)((BranchReportArgs)o).appBarHeader) && Intrinsics.areEqual((Object)this.branchData, (Object)((BranchReportArgs)o).branchData) && Intrinsics.areEqual((Object)this.selectedFilter, (Object)((BranchReportArgs)o).selectedFilter) && Intrinsics.areEqual((Object)this.customStartDate, (Object)((BranchReportArgs)o).customStartDate) && Intrinsics.areEqual((Object)this.customEndDate, (Object)((BranchReportArgs)o).customEndDate);
    }
    
    @Override
    public int hashCode() {
        // Fields are folded in the same order as in equals, each step multiplying by 31; branch
        // and selectedFilter are dereferenced directly because the constructor forbids null for
        // them.
        int result = this.branch.hashCode() * 31;
        result = HashCombiner.combineString(this.appBarHeader, result, 31);
        result = HashCombiner.combineList(this.branchData, result, 31);
        result = (this.selectedFilter.hashCode() + result) * 31;
        final LocalDate customStartDate = this.customStartDate;
        // A null date adds 0; with both dates null the last two steps reduce to (result + 0) * 31
        // + 0.
        result = (result + (customStartDate == null ? 0 : customStartDate.hashCode())) * 31;
        final LocalDate customEndDate = this.customEndDate;
        return result + (customEndDate != null ? customEndDate.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ExtraDomainData(branch=");
        sb.append((Object)this.branch);
        sb.append(", appBarHeader=");
        sb.append(this.appBarHeader);
        sb.append(", branchData=");
        sb.append((Object)this.branchData);
        sb.append(", selectedFilter=");
        sb.append((Object)this.selectedFilter);
        sb.append(", customStartDate=");
        sb.append((Object)this.customStartDate);
        sb.append(", customEndDate=");
        sb.append((Object)this.customEndDate);
        sb.append(")");
        return sb.toString();
    }
    
    public void writeToParcel(final Parcel parcel, final int flags) {
        Intrinsics.checkNotNullParameter((Object)parcel, "dest");
        parcel.writeSerializable(this.branch);
        parcel.writeString(this.appBarHeader);
        // The helper receives the list and the parcel and hands back an iterator; the loop then
        // writes each element as a Parcelable with the caller's flags.
        final Iterator iterator = ParcelHelper.writeSizeAndIterate(this.branchData, parcel);
        while (iterator.hasNext()) {
            parcel.writeParcelable((Parcelable)iterator.next(), flags);
        }
        parcel.writeParcelable((Parcelable)this.selectedFilter, flags);
        // Both dates go through writeSerializable, which accepts null, so a missing date needs no
        // separate marker here.
        parcel.writeSerializable(this.customStartDate);
        parcel.writeSerializable(this.customEndDate);
    }
    
    static {
        CREATOR = new ParcelCreator(1);
    }
}
