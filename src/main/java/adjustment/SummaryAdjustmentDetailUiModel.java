/*
 * Parcelable summary of a sales adjustment: identifiers, price category, branch, dates, approval
 * status and history, creator and last-updater details, an app key and a suspended flag. The
 * constructor checks only lastUpdaterEmail, lastUpdaterName and lastAppKey for null, and hashCode
 * treats every other reference field as possibly null. equals, hashCode, toString and
 * writeToParcel all walk the fields in constructor order. Adding or reordering a field therefore
 * means changing the constructor, those four methods and the creator together.
 */
package adjustment;

import android.os.Parcel;
import android.os.Parcelable;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

import render.s0_2;

import common.HashCombiner;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import salesorder.input.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryAdjustmentDetailUiModel implements Parcelable {

    public static final Parcelable.Creator<SummaryAdjustmentDetailUiModel> CREATOR = new ParcelCreator(15);

    /**
     * Elements are parcelled with writeSerializable, so each must be Serializable; a null list is
     * allowed and is parcelled as the int 0.
     */
    public final List approvalHistory;
    public final String approvalStatus;
    public final GenericIdAndNameModel branch;
    public final String branchDesc;
    /**
     * Parcelled as the int 1 for true and 0 for false, and hashed with Boolean's constants 1231
     * and 1237.
     */
    public final boolean suspended;

    public final String creatorEmail;

    public final String creatorName;

    public final String description;
    public final Long id;

    /**
     * Required non-null, like lastUpdaterEmail and lastUpdaterName.
     */
    public final String lastAppKey;

    public final LocalDateTime lastUpdateDate;

    public final String lastUpdaterEmail;

    public final String lastUpdaterName;

    public final String number;
    public final GenericIdAndNameModel priceCategory;

    public final String salesAdjustmentType;
    public final LocalDate transDate;
    public final LocalDateTime createDate;

    /**
     * Parameter order, not field declaration order, is the order equals, hashCode, toString and
     * writeToParcel follow. Several String parameters sit side by side (salesAdjustmentType and
     * branchDesc; lastUpdaterEmail, lastUpdaterName and lastAppKey), so swapped arguments still
     * compile.
     */
    public SummaryAdjustmentDetailUiModel(Long id, String number, GenericIdAndNameModel priceCategory, LocalDate transDate, String salesAdjustmentType, String branchDesc, GenericIdAndNameModel branch, String description, String approvalStatus, List approvalHistory, String creatorEmail, LocalDateTime lastUpdateDate, String creatorName, String lastUpdaterEmail, String lastUpdaterName, String lastAppKey, LocalDateTime createDate, boolean suspended) {
        Intrinsics.checkNotNullParameter(lastUpdaterEmail, "lastUpdaterEmail");
        Intrinsics.checkNotNullParameter(lastUpdaterName, "lastUpdaterName");
        Intrinsics.checkNotNullParameter(lastAppKey, "lastAppKey");
        this.id = id;
        this.number = number;
        this.priceCategory = priceCategory;
        this.transDate = transDate;
        this.salesAdjustmentType = salesAdjustmentType;
        this.branchDesc = branchDesc;
        this.branch = branch;
        this.description = description;
        this.approvalStatus = approvalStatus;
        this.approvalHistory = approvalHistory;
        this.creatorEmail = creatorEmail;
        this.lastUpdateDate = lastUpdateDate;
        this.creatorName = creatorName;
        this.lastUpdaterEmail = lastUpdaterEmail;
        this.lastUpdaterName = lastUpdaterName;
        this.lastAppKey = lastAppKey;
        this.createDate = createDate;
        this.suspended = suspended;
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
        if (!(obj instanceof SummaryAdjustmentDetailUiModel)) {
            return false;
        }
        SummaryAdjustmentDetailUiModel summaryAdjustmentDetailUiModel = (SummaryAdjustmentDetailUiModel) obj;
        // Stops at the first differing field. Reference fields compare through
        // Intrinsics.areEqual, which treats two nulls as equal; suspended compares as a plain
        // boolean.
        return Intrinsics.areEqual(this.id, summaryAdjustmentDetailUiModel.id) && Intrinsics.areEqual(this.number, summaryAdjustmentDetailUiModel.number) && Intrinsics.areEqual(this.priceCategory, summaryAdjustmentDetailUiModel.priceCategory) && Intrinsics.areEqual(this.transDate, summaryAdjustmentDetailUiModel.transDate) && Intrinsics.areEqual(this.salesAdjustmentType, summaryAdjustmentDetailUiModel.salesAdjustmentType) && Intrinsics.areEqual(this.branchDesc, summaryAdjustmentDetailUiModel.branchDesc) && Intrinsics.areEqual(this.branch, summaryAdjustmentDetailUiModel.branch) && Intrinsics.areEqual(this.description, summaryAdjustmentDetailUiModel.description) && Intrinsics.areEqual(this.approvalStatus, summaryAdjustmentDetailUiModel.approvalStatus) && Intrinsics.areEqual(this.approvalHistory, summaryAdjustmentDetailUiModel.approvalHistory) && Intrinsics.areEqual(this.creatorEmail, summaryAdjustmentDetailUiModel.creatorEmail) && Intrinsics.areEqual(this.lastUpdateDate, summaryAdjustmentDetailUiModel.lastUpdateDate) && Intrinsics.areEqual(this.creatorName, summaryAdjustmentDetailUiModel.creatorName) && Intrinsics.areEqual(this.lastUpdaterEmail, summaryAdjustmentDetailUiModel.lastUpdaterEmail) && Intrinsics.areEqual(this.lastUpdaterName, summaryAdjustmentDetailUiModel.lastUpdaterName) && Intrinsics.areEqual(this.lastAppKey, summaryAdjustmentDetailUiModel.lastAppKey) && Intrinsics.areEqual(this.createDate, summaryAdjustmentDetailUiModel.createDate) && this.suspended == summaryAdjustmentDetailUiModel.suspended;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in constructor order: each nullable field adds its hash or
        // 0, then the running total is multiplied by 31. With only id set to 1L (hash 1), this
        // line gives 31, and a null number makes the next line (31 + 0) × 31 = 961.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.number == null ? 0 : this.number.hashCode())) * 31;
        result = (result + (this.priceCategory == null ? 0 : this.priceCategory.hashCode())) * 31;
        result = (result + (this.transDate == null ? 0 : this.transDate.hashCode())) * 31;
        result = (result + (this.salesAdjustmentType == null ? 0 : this.salesAdjustmentType.hashCode())) * 31;
        result = (result + (this.branchDesc == null ? 0 : this.branchDesc.hashCode())) * 31;
        result = (result + (this.branch == null ? 0 : this.branch.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.approvalStatus == null ? 0 : this.approvalStatus.hashCode())) * 31;
        result = (result + (this.approvalHistory == null ? 0 : this.approvalHistory.hashCode())) * 31;
        result = (result + (this.creatorEmail == null ? 0 : this.creatorEmail.hashCode())) * 31;
        result = (result + (this.lastUpdateDate == null ? 0 : this.lastUpdateDate.hashCode())) * 31;
        result = (result + (this.creatorName == null ? 0 : this.creatorName.hashCode())) * 31;
        // The three required strings go through HashCombiner.mixStringHash with no null branch;
        // the constructor's checks guarantee they are non-null.
        result = HashCombiner.mixStringHash(this.lastUpdaterEmail, result, 31);
        result = HashCombiner.mixStringHash(this.lastUpdaterName, result, 31);
        result = HashCombiner.mixStringHash(this.lastAppKey, result, 31);
        // createDate adds its hash or 0, the total is multiplied by 31 once more, and suspended
        // adds 1231 when true or 1237 when false.
        return ((result + (this.createDate != null ? this.createDate.hashCode() : 0)) * 31) + (this.suspended ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Fields print in constructor order, and a null field prints as the text null, for example
        // number=null.
        StringBuilder sb = new StringBuilder("SummaryAdjustmentDetailUiModel(id=");
        sb.append(this.id);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", priceCategory=");
        sb.append(this.priceCategory);
        sb.append(", transDate=");
        sb.append(this.transDate);
        sb.append(", salesAdjustmentType=");
        sb.append(this.salesAdjustmentType);
        sb.append(", branchDesc=");
        sb.append(this.branchDesc);
        sb.append(", branch=");
        sb.append(this.branch);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", approvalStatus=");
        sb.append(this.approvalStatus);
        sb.append(", approvalHistory=");
        sb.append(this.approvalHistory);
        sb.append(", creatorEmail=");
        sb.append(this.creatorEmail);
        sb.append(", lastUpdateDate=");
        sb.append(this.lastUpdateDate);
        sb.append(", creatorName=");
        sb.append(this.creatorName);
        sb.append(", lastUpdaterEmail=");
        sb.append(this.lastUpdaterEmail);
        sb.append(", lastUpdaterName=");
        sb.append(this.lastUpdaterName);
        sb.append(", lastAppKey=");
        sb.append(this.lastAppKey);
        sb.append(", createDate=");
        sb.append(this.createDate);
        sb.append(", suspended=");
        return HashCombiner.appendBooleanAndClose(sb, this.suspended, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Same nullable-Long layout as in the detail item model: the int 0 alone stands for null,
        // while a present id goes to s0_2.y with 1.
        Long id = this.id;
        if (id == null) {
            parcel.writeInt(0);
        } else {
            s0_2.y(parcel, 1, id);
        }
        // Strings go through writeString, which accepts null; the ThreeTen dates and the
        // GenericIdAndNameModel values go through writeSerializable.
        parcel.writeString(this.number);
        parcel.writeSerializable(this.priceCategory);
        parcel.writeSerializable(this.transDate);
        parcel.writeString(this.salesAdjustmentType);
        parcel.writeString(this.branchDesc);
        parcel.writeSerializable(this.branch);
        parcel.writeString(this.description);
        parcel.writeString(this.approvalStatus);
        List history = this.approvalHistory;
        // A null history is written as the int 0. Otherwise s0_2.s receives the parcel, 1 and the
        // list, and returns an iterator whose elements are written one by one. Each element is
        // cast to Serializable, so a non-Serializable element throws ClassCastException partway
        // through the write.
        if (history == null) {
            parcel.writeInt(0);
        } else {
            Iterator historyIterator = s0_2.s(parcel, 1, history);
            while (historyIterator.hasNext()) {
                parcel.writeSerializable((Serializable) historyIterator.next());
            }
        }
        parcel.writeString(this.creatorEmail);
        parcel.writeSerializable(this.lastUpdateDate);
        parcel.writeString(this.creatorName);
        parcel.writeString(this.lastUpdaterEmail);
        parcel.writeString(this.lastUpdaterName);
        parcel.writeString(this.lastAppKey);
        parcel.writeSerializable(this.createDate);
        // The flag is written as 1 or 0 and comes last, so the creator reads it right after
        // createDate.
        parcel.writeInt(this.suspended ? 1 : 0);
    }
}
