/*
 * Reacts to values emitted for the purchase detail screen, with the integer fixed at construction
 * choosing how the incoming object is read. Possible inputs are an attachment list, a loading or
 * result flag, an error category, an error triple, a name, or Unit. Each case casts obj to the
 * type it expects, so each observer must only receive that type, and a null where a Boolean is
 * unboxed throws. Cases act through the activity: its view model, its binding, its fragment
 * manager for sheets, resetDialogs, launchForResult, or ErrorDialogHelper. Every call returns
 * Unit.
 */
package app.purchase.detail;

import android.content.Intent;
import android.os.Parcelable;

import app.attachment.handlers.FailureListenerAdapter;
import dialog.DialogFactory;
import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.MessageBottomSheet;
import app.notification.NotificationSheet;
import app.productstock.input.ValueSupplier;
import app.salesorder3.ConfirmCallback;
import app.ui.base.ErrorDialogHelper;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseDetailBinding;
import com.velsalia.mobile.alpha.purchase.detail.PurchaseDetailActivity;
import com.velsalia.mobile.alpha.purchase.detail.payment.PurchasePaymentDetailActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParamKt;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.SummaryPaymentDetail;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseDetailObserver implements Function1 {
    /**
     * Picks the case in invoke; 0 to 8 are explicit, and any other value reads obj as a Triple of
     * module, action and throwable.
     */
    public final int action;
    public final PurchaseDetailActivity activity;

    public PurchaseDetailObserver(PurchaseDetailActivity purchaseDetailActivity, int action) {
        this.action = action;
        this.activity = purchaseDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only case 5 sets this, and it stays null when there is no payment model or no summary.
        Long creatorId = null;
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        PurchaseDetailActivity purchaseDetailActivity = this.activity;
        switch (action) {
            case 0: {
                List list = (List) obj;
                int defaultResultCode = PurchaseDetailActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                PurchaseInvoiceViewModel viewModel = purchaseDetailActivity.getViewModel();
                viewModel.getClass();
                // The converted attachment list is stored on the current invoice model in place,
                // and invoiceData itself is not set again. With no invoice loaded yet, the list is
                // dropped.
                PurchaseInvoiceDetailModel purchaseInvoiceDetailModel = (PurchaseInvoiceDetailModel) viewModel.invoiceData.getValue();
                if (purchaseInvoiceDetailModel != null) {
                    purchaseInvoiceDetailModel.setAttachment(AttachmentParamKt.asAttachmentParcelUi(list));
                    return unit;
                }
                return unit;
            }
            case 1: {
                Boolean isLoading = (Boolean) obj;
                int defaultResultCode = PurchaseDetailActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseDetailActivity, "this$0");
                ActivityPurchaseDetailBinding activityPurchaseDetailBinding = purchaseDetailActivity.binding;
                // The binding must be set before this observer fires; a null binding throws rather
                // than skipping the shimmer update.
                if (activityPurchaseDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ShimmerFrameLayout shimmerFrameLayout = activityPurchaseDetailBinding.loadingShimmer.shimmerLayout;
                // Unboxing throws if the flag is null; true starts the shimmer and false stops it.
                if (isLoading.booleanValue()) {
                    Intrinsics.checkNotNull(shimmerFrameLayout);
                    shimmerFrameLayout.startShimmer();
                } else {
                    Intrinsics.checkNotNull(shimmerFrameLayout);
                    shimmerFrameLayout.stopShimmer();
                }
                return unit;
            }
            case 2: {
                ErrorActionCategory errorActionCategory = (ErrorActionCategory) obj;
                int defaultResultCode = PurchaseDetailActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(errorActionCategory, "it");
                // A Delete category picks one title and message pair, and every other category,
                // such as Edit, picks the other pair.
                boolean isDelete = errorActionCategory instanceof ErrorActionCategory.Delete;
                int titleRes = isDelete ? 2132018074 : 2132018078;
                int messageRes = isDelete ? 2132019923 : 2132019924;
                HtmlTextUtil.Companion companion = HtmlTextUtil.Companion;
                String subject = purchaseDetailActivity.getString(2132019913);
                Intrinsics.checkNotNullExpressionValue(subject, "getString(...)");
                // The subject text is HTML-encoded with the title and black arguments and then
                // becomes the message's format argument.
                String encodedSubject = companion.encode(subject, "title", "black");
                String title = purchaseDetailActivity.getString(titleRes);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = purchaseDetailActivity.getString(messageRes, encodedSubject);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                String buttonText = purchaseDetailActivity.getString(2132018639);
                Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                NotificationSheet notificationSheet = DialogFactory.newNotificationSheet$default(2131231465, title, message, buttonText, false, null, 48);
                // Both callbacks are set before show, so they are in place when the sheet opens.
                notificationSheet.onApplyClicked = new ValueSupplier(3);
                notificationSheet.onCloseClicked = new ValueSupplier(4);
                notificationSheet.show(purchaseDetailActivity.getSupportFragmentManager(), notificationSheet.getTag());
                return unit;
            }
            case 3: {
                Triple result = (Triple) obj;
                int defaultResultCode = PurchaseDetailActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseDetailActivity, "this$0");
                // result.getSecond() and result.getThird() are unboxed, so either one being null throws. The outcomes
                // are: b and c both true with a privilege error opens a message sheet and returns;
                // b false gives a Delete error on the PurchaseInput module; b true in any other
                // case gives an Enter action for a privilege error, otherwise a plain error.
                boolean second = (Boolean) result.getSecond();
                Object first = result.getFirst();
                Throwable throwable;
                ErrorModuleCategory.PurchaseInput errorModule;
                int mask;
                ErrorActionCategory errorAction;
                if (second && (Boolean) result.getThird()) {
                    throwable = (Throwable) first;
                    String message = throwable.getMessage();
                    // A null message is checked as an empty string, and in that case the sheet
                    // also shows an empty string.
                    if (StringExtensionsKt.isPrivillageError(message == null ? "" : message)) {
                        String message2 = throwable.getMessage();
                        String sheetMessage = message2 != null ? message2 : "";
                        String title = purchaseDetailActivity.getString(2132018098);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        String buttonText = purchaseDetailActivity.getString(2132018639);
                        Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                        NotificationSheet messageBottomSheet = DialogFactory.newMessageSheet(2131231502, title, sheetMessage, buttonText, new ConfirmCallback());
                        messageBottomSheet.show(purchaseDetailActivity.getSupportFragmentManager(), messageBottomSheet.getTag());
                        return unit;
                    }
                    // A non-privilege error with both flags true falls through to the same plain
                    // error, with no action and no module, as the last branch below.
                    errorModule = null;
                    mask = 30;
                    errorAction = null;
                } else {
                    // Reads the same second value again; the choice below depends only on it and
                    // on the throwable's message.
                    boolean secondValue = (Boolean) result.getSecond();
                    throwable = (Throwable) first;
                    if (!secondValue) {
                        errorAction = new ErrorActionCategory.Delete();
                        errorModule = ErrorModuleCategory.PurchaseInput.INSTANCE;
                        mask = 24;
                    } else {
                        String message3 = throwable.getMessage();
                        if (StringExtensionsKt.isPrivillageError(message3 != null ? message3 : "")) {
                            errorAction = new ErrorActionCategory.Enter();
                            errorModule = null;
                            mask = 28;
                        } else {
                            errorModule = null;
                            mask = 30;
                            errorAction = null;
                        }
                    }
                }
                ErrorDialogHelper.showThrowableError$default(purchaseDetailActivity, throwable, errorAction, errorModule, null, null, mask);
                return unit;
            }
            case 4: {
                int defaultResultCode = PurchaseDetailActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseDetailActivity, "this$0");
                // Unboxing throws on null. False clears dialogs through resetDialogs, and true
                // shows the loading dialog.
                if (!((Boolean) obj).booleanValue()) {
                    purchaseDetailActivity.resetDialogs();
                    return unit;
                }
                ErrorDialogHelper.showLoadingDialog$default(purchaseDetailActivity, null, 3);
                return unit;
            }
            case 5: {
                Boolean shouldOpen = (Boolean) obj;
                int defaultResultCode = PurchaseDetailActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseDetailActivity, "this$0");
                // Only true opens payment detail, and false does nothing. The current messageData
                // model is the main extra, and its creator id goes as a separate extra, null when
                // the model or its summary is missing.
                if (shouldOpen.booleanValue()) {
                    Intent intent = new Intent(purchaseDetailActivity, PurchasePaymentDetailActivity.class);
                    intent.putExtra("INTENT_KEY", (Parcelable) purchaseDetailActivity.getViewModel().messageData.getValue());
                    PurchasePaymentDetailModel purchasePaymentDetailModel = (PurchasePaymentDetailModel) purchaseDetailActivity.getViewModel().messageData.getValue();
                    SummaryPaymentDetail summary;
                    if (purchasePaymentDetailModel != null && (summary = purchasePaymentDetailModel.getSummary()) != null) {
                        creatorId = summary.getCreatorId();
                    }
                    intent.putExtra("EXTRA_ID_CREATOR", creatorId);
                    // Uses request code 200, the same code PurchaseDetailClickAction uses for its
                    // launches.
                    purchaseDetailActivity.launchForResult(intent, 200);
                    return unit;
                }
                return unit;
            }
            case 6: {
                Boolean isSuccess = (Boolean) obj;
                int defaultResultCode = PurchaseDetailActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseDetailActivity, "this$0");
                // Dialogs are reset for both results before the check. A failure closes the
                // dialogs but keeps the screen open, and success finishes the activity with result
                // true.
                purchaseDetailActivity.resetDialogs();
                if (!isSuccess.booleanValue()) {
                    return unit;
                }
                purchaseDetailActivity.finishWithResult(true);
                return unit;
            }
            case 7: {
                Unit it = (Unit) obj;
                int defaultResultCode = PurchaseDetailActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                String title = purchaseDetailActivity.getString(2132018626);
                Object[] formatArgs = new Object[1];
                Object value = purchaseDetailActivity.getViewModel().invoiceData.getValue();
                // invoiceData must hold a value, and its summary and vendor are used without null
                // checks; only a null vendor name is replaced by an empty string before it is made
                // bold.
                Intrinsics.checkNotNull(value);
                String convertName = ((PurchaseInvoiceDetailModel) value).getSummary().getVendor().getConvertName();
                if (convertName == null) {
                    convertName = "";
                }
                formatArgs[0] = StringExtensionsKt.toBold(convertName);
                ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(purchaseDetailActivity, title, purchaseDetailActivity.getString(2132019879, formatArgs), null, null, 24);
                // The listener is set before show, so it is in place once the dialog is visible.
                confirmDeleteDialog.listener = new FailureListenerAdapter(purchaseDetailActivity, 7);
                confirmDeleteDialog.show();
                return unit;
            }
            case 8: {
                String name = (String) obj;
                int defaultResultCode = PurchaseDetailActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(name, "it");
                // The emitted name is HTML-encoded and then becomes the format argument of the
                // message.
                String encodedName = HtmlTextUtil.Companion.encode(name, "title", "black");
                String title = purchaseDetailActivity.getResources().getString(2132017505);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = purchaseDetailActivity.getResources().getString(2132019893, encodedName);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                NotificationSheet notificationSheet = DialogFactory.newNotificationSheet$default(2131231899, title, message, null, false, null, 56);
                notificationSheet.show(purchaseDetailActivity.getSupportFragmentManager(), notificationSheet.getTag());
                // After the sheet is shown, the purchase detail is loaded again and the activity's
                // resultChanged flag is set to true.
                purchaseDetailActivity.getViewModel().loadPurchaseDetail();
                purchaseDetailActivity.resultChanged = true;
                return unit;
            }
            default: {
                Triple errorResult = (Triple) obj;
                int defaultResultCode = PurchaseDetailActivity.DEFAULT_RESULT_CODE;
                Intrinsics.checkNotNullParameter(purchaseDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(errorResult, "it");
                // The triple is read as first = module, second = action, third = throwable; values
                // in any other order fail at the casts.
                ErrorDialogHelper.showThrowableError$default(purchaseDetailActivity, (Throwable) errorResult.getThird(), (ErrorActionCategory) errorResult.getSecond(), (ErrorModuleCategory) errorResult.getFirst(), null, null, 24);
                return unit;
            }
        }
    }
}
