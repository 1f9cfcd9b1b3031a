/*
 * Holds a chart's id, data list and three flags in final fields, with value-style equals, hashCode
 * and toString over all five. getDisplayData picks what to draw, falling back to fixed
 * SalesChartUiModel item lists when the chart is disabled.
 */
package app.amount;

import java.util.List;

import common.ApplyScope;
import common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class ChartModel extends ApplyScope {
    public final List data;
    public final boolean enable;
    public final int id;
    public final boolean isSalesOrder;
    public final boolean isWeeklyChartType;

    public ChartModel(int id, List data, boolean enable, boolean isWeeklyChartType, boolean isSalesOrder) {
        this.id = id;
        this.data = data;
        this.enable = enable;
        this.isWeeklyChartType = isWeeklyChartType;
        this.isSalesOrder = isSalesOrder;
    }

    /**
     * Returns data only when enable is true; otherwise mainItems if isWeeklyChartType is set, else
     * secondaryItems. The raw data list is returned unchecked as List<SalesChartUiModel>.
     */
    public final List<SalesChartUiModel> getDisplayData() {
        return this.enable ? this.data : this.isWeeklyChartType ? SalesChartUiModel.mainItems : SalesChartUiModel.secondaryItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartModel)) {
            return false;
        }
        ChartModel chartModel = (ChartModel) obj;
        return this.id == chartModel.id && Intrinsics.areEqual(this.data, chartModel.data) && this.enable == chartModel.enable && this.isWeeklyChartType == chartModel.isWeeklyChartType && this.isSalesOrder == chartModel.isSalesOrder;
    }

    @Override
    public final int hashCode() {
        // Starts from id times 31, folds data in through HashCombiner.combine, then adds each flag
        // as 1231 or 1237 (Boolean.hashCode values), multiplying by 31 between flags: with combine
        // result C and flags true, false, false it gives ((C+1231)*31+1237)*31+1237.
        int seed = this.id * 31;
        return ((HashCombiner.combine(this.data, seed, 31) + (this.enable ? 1231 : 1237)) * 31 + (this.isWeeklyChartType ? 1231 : 1237)) * 31 + (this.isSalesOrder ? 1231 : 1237);
    }

    /**
     * Bit 8 of mask sets isWeeklyChartType and bit 16 forces isSalesOrder false: mask 24 gives a
     * weekly, non-sales-order chart whatever isSalesOrder was. The fourth argument here is
     * isSalesOrder, not isWeeklyChartType.
     */
    public ChartModel(int id, List data, boolean enable, boolean isSalesOrder, int mask) {
        this(id, data, enable, (mask & 8) != 0, (mask & 16) != 0 ? false : isSalesOrder);
    }

    @Override
    public final String toString() {
        int id = this.id;
        List data = this.data;
        boolean enable = this.enable;
        boolean isWeeklyChartType = this.isWeeklyChartType;
        boolean isSalesOrder = this.isSalesOrder;
        StringBuilder sb = new StringBuilder("Chart(id=");
        sb.append(id);
        sb.append(", data=");
        sb.append(data);
        sb.append(", enable=");
        sb.append(enable);
        sb.append(", isWeeklyChartType=");
        sb.append(isWeeklyChartType);
        sb.append(", isSalesOrder=");
        return HashCombiner.appendClosing(sb, isSalesOrder, ')');
    }
}
