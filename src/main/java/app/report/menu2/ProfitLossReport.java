/*
 * A singleton report category that compares equal to any ProfitLossReport. Because its hash code
 * is constant, it works correctly as a key.
 */
package app.report.menu2;

public final class ProfitLossReport extends com.bumptech.glide.e_2 {
    public static final ProfitLossReport instance = new ProfitLossReport();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ProfitLossReport;
    }

    @Override
    public final int hashCode() {
        return 1039217114;
    }

    @Override
    public final String toString() {
        // This is the category name printed in ReportMenuItem.toString.
        return "ProfitLossReport";
    }
}
