/*
 * A singleton report category whose equality is decided by type alone, with a constant hash code
 * that matches that equality.
 */
package app.report.menu2;

public final class ProjectReport extends com.bumptech.glide.e_2 {
    public static final ProjectReport instance = new ProjectReport();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ProjectReport;
    }

    @Override
    public final int hashCode() {
        return 1020468174;
    }

    @Override
    public final String toString() {
        // Used as the category text in ReportMenuItem.toString.
        return "ProjectReport";
    }
}
