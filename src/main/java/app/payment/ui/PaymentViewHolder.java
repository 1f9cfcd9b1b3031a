package app.payment.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.customer.model.CustomerSalesReceiptUiModel;

import com.velsalia.mobile.alpha.customer.databinding.ItemCustomerPaymentBinding;
import com.velsalia.mobile.core.repository.sales.SalesRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;

/**
 * Pairs an item binding with the view model that item belongs to; VIEW_TYPE_PAYMENT is the only
 * view type this holder declares, 0.
 */
public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    public final ItemCustomerPaymentBinding binding;
    public final PaymentViewModel viewModel;
    public static final int VIEW_TYPE_PAYMENT = 0;

    public PaymentViewHolder(ItemCustomerPaymentBinding itemCustomerPaymentBinding, PaymentViewModel paymentViewModel) {
        super(itemCustomerPaymentBinding.getRoot());
        this.binding = itemCustomerPaymentBinding;
        this.viewModel = paymentViewModel;
    }

    /**
     * A tapped receipt opens its detail: the receipt and its sales invoice are loaded and go
     * together to the navigation stream (SalesReceiptLoader 1, PaymentFragmentObserver 6). A
     * failure goes to the success stream as its error pair (SalesReceiptLoader 2).
     */
    public final void onItemClicked(CustomerSalesReceiptUiModel model) {
        PaymentViewModel vm = this.viewModel;
        SalesReceiptLoader onLoaded = new SalesReceiptLoader(vm, 1);
        SalesReceiptLoader onError = new SalesReceiptLoader(vm, 2);
        vm.disposables.add(Single.zip(
                        SalesRepository.INSTANCE.getSalesInvoiceReceiptDetail(model.id),
                        SalesRepository.INSTANCE.getSalesInvoiceDetail(model.invoiceId),
                        Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onLoaded::invoke, onError::invoke));
    }
}
