package actions;

import io.reactivex.rxjava3.functions.Action;

import app.deliveryorder3.ProductWarehouseStockViewModel;
import app.purchase.detail3.PurchaseInvoiceDetailViewModel;
import app.purchasereturn.PurchaseReturnDetailViewModel;
import com.velsalia.mobile.core.utlis.Event;
import purchase.owing.PurchaseOwingViewModel;

/**
 * The finally step of a view model's request: once the request ends, either way, the loading flag
 * that its subscribe step raised goes back to false. The kind picks the view model: 7 the purchase
 * owing list, 10 the purchase payment receipt's file, 14 the purchase return's share, 17 the
 * delivery order's sales order detail.
 */
public final class ViewModelAction implements Action {
    public final Object viewModel;
    public final int kind;

    public ViewModelAction(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((PurchaseOwingViewModel) viewModel).loadingFlag.setValue(Boolean.FALSE);
                return;
            case 10:
                ((PurchaseInvoiceDetailViewModel) viewModel).loading.setValue(Boolean.FALSE);
                return;
            case 14:
                ((PurchaseReturnDetailViewModel) viewModel).loadingLiveData.setValue(new Event(Boolean.FALSE));
                return;
            case 17:
                ((ProductWarehouseStockViewModel) viewModel).orderListUiState.setValue(Boolean.FALSE);
                return;
            default:
                throw new IllegalArgumentException("ViewModelAction kind " + kind);
        }
    }
}
