package app.report.menu;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.actions2.DispatchFunction;
import kotlin.collections.CollectionsKt;
import livedata.LiveDataTransforms;
import app.report.menu2.BalanceSheetReport;
import app.report.menu2.CostReport;
import app.report.menu2.ProfitLossReport;
import app.report.menu2.ProjectReport;
import app.report.menu2.ReportMenuItem;
import app.report.menu2.SalesReport;
import app.report.menu2.SalesmanReport;
import app.report.menu2.TopProductReport;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base.FilterSelectionViewModel;

import com.bumptech.glide.e_2;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the report menu at construction, and again on getListMenu, from the permission flags
 * current at that moment.
 */
public final class ReportMenuViewModel extends FilterSelectionViewModel {

    public final MutableLiveData reportItems;
    /** The list the menu's adapter shows; same object as reportItems. */
    public final MutableLiveData<List<Object>> reportFilter;
    /** True while the menu is being rebuilt; the layout then shows its loading part. */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);
    public final LiveData reportTitles;
    public final LiveData reportIcons;

    public ReportMenuViewModel() {
        super();
        this.reportItems = new MutableLiveData(buildMenu());
        this.reportFilter = this.reportItems;
        this.reportTitles = LiveDataTransforms.map(this.reportItems, new DispatchFunction(10));
        this.reportIcons = LiveDataTransforms.map(this.reportItems, new DispatchFunction(11));
    }

    /**
     * Rebuilds the menu from the permission flags current now, so access granted or withdrawn
     * since the screen opened shows on the next call. Loading is raised while it is built.
     */
    public final void getListMenu() {
        isLoading.setValue(Boolean.TRUE);
        reportItems.setValue(buildMenu());
        isLoading.setValue(Boolean.FALSE);
    }

    private static ArrayList buildMenu() {
        Iterable reports = (Iterable) ReportMenuItem.reportMenus;
        // Sized to the number of menu entries where known; every entry is copied and the original
        // order is kept.
        ArrayList withAccess = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reports, 10));
        // Copies every menu entry with its "active" flag taken from the user's report permissions.
        for (ReportMenuItem it : (Iterable<ReportMenuItem>) reports) {
            e_2 category = it.category;
            Boolean active;
            if (Intrinsics.areEqual(category, ProfitLossReport.instance)) {
                active = StaticData.INSTANCE.getCanAccessReportLabaRugi();
            } else if (Intrinsics.areEqual(category, BalanceSheetReport.instance)) {
                active = StaticData.INSTANCE.getCanAccessReportNeraca();
            } else if (Intrinsics.areEqual(category, ProjectReport.instance)) {
                active = StaticData.INSTANCE.getCanAccessReportProyek();
            } else if (Intrinsics.areEqual(category, SalesReport.instance)) {
                active = StaticData.INSTANCE.getCanAccessReportPenjualan();
            } else if (Intrinsics.areEqual(category, CostReport.instance)) {
                active = StaticData.INSTANCE.getCanAccessReportBiaya();
            } else if (Intrinsics.areEqual(category, TopProductReport.instance)) {
                active = StaticData.INSTANCE.getCanAccessReportBarangTerlaris();
            } else if (Intrinsics.areEqual(category, SalesmanReport.instance)) {
                active = StaticData.INSTANCE.getCanAccessSalesmanReport();
            } else {
                // Any category not matched above is shown only when the user is a salesman.
                active = Utils.INSTANCE.isSalesman();
            }

            e_2 itemCategory = it.category;
            Intrinsics.checkNotNullParameter(itemCategory, "category");
            // Category, title, icon and description are kept as they were; only the active flag is
            // replaced.
            withAccess.add(new ReportMenuItem(itemCategory, it.titleRes, it.iconRes, active, it.descRes));
        }

        ArrayList activeItems = new ArrayList<>();
        for (Object item : withAccess) {
            // A null active flag counts as false, so an entry with unknown access is hidden.
            if (PrimitiveExtensionsKt.orFalse(((ReportMenuItem) item).active)) {
                activeItems.add(item);
            }
        }

        // Only active entries are published, and titles and icons are mapped from this same
        // LiveData.
        return activeItems;
    }
}
