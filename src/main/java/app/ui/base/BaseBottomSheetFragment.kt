/*
 * Base for bottom-sheet dialogs that open at half height, close when dragged down, and pass their
 * error, toast and dialog requests to the hosting BaseActivity. When the dialog is shown, the
 * listener set in onCreateView takes the sheet's BottomSheetBehavior, sets peek height 0, requests
 * the expanded state and registers bottomSheetCallback. That callback redirects expanded to
 * half-expanded, sets isDialogShown on reaching half-expanded, and dismisses on collapse only
 * after that. The ErrorDialogDisplayer methods forward to the activity, and all of them except
 * createLottieDialog drop any exception.
 */
package app.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.LocalizeContextWrapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dialog.ConfirmationDialog

abstract class BaseBottomSheetFragment : ConfirmationDialog(), ErrorDialogDisplayer {

    /**
     * Assigned by the show listener once it finds the sheet view; stays null if the dialog is not
     * a BottomSheetDialog or the view is missing, and in that case no callback is registered.
     */
    @JvmField var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Arms dismissal: it becomes true only on reaching half-expanded, so a collapse before the
     * sheet has first settled is ignored; nothing in this class sets it back to false.
     */
    @JvmField var isDialogShown = false

    @JvmField val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    // With peek height 0 a collapsed sheet shows nothing, so collapse is treated
                    // as closing; takeIf yields null while isDialogShown is false, which skips the
                    // dismiss.
                    dialog?.takeIf { isDialogShown }?.dismiss()
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // Every full expansion, including the one requested on show, is sent back to
                    // half height, e.g. a sheet in a 2000 px tall parent settles covering about
                    // 1000 px.
                    bottomSheetBehavior?.halfExpandedRatio = 0.5f
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    isDialogShown = true
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        LocalizeContextWrapper.wrap(requireContext(), Constants.LANGUAGE)
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Its result becomes the fragment's content view; it is called only after the show listener
     * has been set.
     */
    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If dialog is null here, no listener is set and none of the sheet setup happens; the as?
        // cast also skips setup for any dialog that is not a BottomSheetDialog.
        dialog?.setOnShowListener {
            val dialog = it as? BottomSheetDialog ?: return@setOnShowListener
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior?.apply {
                    peekHeight = 0
                    state = BottomSheetBehavior.STATE_EXPANDED
                    addBottomSheetCallback(bottomSheetCallback)
                }
            }
        }
        return createContentView(inflater, container)
    }

    /**
     * Resolved on each access, so it throws when the fragment is detached or the host is not a
     * BaseActivity; the wrappers below catch that, but createLottieDialog does not.
     */
    val baseActivity: BaseActivity get() = requireActivity() as BaseActivity

    override fun showThrowableDialog(
        throwable: Throwable,
        event: ErrorActionCategory,
        eventModule: ErrorModuleCategory,
        callback: () -> Unit,
        onCloseClick: (() -> Unit)?
    ) {
        // The try covers both resolving the activity and the activity's own handling, so a failure
        // in either leaves the request silently unshown.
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

    override fun createLottieDialog(message: String, fileNameAnimation: String): Dialog {
        // Unguarded: lookup failures and the activity's own errors reach the caller, which needs a
        // Dialog back.
        return baseActivity.createLottieDialog(message, fileNameAnimation)
    }

    companion object {
        const val NO_STYLE = 0
    }
}
