/*
 * Defines the value type for one entry in the report menu and two fixed, ordered menu lists built
 * once in a static initializer. Each entry combines a report category singleton with title, icon
 * and description resource ids and a nullable active flag. equals, hashCode and toString compare
 * and print these five fields. Two entries therefore count as equal whenever their category type,
 * ids and flag match, even if they are different objects.
 */
package app.report.menu2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ReportMenuItem {

    /**
     * Eight entries in display order: profit and loss, balance sheet, project, sales, cost, top
     * product, salesman and sales order. Every entry has active set to false.
     */
    public static final List<ReportMenuItem> reportMenus;

    /**
     * Seven entries: the same list without the salesman entry, with the sales order entry marked
     * active true. Because of that flag, the sales order entry here does not equal the one in
     * reportMenus, while the other six pairs are equal.
     */
    public static final List<ReportMenuItem> reportMenusWithDefault;

    public final com.bumptech.glide.e_2 category;
    public final int titleRes;
    public final int iconRes;
    /**
     * A boxed Boolean that may be null; equals and hashCode both handle null.
     */
    public final Boolean active;
    public final int descRes;

    static {
        ProfitLossReport instance = ProfitLossReport.instance;
        Boolean bool = Boolean.FALSE;
        ReportMenuItem reportMenuItem = new ReportMenuItem(instance, 2132019842, 2131231699, bool, 2132019843);
        BalanceSheetReport instance2 = BalanceSheetReport.instance;
        ReportMenuItem reportMenuItem2 = new ReportMenuItem(instance2, 2132017354, 2131231333, bool, 2132017355);
        ProjectReport instance4 = ProjectReport.instance;
        ReportMenuItem reportMenuItem3 = new ReportMenuItem(instance4, 2132019849, 2131231704, bool, 2132019865);
        SalesReport instance5 = SalesReport.instance;
        ReportMenuItem reportMenuItem4 = new ReportMenuItem(instance5, 2132020144, 2131231828, bool, 2132020244);
        CostReport instance6 = CostReport.instance;
        ReportMenuItem reportMenuItem5 = new ReportMenuItem(instance6, 2132017717, 2131231423, bool, 2132017726);
        TopProductReport instance7 = TopProductReport.instance;
        ReportMenuItem reportMenuItem6 = new ReportMenuItem(instance7, 2132019749, 2131231338, bool, 2132017375);
        ReportMenuItem reportMenuItem7 = new ReportMenuItem(SalesmanReport.instance, 2132020081, 2131231821, bool, 2132020187);
        SalesOrderReport instance3 = SalesOrderReport.instance;
        // asList wraps the array it is given, so the list keeps this order and has a fixed size.
        reportMenus = ArraysKt.asList(new ReportMenuItem[]{reportMenuItem, reportMenuItem2, reportMenuItem3, reportMenuItem4, reportMenuItem5, reportMenuItem6, reportMenuItem7, new ReportMenuItem(instance3, 2132020087, 2131231822, bool, 2132020224)});
        reportMenusWithDefault = ArraysKt.asList(new ReportMenuItem[]{new ReportMenuItem(instance, 2132019842, 2131231699, bool, 2132019843),
                new ReportMenuItem(instance2, 2132017354, 2131231333, bool, 2132017355), new ReportMenuItem(instance4, 2132019849, 2131231704, bool, 2132019865),
                new ReportMenuItem(instance5, 2132020144, 2131231828, bool, 2132020244), new ReportMenuItem(instance6, 2132017717, 2131231423, bool, 2132017726),
                new ReportMenuItem(instance7, 2132019749, 2131231338, bool, 2132017375),
                new ReportMenuItem(instance3, 2132020087, 2131231822, Boolean.TRUE, 2132020224)});
    }

    public ReportMenuItem(com.bumptech.glide.e_2 category, int titleRes, int iconRes, Boolean active, int descRes) {
        this.category = category;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.active = active;
        this.descRes = descRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportMenuItem)) {
            return false;
        }
        ReportMenuItem reportMenuItem = (ReportMenuItem) obj;
        // Comparing categories with areEqual uses the singletons' type-based equals, and areEqual
        // also treats two null active flags as equal.
        return Intrinsics.areEqual(this.category, reportMenuItem.category) && this.titleRes == reportMenuItem.titleRes && this.iconRes == reportMenuItem.iconRes && Intrinsics.areEqual(this.active, reportMenuItem.active) && this.descRes == reportMenuItem.descRes;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mixing over category, titleRes and iconRes. category must not be
        // null, because its hashCode is called directly.
        int hashCode = ((((this.category.hashCode() * 31) + this.titleRes) * 31) + this.iconRes) * 31;
        Boolean bool = this.active;
        // A null active contributes 0, so an entry with null and an otherwise identical entry with
        // false hash differently, just as they compare unequal.
        return ((hashCode + (bool == null ? 0 : bool.hashCode())) * 31) + this.descRes;
    }

    @Override
    public final String toString() {
        // For example, the cost entry prints as "Menu(category=CostReport, title=…, icon=…,
        // active=false, desc=…)".
        return "Menu(category=" + this.category + ", title=" + this.titleRes + ", icon=" + this.iconRes + ", active=" + this.active + ", desc=" + this.descRes + ')';
    }
}
