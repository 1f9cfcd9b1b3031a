/*
 * Binds one voucher and its list position to an item listener, so dismissing the discount action
 * reports them as an item click. Both values are fixed at construction, so the position reported
 * is the one given when this object was made.
 */
package app.voucher.ui;

import app.ui.callbacks.DiscountActionCallbacks;
import com.velsalia.mobile.core.repository.billing.model.ValidateVoucherCodeModel;
import com.velsalia.mobile.core.utlis.listener.GenericItemWithPositionListener;

public final class VoucherItemClickAction implements DiscountActionCallbacks {

    public final GenericItemWithPositionListener listener;
    public final ValidateVoucherCodeModel voucher;
    public final int position;

    public VoucherItemClickAction(GenericItemWithPositionListener listener, ValidateVoucherCodeModel voucher, int position) {
        this.listener = listener;
        this.voucher = voucher;
        this.position = position;
    }

    @Override
    public final void onDismiss() {
        listener.onItemClicked(voucher, position);
    }
}
