/*
 * Runs one of fourteen callbacks of the sales return input screen, chosen by kind. Each takes one
 * value from an observed source and pushes it into the screen or the view model. They cover the
 * title text, hiding the keyboard, the item list and whether the dropdowns stay editable, change
 * tracking for two text inputs, the discount field's subtotal and latest discount, errors and
 * loading dialogs, and the save flow: storing the result, uploading attachments, listing deleted
 * attachments and leaving after success. Kinds 9 and 10 return values from the attachment view;
 * every other kind returns Unit.
 */
package app.sales.mapping;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import app.callbacks2.StaticValueSupplier;
import app.helpers.UiHelper;
import app.ui.base.ErrorDialogHelper;
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnInputBinding;
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity;
import com.velsalia.mobile.alpha.salesreturn.input.SuccessInputActivity;
import com.velsalia.mobile.component.InputFieldDiscountPricePercent;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListModel;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnResultSaveModel;
import com.velsalia.mobile.core.utlis.CalculateUtil;
import com.velsalia.mobile.core.utlis.CurrencyUtils;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import java.math.BigDecimal;
import java.util.List;

import app.purchasereturn3.PurchaseReturnItemAdapter;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.text.StringsKt;

/**
 * The activity fields extraNote, lastInput, hasPendingEdit, isLoaded and isDefaultState are state
 * shared across calls. Kinds are not validated, so any kind above 12 runs the save-error branch.
 */
public final class SalesReturnObserver implements Function1 {
    public final int kind;
    public final SalesReturnInputActivity activity;

    // kind selects which observer of the sales return screen this instance runs
    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // code starts at 0 in every call. Kind 3 uses it as a changed flag, kind 4 never sets it,
        // so it is false there, and kind 12 uses it as the activity result.
        int code = 0;
        String empty = "";
        // Passed to orFalse when a source value is missing, so the missing value counts as false.
        Boolean nullBoolean = null;
        SalesReturnInputActivity activity = this.activity;

        switch (kind) {
            case 0:
                Boolean bool = (Boolean) arg;
                int defaultId = SalesReturnInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(bool);
                // The flag picks one of two string resources for the title.
                String localizedString = UiHelper.getLocalizedString(bool.booleanValue() ? 2132018719 : 2132018724);
                Intrinsics.checkNotNull(localizedString);
                ActivitySalesReturnInputBinding binding = activity.activityBinding;
                // Throws if the activity has not yet set its binding; every branch that reads
                // activityBinding has the same precondition.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                    throw null;
                }
                binding.titleText.setText(localizedString);
                return unit;
            case 1:
                Boolean bool2 = (Boolean) arg;
                int defaultId2 = SalesReturnInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The keyboard is hidden only when the value is true and the activity is not in
                // its default state; a null value throws on unboxing.
                if (bool2 && !activity.isDefaultState) {
                    ActivitySalesReturnInputBinding binding2 = activity.activityBinding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                        throw null;
                    }
                    InputFieldDiscountPricePercent inputFieldDiscountPricePercent = binding2.discountPricePercent;
                    Intrinsics.checkNotNullExpressionValue(inputFieldDiscountPricePercent, "discountPricePercent");
                    ViewExtensionKt.hideKeyboard(inputFieldDiscountPricePercent);
                }
                return unit;
            case 2:
                List list = (List) arg;
                int defaultId3 = SalesReturnInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(list);
                // An empty list also clears hasTaxId; a non-empty list leaves it unchanged.
                if (list.isEmpty()) {
                    activity.getViewModel().hasTaxId.setValue(Boolean.FALSE);
                }
                PurchaseReturnItemAdapter purchaseReturnItemAdapter = activity.productSelectedAdapter;
                if (purchaseReturnItemAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productSelectedAdapter");
                    throw null;
                }
                purchaseReturnItemAdapter.submitItems(list);
                List list2 = (List) activity.getViewModel().items.getValue();
                // True only when the view model's items exist and are empty; a missing list counts
                // as not empty. This reads the view model, not the list just received.
                boolean booleanValueOrFalse = PrimitiveExtensionsKt.orFalse(list2 != null ? Boolean.valueOf(list2.isEmpty()) : nullBoolean);
                // Example: an existing no-invoice return with no items reopens the dropdowns and
                // resets the invoice to the non-invoice model. A new return with no items only
                // reopens them. Anything else, for instance a new return with 2 items, falls
                // through and locks them.
                if (!activity.getViewModel().isNewReturn()) {
                    if (booleanValueOrFalse && Intrinsics.areEqual(activity.getViewModel().invoiceType(), "NO_INVOICE")) {
                        activity.setDropdownsEnabled(true);
                        activity.getViewModel().invoice.setValue(SalesReturnInvoiceListModel.Companion.createNonInvoice());
                        return unit;
                    }
                } else if (booleanValueOrFalse) {
                    activity.setDropdownsEnabled(true);
                    return unit;
                }
                activity.setDropdownsEnabled(false);
                return unit;
            case 3:
                String str = (String) arg;
                int defaultId4 = SalesReturnInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A change counts only when an earlier text exists and differs: extraNote "10" and
                // new text "12" give code 1, while an empty extraNote gives 0 whatever arrives.
                if (activity.extraNote.length() != 0 && !Intrinsics.areEqual(activity.extraNote, str)) {
                    code = 1;
                }
                ActivitySalesReturnInputBinding binding3 = activity.activityBinding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                    throw null;
                }
                boolean isRupiahChecked = binding3.discountPricePercent.isRupiahFocused();
                Boolean bool3 = activity.getViewModel().isCashDiscountApplied().getValue();
                // This is true only when no cash discount is applied. A null value counts as false.
                boolean booleanValueOrFalse2 = PrimitiveExtensionsKt.orFalse(bool3 != null ? Boolean.valueOf(!bool3.booleanValue()) : nullBoolean);
                activity.hasPendingEdit = code != 0;
                // Auto-calculation turns on only when the rupiah side has focus, no cash discount
                // is applied, the text really changed and no calculation is running; it then
                // clears the percent input. Every other case turns it off.
                if (isRupiahChecked && booleanValueOrFalse2 && code != 0 && !RxExtensionKt.getBoolean(activity.getViewModel().isCalculating)) {
                    activity.getViewModel().isAutoCalc.setValue(Boolean.TRUE);
                    activity.getViewModel().discountPercentInput.setValue("");
                } else {
                    activity.getViewModel().isAutoCalc.setValue(Boolean.FALSE);
                }
                // The text is stored even when no change was found, so the next call compares
                // against the latest value.
                activity.extraNote = str;
                return unit;
            case 4:
                String str2 = (String) arg;
                int defaultId5 = SalesReturnInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // isLoaded is true only when an earlier input exists and differs: "a" then "b"
                // gives true, and "b" again gives false, since code is still 0 here.
                activity.isLoaded = activity.lastInput.length() != 0 && !Intrinsics.areEqual(activity.lastInput, str2) ? true : code != 0;
                activity.lastInput = str2;
                return unit;
            case 5:
                Throwable th = (Throwable) arg;
                int defaultId6 = SalesReturnInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(th);
                // The error is shown in a dialog built by ErrorDialogHelper, with a
                // StaticValueSupplier passed as its value argument.
                ErrorDialogHelper.showThrowableError(activity, th, null, null, null, new StaticValueSupplier(15), 14);
                return unit;
            case 6:
                Boolean bool4 = (Boolean) arg;
                int defaultId7 = SalesReturnInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // True shows the loading dialog and false runs resetDialogs; a null value throws
                // on unboxing.
                if (bool4) {
                    ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                } else {
                    activity.resetDialogs();
                }
                return unit;
            case 7:
                BigDecimal bigDecimal = (BigDecimal) arg;
                int defaultId8 = SalesReturnInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivitySalesReturnInputBinding binding4 = activity.activityBinding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                    throw null;
                }
                // The field receives the new subtotal as it arrives; nothing is computed here.
                binding4.discountPricePercent.setCurrentSubTotal(bigDecimal);
                return unit;
            case 8:
                BigDecimal bigDecimal2 = (BigDecimal) arg;
                int defaultId9 = SalesReturnInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(bigDecimal2, "it");
                ActivitySalesReturnInputBinding binding5 = activity.activityBinding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                    throw null;
                }
                SalesReturnViewModel viewModel = activity.getViewModel();
                LiveData discountPercentInput = viewModel.discountPercentInput;
                CharSequence charSequence = (CharSequence) discountPercentInput.getValue();
                LiveData cashDiscountText;
                BigDecimal latestDiscount;
                // The latest discount comes from the cash discount text, run through removeDot,
                // when the percent input is empty and that text is present. Otherwise
                // calculatePercent applies the percent input to the received amount: with input
                // "10", the received value is passed to it together with "10".
                if ((charSequence == null || charSequence.length() == 0)
                        && FunctionUtilKt.isNotEmptyOrNull((String) (cashDiscountText = viewModel.cashDiscountText).getValue())) {
                    latestDiscount = CurrencyUtils.INSTANCE.removeDot(RxExtensionKt.getString(cashDiscountText));
                } else {
                    latestDiscount = CalculateUtil.Companion.calculatePercent((String) discountPercentInput.getValue(), bigDecimal2);
                }
                binding5.discountPricePercent.setLatestDiscount(latestDiscount);
                return unit;
            case 9:
                SalesReturnResultSaveModel salesReturnResultSaveModel = (SalesReturnResultSaveModel) arg;
                int defaultId10 = SalesReturnInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(salesReturnResultSaveModel, "it");
                // Storing the saved result first lets kind 12 hand it to the success screen later.
                activity.getViewModel().selectedItems.setValue(salesReturnResultSaveModel);
                ActivitySalesReturnInputBinding binding6 = activity.activityBinding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                    throw null;
                }
                // A missing id becomes 0 through orZero before the upload starts.
                long resultId = PrimitiveExtensionsKt.orZero(salesReturnResultSaveModel.getId());
                Boolean flag = Boolean.FALSE;
                // Unlike most kinds, this one returns the upload call's own result.
                return binding6.attachment.uploadAttachments(resultId, flag, flag);
            case 10:
                Boolean bool5 = (Boolean) arg;
                int defaultId11 = SalesReturnInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(bool5, "it");
                ActivitySalesReturnInputBinding binding7 = activity.activityBinding;
                if (binding7 != null) {
                    // The received flag is only null-checked; the result is the attachment view's
                    // list of deleted attachment ids.
                    return binding7.attachment.getDeletedAttachmentIdList();
                }
                Intrinsics.throwUninitializedPropertyAccessException("activityBinding");
                throw null;
            case 11:
                Disposable loadingEvent = (Disposable) arg;
                int defaultId12 = SalesReturnInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The disposable is ignored; subscribing only opens a Lottie dialog that plays
                // "loading.json" with an empty title.
                activity.createLottieDialog("", "loading.json");
                return unit;
            case 12:
                Boolean bool6 = (Boolean) arg;
                int defaultId13 = SalesReturnInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A new return opens the success screen under request code 1 with the stored
                // result, or with the companion's empty model when none was stored.
                if (activity.getViewModel().isNewReturn()) {
                    SalesReturnResultSaveModel value = (SalesReturnResultSaveModel) activity.getViewModel().selectedItems.getValue();
                    if (value == null) {
                        value = SalesReturnResultSaveModel.Companion.empty();
                    }
                    Intent intent = new Intent(activity, (Class<?>) SuccessInputActivity.class);
                    intent.putExtra("INTENT_KEY", value);
                    activity.launchForResult(intent, 1);
                } else {
                    String string = activity.getString(2132020587);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ErrorDialogHelper.showCustomToast$default(activity, string, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                    // With these constant strings the first test fails and the second holds, so
                    // code becomes -1, which is Activity.RESULT_OK, before the activity finishes.
                    if (Intrinsics.areEqual("EDIT", "CREATE")) {
                        code = 2;
                    } else if (Intrinsics.areEqual("EDIT", "EDIT")) {
                        code = -1;
                    }
                    activity.setResult(code);
                    activity.finish();
                }
                return unit;
            default:
                Throwable th2 = (Throwable) arg;
                int defaultId14 = SalesReturnInputActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String message = th2.getMessage();
                // A null message is replaced by the empty string, so the replace below never sees
                // null.
                if (message != null) {
                    empty = message;
                }
                // Replaces every "epartment" with "epartemen", matching case, before the save
                // error dialog is shown.
                ErrorDialogHelper.showPurchaseInputError(activity, StringsKt.replace(empty, "epartment", "epartemen", false), new ErrorActionCategory.Save(), null, null, null, 28);
                return unit;
        }
    }

    public SalesReturnObserver(SalesReturnInputActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
