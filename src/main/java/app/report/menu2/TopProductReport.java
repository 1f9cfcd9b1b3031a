/*
 * A singleton report category. Equality depends only on being a TopProductReport, and its constant
 * hash code keeps hashing consistent with that.
 */
package app.report.menu2;

public final class TopProductReport extends com.bumptech.glide.e_2 {
    public static final TopProductReport instance = new TopProductReport();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TopProductReport;
    }

    @Override
    public final int hashCode() {
        return -1923507731;
    }

    @Override
    public final String toString() {
        // This is the category text used in ReportMenuItem.toString.
        return "TopProductReport";
    }
}
