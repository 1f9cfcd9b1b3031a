package callback;

import app.databinding.internal.Runnable2Step;
import app.productstock.input.ProductEditViewModel;

import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockInputBindingImpl;

/**
 * The product input form's two-way fields: kind 0 reads the name field back into the view model's
 * name, kind 1 the second half of the combination field into its code.
 */
public final class AllProductViewHolder implements Runnable2Step {
    public final ActivityProductStockInputBindingImpl binding;
    public final int kind;

    public AllProductViewHolder(ActivityProductStockInputBindingImpl binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void execute() {
        ProductEditViewModel viewModel = binding.getViewModel();
        if (viewModel == null) return;
        if (kind == 0) {
            viewModel.name.setValue(binding.codeInput.getTextInput());
        } else {
            viewModel.code.setValue(binding.priceInput.getTextInput2());
        }
    }
}
