/*
 * Opens one of two bottom-sheet pickers over the outstanding payment screen, chosen by the int
 * passed with the activity. Index 0 shows a date picker bound to the view model's paymentDate,
 * starting from the earliest invoice date among the payment's rows. Any other index shows a
 * one-line list of non-suspended branches and writes the pick to selectedBranch.
 */
package app.purchase.mapping;

import androidx.lifecycle.MutableLiveData;

import app.ui.callbacks.Action2;
import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.OneLineBottomSheet;

import com.velsalia.mobile.alpha.purchase.outstanding.PurchaseOutstandingPaymentActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.AlraRioModel;

import java.util.List;

import org.threeten.bp.LocalDate;

public final class OutstandingPaymentDialogLauncher implements Action2 {
    public final int type;
    public final PurchaseOutstandingPaymentActivity activity;

    public OutstandingPaymentDialogLauncher(PurchaseOutstandingPaymentActivity purchaseOutstandingPaymentActivity, int i) {
        this.type = i;
        this.activity = purchaseOutstandingPaymentActivity;
    }

    // Opens the picker selected by the type index.
    @Override
    public final void perform() {
        int i = this.type;
        PurchaseOutstandingPaymentActivity activity = this.activity;
        switch (i) {
            case 0: {
                // The earliest invoice date bounds the payment date picker.
                LocalDate now = LocalDate.now();
                for (AlraRioModel alraRioModel : activity.getViewModel().alraRio.getAlraRioModel()) {
                    PurchaseInvoiceModel purchaseInvoiceModel = alraRioModel.getPurchaseInvoiceModel();
                    LocalDate transDate = purchaseInvoiceModel != null ? purchaseInvoiceModel.getTransDate() : null;
                    // A row with no invoice, or an invoice with no transaction date, counts as
                    // today, so it cannot move the bound.
                    if (transDate == null) {
                        transDate = LocalDate.now();
                    }
                    // Example: rows dated five days ago and two days ago give a bound of five days
                    // ago.
                    if (transDate.isBefore(now)) {
                        now = transDate;
                    }
                }
                DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet(now, null, false, 14);
                // Binding to paymentDate puts the pick into the same LiveData that
                // OutstandingPaymentAction's save reads.
                datePickerBottomSheet.bindLiveData(activity.getViewModel().paymentDate);
                datePickerBottomSheet.show(activity.getSupportFragmentManager(), datePickerBottomSheet.getTag());
                return;
            }
            default: {
                MutableLiveData selectedBranch = activity.getViewModel().selectedBranch;
                List<BranchSelectionModel> branchSelectionListWithoutSuspended = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                oneLineBottomSheet.setTextFromResource(2132018773, activity);
                // The branch list is read from StaticData when the sheet opens. It is the same
                // list OutstandingPaymentAction checks for emptiness before saving.
                oneLineBottomSheet.observeListWithClick(selectedBranch, branchSelectionListWithoutSuspended, new PurchaseMappingFunction(2));
                oneLineBottomSheet.show(activity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return;
            }
        }
    }
}
