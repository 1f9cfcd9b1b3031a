package app.billing;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.settings.databinding.ItemBillingDetailPaymentDetailBinding;

/**
 * Row holder of a billing detail's payment line; the list adapter sets the row's detail through the
 * kept binding.
 */
public final class BillingDetailViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BillingDetailViewHolder(ItemBillingDetailPaymentDetailBinding itemBillingDetailPaymentDetailBinding) {
        super(itemBillingDetailPaymentDetailBinding.getRoot());
        this.binding = itemBillingDetailPaymentDetailBinding;
    }
}
