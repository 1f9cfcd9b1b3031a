/*
 * A singleton report category that equals any SalesmanReport and always returns the same hash
 * code, so equality and hashing agree.
 */
package app.report.menu2;

public final class SalesmanReport extends com.bumptech.glide.e_2 {
    public static final SalesmanReport instance = new SalesmanReport();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SalesmanReport;
    }

    @Override
    public final int hashCode() {
        return 1175182753;
    }

    @Override
    public final String toString() {
        // Printed as the category in ReportMenuItem.toString.
        return "SalesmanReport";
    }
}
