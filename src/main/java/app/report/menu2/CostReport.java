/*
 * A singleton report category. It compares equal to every CostReport instance, and its constant
 * hash code agrees with that equality.
 */
package app.report.menu2;

public final class CostReport extends com.bumptech.glide.e_2 {
    public static final CostReport instance = new CostReport();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CostReport;
    }

    @Override
    public final int hashCode() {
        return 1285142752;
    }

    @Override
    public final String toString() {
        // For example, ReportMenuItem.toString prints category=CostReport for the cost item.
        return "CostReport";
    }
}
