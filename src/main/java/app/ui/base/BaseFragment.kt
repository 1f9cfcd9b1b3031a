/*
 * Base for content fragments that inflate an optional layout, keep Rx subscriptions for their
 * whole lifetime, and pass error, toast, loading and dialog requests to the host activity. The
 * host is reached as an ErrorDialogDisplayer rather than as BaseActivity, so any activity
 * implementing that interface can serve. onCreateView calls the locale wrapper and then Fragment's
 * default inflation, and onDestroy disposes the subscriptions before the superclass finishes. All
 * forwarding methods except createLottieDialog swallow exceptions.
 */
package app.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.LocalizeContextWrapper
import com.velsalia.mobile.core.utlis.extension.orZero
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * When orZero gives 0, Fragment's default onCreateView inflates nothing and returns null, so a
 * subclass without a layout id must supply its view by overriding onCreateView.
 */
abstract class BaseFragment(contentLayoutId: Int? = null): Fragment(contentLayoutId.orZero()), ErrorDialogDisplayer {
    /** Subscriptions that live as long as the fragment (fields: Java handlers read them directly). */
    @JvmField
    val compositeDisposable = CompositeDisposable()

    /**
     * Looked up on each access; it throws when the fragment is detached or the activity does not
     * implement ErrorDialogDisplayer, and the wrappers below catch this everywhere except
     * createLottieDialog.
     */
    val baseView: ErrorDialogDisplayer get() = requireActivity() as ErrorDialogDisplayer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Called before the default inflation of the layout id.
        LocalizeContextWrapper.wrap(requireContext(), Constants.LANGUAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Disposed in onDestroy rather than onDestroyView, so subscriptions outlive view
        // recreation; after this point anything added to the container is disposed at once, since
        // a disposed CompositeDisposable accepts no new entries.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun showThrowableDialog(
        throwable: Throwable,
        event: ErrorActionCategory,
        eventModule: ErrorModuleCategory,
        callback: () -> Unit,
        onCloseClick: (() -> Unit)?
    ) {
        // Exceptions from the lookup or from the activity are dropped, so the dialog may simply
        // not appear.
        try {
            baseView.showThrowableDialog(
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
            baseView.showFallbackDialog()
        } catch (ex: Exception) {
        }
    }

    override fun showToast(type: Int, message: String, flag: String, completion: () -> Unit) {
        try {
            baseView.showToast(type, message, flag, completion)
        } catch (ex: Exception) {
        }
    }

    override fun hideLoading() {
        try {
            baseView.hideLoading()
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
            baseView.showActionDialog(event, message, onApplyClick, onCloseClick)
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
            baseView.showEnterDialog(event, message, onApplyClick, onCloseClick)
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
            baseView.showConfirmDialog(event, message, onApplyClick, onCloseClick)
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
            baseView.showFullDialog(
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
            baseView.showPurchaseInputDialog(message, event, eventModule, callback, onCloseClick)
        } catch (ex: Exception) {
        }
    }

    override fun resetDialogs() {
        try {
            baseView.resetDialogs()
        } catch (ex: Exception) {
        }
    }

    override fun closeDialog() {
        try {
            baseView.closeDialog()
        } catch (ex: Exception) {
        }
    }

    override fun createLottieDialog(message: String, fileNameAnimation: String): Dialog {
        // Unguarded: lookup failures and the activity's own errors propagate, since the caller
        // expects a Dialog.
        return baseView.createLottieDialog(message, fileNameAnimation)
    }
}
