package app.ui.base;

import app.dispatch10.ScreenFactory;
import app.helpers.UiHelper;
import app.quavolor.ActivityConstantProvider;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory;

import java.lang.ref.WeakReference;
import java.util.Map;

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
            errorActionCategory = new ErrorActionCategory.Edit();
        }
        errorDialogDisplayer.showActionDialog(errorActionCategory, UiHelper.getLocalizedString(2132018095), new ActivityConstantProvider(16), new ActivityConstantProvider(17));
    }

    /**
     * Bit 1 is not read, so str is always used as passed. Bit 16 leaves the second callback null
     * rather than supplying a provider.
     */
    public static void showPurchaseInputError$default(ErrorDialogDisplayer errorDialogDisplayer, String str, ErrorActionCategory errorActionCategory, ErrorModuleCategory.PurchaseInput purchaseInput, Function0 function0, Function0 function02, int i10) {
        if ((i10 & 2) != 0) {
            errorActionCategory = new ErrorActionCategory.Process();
        }
        errorDialogDisplayer.showPurchaseInputDialog(str, errorActionCategory, (i10 & 4) != 0 ? ErrorModuleCategory.All.INSTANCE : purchaseInput, (i10 & 8) != 0 ? new ActivityConstantProvider(7) : function0, (i10 & 16) != 0 ? null : function02);
    }

    /**
     * Unlike the purchase variant, any ErrorModuleCategory can be passed here. Bits 2 and 4 reset
     * the category arguments before the call.
     */
    public static void showThrowableError$default(ErrorDialogDisplayer errorDialogDisplayer, Throwable th, ErrorActionCategory errorActionCategory, ErrorModuleCategory errorModuleCategory, Function0 function0, Function0 function02, int i10) {
        if ((i10 & 2) != 0) {
            errorActionCategory = new ErrorActionCategory.Process();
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
    public static void showEnterDialog$default(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory, String str, Function0 screenFactory, int i10) {
        if ((i10 & 1) != 0) {
            errorActionCategory = new ErrorActionCategory.Enter();
        }
        if ((i10 & 2) != 0) {
            str = UiHelper.getLocalizedString(2132018093);
        }
        errorDialogDisplayer.showEnterDialog(errorActionCategory, str, new ActivityConstantProvider(8), (i10 & 8) != 0 ? new ActivityConstantProvider(9) : screenFactory);
    }

    public static void showEnterConfirmDialog$default(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory, int i10) {
        if ((i10 & 1) != 0) {
            errorActionCategory = new ErrorActionCategory.Enter();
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

    /*
     * The same calls in the static form that Kotlin callers write (ErrorDialogHelper.showX(screen, ...)):
     * each leaves out what the mask above defaults, and a null category, module or callback takes
     * its default too.
     */

    public static void showCustomToast(ErrorDialogDisplayer errorDialogDisplayer, String message) {
        showCustomToast$default(errorDialogDisplayer, message, null, 2);
    }

    public static void showCustomToast(ErrorDialogDisplayer errorDialogDisplayer, String message, String toastType) {
        showCustomToast$default(errorDialogDisplayer, message, toastType, toastType == null ? 2 : 0);
    }

    public static void showCustomToast(ErrorDialogDisplayer errorDialogDisplayer, String message, String toastType, int mask) {
        showCustomToast$default(errorDialogDisplayer, message, toastType, mask);
    }

    public static void showThrowableError(ErrorDialogDisplayer errorDialogDisplayer, Throwable throwable) {
        showThrowableError(errorDialogDisplayer, throwable, null, null, null, null);
    }

    public static void showThrowableError(ErrorDialogDisplayer errorDialogDisplayer, Throwable throwable, ErrorActionCategory errorActionCategory) {
        showThrowableError(errorDialogDisplayer, throwable, errorActionCategory, null, null, null);
    }

    public static void showThrowableError(ErrorDialogDisplayer errorDialogDisplayer, Throwable throwable, Function0 callback) {
        showThrowableError(errorDialogDisplayer, throwable, null, null, callback, null);
    }

    public static void showThrowableError(ErrorDialogDisplayer errorDialogDisplayer, Throwable throwable, ErrorActionCategory errorActionCategory, Function0 callback) {
        showThrowableError(errorDialogDisplayer, throwable, errorActionCategory, null, callback, null);
    }

    public static void showThrowableError(ErrorDialogDisplayer errorDialogDisplayer, Throwable throwable, ErrorActionCategory errorActionCategory, ErrorModuleCategory errorModuleCategory, Function0 callback, Function0 onCloseClick) {
        int mask = (errorActionCategory == null ? 2 : 0) | (errorModuleCategory == null ? 4 : 0) | (callback == null ? 8 : 0) | (onCloseClick == null ? 16 : 0);
        showThrowableError$default(errorDialogDisplayer, throwable, errorActionCategory, errorModuleCategory, callback, onCloseClick, mask);
    }

    /**
     * The defaults-mask form of the Java callers: bit 4 defaults the module, 8 the first callback,
     * 16 the close action. The callers pass the module and callbacks as whatever they hold (a typed
     * null or a Function0 class), so they are taken as Object here.
     */
    public static void showThrowableError(ErrorDialogDisplayer errorDialogDisplayer, Throwable throwable, ErrorActionCategory errorActionCategory, Object errorModuleCategory, Object callback, Object onCloseClick, int mask) {
        showThrowableError$default(errorDialogDisplayer, throwable, errorActionCategory, (ErrorModuleCategory) errorModuleCategory, (Function0) callback, (Function0) onCloseClick, mask);
    }

    public static void showToast(ErrorDialogDisplayer errorDialogDisplayer, String message, String toastType) {
        showCustomToast(errorDialogDisplayer, message, toastType);
    }

    public static void showToast(ErrorDialogDisplayer errorDialogDisplayer, String message, String toastType, int mask) {
        showCustomToast$default(errorDialogDisplayer, message, toastType, mask);
    }

    public static void showLoadingDialog(ErrorDialogDisplayer errorDialogDisplayer) {
        showLoadingDialog$default(errorDialogDisplayer, null, 1);
    }

    /** The defaults-mask form (bit 1 takes the empty message). */
    public static void showLoadingDialog(ErrorDialogDisplayer errorDialogDisplayer, String message, int mask) {
        showLoadingDialog$default(errorDialogDisplayer, message, mask);
    }

    public static void showLoadingDialog(ErrorDialogDisplayer errorDialogDisplayer, String message) {
        showLoadingDialog$default(errorDialogDisplayer, message, message == null ? 1 : 0);
    }

    public static void showEnterDialog(ErrorDialogDisplayer errorDialogDisplayer) {
        showEnterDialog$default(errorDialogDisplayer, null, null, null, 11);
    }

    public static void showEnterDialog(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory) {
        showEnterDialog$default(errorDialogDisplayer, errorActionCategory, null, null, (errorActionCategory == null ? 1 : 0) | 10);
    }

    /** The defaults-mask form (bit 1 the category, 2 the message, 8 the second callback). */
    public static void showEnterDialog(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory, String message, Function0 callback, int mask) {
        showEnterDialog$default(errorDialogDisplayer, errorActionCategory, message, callback, mask);
    }

    /** The defaults-mask form (bit 1 takes ErrorActionCategory.Edit). */
    public static void showEditDialog(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory, int mask) {
        showEditDialog$default(errorDialogDisplayer, errorActionCategory, mask);
    }

    public static void showEditDialog(ErrorDialogDisplayer errorDialogDisplayer) {
        showEditDialog$default(errorDialogDisplayer, null, 1);
    }

    public static void showEditDialog(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory) {
        showEditDialog$default(errorDialogDisplayer, errorActionCategory, errorActionCategory == null ? 1 : 0);
    }

    public static void showEnterConfirmDialog(ErrorDialogDisplayer errorDialogDisplayer) {
        showEnterConfirmDialog$default(errorDialogDisplayer, null, 1);
    }

    public static void showPurchaseInputError(ErrorDialogDisplayer errorDialogDisplayer, String message, ErrorActionCategory errorActionCategory) {
        showPurchaseInputError$default(errorDialogDisplayer, message, errorActionCategory, null, null, null, 28);
    }

    public static void showDefaultDialog(ErrorDialogDisplayer errorDialogDisplayer, String title, String message, int iconRes) {
        showDefaultDialog$default(errorDialogDisplayer, title, message, iconRes, null, null, null, null, null, 248);
    }

    public static void showDefaultDialog(ErrorDialogDisplayer errorDialogDisplayer, String title, String message, int iconRes, String buttonTitle) {
        showDefaultDialog$default(errorDialogDisplayer, title, message, iconRes, buttonTitle, null, null, null, null, 240);
    }

    /** The defaults-mask form (bits 4 to 128, as showDefaultDialog$default). */
    public static void showDefaultDialog(ErrorDialogDisplayer errorDialogDisplayer, String title, String message, int iconRes, String buttonTitle, Function0 callback, Function0 onCloseClick, Boolean flag, Boolean flag2, int mask) {
        showDefaultDialog$default(errorDialogDisplayer, title, message, iconRes, buttonTitle, callback, onCloseClick, flag, flag2, mask);
    }

    /** The loading animation under the name the printer and picker screens call. */
    public static void showLoading(ErrorDialogDisplayer errorDialogDisplayer) {
        showLoadingDialog(errorDialogDisplayer);
    }

    /** The no-privilege dialog (ErrorActionCategory.Enter) under the name the list screens call. */
    public static void showErrorDialog(ErrorDialogDisplayer errorDialogDisplayer) {
        showEnterDialog(errorDialogDisplayer);
    }

    /**
     * A failure's dialog; a null category, callback or close action takes showThrowableError's
     * default.
     */
    public static void showErrorDialog(ErrorDialogDisplayer errorDialogDisplayer, Throwable throwable, ErrorActionCategory errorActionCategory, ErrorModuleCategory errorModuleCategory, Function0 callback, Function0 onCloseClick) {
        showThrowableError$default(errorDialogDisplayer, throwable, errorActionCategory, errorModuleCategory, callback, onCloseClick,
                (errorActionCategory == null ? 2 : 0) | (errorModuleCategory == null ? 4 : 0) | (callback == null ? 8 : 0));
    }

    /** The no-privilege dialog in the defaults-mask form of showEnterDialog. */
    public static void showErrorDialog(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory, String message, Function0 callback, int mask) {
        showEnterDialog(errorDialogDisplayer, errorActionCategory, message, callback, mask);
    }

    /** A failure's dialog in the defaults-mask form of showThrowableError. */
    public static void showErrorDialog(ErrorDialogDisplayer errorDialogDisplayer, Throwable throwable, ErrorActionCategory errorActionCategory, Object errorModuleCategory, Object callback, Object onCloseClick, int mask) {
        showThrowableError(errorDialogDisplayer, throwable, errorActionCategory, errorModuleCategory, callback, onCloseClick, mask);
    }

    /** showThrowableError's defaults-mask form under the names other callers use. */
    public static void showError(ErrorDialogDisplayer errorDialogDisplayer, Throwable throwable, ErrorActionCategory errorActionCategory, Object errorModuleCategory, Object callback, Object onCloseClick, int mask) {
        showThrowableError(errorDialogDisplayer, throwable, errorActionCategory, errorModuleCategory, callback, onCloseClick, mask);
    }

    public static void showError$default(ErrorDialogDisplayer errorDialogDisplayer, Throwable throwable, ErrorActionCategory errorActionCategory, Object errorModuleCategory, Object callback, Object onCloseClick, int mask) {
        showThrowableError(errorDialogDisplayer, throwable, errorActionCategory, errorModuleCategory, callback, onCloseClick, mask);
    }

    /** The no-privilege dialog (showEnterDialog's defaults-mask form) under the names other callers use. */
    public static void showActionError(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory, String message, Function0 callback, int mask) {
        showEnterDialog(errorDialogDisplayer, errorActionCategory, message, callback, mask);
    }

    public static void showDialog(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory, String message, Function0 callback, int mask) {
        showEnterDialog(errorDialogDisplayer, errorActionCategory, message, callback, mask);
    }

    public static void show(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory, String message, Function0 callback, int mask) {
        showEnterDialog(errorDialogDisplayer, errorActionCategory, message, callback, mask);
    }

    /** The approval confirmation (showEnterConfirmDialog's defaults-mask form). */
    public static void showApprovalDialog(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory, int mask) {
        showEnterConfirmDialog$default(errorDialogDisplayer, errorActionCategory, mask);
    }

    public static void showEnterConfirmDialog(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory, int mask) {
        showEnterConfirmDialog$default(errorDialogDisplayer, errorActionCategory, mask);
    }

    public static void showPurchaseInputError(ErrorDialogDisplayer errorDialogDisplayer, String message, ErrorActionCategory errorActionCategory, ErrorModuleCategory.PurchaseInput purchaseInput, Function0 callback, Function0 onCloseClick, int mask) {
        showPurchaseInputError$default(errorDialogDisplayer, message, errorActionCategory, purchaseInput, callback, onCloseClick, mask);
    }

    /** The loading animation in the defaults-mask form (bit 1 takes the empty message). */
    public static void showLoading(ErrorDialogDisplayer errorDialogDisplayer, String message, int mask) {
        showLoadingDialog$default(errorDialogDisplayer, message, mask);
    }

    /** The user lacks the privilege for the action (the category names it). */
    public static void showNoAccess(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory) {
        showEnterDialog(errorDialogDisplayer, errorActionCategory);
    }

    /** A document under approval may not take the action now. */
    public static void showApprovalRestriction(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory) {
        showEnterConfirmDialog$default(errorDialogDisplayer, errorActionCategory, 0);
    }

    /** The screen asked for may not be opened. */
    public static void showNotAllowedDialog(ErrorDialogDisplayer errorDialogDisplayer) {
        showEnterDialog(errorDialogDisplayer);
    }

    /** The screen that showLoader opened its loading dialog on, so dismissLoader can close it. */
    private static WeakReference<ErrorDialogDisplayer> loaderOwner = new WeakReference<>(null);

    public static void showLoader(ErrorDialogDisplayer errorDialogDisplayer) {
        loaderOwner = new WeakReference<>(errorDialogDisplayer);
        showLoadingDialog(errorDialogDisplayer);
    }

    public static void dismissLoader() {
        ErrorDialogDisplayer owner = loaderOwner.get();
        if (owner != null) {
            owner.hideLoading();
        }
        loaderOwner = new WeakReference<>(null);
    }

    /** A message as the app's toast; the map carries no value the toast shows. */
    public static void showToastMessage(ErrorDialogDisplayer errorDialogDisplayer, String message, Map<?, ?> extras) {
        showCustomToast(errorDialogDisplayer, message);
    }

    /** A message as the app's toast, in the defaults-mask form (showCustomToast's). */
    public static void showMessage(ErrorDialogDisplayer errorDialogDisplayer, String message, String toastType, int mask) {
        showCustomToast$default(errorDialogDisplayer, message, toastType, mask);
    }

    /** A document under approval may not take the action now (showEnterConfirmDialog's defaults-mask form). */
    public static void showApprovalRequired(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory, int mask) {
        showEnterConfirmDialog$default(errorDialogDisplayer, errorActionCategory, mask);
    }

    /** The user lacks the privilege for the action, in the defaults-mask form (showEnterDialog's). */
    public static void showNoAccess(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory, String message, Function0 callback, int mask) {
        showEnterDialog(errorDialogDisplayer, errorActionCategory, message, callback, mask);
    }

    /** The loading animation in the defaults-mask form, under the name the cost delete calls. */
    public static void showLoading$default(ErrorDialogDisplayer errorDialogDisplayer, String message, int mask) {
        showLoadingDialog$default(errorDialogDisplayer, message, mask);
    }

    /** A failure's dialog in the defaults-mask form, under the name the cost delete calls. */
    public static void showErrorDialog$default(ErrorDialogDisplayer errorDialogDisplayer, Throwable throwable, ErrorActionCategory errorActionCategory, ErrorModuleCategory errorModuleCategory, Function0 callback, Function0 onCloseClick, int mask) {
        showThrowableError$default(errorDialogDisplayer, throwable, errorActionCategory, errorModuleCategory, callback, onCloseClick, mask);
    }

    /** The no-access dialog for a sheet, shown on its host activity (defaults-mask form). */
    public static void showNoAccessDialog(BaseDialogFragment fragment, ErrorActionCategory errorActionCategory, String message, Function0 callback, int mask) {
        showNoAccess(fragment.requireBaseActivity(), errorActionCategory, message, callback, mask);
    }

    /** A request that timed out: the timeout's error dialog. */
    public static void showTimeOutErrorDialog(ErrorDialogDisplayer errorDialogDisplayer) {
        showThrowableError(errorDialogDisplayer, new java.net.SocketTimeoutException());
    }

    /** The default dialog with its own action: a null button title takes the default one. */
    public static void showDefaultDialog(ErrorDialogDisplayer errorDialogDisplayer, String title, String message, int iconRes, String buttonTitle, Function0 callback) {
        showDefaultDialog$default(errorDialogDisplayer, title, message, iconRes, buttonTitle, callback, null, null, null, buttonTitle == null ? 232 : 224);
    }

    /**
     * A document last saved by another app can't be edited here: the edit dialog says so. Bit 1
     * takes the default message.
     */
    public static void showAppKeyDialog$default(ErrorDialogDisplayer errorDialogDisplayer, String message, int mask) {
        showEnterDialog$default(errorDialogDisplayer, new ErrorActionCategory.Edit(),
                (mask & 1) != 0 || message == null ? UiHelper.getLocalizedString(com.velsalia.mobile.alpha.R.string.purchase_detail_app_key_message) : message, null, 8);
    }

    /** A failure's dialog for a bare throwable (showThrowableError's defaults). */
    public static void showErrorDialog(ErrorDialogDisplayer errorDialogDisplayer, Throwable throwable) {
        showThrowableError(errorDialogDisplayer, throwable);
    }

    /** The default failure notice (the enter dialog's own message). */
    public static void showAlertDialog(ErrorDialogDisplayer errorDialogDisplayer) {
        showEnterDialog(errorDialogDisplayer);
    }

    public static void showFailedDialog(ErrorDialogDisplayer errorDialogDisplayer) {
        showEnterDialog(errorDialogDisplayer);
    }

    /** The failure notice with the given message. */
    public static void showFailedDialog(ErrorDialogDisplayer errorDialogDisplayer, String message) {
        showEnterDialog$default(errorDialogDisplayer, null, message, null, 9);
    }

    /**
     * The dialog for a transaction made outside this app, which is edited where it was made: bit 1
     * of the mask (or a null title) gives the default title.
     */
    public static void showLiteAppDialog$default(ErrorDialogDisplayer errorDialogDisplayer, String title, int mask) {
        if ((mask & 1) != 0 || title == null) {
            title = UiHelper.getLocalizedString(com.velsalia.mobile.alpha.salesreturn.R.string.lite_app_dialog_title);
        }
        errorDialogDisplayer.showFullDialog(title,
                UiHelper.getLocalizedString(com.velsalia.mobile.alpha.salesreturn.R.string.lite_app_dialog_message), 0,
                UiHelper.getLocalizedString(android.R.string.ok), () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, Boolean.TRUE, Boolean.TRUE);
    }

    /** The action (its category) needs another plan: the no-access dialog for it, in the defaults-mask form the success handlers call. */
    public static void showUpgradeProDialog(ErrorDialogDisplayer errorDialogDisplayer, ErrorActionCategory errorActionCategory, Object message, Object callback, int mask) {
        showNoAccess(errorDialogDisplayer, errorActionCategory);
    }
}
