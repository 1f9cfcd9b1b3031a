/*
 * Reacts to changes in an observed ArrayList by writing whether it holds any element into a flag
 * on the activity's view model. switching_field picks the flag: 0 sets hasRecentResults and then
 * rebuilds the last-search adapter, and any other value sets hasResults only.
 */
package app.dispatch;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import com.velsalia.mobile.alpha.salesreturn.input.selectinvoice.search.SearchInvoiceActivity;

import java.util.ArrayList;
import java.util.Collection;


public final class SearchInvoiceObserver implements Observer {
    public final int switching_field;
    public final SearchInvoiceActivity activity;

    public SearchInvoiceObserver(SearchInvoiceActivity searchInvoiceActivity, int i) {
        this.switching_field = i;
        this.activity = searchInvoiceActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.switching_field;
        boolean z = false;
        SearchInvoiceActivity searchInvoiceActivity = this.activity;
        // The cast lets null through but throws ClassCastException for any value that is not an
        // ArrayList.
        Collection collection = (ArrayList) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(searchInvoiceActivity, "this$0");
                // Null and empty both leave z false, so a list of one element gives true and an
                // empty list gives false.
                if (collection != null && !collection.isEmpty()) {
                    z = true;
                }
                searchInvoiceActivity.getViewModel().hasRecentResults.setValue(Boolean.valueOf(z));
                searchInvoiceActivity.setupLastSearchAdapter();
                return;
            default:
                Intrinsics.checkNotNullParameter(searchInvoiceActivity, "this$0");
                if (collection != null && !collection.isEmpty()) {
                    z = true;
                }
                searchInvoiceActivity.getViewModel().hasResults.setValue(Boolean.valueOf(z));
                return;
        }
    }
}
