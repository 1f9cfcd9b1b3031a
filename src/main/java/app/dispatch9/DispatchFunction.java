/*
 * Turns a no-argument callback into a signal for one of several list, search or stock view models.
 * kind picks the view model class, and target must hold an instance of that class before invoke
 * runs. Most kinds pass Unit together with a field of that view model to HashCombiner.consume.
 * Kind 3 calls retryClicked and kind 9 calls loadAllProduct instead. invoke just runs dispatch and
 * returns null.
 */
package app.dispatch9;

import common.HashCombiner;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.checkin.CheckInViewModel;
import app.quadera.SearchCostViewModel;
import app.deliveryorder3.ProductWarehouseStockViewModel;
import app.productstock.category.ProductStockViewModel;
import app.productunit2.ProductUnitViewModel;
import app.obrinia.SearchViewModel;
import app.syverix.SelectProductViewModel;
import app.purchase.callbacks.ProjectViewModel;
import app.sales.SalesProductViewModel;
import app.selectorder.OrderViewModel;
import app.ui.base.FilterSelectionViewModel;
import app.vendor.callbacks.VendorListViewModel;
import app.approval.ui2.ApprovalListViewModel;
import itemreceive.presentation.all.ItemReceiveAllViewModel;
import customer.list.CustomerListViewModel;

public final class DispatchFunction implements Function0 {
    public final int kind;
    /**
     * Public and assigned after construction. Left null, dispatch fails with a
     * NullPointerException; holding a view model of another class than kind names, it fails the
     * cast with ClassCastException.
     */
    public FilterSelectionViewModel target;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    // Pushes Unit into the trigger of the view model selected by kind
    public final void dispatch() {
        Unit unit = Unit.INSTANCE;
        // Kinds 0 to 12 each name one view model class. Every other value, negative ones included,
        // falls to VendorListViewModel.
        switch (kind) {
            case 0: {
                HashCombiner.consume(unit, ((ApprovalListViewModel) target).approvalTypeInput);
                return;
            }
            case 1: {
                HashCombiner.consume(unit, ((SearchCostViewModel) target).refreshTriggerSource);
                return;
            }
            case 2: {
                HashCombiner.consume(unit, ((CheckInViewModel) target).mError);
                return;
            }
            case 3: {
                // The customer list's pull to refresh asks for the pages again.
                ((CustomerListViewModel) target).retryClicked();
                return;
            }
            case 4: {
                HashCombiner.consume(unit, ((ProductWarehouseStockViewModel) target).warehouseError);
                return;
            }
            case 5: {
                HashCombiner.consume(unit, ((ItemReceiveAllViewModel) target).errorState);
                return;
            }
            case 6: {
                HashCombiner.consume(unit, ((OrderViewModel) target).refreshTrigger);
                return;
            }
            case 7: {
                HashCombiner.consume(unit, ((ProductStockViewModel) target).resultLiveData);
                return;
            }
            case 8: {
                HashCombiner.consume(unit, ((ProductUnitViewModel) target).unitsSavedSource);
                return;
            }
            case 9: {
                // The product pick list has no refresh trigger: pulling it loads the list again.
                ((SelectProductViewModel) target).loadAllProduct();
                return;
            }
            case 10: {
                HashCombiner.consume(unit, ((SearchViewModel) target).mutableHistory);
                return;
            }
            case 11: {
                HashCombiner.consume(unit, ((ProjectViewModel) target).mutableFilter);
                return;
            }
            case 12: {
                HashCombiner.consume(unit, ((SalesProductViewModel) target).eventSource);
                return;
            }
            default: {
                HashCombiner.consume(unit, ((VendorListViewModel) target).refreshTrigger);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Every branch does the same thing: it runs dispatch once and returns null. So the kind
        // matters only inside dispatch.
        switch (kind) {
            case 0: {
                dispatch();
                return null;
            }
            case 1: {
                dispatch();
                return null;
            }
            case 2: {
                dispatch();
                return null;
            }
            case 3: {
                dispatch();
                return null;
            }
            case 4: {
                dispatch();
                return null;
            }
            case 5: {
                dispatch();
                return null;
            }
            case 6: {
                dispatch();
                return null;
            }
            case 7: {
                dispatch();
                return null;
            }
            case 8: {
                dispatch();
                return null;
            }
            case 9: {
                dispatch();
                return null;
            }
            case 10: {
                dispatch();
                return null;
            }
            case 11: {
                dispatch();
                return null;
            }
            case 12: {
                dispatch();
                return null;
            }
            default: {
                dispatch();
                return null;
            }
        }
    }
}
