/*
 * Carries out the LiveData updates that the payment detail view model's Rx requests need, as a
 * Function1 whose kind picks one of nine updates. Kinds 0 to 2 handle loading: start, storing the
 * detail, and failure. Kinds 3 to 5 handle saving, and kind 6 and above handle deleting;
 * DeleteDialogListener uses 6, 7 and 8. In each group, the start kind receives the subscription
 * Disposable and only flips a busy flag to true. The success and failure kinds clear that flag and
 * then publish their result.
 */
package app.purchase.paymentdetail;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.SummaryPaymentDetail;
import com.velsalia.mobile.core.utlis.Event;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetailStateHandler implements Function1 {
    // Selects which load, save or delete state update this instance performs.
    public final int kind;
    public final PaymentDetailViewModel viewModel;

    public PaymentDetailStateHandler(PaymentDetailViewModel paymentDetailViewModel, int kind) {
        this.kind = kind;
        this.viewModel = paymentDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        String convertName = null;
        PaymentDetailViewModel paymentDetailViewModel = this.viewModel;
        switch (kind) {
            case 0: {
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(paymentDetailViewModel, "this$0");
                // Runs on subscribe, so loading is true for the whole request; the Disposable
                // itself is not kept.
                paymentDetailViewModel.loading.setValue(Boolean.TRUE);
                return unit;
            }
            case 1: {
                PurchasePaymentDetailModel purchasePaymentDetailModel = (PurchasePaymentDetailModel) obj;
                Intrinsics.checkNotNullParameter(paymentDetailViewModel, "this$0");
                paymentDetailViewModel.paymentDetail.setValue(purchasePaymentDetailModel);
                // The detail is stored before loading turns false, so an observer that reacts to
                // loading false can already read the new detail.
                paymentDetailViewModel.loading.setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(paymentDetailViewModel, "this$0");
                // On failure the stored detail is left as it was; only the flag is cleared and the
                // throwable published.
                paymentDetailViewModel.loading.setValue(Boolean.FALSE);
                paymentDetailViewModel.error.setValue(throwable);
                return unit;
            }
            case 3: {
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(paymentDetailViewModel, "this$0");
                paymentDetailViewModel.saving.setValue(Boolean.TRUE);
                return unit;
            }
            case 4: {
                // The success value is ignored; any success is reported as the vendor name event.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(paymentDetailViewModel, "this$0");
                paymentDetailViewModel.saving.setValue(Boolean.FALSE);
                MutableLiveData vendorName = paymentDetailViewModel.vendorName;
                PurchasePaymentDetailModel purchasePaymentDetailModel = (PurchasePaymentDetailModel) paymentDetailViewModel.paymentDetail.getValue();
                if (purchasePaymentDetailModel != null) {
                    SummaryPaymentDetail summary = purchasePaymentDetailModel.getSummary();
                    if (summary != null) {
                        SummaryPaymentDetail.VendorPaymentDetail vendor = summary.getVendor();
                        if (vendor != null) {
                            convertName = vendor.getConvertName();
                        }
                    }
                }
                // For example, a detail whose vendor convertName is null, or no detail at all,
                // yields an Event holding "".
                String name = convertName == null ? "" : convertName;
                vendorName.setValue(new Event(name));
                return unit;
            }
            case 5: {
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(paymentDetailViewModel, "this$0");
                paymentDetailViewModel.saving.setValue(Boolean.FALSE);
                // Save failures go to deleteError as an Event of a Triple: the SalesInvoice module
                // category, a DeleteorEdit action and the throwable.
                paymentDetailViewModel.deleteError.setValue(new Event(new Triple(ErrorModuleCategory.SalesInvoice.INSTANCE, new ErrorActionCategory.DeleteorEdit(), throwable)));
                return unit;
            }
            case 6: {
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(paymentDetailViewModel, "this$0");
                paymentDetailViewModel.deleting.setValue(Boolean.TRUE);
                return unit;
            }
            case 7: {
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(paymentDetailViewModel, "this$0");
                paymentDetailViewModel.deleting.setValue(Boolean.FALSE);
                // deleting is cleared before deleted is set, so an observer of deleted no longer
                // sees a busy state.
                paymentDetailViewModel.deleted.setValue(Boolean.TRUE);
                return unit;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(paymentDetailViewModel, "this$0");
                paymentDetailViewModel.deleting.setValue(Boolean.FALSE);
                // Delete failures reuse the general error LiveData, the same one load failures
                // use, not deleteError.
                paymentDetailViewModel.error.setValue(throwable);
                return unit;
            }
        }
    }
}
