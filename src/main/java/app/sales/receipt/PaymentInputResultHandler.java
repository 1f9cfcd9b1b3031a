/*
 * Reacts to the payment input activity's view model outputs, chosen by type. Type 0 writes a
 * BigDecimal amount into the price field. Type 1 shows or hides the loading dialog. Type 2 handles
 * a save result: an exact "UNAPPROVED" status finishes with a ResultSave, and any other status
 * opens PaymentReceiptActivity with the receipt, invoice and payment data. Any other type takes a
 * Pair of attachment list and flag, and when the flag is false it runs PaymentInputUploadTask on a
 * new single-thread executor. That task encodes the attachments and publishes the list back with
 * true.
 */
package app.sales.receipt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import util.ListUtils;
import kotlin.collections.CollectionsKt;
import app.save.dialog.ResultSave;

import android.content.Intent;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.sales.databinding.ActivityCreateAndSaveSalesPaymentInputBinding;
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesCreateAndSavePaymentInputActivity;
import com.velsalia.mobile.alpha.sales.paymentreceipt.PaymentReceiptActivity;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.repository.sales.model.PaymentModel;
import com.velsalia.mobile.core.repository.sales.model.SalesResultPaymentModel;
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.threeten.bp.LocalDate;

public final class PaymentInputResultHandler implements Function1<Object, Unit> {
    public final int type;
    public final SalesCreateAndSavePaymentInputActivity activity;

    public PaymentInputResultHandler(SalesCreateAndSavePaymentInputActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        // str stays null when there is no receipt history, and a null status takes the
        // receipt-screen branch below.
        String str = null;
        SalesCreateAndSavePaymentInputActivity activity = this.activity;
        switch (i) {
            case 0:
                BigDecimal amount = (BigDecimal) obj;
                int i2 = SalesCreateAndSavePaymentInputActivity.RESULT_OK_CODE;
                ActivityCreateAndSaveSalesPaymentInputBinding binding = activity.binding;
                // binding is assigned by the activity after creation, so a value that arrives
                // earlier throws instead of being dropped.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null amount throws here instead of clearing the field.
                Intrinsics.checkNotNull(amount);
                binding.inputFieldPrice.setValueNew(amount);
                return unit;
            case 1:
                Boolean isLoading = (Boolean) obj;
                int i3 = SalesCreateAndSavePaymentInputActivity.RESULT_OK_CODE;
                // isLoading is unboxed, so a null value throws.
                if (isLoading) {
                    ErrorDialogHelper.showLoadingDialog(activity, null, 3);
                } else {
                    activity.hideLoading();
                }
                return unit;
            case 2:
                SalesResultSaveModel saveResult = (SalesResultSaveModel) obj;
                int i4 = SalesCreateAndSavePaymentInputActivity.RESULT_OK_CODE;
                List<SalesResultSaveModel.ReceiptHistory> receiptHistory = saveResult.getReceiptHistory();
                if (receiptHistory != null) {
                    // The approval status is read from the first history entry, while the receipt
                    // data further down comes from the last one.
                    SalesResultSaveModel.ReceiptHistory receiptHistory2 = (SalesResultSaveModel.ReceiptHistory) CollectionsKt.firstOrNull(receiptHistory);
                    if (receiptHistory2 != null) {
                        str = receiptHistory2.getApprovalStatus();
                    }
                }
                // Only the exact string "UNAPPROVED" finishes the screen, and a null status
                // compares unequal.
                if (Intrinsics.areEqual(str, "UNAPPROVED")) {
                    String customerName = saveResult.getCustomer().getName();
                    activity.finishWithResult(new ResultSave(str, "SPY", customerName));
                } else {
                    SalesResultPaymentModel.Invoice invoice = new SalesResultPaymentModel.Invoice(saveResult.getNumber());
                    // The receipt carries one invoice detail, built from the saved document's
                    // number.
                    ArrayList arrayList = ListUtils.arrayListOf(new SalesResultPaymentModel.InvoiceDetail[]{new SalesResultPaymentModel.InvoiceDetail(invoice)});
                    List<SalesResultSaveModel.ReceiptHistory> receiptHistory3 = saveResult.getReceiptHistory();
                    if (receiptHistory3 != null) {
                        // With a null or empty history no receipt screen is opened, and the
                        // activity stays as it is.
                        SalesResultSaveModel.ReceiptHistory receiptHistory4 = (SalesResultSaveModel.ReceiptHistory) CollectionsKt.lastOrNull(receiptHistory3);
                        if (receiptHistory4 != null) {
                            long idReceipt = receiptHistory4.getId();
                            String historyNumber = receiptHistory4.getHistoryNumber();
                            LocalDate transDate = saveResult.getTransDate();
                            SalesResultSaveModel.SalesCustomer customer = saveResult.getCustomer();
                            SalesResultPaymentModel salesResultPaymentModel = new SalesResultPaymentModel(idReceipt, historyNumber, transDate, customer, arrayList, "");
                            Intent intent = new Intent(activity, PaymentReceiptActivity.class);
                            intent.putExtra("EXTRA_COST_SALES_PAYMENT", salesResultPaymentModel);
                            intent.putExtra("EXTRA_ID_INVOICE", saveResult.getId());
                            intent.putExtra("EXTRA_FROM_INPUT_SALES_PAYMENT", true);
                            SalesReceiptViewModel viewModel = activity.getViewModel();
                            BigDecimal grandTotal = viewModel.grandTotal;
                            // A missing balance input counts as zero.
                            BigDecimal balance = PrimitiveExtensionsKt.orZero(viewModel.getBalance().input.getValue());
                            Object paymentMethod = viewModel.selectedPaymentMethod.getValue();
                            // A payment method has to be selected by this point, or this throws.
                            Intrinsics.checkNotNull(paymentMethod);
                            String paymentMethodName = ((PaymentMethodModel) paymentMethod).getName();
                            BigDecimal inputAmount = RxExtensionKt.getBigDecimal(viewModel.getReceiptAmountText());
                            String reference = RxExtensionKt.getString(viewModel.reference);
                            intent.putExtra("INTENT_KEY", new PaymentModel(grandTotal, balance, paymentMethodName, inputAmount, reference, null, null, null, null));
                            intent.putExtra("INTENT_KEY_FROM_NEW_SALES", true);
                            // The receipt screen is started with request code 200, so its result
                            // comes back to the activity under that code.
                            activity.launchForResult(intent, 200);
                        }
                    }
                }
                return unit;
            default:
                Pair result = (Pair) obj;
                int i5 = SalesCreateAndSavePaymentInputActivity.RESULT_OK_CODE;
                List list = (List) result.getFirst();
                // Only a false flag starts the encoding. The upload task publishes the list with
                // true, so if that result comes back through this case it does not start the
                // encoding again.
                if (!((Boolean) result.getSecond())) {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new PaymentInputUploadTask(activity, list));
                    // shutdown lets the already submitted task finish and then ends the thread;
                    // each call creates its own executor.
                    executor.shutdown();
                }
                return unit;
        }
    }
}
