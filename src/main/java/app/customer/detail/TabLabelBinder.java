/*
 * Sets each tab's text when a TabLayoutMediator links tabs to pages, taking the title at the tab's
 * position from the list given at construction. Every kind, whether 0, 1, 2 or any other, performs
 * the same lookup.
 */
package app.customer.detail;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.velsalia.mobile.alpha.customer.presentation.detail.CustomerDetailActivity;
import com.velsalia.mobile.alpha.report.salesmanreport.SalesmanReportOrderActivity;
import com.velsalia.mobile.alpha.requestproduct.presentation.input.productlist.ProductListActivity;
import com.velsalia.mobile.alpha.vendor.presentation.detail.VendorDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TabLabelBinder implements TabLayoutMediator.TabConfigurationStrategy {

    // selects which screen's tab titles this instance binds
    public final int kind;
    /**
     * Must hold at least as many titles as there are pages; a tab position past the end makes get
     * throw IndexOutOfBoundsException.
     */
    public final List tabTitles;

    public TabLabelBinder(final int kind, final List list) {
        this.kind = kind;
        this.tabTitles = list;
    }

    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int n) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(this.tabTitles, "$tabTitles");
                // Position n maps straight to list index n, so titles must be in page order; for
                // example, tab 1 gets the second title.
                tab.setText((CharSequence)this.tabTitles.get(n));
                return;
            }
            case 2: {
                final int default_RESULT_CODE = ProductListActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.tabTitles, "$tabTitles");
                tab.setText((CharSequence)this.tabTitles.get(n));
                return;
            }
            case 1: {
                final int default_POSITION = SalesmanReportOrderActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.tabTitles, "$tabTitles");
                tab.setText((CharSequence)this.tabTitles.get(n));
                return;
            }
            case 0: {
                final int default_ZERO = CustomerDetailActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this.tabTitles, "$tabTitles");
                tab.setText((CharSequence)this.tabTitles.get(n));
                return;
            }
        }
    }
}
