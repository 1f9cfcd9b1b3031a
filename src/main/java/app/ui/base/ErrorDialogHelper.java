package app.ui.base;

import app.dispatch10.ScreenFactory;
import app.helpers.UiHelper;
import app.quavolor.ActivityConstantProvider;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory;

import kotlin.jvm.functions.Function0;

// Default-argument helpers for ErrorDialogDisplayer: each bit of the mask selects a default value.
public abstract class ErrorDialogHelper {
    /**
     * Bits 4 to 128 of i11 replace the icon, button text, both callbacks and both flags with
     * defaults. The two leading strings are always passed through. For example, mask 12 (4 + 8)
     * defaults only the icon and button text.
     */
    public static void showDefaultDialog$default(ErrorDialogDisplayer errorDialogDisplayer, String str, String str2, int i10, String str3, Function0 function0, Function0 function02, Boolean bool, Boolean bool2, int i11) {
        errorDialogDisplayer.showFullDialog(str, str2, (i11 & 4) != 0 ? 2131231465 : i10, (i11 & 8) != 0 ? UiHelper.getLocalizedString(2132018639) : str3, (i11 & 16) != 0 ? new ActivityConstantProvider(11) : function0, (i11 & 32) != 0 ? new ActivityConstantProvider(12) : function02, (i11 & 64) != 0 ? Boolean.FALSE : bool, (i11 & 128) != 0 ? Boolean.FALSE : bool2);
    }

    /**
     * Only bit 1 is read. The message and both callbacks are always the fixed values below.
     */
    public static void showEditDialog$default(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory, int i10) {
        if ((i10 & 1) != 0) {
            errorActionCategory = new ErrorActionCategory.Edit(null, 1, null);
        }
        errorDialogDisplayer.showActionDialog(errorActionCategory, UiHelper.getLocalizedString(2132018095), new ActivityConstantProvider(16), new ActivityConstantProvider(17));
    }

    /**
     * Bit 1 is not read, so str is always used as passed. Bit 16 leaves the second callback null
     * rather than supplying a provider.
     */
    public static void showPurchaseInputError$default(ErrorDialogDisplayer errorDialogDisplayer, String str, ErrorActionCategory errorActionCategory, ErrorModuleCategory.PurchaseInput purchaseInput, Function0 function0, Function0 function02, int i10) {
        if ((i10 & 2) != 0) {
            errorActionCategory = new ErrorActionCategory.Process(null, 1, null);
        }
        errorDialogDisplayer.showPurchaseInputDialog(str, errorActionCategory, (i10 & 4) != 0 ? ErrorModuleCategory.All.INSTANCE : purchaseInput, (i10 & 8) != 0 ? new ActivityConstantProvider(7) : function0, (i10 & 16) != 0 ? null : function02);
    }

    /**
     * Unlike the purchase variant, any ErrorModuleCategory can be passed here. Bits 2 and 4 reset
     * the category arguments before the call.
     */
    public static void showThrowableError$default(ErrorDialogDisplayer errorDialogDisplayer, Throwable th, ErrorActionCategory errorActionCategory, ErrorModuleCategory errorModuleCategory, Function0 function0, Function0 function02, int i10) {
        if ((i10 & 2) != 0) {
            errorActionCategory = new ErrorActionCategory.Process(null, 1, null);
        }
        if ((i10 & 4) != 0) {
            errorModuleCategory = ErrorModuleCategory.All.INSTANCE;
        }
        errorDialogDisplayer.showThrowableDialog(th, errorActionCategory, errorModuleCategory, (i10 & 8) != 0 ? new ActivityConstantProvider(13) : function0, (i10 & 16) != 0 ? null : function02);
    }

    /**
     * Bit 1 turns the message into an empty string. The animation file is always loading.json.
     */
    public static void showLoadingDialog$default(ErrorDialogDisplayer errorDialogDisplayer, String str, int i10) {
        if ((i10 & 1) != 0) {
            str = "";
        }
        errorDialogDisplayer.createLottieDialog(str, "loading.json");
    }

    /**
     * Only bits 1, 2 and 8 are read. The first callback is always the fixed provider, so only the
     * second can be supplied.
     */
    public static void showEnterDialog$default(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory, String str, ScreenFactory screenFactory, int i10) {
        if ((i10 & 1) != 0) {
            errorActionCategory = new ErrorActionCategory.Enter(null, 1, null);
        }
        if ((i10 & 2) != 0) {
            str = UiHelper.getLocalizedString(2132018093);
        }
        errorDialogDisplayer.showEnterDialog(errorActionCategory, str, new ActivityConstantProvider(8), (i10 & 8) != 0 ? new ActivityConstantProvider(9) : screenFactory);
    }

    public static void showEnterConfirmDialog$default(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory, int i10) {
        if ((i10 & 1) != 0) {
            errorActionCategory = new ErrorActionCategory.Enter(null, 1, null);
        }
        errorDialogDisplayer.showConfirmDialog(errorActionCategory, UiHelper.getLocalizedString(2132018070), new ActivityConstantProvider(14), new ActivityConstantProvider(15));
    }

    /**
     * The toast type is always 0. Bit 2 replaces the style name with its default.
     */
    public static void showCustomToast$default(ErrorDialogDisplayer errorDialogDisplayer, String str, String str2, int i10) {
        if ((i10 & 2) != 0) {
            str2 = "CUSTOM_TOAST_BLUE_LITE_OVAL";
        }
        errorDialogDisplayer.showToast(0, str, str2, new ActivityConstantProvider(10));
    }
}
