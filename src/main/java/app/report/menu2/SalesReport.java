/*
 * A singleton report category whose equals checks only the type and whose hash code is a constant,
 * so the two agree.
 */
package app.report.menu2;

public final class SalesReport extends com.bumptech.glide.e_2 {
    public static final SalesReport instance = new SalesReport();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SalesReport;
    }

    @Override
    public final int hashCode() {
        return -981816383;
    }

    @Override
    public final String toString() {
        // Becomes the category text in ReportMenuItem.toString.
        return "SalesReport";
    }
}
