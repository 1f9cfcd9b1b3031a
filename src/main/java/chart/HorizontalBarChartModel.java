/*
 * Value object for a horizontal bar: required max and progress amounts plus an optional percentage
 * label, with field-by-field equality.
 */
package chart;

import common.HashCombiner;

import kotlin.jvm.internal.Intrinsics;
import render.ParcelHelper;

import java.math.BigDecimal;

public final class HorizontalBarChartModel {
    public final BigDecimal maxValue;
    public final BigDecimal progressValue;
    public final String percentageValue;

    public HorizontalBarChartModel(String percentageValue, BigDecimal maxValue, BigDecimal progressValue) {
        super();
        Intrinsics.checkNotNullParameter(maxValue, "maxValue");
        Intrinsics.checkNotNullParameter(progressValue, "progressValue");
        this.maxValue = maxValue;
        this.progressValue = progressValue;
        this.percentageValue = percentageValue;
    }

    /**
     * Converts both amounts to double and scales to percent, so progress 25 over max 200 gives
     * 12.5. It ignores percentageValue, and a zero max gives Infinity, or NaN when progress is
     * also zero.
     */
    public final double calculatePercentage() {
        return this.progressValue.doubleValue() / this.maxValue.doubleValue() * 100;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalBarChartModel)) {
            return false;
        } else {
            HorizontalBarChartModel otherModel = (HorizontalBarChartModel) other;
            // BigDecimal equality includes scale, so amounts of 1.0 and 1.00 make unequal models.
            if (!Intrinsics.areEqual(this.maxValue, otherModel.maxValue)) {
                return false;
            } else if (!Intrinsics.areEqual(this.progressValue, otherModel.progressValue)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.percentageValue, otherModel.percentageValue);
            }
        }
    }

    @Override
    public final int hashCode() {
        // maxValue is hashed without a null check because the constructor rejects null; a null
        // label adds 0.
        int result = this.maxValue.hashCode() * 31;
        int combined = HashCombiner.addHash(this.progressValue, result, 31);
        String percentageValue = this.percentageValue;
        return combined + (percentageValue == null ? 0 : percentageValue.hashCode());
    }

    @Override
    public final String toString() {
        return ParcelHelper.closeWithString(new StringBuilder("HorizontalBarChartModel(maxValue=").append(this.maxValue)
                .append(", progressValue=").append(this.progressValue).append(", percentageValue="),
                this.percentageValue, ')');
    }
}
