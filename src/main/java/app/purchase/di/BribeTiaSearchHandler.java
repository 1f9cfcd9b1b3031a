/*
 * Handles the search activity's callbacks, with the behaviour picked by the index given at
 * construction. The default branch stores the tapped item's search and posts a detail event. Index
 * 4 reloads the result list, index 3 shows an error dialog, and index 2 opens a detail screen
 * chosen by the item's transfer type. Index 1 updates the filter flag from the selected items, and
 * index 0 hands a page of results to the list adapter. Indexes 0 and 4 need the activity's
 * searchAdapter to be assigned before they run.
 */
package app.purchase.di;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity;
import com.velsalia.mobile.alpha.bribetia.detail.receive.DetailProductReceiveActivity;
import com.velsalia.mobile.alpha.bribetia.search.BribeTiaSearchActivity;
import com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel;
import com.velsalia.mobile.core.utlis.Event;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BribeTiaSearchHandler implements Function1
{
    /**
     * Values 0 to 4 have their own branches; any other value runs the default branch, which saves
     * the selection.
     */
    public final int caseIndex;
    public final BribeTiaSearchActivity activity;

    public BribeTiaSearchHandler(final BribeTiaSearchActivity activity, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    // Each instance handles one of the activity's callbacks, chosen by caseIndex.
    @Override
    public final Object invoke(final Object arg) {
        final Unit result = Unit.INSTANCE;
        final int case1 = this.caseIndex;
        final BribeTiaSearchActivity activity = this.activity;
        switch (case1) {
            default:
                final ProductItemTransferModel productItemTransferModel = (ProductItemTransferModel)arg;
                final int request_NONE = BribeTiaSearchActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(productItemTransferModel, "productItemTransfer");
                final BribeTiaSearchViewModel viewModel = activity.getViewModel();
                viewModel.saveSelection(productItemTransferModel);
                viewModel.saveSelection(productItemTransferModel);
                // mutableDetailEvent is the same object the view model exposes as detailEvent, so
                // observers of detailEvent receive this model.
                viewModel.mutableDetailEvent.setValue(new Event<ProductItemTransferModel>(productItemTransferModel));
                return result;
            case 4:
                final Unit unit = (Unit)arg;
                final int request_NONE2 = BribeTiaSearchActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(unit, "it");
                final PagingDataAdapter searchAdapter = activity.searchAdapter;
                if (searchAdapter != null) {
                    // refresh makes the adapter reload its data from the start.
                    searchAdapter.refresh();
                    return result;
                }
                // The helper always throws Kotlin's uninitialized-property exception, so the
                // following throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("salesInvoiceAdapter");
                throw null;
            case 3:
                final Throwable throwable = (Throwable)arg;
                final int request_NONE3 = BribeTiaSearchActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(throwable, "it");
                // The null arguments and the trailing int go to the Kotlin default-argument
                // helper, which supplies the optional parameters.
                ErrorDialogHelper.showThrowableError$default(activity, throwable, null, null, null, null, 30);
                return result;
            case 2:
                final ProductItemTransferModel productItemTransferModel2 = (ProductItemTransferModel)arg;
                final int request_NONE4 = BribeTiaSearchActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(productItemTransferModel2, "model");
                // Compares the item's transfer type name with a string resource. A match opens
                // DetailBribeTiaActivity; any other name, including null, opens
                // DetailProductReceiveActivity.
                final Intent intent = new Intent(activity, Intrinsics.areEqual(productItemTransferModel2.getItemTransferTypeName(), activity.getString(2132019141)) ? DetailBribeTiaActivity.class : DetailProductReceiveActivity.class);
                // The detail screen receives only the item's id, under the key "INTENT_KEY".
                intent.putExtra("INTENT_KEY", productItemTransferModel2.getId());
                // Request code 200 identifies this launch when its result comes back to the
                // activity.
                activity.launchForResult(intent, 200);
                return result;
            case 1:
                final ArrayList list = (ArrayList)arg;
                final int request_NONE5 = BribeTiaSearchActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final MutableLiveData<Boolean> hasFilter = activity.getViewModel().hasFilter;
                boolean hasItems = true;
                // hasItems stays true only for a non-null, non-empty list. For example, null or []
                // gives false and a one-item list gives true.
                if ((list != null && !list.isEmpty()) != true) {
                    hasItems = false;
                }
                hasFilter.setValue(hasItems);
                // The recent-search list is refreshed after the filter flag is updated.
                activity.refreshLastSearchList();
                return result;
            case 0:
                final PagingData pagingData = (PagingData)arg;
                final int request_NONE6 = BribeTiaSearchActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final PagingDataAdapter searchAdapter2 = activity.searchAdapter;
                if (searchAdapter2 != null) {
                    final Lifecycle lifecycle = activity.getLifecycle();
                    // Passing the activity's lifecycle ties the adapter's collection of this page
                    // data to that lifecycle.
                    searchAdapter2.submitData(lifecycle, pagingData);
                    return result;
                }
                // This is the same uninitialized-adapter exception as in case 4, thrown when a
                // page arrives before the adapter is assigned.
                Intrinsics.throwUninitializedPropertyAccessException("salesInvoiceAdapter");
                throw null;
        }
    }
}
