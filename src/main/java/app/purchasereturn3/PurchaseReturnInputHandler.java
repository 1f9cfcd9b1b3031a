/*
 * Handles two observers of the purchase return input screen, and the constructor's argument order
 * fixes the kind. Kind 0 receives the selected product list: it updates the adapter, clears
 * hasProducts when the list is empty, and decides the empty state from the input view model's
 * selected products, invoice origin and return type. Kind 1 receives a Pair of a Boolean and a
 * String for attachments. Depending on read-only and edit mode and the return's approval status,
 * it sets up the attachment directly, sets up the default attachment, or asks for confirmation
 * first.
 */
package app.purchasereturn3;

import app.dialog2.ConfirmDeleteDialog;

import com.velsalia.mobile.alpha.purchasereturn.databinding.ActivityPurchaseReturnInputBinding;
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.PurchaseReturnInputActivity;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.SummaryPurchaseReturnDetailUi;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.input.PurchaseReturnInvoiceListUi;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory;
import com.velsalia.mobile.core.repository.vendor.model.VendorListModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PurchaseReturnInputHandler implements Function1 {

    // 0 handles the selected product list, 1 handles attachment requests.
    public final int kind;

    public final PurchaseReturnInputActivity activity;

    public final PurchaseReturnDetailViewModel viewModel;

    /**
     * The (activity, viewModel) order creates kind 1, the attachment handler; swapping the
     * arguments selects the other constructor and kind 0.
     */
    public PurchaseReturnInputHandler(PurchaseReturnInputActivity purchaseReturnInputActivity, PurchaseReturnDetailViewModel purchaseReturnDetailViewModel) {
        this.kind = 1;
        this.activity = purchaseReturnInputActivity;
        this.viewModel = purchaseReturnDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        PurchaseReturnDetailViewModel viewModel = this.viewModel;
        PurchaseReturnInputActivity activity = this.activity;
        Boolean noResult = null;
        String vendorName = null;
        switch (kind) {
            case 0: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only an empty list writes hasProducts; a non-empty list leaves it as it was.
                if (list.isEmpty()) {
                    viewModel.hasProducts.setValue(Boolean.FALSE);
                }
                PurchaseReturnItemAdapter productSelectedAdapter = activity.productSelectedAdapter;
                // The adapter must exist before the first list arrives, otherwise this throws.
                if (productSelectedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productSelectedAdapter");
                    throw null;
                }
                productSelectedAdapter.submitItems(list);
                // Emptiness is read again from the input view model's selectedProducts rather than
                // from the received list; a null value there goes through orFalse.
                List selectedProducts = (List) activity.getInputViewModel().selectedProducts.getValue();
                boolean isEmpty = PrimitiveExtensionsKt.orFalse(selectedProducts != null ? Boolean.valueOf(selectedProducts.isEmpty())
                        : noResult);
                // When the return is not from an invoice, an empty selection shows the empty state
                // only for return type "NO_INVOICE", and then also selects the non-invoice entry.
                // An empty selection with any other type falls through and hides the empty state.
                // When the return is from an invoice, any empty selection shows it.
                if (!activity.getInputViewModel().isFromInvoice()) {
                    if (isEmpty && Intrinsics.areEqual(activity.getInputViewModel().getReturnType(), "NO_INVOICE")) {
                        activity.showEmptyState(true);
                        activity.getInputViewModel().selectInvoice(PurchaseReturnInvoiceListUi.Companion.createNonInvoice());
                        return unit;
                    }
                } else if (isEmpty) {
                    activity.showEmptyState(true);
                    return unit;
                }
                // Reached for a non-empty selection, or for an empty non-invoice return of another
                // type.
                activity.showEmptyState(false);
                return unit;
            }
            default: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(viewModel, "$this_with");
                Intrinsics.checkNotNullParameter(pair, "data");
                boolean isReadOnly = activity.isReadOnly;
                Object first = pair.getFirst();
                // first is the Boolean and second the String. A read-only screen or a true flag
                // skips every status check and goes straight to setupAttachment.
                if (!isReadOnly && !(Boolean) first) {
                    PurchaseReturnDetailUi ui = activity.getDetailUi();
                    SummaryPurchaseReturnDetailUi summary;
                    String approvalStatus;
                    // A missing detail or summary gives a null status, which is compared against
                    // the categories like any other value.
                    if (ui != null && (summary = ui.getSummary()) != null) {
                        approvalStatus = summary.getApprovalStatus();
                    } else {
                        approvalStatus = null;
                    }
                    // Draft status or edit mode also skips to setupAttachment; otherwise the
                    // status is read again for the next checks.
                    if (!Intrinsics.areEqual(approvalStatus, new QuotationStatusCategory.Draft().getCategory())
                            && !activity.isEditMode) {
                        PurchaseReturnDetailUi ui1 = activity.getDetailUi();
                        SummaryPurchaseReturnDetailUi summary1;
                        String approvalStatus1;
                        if (ui1 != null && (summary1 = ui1.getSummary()) != null) {
                            approvalStatus1 = summary1.getApprovalStatus();
                        } else {
                            approvalStatus1 = null;
                        }
                        // Rejected returns likewise skip to setupAttachment.
                        if (!Intrinsics.areEqual(approvalStatus1,
                                new QuotationStatusCategory.Rejected().getCategory())) {
                            PurchaseReturnDetailUi ui2 = activity.getDetailUi();
                            SummaryPurchaseReturnDetailUi summary2;
                            String approvalStatus2;
                            if (ui2 != null && (summary2 = ui2.getSummary()) != null) {
                                approvalStatus2 = summary2.getApprovalStatus();
                            } else {
                                approvalStatus2 = null;
                            }
                            // Unupproved status gets the default attachment setup instead, and
                            // handling stops here.
                            if (Intrinsics.areEqual(approvalStatus2,
                                    new QuotationStatusCategory.Unupproved().getCategory())) {
                                ActivityPurchaseReturnInputBinding binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                MultiAttachment attachment = binding.multiAttachmentPurchaseReturnInput;
                                Intrinsics.checkNotNullExpressionValue(attachment, "multiAttachmentPurchaseReturnInput");
                                PurchaseReturnDetailViewModel.setupAttachmentDefault(viewModel, attachment, activity.isEditMode, 12);
                                return unit;
                            }
                            // Other statuses ask for confirmation before the attachment is changed.
                            VendorListModel vendor = (VendorListModel) activity.getInputViewModel().selectedVendor.getValue();
                            // No selected vendor, or a vendor without a name, gives an empty
                            // string, so the message is still formatted.
                            if (vendor != null) {
                                vendorName = vendor.getName();
                            }
                            String vendorText = vendorName == null ? "" : vendorName;
                            // The vendor text is passed through HtmlTextUtil.encode with "title"
                            // and "black" before it becomes the message's format argument.
                            String encodedVendor = HtmlTextUtil.Companion.encode(vendorText, "title", "black");
                            ConfirmDeleteDialog dialog = new ConfirmDeleteDialog(activity, activity.getResources().getString(2132019995),
                                    activity.getResources().getString(2132019976, encodedVendor), null, null, 24);
                            // ConfirmDialogAction with kind 1 handles the dialog's buttons; this
                            // branch returns without setting up the attachment.
                            dialog.listener = new ConfirmDialogAction(activity, dialog, 1);
                            dialog.show();
                            return unit;
                        }
                    }
                }
                ActivityPurchaseReturnInputBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MultiAttachment attachment = binding.multiAttachmentPurchaseReturnInput;
                Intrinsics.checkNotNullExpressionValue(attachment, "multiAttachmentPurchaseReturnInput");
                // Direct path: the flag and the String from the pair, plus the current edit mode,
                // go to setupAttachment.
                viewModel.setupAttachment(attachment, (Boolean) first, (String) pair.getSecond(), activity.isEditMode);
                return unit;
            }
        }
    }

    /**
     * The (viewModel, activity) order creates kind 0, the product list handler.
     */
    public PurchaseReturnInputHandler(PurchaseReturnDetailViewModel viewModel, PurchaseReturnInputActivity activity) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.activity = activity;
    }
}
