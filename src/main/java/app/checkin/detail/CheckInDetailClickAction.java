/*
 * Handles click actions on the check-in detail screen, chosen by kind, always reading the detail
 * currently held by the view model. Kind 0 posts that detail for preview, kind 1 posts its phone
 * number for navigation, and kind 2 opens the document behind its first transaction. Any other
 * kind builds the adapter for adding a transaction. Kinds 0 to 2 return Unit; the default returns
 * the adapter.
 */
package app.checkin.detail;

import android.content.Intent;

import app.checkin.ActivityClasses;
import app.checkin.adapters.AddTransactionAdapter;
import app.helpers.UiHelper;

import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel;
import com.velsalia.mobile.alpha.checkin.data.models.FirstTransaction;
import com.velsalia.mobile.alpha.checkin.presentation.detail.CheckInDetailActivity;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInDetailClickAction implements Function0 {
    public final int kind;
    public final CheckInDetailActivity activity;
    public CheckInDetailClickAction(CheckInDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kindValue = kind;
        CheckInDetailActivity activity = this.activity;
        switch (kindValue) {
            case 0:
                {
                    final int NO_RESULT_CODE = CheckInDetailActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    final CheckInDetailViewModel viewModel = activity.getViewModel();
                    // Nothing is posted until a detail has been loaded, so an early tap does
                    // nothing.
                    final CheckInDetailModel detail = (CheckInDetailModel)viewModel.mutableDetail.getValue();
                    if (detail != null) {
                        viewModel.mutableDetailPreview.setValue(new Event<>(detail));
                    }
                    return unit;
                }
            case 1:
                {
                    final int NO_RESULT_CODE = CheckInDetailActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    final CheckInDetailViewModel viewModel = activity.getViewModel();
                    final CheckInDetailModel checkInDetailModel = (CheckInDetailModel)viewModel.mutableDetail.getValue();
                    if (checkInDetailModel != null) {
                        final String phone = checkInDetailModel.getNoPhone();
                        // A null phone, or one the helper treats as a default value, produces no
                        // navigation event.
                        if (phone != null && !StringExtensionsKt.isDefault(phone)) {
                            UiHelper.postEvent(phone, viewModel.mutableNavigation);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    final int NO_RESULT_CODE = CheckInDetailActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    final CheckInDetailModel detail = (CheckInDetailModel)activity.getViewModel().mutableDetail.getValue();
                    Long id = null;
                    // The transaction flags are checked in a fixed order: quotation, then sales
                    // order, then invoice. The first true flag wins, and orFalse treats a null
                    // flag as false. If none is set, the tap does nothing.
                    final FirstTransaction firstTransaction = (detail != null) ? detail.getFirstTransaction() : null;
                    if (PrimitiveExtensionsKt.orFalse(firstTransaction != null ? firstTransaction.getSalesQuotation() : null)) {
                        // The id is read again from the live detail, so it is null when the detail
                        // or its transaction is missing, and the extra then carries a null Long.
                        final CheckInDetailModel currentDetail = (CheckInDetailModel)activity.getViewModel().mutableDetail.getValue();
                        if (currentDetail != null) {
                            final FirstTransaction currentTransaction = currentDetail.getFirstTransaction();
                            if (currentTransaction != null) {
                                id = currentTransaction.getId();
                            }
                        }
                        final Intent intent = new Intent(activity, ActivityClasses.quotationDetailClass);
                        intent.putExtra("ID", id);
                        activity.launchForResult(intent, 10);
                    } else if (PrimitiveExtensionsKt.orFalse(firstTransaction != null ? firstTransaction.getSalesOrder() : null)) {
                        // Unlike the other two branches this one sends a primitive long, with a
                        // null id turned into 0. For example, a transaction with a sales-order
                        // flag and id 42 gives ID 42 and the delivery-detail flag true.
                        final long orZero = PrimitiveExtensionsKt.orZero(firstTransaction != null ? firstTransaction.getId() : id);
                        // Request code 10 is shared by all three document screens, so the result
                        // handler cannot tell from the code alone which one returned.
                        final Intent intent2 = new Intent(activity, ActivityClasses.salesOrderHomeClass);
                        intent2.putExtra("ID", orZero);
                        intent2.putExtra("ACTIVITY_FROM_DELIVERY_DETAIL", true);
                        activity.launchForResult(intent2, 10);
                    } else if (PrimitiveExtensionsKt.orFalse(firstTransaction != null ? firstTransaction.getSalesInvoice() : null)) {
                        final CheckInDetailModel currentDetail = (CheckInDetailModel)activity.getViewModel().mutableDetail.getValue();
                        if (currentDetail != null) {
                            final FirstTransaction currentTransaction = currentDetail.getFirstTransaction();
                            if (currentTransaction != null) {
                                id = currentTransaction.getId();
                            }
                        }
                        final Intent intent3 = new Intent(activity, ActivityClasses.salesInvoiceDetailClass);
                        intent3.putExtra("ID", id);
                        activity.launchForResult(intent3, 10);
                    }
                    return unit;
                }
            default:
                {
                    final int NO_RESULT_CODE = CheckInDetailActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Returns the adapter itself instead of Unit; its callback is bound to this
                    // activity with kind 12.
                    return new AddTransactionAdapter(new CheckInDetailCallback(activity, 12));
                }
        }
    }
}
