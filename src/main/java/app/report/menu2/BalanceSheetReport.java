/*
 * A singleton report category that compares equal to any BalanceSheetReport and returns a fixed
 * hash code, which keeps hashing consistent with equals.
 */
package app.report.menu2;

public final class BalanceSheetReport extends com.bumptech.glide.e_2 {
    public static final BalanceSheetReport instance = new BalanceSheetReport();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BalanceSheetReport;
    }

    @Override
    public final int hashCode() {
        return 263264630;
    }

    @Override
    public final String toString() {
        // This name is what ReportMenuItem.toString prints as the category.
        return "BalanceSheetReport";
    }
}
