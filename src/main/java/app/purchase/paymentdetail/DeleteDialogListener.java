/*
 * Handles the two buttons of a delete confirmation dialog opened from either the purchase payment
 * detail sheet or the receipt detail sheet, with kind choosing which one. On confirm it always
 * dismisses the dialog first. For kind 0 it subscribes to the repository delete for paymentId,
 * with start, success and error handlers that drive the payment view model's deleting, deleted and
 * error LiveData. The subscription is then registered in that view model's disposables. Any other
 * kind hands the id to the receipt sheet's view model instead. Cancel only dismisses the dialog,
 * whatever the kind.
 */
package app.purchase.paymentdetail;

import io.reactivex.rxjava3.functions.Action;

import android.app.Dialog;

import app.ui.base.BaseDialogFragment;

import com.velsalia.mobile.core.repository.purchase.payment.PurchasePaymentRepository;

import io.reactivex.rxjava3.internal.functions.Functions;

import app.purchase.detail.RepositoryDelegate;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import common.HashCombiner;

import observers.ConsumerPair;
import observers.SubscribeObserver;

import app.sales.dispatch.ReceiptDetailBottomSheet;

import io.reactivex.rxjava3.core.Single;

public final class DeleteDialogListener implements ConfirmDialogListener {
    // Selects the host: 0 purchase payment sheet, otherwise receipt sheet.
    public final int kind;
    public final ConfirmDeleteDialog dialog;
    /**
     * Must be a PurchasePaymentDetailOtherSheet when kind is 0 and a ReceiptDetailBottomSheet
     * otherwise, because onConfirm casts it by kind; a mismatch throws ClassCastException once the
     * dialog is already dismissed.
     */
    public final BaseDialogFragment host;
    /**
     * Id of the record to delete, taken from the loaded payment summary when the payment sheet
     * builds this listener.
     */
    public final long paymentId;

    public DeleteDialogListener(ConfirmDeleteDialog confirmDeleteDialog, BaseDialogFragment baseDialogFragment, long paymentId, int kind) {
        this.kind = kind;
        this.dialog = confirmDeleteDialog;
        this.host = baseDialogFragment;
        this.paymentId = paymentId;
    }

    @Override // app.dialog2.ConfirmDialogListener
    public final void onConfirm() {
        int kind = this.kind;
        long paymentId = this.paymentId;
        BaseDialogFragment baseDialogFragment = this.host;
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                dialog.dismiss();
                PurchasePaymentDetailOtherSheet purchasePaymentDetailOtherSheet = (PurchasePaymentDetailOtherSheet) baseDialogFragment;
                PaymentDetailViewModel viewModel = purchasePaymentDetailOtherSheet.getViewModel();
                Single request = PurchasePaymentRepository.INSTANCE.deletePaymentDetail(paymentId);
                // Handler kinds 6, 7 and 8 set deleting to true on subscribe, then on success
                // clear deleting and set deleted, and on failure clear deleting and publish the
                // throwable to error.
                PaymentDetailStateHandler startHandler = new PaymentDetailStateHandler(viewModel, 6);
                RepositoryDelegate startDelegate = new RepositoryDelegate(25, startHandler);
                request.getClass();
                Action action = Functions.EMPTY_ACTION;
                PaymentDetailStateHandler successHandler = new PaymentDetailStateHandler(viewModel, 7);
                RepositoryDelegate successDelegate = new RepositoryDelegate(26, successHandler);
                PaymentDetailStateHandler errorHandler = new PaymentDetailStateHandler(viewModel, 8);
                RepositoryDelegate errorDelegate = new RepositoryDelegate(27, errorHandler);
                // The pair holds the success and error consumers and is also the Disposable kept
                // in the view model below.
                ConsumerPair consumerPair = new ConsumerPair(successDelegate, errorDelegate);
                try {
                    // The start delegate runs when the subscription begins, so deleting turns true
                    // before the request result arrives.
                    request.subscribe(new SubscribeObserver(consumerPair, startDelegate, action));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    throw HashCombiner.wrap(th, th, "Actually not, but can't throw other exceptions due to RS", th);
                }
                // Adding the pair to the view model's CompositeDisposable ties the request's
                // lifetime to that view model rather than to the dismissed dialog.
                CompositeDisposable disposables = viewModel.disposables;
                disposables.add(consumerPair);
                disposables.add(consumerPair);
                return;
            }
            default: {
                dialog.dismiss();
                ReceiptDetailBottomSheet receiptDetailBottomSheet = (ReceiptDetailBottomSheet) baseDialogFragment;
                // The receipt path leaves the whole delete, including its state updates, to the
                // receipt view model.
                receiptDetailBottomSheet.getViewModel().deleteReceiptDetail(paymentId);
                return;
            }
        }
    }

    @Override // app.dialog2.ConfirmDialogListener
    public final void onCancel() {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        // Both kinds only close the dialog, so cancelling never touches a view model or the
        // repository.
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
