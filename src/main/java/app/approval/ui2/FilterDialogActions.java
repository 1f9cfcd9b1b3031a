/*
 * Dispatches the header button presses of many different sheet dialogs through one listener type,
 * choosing the behaviour by an index fixed at construction. onPrevious usually dismisses the
 * sheet. For some filter sheets it first writes the last committed values back into the sheet's
 * view model, or recomputes enabled flags. onNext usually opens a ConfirmDeleteDialog with an
 * alert title and a sheet-specific message, then hands the dialog's answer to a listener object
 * built around the sheet. Some indexes do nothing in onNext. Because target is held as
 * ConfirmationDialog, each branch downcasts it to the one concrete sheet type that index belongs
 * to.
 */
package app.approval.ui2;


import androidx.fragment.app.FragmentActivity;

import app.attachment.handlers.FailureListenerAdapter;
import app.callback4.AddItemGroupSheet;
import app.callback4.ProductStockViewModel;
import app.callbacks7.DialogAction;
import app.customer.input.OpenBalanceSheet;
import app.dialog2.ConfirmDeleteDialog;
import app.dispatch10.DialogActionHandler;
import app.pricehistory.PriceHistoryBottomSheet;
import app.producthistory.DateFilterBottomSheet;
import app.producthistory.ProductStockFilterViewModel;
import app.quantity.QuantityDateEditDialog;
import app.salesinvoice.list.InvoiceAllFilterSheet;
import app.salesinvoice.list.InvoiceAllViewModel;
import app.sales.common.PriceHistorySheet;
import app.salesreturn.select.ProductSelectSheet;
import app.settings.useraccess.UserDetailBottomSheet;
import app.ui.base.BaseActivity;
import app.ui.callbacks.NudeButtonListener;
import dialog.ConfirmationDialog;
import common.HashCombiner;
import filterhistory.FilterHistoryTransactionBottomSheet;
import productselect.PurchaseReturnSelectSheet;
import tordania.filter.FilterOptionsBottomSheet;
import tordania.filter.SellingPriceFilterViewModel;
import kotlin.jvm.lambda.VendorOutstandingBalanceSheet;

import com.velsalia.mobile.alpha.approval.R;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves many sheets, and the index decides which type target is cast to. Index
 * and target must match, or the cast throws ClassCastException. Any index outside 0 to 22 falls to
 * the default branch, which expects a UserDetailBottomSheet. Kinds 2, 4, 15, 16, 18 and 22 of
 * another version, which no sheet builds, stand in FilterDialogActionsOtherVersion.
 */
public final class FilterDialogActions implements NudeButtonListener {

    /** A filter sheet's own header actions: the header's close runs closeDialog, its right button resetFilter. */
    public interface Listener extends NudeButtonListener {
        /**
         * Neither default method below calls selectAll, so each implementer decides where it is
         * triggered.
         */
        void selectAll();

        void resetFilter();

        void closeDialog();

        @Override
        default void onPrevious() {
            // Routes the previous (left/close) press to closeDialog.
            closeDialog();
        }

        @Override
        default void onNext() {
            // Routes the next (right) press to resetFilter.
            resetFilter();
        }
    }

    /**
     * Picks the branch in both onPrevious and onNext, so one index must mean the same sheet type
     * in both methods.
     */
    public final int index;

    /**
     * Stored as the common base type and cast per branch. The same object is read by both methods
     * for the lifetime of this listener.
     */
    public final ConfirmationDialog target;

    public FilterDialogActions(ConfirmationDialog confirmationDialog, int i) {
        this.index = i;

        this.target = confirmationDialog;
    }

    @Override // app.ui.callbacks.NudeButtonListener
    public final void onPrevious() {
        int i = this.index;
        String str = null;
        ConfirmationDialog confirmationDialog = this.target;
        switch (i) {
            case 0:
                // Index 0 belongs to the approval filter sheet.
                ApprovalFilterSheet approvalFilterSheet = (ApprovalFilterSheet) confirmationDialog;
                int sheetFlag = ApprovalFilterSheet.defaultFlag;
                ApprovalListViewModel filterViewModel = approvalFilterSheet.getViewModel();
                // Cancelling puts back the applied dates and status before dismissing, so changes
                // made in the sheet do not stay in the view model.
                filterViewModel.startDateInput.setValue(filterViewModel.selectedStartDate);
                // The committed end date is restored alongside the start date, so both date inputs
                // go back together.
                filterViewModel.endDateInput.setValue(filterViewModel.selectedEndDate);
                GenericIdAndNameModel defaultStatus = filterViewModel.selectedStatus;
                // The committed status must be non-null. If it is null, this throws before the
                // status input is reset and before the sheet is dismissed.
                Intrinsics.checkNotNullParameter(defaultStatus, "checked");
                filterViewModel.statusItemsInput.setValue(defaultStatus);
                approvalFilterSheet.dismiss();
                return;
            case 1:
                ((FilterHistoryTransactionBottomSheet) confirmationDialog).dismiss();
                return;
            case 2:
                ((OpenBalanceSheet) confirmationDialog).dismiss();
                return;
            case 3:
                DateFilterBottomSheet dateFilterBottomSheet = (DateFilterBottomSheet) confirmationDialog;
                int defaultMode = DateFilterBottomSheet.DEFAULT_MODE;
                ProductStockFilterViewModel filterViewModel2 = dateFilterBottomSheet.getViewModel();
                // Same restore-then-dismiss pattern as case 0, but for the from/to dates only. No
                // status is involved.
                filterViewModel2.fromDate.setValue(filterViewModel2.selectedFromDate);
                filterViewModel2.toDate.setValue(filterViewModel2.selectedToDate);
                dateFilterBottomSheet.dismiss();
                return;
            case 4:
                AddItemGroupSheet addItemGroupSheet = (AddItemGroupSheet) confirmationDialog;
                int i2 = AddItemGroupSheet.DEFAULT_INDEX;
                ProductStockViewModel viewModel = addItemGroupSheet.getViewModel();
                // A null total reads as false. Then true sends Unit to dismissEvent and false
                // sends it to scanEvent. This branch leaves closing the sheet to whatever handles
                // those events, and does not call dismiss itself.
                boolean z = PrimitiveExtensionsKt.orFalse((Boolean) viewModel.totalAmountLiveData.getValue());
                HashCombiner.send(Unit.INSTANCE, !z ? viewModel.scanEvent : viewModel.dismissEvent);
                return;
            case 8:
                ((PurchaseReturnSelectSheet) confirmationDialog).dismiss();
                return;
            case 9:
                ((PriceHistoryBottomSheet) confirmationDialog).dismiss();
                return;
            case 10:
                ((PriceHistorySheet) confirmationDialog).dismiss();
                return;
            case 11:
                InvoiceAllFilterSheet invoiceAllFilterSheet = (InvoiceAllFilterSheet) confirmationDialog;
                InvoiceAllViewModel viewModel2 = invoiceAllFilterSheet.getViewModel();
                // The flag receives "has at least one checked id". For example, an empty
                // checkedItemIds stores false and one id stores true. It is recomputed from the
                // checked set before dismissal.
                viewModel2.isEmptyState.setValue(!viewModel2.checkedItemIds.isEmpty());
                invoiceAllFilterSheet.dismiss();
                return;
            case 13:
                ((ProductSelectSheet) confirmationDialog).dismiss();
                return;
            case 14:
                FilterOptionsBottomSheet filterOptionsBottomSheet = (FilterOptionsBottomSheet) confirmationDialog;
                SellingPriceFilterViewModel viewModel3 = filterOptionsBottomSheet.getViewModel();
                // Each enabled flag is recomputed from its own checked list. For example,
                // checkedFilterOne holding one entry and checkedFilterTwo empty gives
                // isFilterOneEnabled true and isFilterTwoEnabled false.
                viewModel3.isFilterTwoEnabled.setValue(!viewModel3.checkedFilterTwo.isEmpty());
                viewModel3.isFilterOneEnabled.setValue(!viewModel3.checkedFilterOne.isEmpty());
                filterOptionsBottomSheet.dismiss();
                return;
            case 15:
                ((VendorOutstandingBalanceSheet) confirmationDialog).dismiss();
                return;
            case 17:
                ((app.datefilter.DateFilterBottomSheet) confirmationDialog).dismiss();
                return;
            case 20:
                ((QuantityDateEditDialog) confirmationDialog).dismiss();
                return;
            // Indexes without their own case land here as well, and all of them cast to
            // UserDetailBottomSheet, for example 5, 6, 7, 12, 16, 18, 19, 21 and 22.
            default:
                ((UserDetailBottomSheet) confirmationDialog).dismiss();
                return;
        }
    }

    @Override // app.ui.callbacks.NudeButtonListener
    public final void onNext() {
        int i = this.index;
        ConfirmationDialog confirmationDialog = this.target;
        switch (i) {
            case 0:
                ApprovalFilterSheet approvalFilterSheet = (ApprovalFilterSheet) confirmationDialog;
                int i2 = ApprovalFilterSheet.defaultFlag;
                FragmentActivity requireActivity = approvalFilterSheet.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                String string = approvalFilterSheet.getString(R.string.title_alert);
                String string2 = approvalFilterSheet.getString(R.string.message_select_all);
                // The answer to this confirmation goes to a FailureListenerAdapter built from this
                // sheet with code 0. The same pattern with codes 1, 11 and 14 appears below.
                ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(requireActivity, string, string2, null, null, 24);
                confirmDeleteDialog.listener = new FailureListenerAdapter(approvalFilterSheet, 0);
                confirmDeleteDialog.show();
                return;
            case 1:
                FilterHistoryTransactionBottomSheet filterHistoryTransactionBottomSheet = (FilterHistoryTransactionBottomSheet) confirmationDialog;
                BaseActivity baseActivity = filterHistoryTransactionBottomSheet.getBaseActivity();
                String string3 = filterHistoryTransactionBottomSheet.getString(R.string.title_filter_history);
                String string4 = filterHistoryTransactionBottomSheet.getString(R.string.message_filter_history);
                ConfirmDeleteDialog confirmDeleteDialog2 = new ConfirmDeleteDialog(baseActivity, string3, string4, null, null, 24);
                confirmDeleteDialog2.show();
                // Here the listener is attached after show(), while case 0 attaches it before
                // show().
                confirmDeleteDialog2.listener = new FailureListenerAdapter(filterHistoryTransactionBottomSheet, 1);
                return;
            case 3:
                DateFilterBottomSheet dateFilterBottomSheet = (DateFilterBottomSheet) confirmationDialog;
                int defaultMode2 = DateFilterBottomSheet.DEFAULT_MODE;
                BaseActivity baseActivity2 = dateFilterBottomSheet.getBaseActivity();
                String string5 = dateFilterBottomSheet.getString(R.string.title_alert);
                String string6 = dateFilterBottomSheet.getString(R.string.message_not_select_product);
                ConfirmDeleteDialog confirmDeleteDialog3 = new ConfirmDeleteDialog(baseActivity2, string5, string6, null, null, 24);
                // This handler receives both the sheet and the dialog it answers, unlike the
                // FailureListenerAdapter branches, which receive only the sheet.
                DialogActionHandler dialogActionHandler = new DialogActionHandler(dateFilterBottomSheet, confirmDeleteDialog3, 14);
                confirmDeleteDialog3.show();
                confirmDeleteDialog3.listener = dialogActionHandler;
                return;
            case 8:
            case 9:
            case 10:
                // These sheets have no next action, so the press is ignored.
                return;
            case 11:
                InvoiceAllFilterSheet invoiceAllFilterSheet = (InvoiceAllFilterSheet) confirmationDialog;
                FragmentActivity requireActivity2 = invoiceAllFilterSheet.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                String string7 = invoiceAllFilterSheet.getString(R.string.title_alert);
                String string8 = invoiceAllFilterSheet.getString(R.string.alert_clear_filter_status);
                ConfirmDeleteDialog confirmDeleteDialog4 = new ConfirmDeleteDialog(requireActivity2, string7, string8, null, null, 24);
                confirmDeleteDialog4.listener = new FailureListenerAdapter(invoiceAllFilterSheet, 11);
                confirmDeleteDialog4.show();
                return;
            case 13:
                return;
            case 14:
                FilterOptionsBottomSheet filterOptionsBottomSheet = (FilterOptionsBottomSheet) confirmationDialog;
                SellingPriceFilterViewModel viewModel3 = filterOptionsBottomSheet.getViewModel();
                int i8 = R.string.title_pop_clear_filter;
                // The message depends on which filters are on. Both on gives
                // message_pop_clear_filter_all, only filter one gives
                // message_pop_clear_filter_info, and only filter two or neither keeps
                // title_pop_clear_filter.
                if (RxExtensionKt.getBoolean(viewModel3.isFilterOneEnabled) && RxExtensionKt.getBoolean(viewModel3.isFilterTwoEnabled)) {
                    i8 = R.string.message_pop_clear_filter_all;
                } else if (RxExtensionKt.getBoolean(viewModel3.isFilterOneEnabled)) {
                    i8 = R.string.message_pop_clear_filter_info;
                }
                FragmentActivity requireActivity4 = filterOptionsBottomSheet.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
                String string11 = filterOptionsBottomSheet.getString(R.string.title_alert);
                String string12 = filterOptionsBottomSheet.getString(i8);
                ConfirmDeleteDialog confirmDeleteDialog6 = new ConfirmDeleteDialog(requireActivity4, string11, string12, null, null, 24);
                confirmDeleteDialog6.listener = new FailureListenerAdapter(filterOptionsBottomSheet, 14);
                confirmDeleteDialog6.show();
                return;
            case 16:
                return;
            case 17:
                app.datefilter.DateFilterBottomSheet dateFilterBottomSheet2 = (app.datefilter.DateFilterBottomSheet) confirmationDialog;
                String string17 = dateFilterBottomSheet2.getString(R.string.title_alert);
                // Unlike the other branches, this one checks the looked-up strings for null before
                // building the dialog.
                Intrinsics.checkNotNullExpressionValue(string17, "getString(...)");
                String string18 = dateFilterBottomSheet2.getString(R.string.message_not_select_product);
                Intrinsics.checkNotNullExpressionValue(string18, "getString(...)");
                BaseActivity baseActivity4 = dateFilterBottomSheet2.getBaseActivity();
                ConfirmDeleteDialog confirmDeleteDialog9 = new ConfirmDeleteDialog(baseActivity4, string17, string18, null, null, 24);
                // Like case 3, the action object receives both the sheet and its dialog, here
                // under code 8.
                DialogAction dialogAction = new DialogAction(8, dateFilterBottomSheet2, confirmDeleteDialog9);
                confirmDeleteDialog9.show();
                confirmDeleteDialog9.listener = dialogAction;
                return;
            case 20:
                return;
            default:
                UserDetailBottomSheet userDetailBottomSheet = (UserDetailBottomSheet) confirmationDialog;
                int defaultFlag2 = UserDetailBottomSheet.DEFAULT_FLAG;
                // The user's name is wrapped by HtmlTextUtil with the given style arguments before
                // being formatted into message_delete_user.
                String encode = HtmlTextUtil.Companion.encode(userDetailBottomSheet.user.getName(), "title", "black");
                FragmentActivity requireActivity5 = userDetailBottomSheet.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity(...)");
                String string15 = userDetailBottomSheet.getResources().getString(R.string.title_ask_delete_user);
                String string16 = userDetailBottomSheet.getResources().getString(R.string.message_delete_user, encode);
                ConfirmDeleteDialog confirmDeleteDialog8 = new ConfirmDeleteDialog(requireActivity5, string15, string16, null, null, 24);
                // The sheet itself is the dialog's listener, so the delete confirmation is handled
                // by UserDetailBottomSheet directly.
                confirmDeleteDialog8.listener = userDetailBottomSheet;
                confirmDeleteDialog8.show();
                return;
        }
    }
}
