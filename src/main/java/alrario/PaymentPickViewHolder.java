package alrario;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemPickPaymentReceiptBinding;

/**
 * Row holder in the payment pick list. Selections are reported to the pick view model (callback) by
 * PaymentItemRemoveAction.
 */
public final class PaymentPickViewHolder
extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final AlraRioViewModel callback;
    public final ItemPickPaymentReceiptBinding binding;

    public PaymentPickViewHolder(ItemPickPaymentReceiptBinding itemPickPaymentReceiptBinding, AlraRioViewModel attachmentCardHolder) {
        super(itemPickPaymentReceiptBinding.getRoot());
        this.binding = itemPickPaymentReceiptBinding;
        this.callback = attachmentCardHolder;
    }
}
