package com.velsalia.mobile.alpha.garredex.presentation

import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import app.ui.base.showThrowableError
import app.ui.base.showDefaultDialog
import com.velsalia.mobile.alpha.garredex.R

/*
 * What the opname list screens do with their view models' events: a text is shown as a toast (or,
 * sent as a dialog, as a message dialog), a failure as the error dialog, and a running load as the
 * loading dialog.
 */

fun BaseActivity.handleToast(content: Any?) {
    if (content is String && content.isNotBlank()) showCustomToast(content)
}

fun BaseActivity.handleDialog(content: Any?) {
    when (content) {
        is Throwable -> showThrowableError(content)
        is String -> showDefaultDialog(getString(R.string.label_can_not_access), content)
    }
}

/** A text to acknowledge is shown in the message dialog. */
fun BaseActivity.handleConfirm(content: Any?) = handleDialog(content)

fun BaseActivity.handleProgress(loading: Boolean?) = showLoading(loading == true)

/** Closes the keyboard of the search field once the list is dragged. */
class HideKeyboardOnScroll(private val activity: BaseActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_DRAGGING) return
        activity.currentFocus?.let { focused ->
            activity.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(focused.windowToken, 0)
            focused.clearFocus()
        }
    }
}
