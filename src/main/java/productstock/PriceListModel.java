/*
 * Immutable value object for a price list entry, with structural equality, hashing and a text form
 * over its seven fields. None of the constructor arguments is checked, so every field may be null,
 * and all three methods tolerate that. All three also carry a priceCategory slot that is always
 * null. equals compares null with null, hashCode gives it a zero term and toString prints it as
 * null.
 */
package productstock;

import common.GeneralHelper;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.threeten.bp.LocalDate;

public final class PriceListModel {
    public final BigDecimal detailCount;
    public final Long id;
    public final BranchSelectionModel branch;
    public final LocalDate transDate;
    public final String number;
    public final String salesAdjustmentType;
    public final String transDateView;

    /**
     * Each argument is stored as given, with no validation.
     */
    public PriceListModel(String number, LocalDate transDate, Long id, String salesAdjustmentType, BranchSelectionModel branch, String transDateView, BigDecimal detailCount) {
        this.number = number;
        this.transDate = transDate;
        this.id = id;
        this.salesAdjustmentType = salesAdjustmentType;
        this.branch = branch;
        this.transDateView = transDateView;
        this.detailCount = detailCount;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal;
        if (this == object) {
            return true;
        }
        if (!(object instanceof PriceListModel)) {
            return false;
        }
        PriceListModel other = (PriceListModel) object;
        equal = false;
        // Fields are compared in the order toString prints them, and a null field equals only a
        // null field. detailCount is a BigDecimal, so it matches another only when the scale
        // matches too, which makes 1.0 differ from 1.00.
        if (Intrinsics.areEqual(this.number, other.number)) {
            if (Intrinsics.areEqual(this.transDate, other.transDate)) {
                // This check is always true, because both sides are null. It keeps the
                // priceCategory slot in the comparison chain.
                if (Intrinsics.areEqual((Object) null, null)) {
                    if (Intrinsics.areEqual(this.id, other.id)) {
                        if (Intrinsics.areEqual(this.salesAdjustmentType, other.salesAdjustmentType)) {
                            if (Intrinsics.areEqual(this.branch, other.branch)) {
                                if (Intrinsics.areEqual(this.transDateView, other.transDateView)) {
                                    if (Intrinsics.areEqual(this.detailCount, other.detailCount)) {
                                        equal = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // i holds the detailCount term and stays 0 when detailCount is null.
        int i = 0;
        int hashCode1;
        if (this.number == null) {
            hashCode1 = 0;
        } else {
            hashCode1 = this.number.hashCode();
        }
        int hashCode2;
        if (this.transDate == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.transDate.hashCode();
        }
        int hashCode3;
        if (this.id == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = this.id.hashCode();
        }
        int hashCode4;
        if (this.salesAdjustmentType == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = this.salesAdjustmentType.hashCode();
        }
        int hashCode5;
        if (this.branch == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = this.branch.hashCode();
        }
        int hashCode6;
        if (this.transDateView == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = this.transDateView.hashCode();
        }
        if (this.detailCount != null) {
            i = this.detailCount.hashCode();
        }
        // Unrolled, the hash is number*31^7 + transDate*31^6 + id*31^4 + salesAdjustmentType*31^3
        // + branch*31^2 + transDateView*31 + detailCount, with int overflow wrapping silently.
        // When every field is null, the result is 0.
        int result = hashCode1 * 31;
        // 961 = 31 * 31: the always-null price category slot sits between transDate and id
        result = (result + hashCode2) * 961;
        result = (result + hashCode3) * 31;
        result = (result + hashCode4) * 31;
        result = (result + hashCode5) * 31;
        result = (result + hashCode6) * 31;
        return result + i;
    }

    @Override
    public final String toString() {
        // Builds PriceListModel(number=..., transDate=..., priceCategory=null, ...). The last
        // field and the closing parenthesis are passed to GeneralHelper, and its result is
        // returned.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PriceListModel(number=");
        stringBuilder.append(this.number);
        stringBuilder.append(", transDate=");
        stringBuilder.append(this.transDate);
        stringBuilder.append(", priceCategory=");
        stringBuilder.append((Object) null);
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", salesAdjustmentType=");
        stringBuilder.append(this.salesAdjustmentType);
        stringBuilder.append(", branch=");
        stringBuilder.append(this.branch);
        stringBuilder.append(", transDateView=");
        stringBuilder.append(this.transDateView);
        stringBuilder.append(", detailCount=");
        return GeneralHelper.appendDecimalAndChar(stringBuilder, this.detailCount, ')');
    }
}
