package callbacks;

import adapters.BindingAdapters;
import app.databinding.internal.Runnable2Step;
import app.purchasereturn2.PurchaseReturnInvoiceListViewModel;
import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnInvoiceListBindingImpl;

/**
 * The invoice list's search field, bound both ways: each typed text goes into the view model's
 * searchQuery. id is the binding's listener number.
 */
public final class SearchTextCallback implements Runnable2Step {
    public final ActivityPurchaseReturnInvoiceListBindingImpl binding;
    public final int id;

    public SearchTextCallback(ActivityPurchaseReturnInvoiceListBindingImpl binding, int id) {
        this.binding = binding;
        this.id = id;
    }

    @Override
    public void execute() {
        String text = BindingAdapters.getInputText(binding.appBar);
        PurchaseReturnInvoiceListViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            viewModel.searchQuery.setValue(text);
        }
    }
}
