/*
 * No-argument callback for the quotation options sheet; the action code selects the menu entry it
 * runs: edit, delete, either share channel, a second confirmation flow, close, error, a further
 * confirmation that dismisses first, or plain dismissal. The edit and delete entries check
 * approval state and StaticData permissions in a fixed order before acting. The confirmation
 * entries read the customer name from the view model, falling back to "", to fill their dialog
 * text. Each branch returns Unit.INSTANCE.
 */
package app.quotation;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.dialog2.ConfirmDeleteDialog;
import app.dispatch10.DialogActionHandler;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.quotation.model.CustomerSalesQuotationDetail;
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel;
import com.velsalia.mobile.core.repository.quotation.model.SummarySalesInvoiceDetail;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import common.HashCombiner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class QuotationMenuActions implements Function0 {
    public final int action;
    public final QuotationOptionsSheet sheet;

    /**
     * action selects one of the cases 0 to 7 below; any other value only dismisses the sheet.
     */
    public QuotationMenuActions(QuotationOptionsSheet quotationOptionsSheet, int i) {
        this.action = i;
        this.sheet = quotationOptionsSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String str = "";
        String name = null;
        QuotationOptionsSheet this$0 = this.sheet;
        switch (this.action) {
            case 0: {
                int i = QuotationOptionsSheet.DEFAULT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SummarySalesInvoiceDetail summary = this$0.getViewModel().getSummary();
                // An unapproved quotation with approval enabled goes to the approval action dialog
                // before any permission check; a missing summary does not count as unapproved.
                if (Intrinsics.areEqual(summary != null ? summary.getApprovalStatus() : null, "UNAPPROVED") && this$0.getViewModel().getApprovalEnabled()) {
                    this$0.showActionDialog(new ErrorActionCategory.Edit());
                } else {
                    APIUtil util = APIUtil.INSTANCE;
                    QuotationDetailModel value = (QuotationDetailModel) this$0.getViewModel().quotationDetail.getValue();
                    SummarySalesInvoiceDetail valueSummary;
                    String lastAppKey;
                    if (value != null && (valueSummary = value.getSummary()) != null) {
                        lastAppKey = valueSummary.getLastAppKey();
                    } else {
                        lastAppKey = null;
                    }
                    // Editing continues here only for a lite app key; otherwise the edit dialog is
                    // shown. A missing detail, summary or key is tested as the empty string.
                    if (!util.isLiteAppKey(lastAppKey != null ? lastAppKey : str)) {
                        ErrorDialogHelper.showEditDialog(this$0, null, 15);
                    } else {
                        // Without the edit permission, only a DRAFT quotation can still be edited;
                        // any other status, or no summary, shows the edit-category dialog and
                        // stops. Example: status "APPROVED" with the permission off returns here,
                        // while "DRAFT" continues to the branch check.
                        if (!StaticData.INSTANCE.getEditSalesQuotation()) {
                            SummarySalesInvoiceDetail summary2 = this$0.getViewModel().getSummary();
                            if (!Intrinsics.areEqual(summary2 != null ? summary2.getApprovalStatus() : null, "DRAFT")) {
                                ErrorDialogHelper.showEnterDialog(this$0, new ErrorActionCategory.Edit(), null, null, 14);
                                return unit;
                            }
                        }
                        // With no branches loaded, the loading state is cleared and nothing opens.
                        // Otherwise the sheet closes and the input screen opens with the full
                        // detail under "INTENT_KEY" and request code 1.
                        if (this$0.getViewModel().getBranchList().isEmpty()) {
                            this$0.hideLoading();
                        } else {
                            this$0.dismiss();
                            Context requireContext = this$0.requireContext();
                            Intent intent = new Intent(requireContext, QuotationInputActivity.class);
                            intent.putExtra("INTENT_KEY", (Serializable) this$0.getViewModel().quotationDetail.getValue());
                            this$0.getBaseActivity().launchForResult(intent, 1);
                        }
                    }
                }
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SummarySalesInvoiceDetail summary3 = this$0.getViewModel().getSummary();
                // The same approval gate as editing applies, routed to the delete action dialog.
                if (Intrinsics.areEqual(summary3 != null ? summary3.getApprovalStatus() : null, "UNAPPROVED") && this$0.getViewModel().getApprovalEnabled()) {
                    this$0.showActionDialog(new ErrorActionCategory.Delete());
                } else if (!StaticData.INSTANCE.getDeleteSalesQuotation()) {
                    ErrorDialogHelper.showEnterDialog(this$0, new ErrorActionCategory.Delete(), null, null, 14);
                } else {
                    FragmentActivity requireActivity = this$0.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    String string = this$0.getString(2132017891);
                    Object[] args = new Object[1];
                    QuotationDetailModel value = (QuotationDetailModel) this$0.getViewModel().quotationDetail.getValue();
                    if (value != null) {
                        SummarySalesInvoiceDetail summary5 = value.getSummary();
                        if (summary5 != null) {
                            CustomerSalesQuotationDetail customer2 = summary5.getCustomer();
                            if (customer2 != null) {
                                name = customer2.getName();
                            }
                        }
                    }
                    // The customer name is made bold for the message argument; a missing name
                    // becomes "".
                    args[0] = StringExtensionsKt.toBold(name != null ? name : str);
                    String string1 = this$0.getString(2132017892, args);
                    ConfirmDeleteDialog dialog = new ConfirmDeleteDialog(requireActivity, string, string1, null, null, 24);
                    // On confirmation, the dialog's listener runs QuotationDeleteRunner with code
                    // 0 on this sheet.
                    dialog.listener = new QuotationDeleteRunner(this$0, 0);
                    dialog.show();
                }
                return unit;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Codes 2 and 3 pass share processing to the view model with the Share category;
                // they differ only in the channel string.
                this$0.getViewModel().processShareData(new ErrorActionCategory.Share(), "SHARE");
                return unit;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().processShareData(new ErrorActionCategory.Share(), "SHARE_WA");
                return unit;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentActivity requireActivity2 = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                // Builds the same kind of confirmation as delete, with different title and message
                // strings, and confirms through QuotationDeleteRunner with code 1.
                String string2 = this$0.getString(2132020077);
                Object[] args2 = new Object[1];
                QuotationDetailModel value2 = (QuotationDetailModel) this$0.getViewModel().quotationDetail.getValue();
                if (value2 != null) {
                    SummarySalesInvoiceDetail summary7 = value2.getSummary();
                    if (summary7 != null) {
                        CustomerSalesQuotationDetail customer4 = summary7.getCustomer();
                        if (customer4 != null) {
                            name = customer4.getName();
                        }
                    }
                }
                args2[0] = StringExtensionsKt.toBold(name != null ? name : str);
                String string3 = this$0.getString(2132020079, args2);
                ConfirmDeleteDialog dialog2 = new ConfirmDeleteDialog(requireActivity2, string2, string3, null, null, 24);
                dialog2.listener = new QuotationDeleteRunner(this$0, 1);
                dialog2.show();
                return unit;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Posts a single event on the view model's close event live data.
                HashCombiner.singleEvent(unit, this$0.getViewModel().getCloseEventMutable());
                return unit;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The sheet closes before the one-time error-message event is posted.
                this$0.dismiss();
                HashCombiner.singleEvent(unit, this$0.getViewModel().getErrorMessage());
                return unit;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                // Unlike the other confirmations, this one takes the name from the view model's
                // summary rather than from the loaded detail.
                SummarySalesInvoiceDetail summary8 = this$0.getViewModel().getSummary();
                if (summary8 != null) {
                    CustomerSalesQuotationDetail customer3 = summary8.getCustomer();
                    if (customer3 != null) {
                        name = customer3.getName();
                    }
                }
                String name5 = name != null ? name : str;
                // The name is HTML-encoded with the "title" and "black" arguments, and the message
                // is built through getResources().getString, not from the bolded text the other
                // confirmations use.
                String encoded = HtmlTextUtil.Companion.encode(name5, "title", "black");
                FragmentActivity requireActivity3 = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                String string4 = this$0.getResources().getString(2132020163);
                String string5 = this$0.getResources().getString(2132020240, encoded);
                ConfirmDeleteDialog dialog3 = new ConfirmDeleteDialog(requireActivity3, string4, string5, null, null, 24);
                // Confirmation goes to a DialogActionHandler that holds both this dialog and the
                // sheet, with code 23.
                dialog3.listener = new DialogActionHandler(dialog3, this$0, 23);
                dialog3.show();
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return unit;
            }
        }
    }
}
