/*
 * Formats y-axis tick values as whole-number currency labels. The constructor fixes the owner, the
 * smallest entry value and a classId. getFormattedValue switches on classId and checks the owner's
 * type. It then may swap a zero tick for the minimum entry before building the label.
 */
package app.chart;

import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.chart.render.ChartController;
import app.helpers.UiHelper;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

// Shared by two charts; classId selects which owner type is expected
public final class CurrencyAxisValueFormatter implements IAxisValueFormatter {
    public final int classId;
    public final OnChartValueSelectedListener owner;
    /**
     * Must be non-null, because getFormattedValue calls compareTo on it for every tick.
     */
    public final BigDecimal minimumEntryValue;

    public CurrencyAxisValueFormatter(OnChartValueSelectedListener owner, BigDecimal minimumEntryValue, int classId) {
        this.classId = classId;
        this.owner = owner;
        this.minimumEntryValue = minimumEntryValue;
    }

    @Override // com.github.mikephil.charting.formatter.IAxisValueFormatter
    public final String getFormattedValue(float value, AxisBase axisBase) {
        BigDecimal minimumEntryValue = this.minimumEntryValue;
        Number labelValue = minimumEntryValue;
        switch (this.classId) {
            case 0:
                // The cast fails with ClassCastException unless the owner is a SalesBarChart, and
                // the check fails on a null owner. Apart from these checks the owner is not used.
                Intrinsics.checkNotNullParameter((SalesBarChart) this.owner, "this$0");
                Intrinsics.checkNotNullParameter(labelValue, "$minimumEntryValue");
                // The zero label shows the positive minimum entry instead of the value itself
                if (minimumEntryValue.compareTo(BigDecimal.ZERO) <= 0 || value != 0.0f || Intrinsics.areEqual(new BigDecimal(value), labelValue)) {
                    // Example: with a minimum of 150 and a tick at 0, labelValue stays 150, so the
                    // bottom tick reads as 150. A minimum of 0, or a tick at 40, gives labelValue
                    // = value.
                    labelValue = value;
                }
                // longValue drops the fraction, and a negative tick gets its minus sign added
                // around the absolute value, so -1234.7 becomes "-" plus the label for 1234. The
                // label and five tab characters then go to UiHelper.appendTwoStrings.
                return UiHelper.appendTwoStrings(new StringBuilder(), value < 0.0f ? "-" + PrimitiveExtensionsKt.toCurrencyLabel(Math.abs(labelValue.longValue())) : PrimitiveExtensionsKt.toCurrencyLabel(labelValue.longValue()), "\t\t\t\t\t");
            default:
                // Uses the same logic as case 0, but the owner must be a ChartController.
                Intrinsics.checkNotNullParameter((ChartController) this.owner, "this$0");
                Intrinsics.checkNotNullParameter(labelValue, "$minimumEntryValue");
                if (minimumEntryValue.compareTo(BigDecimal.ZERO) <= 0 || value != 0.0f || Intrinsics.areEqual(new BigDecimal(value), labelValue)) {
                    labelValue = value;
                }
                return UiHelper.appendTwoStrings(new StringBuilder(), value < 0.0f ? "-" + PrimitiveExtensionsKt.toCurrencyLabel(Math.abs(labelValue.longValue())) : PrimitiveExtensionsKt.toCurrencyLabel(labelValue.longValue()), "\t\t\t\t\t");
        }
    }
}
