/*
 * Runs no-argument actions for the sales return detail screen, with the branch picked by the type
 * given at construction. Type 0 shows a SalesReturnDetailSheet, and type 1 opens the linked
 * invoice's detail screen. Type 2, or any other value, does one of three things: shows a confirm
 * dialog, opens SyreRiaActivity with a save model rebuilt from the loaded detail, or hides
 * loading. Every branch reaches state only through the activity and its view model. Branches 1 and
 * 2 throw if the detail or a required field in it is null.
 */
package app.callbacks7;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.salesreturn.detail.SalesReturnDetailActivity;
import com.velsalia.mobile.alpha.salesreturn.syreria.SyreRiaActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.sales.model.Customer;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnResultSaveModel;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.threeten.bp.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SalesReturnDetailAction2 implements Function0 {
    public final int type;
    public final SalesReturnDetailActivity activity;

    /**
     * type is not checked, so any value other than 0 and 1 runs the default branch.
     */
    public SalesReturnDetailAction2(SalesReturnDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;

        switch (this.type) {
            case 0: {
                int flag = SalesReturnDetailActivity.NO_RESULT_CODE;
                SalesReturnDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SalesReturnDetailSheet sheet = new SalesReturnDetailSheet();
                // Each call creates and shows a new sheet instance. Nothing here checks whether
                // one is already showing.
                sheet.show(activity.getSupportFragmentManager(), "");
                return result;
            }

            case 1: {
                int flag = SalesReturnDetailActivity.NO_RESULT_CODE;
                SalesReturnDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Class invoiceActivity = ActivityClasses.invoiceDetailClass;
                Intent intent = new Intent(activity, invoiceActivity);
                // The detail must be loaded and its summary must carry an invoice; otherwise a
                // NullPointerException is thrown before anything is launched.
                SalesReturnDetailModel transaction = activity.getViewModel().getDetail();
                Intrinsics.checkNotNull(transaction);
                SalesReturnDetailModel.SummarySalesInvoiceDetail.Invoice invoice = transaction.getSummary().getInvoice();
                Intrinsics.checkNotNull(invoice);
                intent.putExtra("ID", invoice.getId());
                // Request code 4444 is distinct from the 200 used by the input and
                // branch-selection launches, which lets the activity tell this return apart.
                activity.launchForResult(intent, 4444);
                return result;
            }

            case 2:
            default: {
                int flag = SalesReturnDetailActivity.NO_RESULT_CODE;
                SalesReturnDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                StaticData staticData = StaticData.INSTANCE;
                // Both StaticData flags must be true for the confirm dialog, and in that case
                // nothing is launched. Example: approval on with access off falls through to the
                // branch check.
                if (staticData.getApprovalSalesReceipt() && staticData.getFeatureApprovalAccess()) {
                    ErrorDialogHelper.showEnterConfirmDialog(activity, null, 15);
                } else if (!staticData.getBranchSelectionListWithoutSuspended().isEmpty()) {
                    Intent intent = new Intent(activity, SyreRiaActivity.class);
                    SalesReturnDetailViewModel vm = activity.getViewModel();
                    // getClass() is called only so that a null view model fails here.
                    vm.getClass();

                    // summaryId may be null; it is passed on unchecked as the model's first
                    // argument.
                    Long receiptId = (Long) vm.summaryId.getValue();

                    // Each field below re-reads vm.data. If no detail is loaded, the first null
                    // check throws before any intent is sent.
                    LiveData trigger = vm.data;
                    Object triggerValue = trigger.getValue();
                    Intrinsics.checkNotNull(triggerValue);
                    // Summary, branch and customer are dereferenced without checks, so a null at
                    // any of these levels throws NullPointerException.
                    Long businessKey = ((SalesReturnDetailModel) triggerValue).getSummary().getBranch().getId();

                    SalesReturnResultSaveModel.SalesCustomer.Companion companion = SalesReturnResultSaveModel.SalesCustomer.Companion;
                    Object customerData = trigger.getValue();
                    Intrinsics.checkNotNull(customerData);
                    String nameValue = ((SalesReturnDetailModel) customerData).getSummary().getCustomer().getName();

                    Object customerData2 = trigger.getValue();
                    Intrinsics.checkNotNull(customerData2);
                    Long customerId = ((SalesReturnDetailModel) customerData2).getSummary().getCustomer().getId();

                    Object customerData3 = trigger.getValue();
                    Intrinsics.checkNotNull(customerData3);

                    // The Customer is built from the summary customer's name, id and customer
                    // number, with null as the fourth argument.
                    SalesReturnResultSaveModel.SalesCustomer customer = companion.create(
                            new Customer(nameValue, customerId, ((SalesReturnDetailModel) customerData3).getSummary().getCustomer().getCustomerNo(), null));

                    Object dateData = trigger.getValue();
                    Intrinsics.checkNotNull(dateData);
                    LocalDate date = ((SalesReturnDetailModel) dateData).getSummary().getTransDate();
                    // Transaction date, total amount and number must be non-null, while the return
                    // type read after them may be null.
                    Intrinsics.checkNotNull(date);

                    Object amountData = trigger.getValue();
                    Intrinsics.checkNotNull(amountData);
                    BigDecimal amount = ((SalesReturnDetailModel) amountData).getSummary().getTotalAmount();
                    Intrinsics.checkNotNull(amount);

                    Object numberData = trigger.getValue();
                    Intrinsics.checkNotNull(numberData);
                    String number = ((SalesReturnDetailModel) numberData).getSummary().getNumber();
                    Intrinsics.checkNotNull(number);

                    Object returnTypeData = trigger.getValue();
                    Intrinsics.checkNotNull(returnTypeData);
                    String returnType = ((SalesReturnDetailModel) returnTypeData).getSummary().getReturnType();
                    // The item list is sent empty, so the model carries only header fields and the
                    // invoice.
                    ArrayList<SalesReturnResultSaveModel.Item> transDetails = new ArrayList<>();

                    Object invoiceData = trigger.getValue();
                    Intrinsics.checkNotNull(invoiceData);
                    SalesReturnDetailModel.SummarySalesInvoiceDetail.Invoice invoice = ((SalesReturnDetailModel) invoiceData).getSummary().getInvoice();
                    Intrinsics.checkNotNull(invoice);

                    SalesReturnResultSaveModel model = new SalesReturnResultSaveModel(receiptId, businessKey, customer, date, amount, number, returnType, transDetails, invoice);
                    intent.putExtra("INTENT_KEY", model);
                    // The flag marks this launch as coming from the detail screen. Request code
                    // 200 is the same one SalesReturnActionCallback uses for the input screen.
                    intent.putExtra("EXTRA_FROM_SALES_RETURN_DETAIL", true);
                    activity.launchForResult(intent, 200);
                } else {
                    // Reached only when neither the approval path nor any branch applies.
                    activity.hideLoading();
                }
                return result;
            }
        }
    }
}
