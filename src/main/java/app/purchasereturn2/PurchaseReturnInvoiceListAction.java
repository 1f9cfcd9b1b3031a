/*
 * One Function1 class supplies several callbacks for the purchase-return invoice picker screen,
 * and the index passed at construction chooses which one runs. Index 0 forwards a tapped invoice
 * to the view model's navigation LiveData. Index 1 hands paged invoice data to the activity's
 * adapter, and index 3 reloads that adapter. Index 2 either ends the screen with a non-invoice
 * result or opens the product select sheet. Index 4 accepts a Boolean and does nothing with it,
 * and any other index shows an error dialog. The adapter must be set on the activity before index
 * 1 or 3 runs.
 */
package app.purchasereturn2;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import app.dispatch.ActionRouter;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.purchasereturn.presentation.input.selectinvoice.PurchaseReturnInvoiceListActivity;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.input.PurchaseReturnInvoiceListUi;
import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import productselect.PurchaseReturnSelectSheet;
import kotlin.collections.EmptyList;

public final class PurchaseReturnInvoiceListAction implements Function1<Object, Unit> {
    /**
     * Chooses the branch of invoke. Any value other than 0 to 4 falls to the error branch, so the
     * index must match the type of value the caller will pass.
     */
    public final int actionIndex;
    /**
     * The screen that every branch reads from or acts on.
     */
    public final PurchaseReturnInvoiceListActivity activity;

    public PurchaseReturnInvoiceListAction(PurchaseReturnInvoiceListActivity purchaseReturnInvoiceListActivity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = purchaseReturnInvoiceListActivity;
    }

    @Override
    public final Unit invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        PurchaseReturnInvoiceListActivity purchaseReturnInvoiceListActivity = this.activity;
        // Each case casts value to the type that branch expects, so a mismatched index and value
        // pair fails with a ClassCastException.
        switch (this.actionIndex) {
            case 0: {
                PurchaseReturnInvoiceListUi purchaseReturnInvoiceListUi = (PurchaseReturnInvoiceListUi) value;
                Intrinsics.checkNotNullParameter(purchaseReturnInvoiceListUi, "onInvoice");
                // The mutableNavigation LiveData is the same instance as the view model's public
                // navigation field, so observers of navigation receive this Event.
                purchaseReturnInvoiceListActivity.getViewModel().mutableNavigation.setValue(new Event(purchaseReturnInvoiceListUi));
                return unit;
            }
            case 1: {
                PagingData pagingData = (PagingData) value;
                PagingDataAdapter itemOrderListAdapter = purchaseReturnInvoiceListActivity.adapterInvoiceListAdapter;
                // The adapter is a late-set field. throwUninitializedPropertyAccessException
                // always throws, so the throw null after it is never reached.
                if (itemOrderListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterInvoiceListAdapter");
                    throw null;
                }
                Lifecycle lifeCycle = purchaseReturnInvoiceListActivity.getLifecycle();
                Intrinsics.checkNotNull(pagingData);
                // Passing the activity lifecycle ties the submitted paging stream to the screen's
                // lifecycle.
                itemOrderListAdapter.submitData(lifeCycle, pagingData);
                return unit;
            }
            case 2: {
                PurchaseReturnInvoiceListUi purchaseReturnInvoiceListUi = (PurchaseReturnInvoiceListUi) value;
                Intrinsics.checkNotNullParameter(purchaseReturnInvoiceListUi, "it");
                // A null invoice id marks the non-invoice choice. The screen finishes with result
                // code -1 (Activity.RESULT_OK) and puts a new non-invoice object, not the tapped
                // one, under the INTENT_DATA key.
                if (purchaseReturnInvoiceListUi.getInvoiceId() == null) {
                    Intent intent = new Intent();
                    Constants constants = Constants.INSTANCE;
                    intent.putExtra(constants.getINTENT_DATA(), PurchaseReturnInvoiceListUi.Companion.createNonInvoice());
                    purchaseReturnInvoiceListActivity.setResult(-1, intent);
                    purchaseReturnInvoiceListActivity.finish();
                } else {
                    // A real invoice opens the product select sheet with an empty starting
                    // selection. The sheet's callback is ActionRouter index 1 on the same
                    // activity, and the sheet is shown with an empty tag.
                    new PurchaseReturnSelectSheet(purchaseReturnInvoiceListActivity, purchaseReturnInvoiceListUi, EmptyList.INSTANCE, new ActionRouter(purchaseReturnInvoiceListActivity, 1)).show(purchaseReturnInvoiceListActivity.getSupportFragmentManager(), "");
                }
                return unit;
            }
            case 3: {
                Unit event = (Unit) value;
                Intrinsics.checkNotNullParameter(event, "it");
                PagingDataAdapter itemOrderListAdapter = purchaseReturnInvoiceListActivity.adapterInvoiceListAdapter;
                if (itemOrderListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterInvoiceListAdapter");
                    throw null;
                }
                // The adapter is checked the same way as in case 1; refresh asks the paging source
                // to load the list again.
                itemOrderListAdapter.refresh();
                return unit;
            }
            case 4: {
                ((Boolean) value).getClass();
                return unit;
            }
            // Every index not listed above is treated as an error callback, and the throwable is
            // shown in a dialog on this activity.
            default: {
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                ErrorDialogHelper.showThrowableError(purchaseReturnInvoiceListActivity, throwable, null, null, null, null, 30);
                return unit;
            }
        }
    }
}
