/*
 * Base for plain dialog fragments that send their error, toast, loading and dialog requests to the
 * hosting BaseActivity. onCreateDialog calls the locale wrapper before the base class builds the
 * dialog. Each ErrorDialogDisplayer method resolves baseActivity at call time and passes its
 * arguments through unchanged. All of them except createLottieDialog catch and drop any exception,
 * so a request made while the fragment is detached does nothing.
 */
package app.ui.base

import android.app.Dialog
import android.os.Bundle
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.LocalizeContextWrapper
import dialog.ConfirmationDialog

abstract class BaseDialogFragment : ConfirmationDialog(), ErrorDialogDisplayer {
    /**
     * Not stored: requireActivity throws IllegalStateException before attach or after detach, and
     * the cast throws ClassCastException under a host that is not a BaseActivity.
     */
    val baseActivity: BaseActivity get() = requireActivity() as BaseActivity

    /** The hosting BaseActivity, in the call form the sheets use. */
    fun requireBaseActivity(): BaseActivity = baseActivity

    /**
     * The wrapper is called first, so it comes before dialog construction in the base class.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        LocalizeContextWrapper.wrap(requireContext(), Constants.LANGUAGE)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun showThrowableDialog(
        throwable: Throwable,
        event: ErrorActionCategory,
        eventModule: ErrorModuleCategory,
        callback: () -> Unit,
        onCloseClick: (() -> Unit)?
    ) {
        // Failures in resolving the activity and in the activity's own handling are both dropped,
        // leaving the caller with no dialog and no error.
        try {
            baseActivity.showThrowableDialog(
                throwable,
                event,
                eventModule,
                callback,
                onCloseClick
            )
        } catch (ex: Exception) {
        }
    }

    override fun showFallbackDialog() {
        try {
            baseActivity.showFallbackDialog()
        } catch (ex: Exception) {
        }
    }

    override fun showToast(type: Int, message: String, flag: String, completion: () -> Unit) {
        try {
            baseActivity.showToast(type, message, flag, completion)
        } catch (ex: Exception) {
        }
    }

    /**
     * If forwarding fails, the loading indicator stays as it was.
     */
    override fun hideLoading() {
        try {
            baseActivity.hideLoading()
        } catch (ex: Exception) {
        }
    }

    override fun showActionDialog(
        event: ErrorActionCategory,
        message: String,
        onApplyClick: () -> Unit,
        onCloseClick: () -> Unit
    ) {
        try {
            baseActivity.showActionDialog(event, message, onApplyClick, onCloseClick)
        } catch (ex: Exception) {
        }
    }

    override fun showEnterDialog(
        event: ErrorActionCategory,
        message: String,
        onApplyClick: () -> Unit,
        onCloseClick: () -> Unit
    ) {
        try {
            baseActivity.showEnterDialog(event, message, onApplyClick, onCloseClick)
        } catch (ex: Exception) {
        }
    }

    override fun showConfirmDialog(
        event: ErrorActionCategory,
        message: String,
        onApplyClick: () -> Unit,
        onCloseClick: () -> Unit
    ) {
        try {
            baseActivity.showConfirmDialog(event, message, onApplyClick, onCloseClick)
        } catch (ex: Exception) {
        }
    }

    override fun showFullDialog(
        title: String,
        subtitle: String,
        iconRes: Int,
        buttonTitle: String,
        onApplyClick: () -> Unit,
        onCloseClick: () -> Unit,
        isCancelable: Boolean?,
        isDismissible: Boolean?
    ) {
        try {
            // isDismissible is forwarded along with isCancelable
            baseActivity.showFullDialog(
                title,
                subtitle,
                iconRes,
                buttonTitle,
                onApplyClick,
                onCloseClick,
                isCancelable,
                isDismissible
            )
        } catch (ex: Exception) {
        }
    }

    /**
     * onCloseClick may be null and is handed on as is.
     */
    override fun showPurchaseInputDialog(
        message: String,
        event: ErrorActionCategory,
        eventModule: ErrorModuleCategory,
        callback: () -> Unit,
        onCloseClick: (() -> Unit)?
    ) {
        try {
            baseActivity.showPurchaseInputDialog(message, event, eventModule, callback, onCloseClick)
        } catch (ex: Exception) {
        }
    }

    override fun resetDialogs() {
        try {
            baseActivity.resetDialogs()
        } catch (ex: Exception) {
        }
    }

    override fun closeDialog() {
        try {
            baseActivity.closeDialog()
        } catch (ex: Exception) {
        }
    }

    /**
     * Unlike the methods above, exceptions reach the caller here, since a Dialog must be returned
     * and there is no fallback value.
     */
    override fun createLottieDialog(message: String, fileNameAnimation: String): Dialog {
        return baseActivity.createLottieDialog(message, fileNameAnimation)
    }
}
