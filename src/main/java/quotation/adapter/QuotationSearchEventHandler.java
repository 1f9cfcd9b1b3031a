/*
 * Acts as an observer callback of the quotation search screen, with action choosing the case.
 * Action 0 submits a new page of quotations to the adapter, tied to the activity lifecycle. Any
 * other action takes the current list, sets hasResults to whether it has entries, and rebuilds the
 * last-search adapter. Action 0 throws if the adapter is not created yet, so that observer must
 * start after it is.
 */
package quotation.adapter;

import kotlin.Unit;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.quotation.presentation.search.QuotationSearchActivity;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

// Observer callbacks of QuotationSearchActivity, selected by action.
public final class QuotationSearchEventHandler implements Function1 {
    public final int action;
    public final QuotationSearchActivity activity;

    public QuotationSearchEventHandler(QuotationSearchActivity quotationSearchActivity, int i) {
        this.action = i;
        this.activity = quotationSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                PagingData pagingData = (PagingData) obj;
                int i = QuotationSearchActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                PagingDataAdapter itemOrderListAdapter = this.activity.salesQuotationAdapter;
                if (itemOrderListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("salesQuotationAdapter");
                    throw null;
                }
                Lifecycle lifecycle = this.activity.getLifecycle();
                Intrinsics.checkNotNull(pagingData);
                itemOrderListAdapter.submitData(lifecycle, pagingData);
                return Unit.INSTANCE;
            default:
                ArrayList arrayList = (ArrayList) obj;
                int i2 = QuotationSearchActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                MutableLiveData l2 = this.activity.getViewModel().hasResults;
                boolean z = false;
                // A null list counts as no results, the same as an empty one: null or [] give
                // false, [a] gives true.
                if (arrayList != null) {
                    if (!arrayList.isEmpty()) {
                        z = true;
                    }
                }
                l2.setValue(Boolean.valueOf(z));
                // Runs on every emission, including empty and null lists, after hasResults has
                // been updated.
                this.activity.setupLastSearchAdapter();
                return Unit.INSTANCE;
        }
    }
}
