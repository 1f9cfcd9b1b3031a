/*
 * Contract for a screen that shows the app's error, confirmation, full, loading and toast dialogs.
 * ErrorDialogHelper fills in default arguments from a bit mask and then calls these methods, so an
 * implementation gets the defaults already resolved, with callbacks passed as Function0<Unit>.
 */
package app.ui.base;

import android.app.Dialog;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ErrorDialogDisplayer {

    void showActionDialog(ErrorActionCategory errorActionCategory, String str, Function0<Unit> function0, Function0<Unit> function02);

    void showConfirmDialog(ErrorActionCategory errorActionCategory, String str, Function0<Unit> function0, Function0<Unit> function02);

    /**
     * Returns the created Dialog; showLoadingDialog$default passes "loading.json" as the second
     * argument and drops the result.
     */
    Dialog createLottieDialog(String str, String str2);

    /**
     * ErrorDialogHelper.dismissLoader calls this on the screen that showLoader last recorded.
     */
    void hideLoading();

    void showToast(int i10, String str, String str2, Function0<Unit> function0);

    void closeDialog();

    void showFullDialog(String str, String str2, int i10, String str3, Function0<Unit> function0, Function0<Unit> function02, Boolean bool, Boolean bool2);

    void showThrowableDialog(Throwable th2, ErrorActionCategory errorActionCategory, ErrorModuleCategory errorModuleCategory, Function0<Unit> function0, Function0<Unit> function02);

    void showFallbackDialog();

    void showEnterDialog(ErrorActionCategory errorActionCategory, String str, Function0<Unit> function0, Function0<Unit> function02);

    void resetDialogs();

    void showPurchaseInputDialog(String str, ErrorActionCategory errorActionCategory, ErrorModuleCategory errorModuleCategory, Function0<Unit> function0, Function0<Unit> function02);
}
