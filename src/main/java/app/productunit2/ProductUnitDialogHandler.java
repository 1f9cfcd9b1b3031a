/*
 * Reacts to ProductUnitBottomSheet observations, with classId picking the reaction. Case 0 handles
 * edits to the unit name, case 1 shows or clears the loading dialog, and case 2 handles a failed
 * save. Any other value shows the delete notice and closes the sheet. Each path returns
 * Unit.INSTANCE.
 */
package app.productunit2;

import kotlin.Unit;

import kotlin.text.StringsKt;

import com.velsalia.mobile.alpha.productstock.R;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;

import app.notification.NotificationSheet;
import app.ui.base.ErrorDialogHelper;

import dialog.DialogFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductUnitDialogHandler implements Function1 {
    public final int classId;
    public final ProductUnitBottomSheet sheet;

    public ProductUnitDialogHandler(ProductUnitBottomSheet productUnitBottomSheet, int i) {
        this.classId = i;
        this.sheet = productUnitBottomSheet;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit result;
        int i = this.classId;
        ProductUnitBottomSheet productUnitBottomSheet = this.sheet;
        switch (i) {
            case 0:
                result = onUnitNameChanged(productUnitBottomSheet, (String) obj);
                break;
            case 1:
                result = onLoadingChanged(productUnitBottomSheet, ((Boolean) obj).booleanValue());
                break;
            case 2:
                result = onSaveError(productUnitBottomSheet, (Throwable) obj);
                break;
            default:
                result = onUnitDeleted(productUnitBottomSheet, (Throwable) obj);
                break;
        }
        return result;
    }

    /**
     * Any edit restores the normal field background, clearing the error look that onSaveError may
     * have set.
     */
    private static final Unit onUnitNameChanged(ProductUnitBottomSheet sheet, String it) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.getBinding().editText.setBackgroundResource(R.drawable.custom_form);
        Intrinsics.checkNotNull(it);
        ProductUnitViewModel viewModel = sheet.getViewModel();
        // isLoading becomes true only when the text has a non-whitespace character: "kg" gives
        // true, while "" or "   " gives false.
        viewModel.isLoading.setValue(Boolean.valueOf(true ^ StringsKt.isBlank(it)));
        return Unit.INSTANCE;
    }

    private static final Unit onLoadingChanged(ProductUnitBottomSheet sheet, boolean z) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        // true opens the loading dialog; false hands over to resetDialogs rather than closing a
        // single dialog here.
        if (z) {
            ErrorDialogHelper.showLoadingDialog(sheet, null, 3);
        } else {
            sheet.resetDialogs();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onSaveError(ProductUnitBottomSheet sheet, Throwable it) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        String message = it.getMessage();
        // A failure without a message is matched as an empty string.
        if (message == null) {
            message = "";
        }
        String string = sheet.getString(R.string.product_unit_text_not_empty);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The match is a case-sensitive substring test against the localized resource text, so a
        // message worded or cased differently falls through to the general error dialog.
        if (StringsKt.contains(message, string, false)) {
            String string2 = sheet.getString(R.string.product_unit_toast_oil_unit);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            ErrorDialogHelper.showCustomToast(sheet, string2, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
            // Marks the name field with the error background until the next edit resets it in
            // onUnitNameChanged.
            sheet.getBinding().editText.setBackgroundResource(R.drawable.custom_form_error);
        } else {
            ErrorDialogHelper.showThrowableError(sheet, it, null, null, null, null, 30);
        }
        return Unit.INSTANCE;
    }

    /**
     * The Throwable argument is checked for null and otherwise not read.
     */
    private static final Unit onUnitDeleted(ProductUnitBottomSheet sheet, Throwable it) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        HtmlTextUtil.Companion companion = HtmlTextUtil.Companion;
        String[] strArr = {"title", "black"};
        // The unit name is wrapped with the "title" and "black" tags before it goes into the
        // message resource.
        String strEncode = companion.encode(sheet.getUnitName(), strArr);
        String string = sheet.getString(R.string.product_unit_delete_unit_success_quest_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = sheet.getString(R.string.product_unit_delete_unit_message, strEncode);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        NotificationSheet notificationSheet = DialogFactory.create(R.drawable.empty_state_no_price_groups, string, string2, null, false, null, 56);
        // Shown on the activity's fragment manager rather than the sheet's, so the notice can
        // outlive the sheet dismissed on the next line.
        notificationSheet.show(sheet.requireActivity().getSupportFragmentManager(), notificationSheet.getTag());
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
