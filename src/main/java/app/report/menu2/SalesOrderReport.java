/*
 * A singleton report category. Any SalesOrderReport compares equal to it, and the constant hash
 * code stays consistent with that.
 */
package app.report.menu2;

public final class SalesOrderReport extends com.bumptech.glide.e_2 {
    public static final SalesOrderReport instance = new SalesOrderReport();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SalesOrderReport;
    }

    @Override
    public final int hashCode() {
        return 530206645;
    }

    @Override
    public final String toString() {
        // Printed as the category in ReportMenuItem.toString.
        return "SalesOrderReport";
    }
}
