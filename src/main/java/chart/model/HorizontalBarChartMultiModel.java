/*
 * Holds three non-null BigDecimal amounts for a horizontal bar chart as an immutable value with
 * field-wise equality, hashing and a readable string form. The constructor rejects null amounts,
 * so the other methods read the fields without null checks.
 */
package chart.model;

import render.ParcelHelper;
import common.HashCombiner;

import common.GeneralHelper;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalBarChartMultiModel {

    public final BigDecimal totalAmount;

    public final BigDecimal overdueAmount;

    public final BigDecimal sevenOverdueAmount;

    public HorizontalBarChartMultiModel(BigDecimal totalAmount, BigDecimal overdueAmount, BigDecimal sevenOverdueAmount) {
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Intrinsics.checkNotNullParameter(overdueAmount, "overdueAmount");
        Intrinsics.checkNotNullParameter(sevenOverdueAmount, "sevenOverdueAmount");
        this.totalAmount = totalAmount;
        this.overdueAmount = overdueAmount;
        this.sevenOverdueAmount = sevenOverdueAmount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalBarChartMultiModel)) {
            return false;
        }
        HorizontalBarChartMultiModel horizontalBarChartMultiModel = (HorizontalBarChartMultiModel) other;
        // Each amount is compared with BigDecimal.equals, which also compares scale, so amounts of
        // 1.0 and 1.00 make two models unequal even though they match numerically.
        if (!Intrinsics.areEqual(this.totalAmount, horizontalBarChartMultiModel.totalAmount) || !Intrinsics.areEqual(this.overdueAmount, horizontalBarChartMultiModel.overdueAmount) || !Intrinsics.areEqual(this.sevenOverdueAmount, horizontalBarChartMultiModel.sevenOverdueAmount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every field that equals compares feeds the hash: totalAmount's hash times 31 goes
        // through HashCombiner.m with overdueAmount, and sevenOverdueAmount's hash is added last,
        // so equal models give equal hashes.
        int iHashCode = this.totalAmount.hashCode() * 31;
        int iCombined = HashCombiner.m(this.overdueAmount, iHashCode, 31);
        return this.sevenOverdueAmount.hashCode() + iCombined;
    }

    @Override
    public String toString() {
        StringBuilder sbV = new StringBuilder("HorizontalBarChartMultiModel(totalAmount=");
        sbV.append(this.totalAmount);
        sbV.append(", overdueAmount=");
        sbV.append(this.overdueAmount);
        sbV.append(", sevenOverdueAmount=");
        return ParcelHelper.appendStringAndChar(sbV, this.sevenOverdueAmount, ')');
    }
}
