/*
 * Handles two callbacks of the purchase input save flow, chosen by the variant number. Variant 0
 * receives a Pair of a Boolean and a String. It then uploads attachments directly, uploads them
 * through the default path for unapproved invoices, or shows a confirmation dialog first. Any
 * other variant receives a Throwable and shows either a serial-number error sheet or the generic
 * purchase input error dialog. Both branches read the activity's invoice detail, binding, flags
 * and view model, and return Unit.
 */
package app.dispatch3;

import androidx.lifecycle.LiveData;

import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInputBinding;
import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseSummaryModel;
import com.velsalia.mobile.core.repository.quotation.model.QuotationStatusCategory;
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.core.utlis.extension.ListExtensionKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import app.notification.NotificationSheet;

import app.productstock.input.ValueSupplier;

import app.dialog2.ConfirmDeleteDialog;

import app.ui.base.ErrorDialogHelper;

import app.purchase.callbacks.PurchaseActionCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.Pair;

import dialog.DialogFactory;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class PurchaseInputResultHandler implements Function1 {
    public final PurchaseInputActivity activity;
    public final SalesProductViewModel viewModel;
    public final int variant;

    public PurchaseInputResultHandler(PurchaseInputActivity purchaseInputActivity, SalesProductViewModel salesProductViewModel, int variant) {
        this.variant = variant;
        this.activity = purchaseInputActivity;
        this.viewModel = salesProductViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PurchaseInputActivity purchaseInputActivity = this.activity;
        SalesProductViewModel salesProductViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                Pair valuePair = (Pair) obj;
                Intrinsics.checkNotNullParameter(purchaseInputActivity, "this$0");
                Intrinsics.checkNotNullParameter(salesProductViewModel, "$this_with");
                Intrinsics.checkNotNullParameter(valuePair, "data");
                Object obj2 = valuePair.getFirst();
                // The approval checks are skipped, and control goes straight to the direct upload
                // at the bottom, when the activity's skipApprovalCheck flag is set or the pair's
                // first Boolean is true.
                if (!purchaseInputActivity.skipApprovalCheck && !((Boolean) obj2).booleanValue()) {
                    PurchaseInvoiceDetailModel purchaseInvoiceDetailModel = purchaseInputActivity.invoiceDetail;
                    // The status comes from the loaded invoice's summary and is null when there is
                    // no invoice detail or no summary. Draft-status invoices and saves flagged
                    // saveAsDraft fall through to the direct upload.
                    PurchaseSummaryModel summary = purchaseInvoiceDetailModel != null ? purchaseInvoiceDetailModel.getSummary() : null;
                    QuotationStatusCategory.Draft draft = new QuotationStatusCategory.Draft();
                    if (!Intrinsics.areEqual(summary != null ? summary.getApprovalStatus() : null, draft.getCategory()) && !purchaseInputActivity.saveAsDraft) {
                        PurchaseInvoiceDetailModel purchaseInvoiceDetailModel2 = purchaseInputActivity.invoiceDetail;
                        PurchaseSummaryModel summary2 = purchaseInvoiceDetailModel2 != null ? purchaseInvoiceDetailModel2.getSummary() : null;
                        QuotationStatusCategory.Rejected rejected = new QuotationStatusCategory.Rejected();
                        // Invoices whose status matches the Rejected category also fall through to
                        // the direct upload.
                        if (!Intrinsics.areEqual(summary2 != null ? summary2.getApprovalStatus() : null, rejected.getCategory())) {
                            PurchaseInvoiceDetailModel purchaseInvoiceDetailModel3 = purchaseInputActivity.invoiceDetail;
                            PurchaseSummaryModel summary3 = purchaseInvoiceDetailModel3 != null ? purchaseInvoiceDetailModel3.getSummary() : null;
                            QuotationStatusCategory.Unupproved unupproved = new QuotationStatusCategory.Unupproved();
                            // An Unupproved status uploads through the default path with the
                            // saveAsDraft flag and returns early, so the direct upload below does
                            // not run for it.
                            if (Intrinsics.areEqual(summary3 != null ? summary3.getApprovalStatus() : null, unupproved.getCategory())) {
                                ActivityPurchaseInputBinding activityPurchaseInputBinding = purchaseInputActivity.binding;
                                // An unassigned binding throws an uninitialized-property exception
                                // instead of a NullPointerException. That call always throws, so
                                // the throw after it is never reached.
                                if (activityPurchaseInputBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                MultiAttachment multiAttachment = activityPurchaseInputBinding.multiAttachmentPurchaseInput;
                                Intrinsics.checkNotNullExpressionValue(multiAttachment, "multiAttachmentPurchaseInput");
                                SalesProductViewModel.uploadAttachmentDefault$default(salesProductViewModel, multiAttachment, purchaseInputActivity.saveAsDraft, 12);
                                return unit;
                            }
                            // Any other status reaches a confirmation dialog whose message embeds
                            // the vendor name, HTML-encoded with the title and black arguments.
                            // With no vendor, the format argument is null.
                            GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) purchaseInputActivity.getViewModel().vendor.getValue();
                            String name = genericIdAndNameModel != null ? genericIdAndNameModel.getName() : null;
                            String encode = name != null ? HtmlTextUtil.Companion.encode(name, "title", "black") : null;
                            ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(purchaseInputActivity, purchaseInputActivity.getResources().getString(2132018138), purchaseInputActivity.getResources().getString(2132018139, new Object[]{encode}), null, null, 24);
                            // Nothing is uploaded here. What confirming does is left to the
                            // DialogActionHandler built on the activity and this dialog.
                            confirmDeleteDialog.listener = new DialogActionHandler(purchaseInputActivity, confirmDeleteDialog, 1);
                            confirmDeleteDialog.show();
                            return unit;
                        }
                    }
                }
                ActivityPurchaseInputBinding activityPurchaseInputBinding3 = purchaseInputActivity.binding;
                if (activityPurchaseInputBinding3 != null) {
                    MultiAttachment multiAttachment3 = activityPurchaseInputBinding3.multiAttachmentPurchaseInput;
                    Intrinsics.checkNotNullExpressionValue(multiAttachment3, "multiAttachmentPurchaseInput");
                    // The direct upload gets the pair's Boolean, its second element cast to
                    // String, and the activity's saveAsDraft flag. A second element that is not a
                    // String makes the cast throw.
                    salesProductViewModel.uploadAttachments(multiAttachment3, (Boolean) obj2, (String) valuePair.getSecond(), purchaseInputActivity.saveAsDraft);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                String str = "";
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(purchaseInputActivity, "this$0");
                Intrinsics.checkNotNullParameter(salesProductViewModel, "$this_with");
                String errorMessage = th.getMessage();
                // A throwable with no message counts as not being a serial-number error, because
                // orFalse turns the null result into false.
                if (PrimitiveExtensionsKt.orFalse(errorMessage != null ? Boolean.valueOf(StringExtensionsKt.isSerialNumberError(errorMessage)) : null)) {
                    String message = th.getMessage();
                    String string = purchaseInputActivity.getResources().getString(2132020695);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Utils utils = Utils.INSTANCE;
                    SalesProductViewModel inputViewModel = purchaseInputActivity.getViewModel();
                    LiveData productNames = inputViewModel.serialErrorProductNames;
                    ArrayList arrayList = (ArrayList) productNames.getValue();
                    // The shared name list is cleared before it is refilled, so repeated errors do
                    // not pile up names. If the LiveData holds no list, nothing is collected,
                    // because each add checks for null again.
                    if (arrayList != null) {
                        arrayList.clear();
                    }
                    ArrayList arrayList2 = (ArrayList) inputViewModel.products.getValue();
                    if (arrayList2 != null) {
                        Iterable orEmpty = ListExtensionKt.orEmpty(arrayList2);
                        if (orEmpty != null) {
                            // Every product's detail name is added, whatever the message says. For
                            // example, products A and B give the list [A, B] even when the message
                            // mentions only B.
                            for (SalesProductDetailModel detailModel : (Iterable<SalesProductDetailModel>) orEmpty) {
                                ArrayList arrayList3 = (ArrayList) productNames.getValue();
                                if (arrayList3 != null) {
                                    arrayList3.add(detailModel.getDetailName());
                                }
                            }
                        }
                    }
                    // The collected names and the raw message, or the empty fallback when the
                    // message is null, are passed to the utility that builds the sheet's
                    // sub-header.
                    String generateSubHeaderSerialNumberError = utils.generateSubHeaderSerialNumberError(ListExtensionKt.orEmpty((ArrayList) productNames.getValue()), message != null ? message : str);
                    String string2 = purchaseInputActivity.getString(2132018639);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    NotificationSheet create = DialogFactory.create(2131231503, string, generateSubHeaderSerialNumberError, string2, false, null, 48);
                    create.onApplyClicked = new ValueSupplier(8);
                    create.onCloseClicked = new ValueSupplier(9);
                    // The sheet is shown on the activity's fragment manager under its own tag.
                    create.show(purchaseInputActivity.getSupportFragmentManager(), create.getTag());
                } else {
                    String message2 = th.getMessage();
                    if (message2 != null) {
                        str = message2;
                    }
                    // Other errors go to the purchase input error dialog. Before that, every
                    // case-sensitive occurrence of "epartment" in the message is replaced, so
                    // "Department missing" becomes "Departemen missing". The dialog's action is a
                    // PurchaseActionCallback bound to the view model and the activity.
                    ErrorDialogHelper.showPurchaseInputError$default(purchaseInputActivity, StringsKt.replace(str, "epartment", "epartemen", false), new ErrorActionCategory.Save(), ErrorModuleCategory.PurchaseInput.INSTANCE, null, new PurchaseActionCallback(6, salesProductViewModel, purchaseInputActivity), 8);
                }
                return unit;
        }
    }
}
