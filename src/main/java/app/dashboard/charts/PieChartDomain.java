/*
 * Value holder pairing a list of colors with a list of pie chart models, with equality and hashing
 * over both lists.
 */
package app.dashboard.charts;

import java.util.ArrayList;
import java.util.List;

import com.velsalia.mobile.core.repository.report.model.PieChartModel;
import kotlin.jvm.internal.Intrinsics;

public final class PieChartDomain {
    public final List colorList;
    public final List<PieChartModel> pieChartList;

    public PieChartDomain(List list, ArrayList pieChartList) {
        this.colorList = list;
        this.pieChartList = pieChartList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PieChartDomain)) {
            return false;
        }
        PieChartDomain pieChartDomain = (PieChartDomain) other;
        // Lists compare element by element, and two null lists in the same field count as equal.
        return Intrinsics.areEqual(this.colorList, pieChartDomain.colorList) && Intrinsics.areEqual(this.pieChartList, pieChartDomain.pieChartList);
    }

    @Override
    public final int hashCode() {
        // Mixes the two list hashes as 31 * colors + models, which agrees with equals; both lists
        // must be non-null here or this throws.
        return this.pieChartList.hashCode() + (this.colorList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return h2.s0_2.p(new StringBuilder("PieChartDomain(colorList=").append(this.colorList).append(", pieChartList="), this.pieChartList, ')');
    }
}
