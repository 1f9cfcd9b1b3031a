/*
 * Routes one-argument callbacks back into RalraRenListActivity, with the branch fixed by the type
 * given at construction. Depending on that type, it posts a detail event, feeds paging data to the
 * adapter, launches the detail screen, toggles the empty state, or shows an error sheet or a
 * timeout dialog. Values 1, 5 and any unlisted value all refresh the adapter. Branches that read
 * p1 cast it to the type they expect, so a mismatched argument fails with a ClassCastException in
 * that branch.
 */
package app.mirevan

import app.correction.uimodel.CorrectionListUiModel
import app.correction.uimodel.CorrectionStateUiModel
import dialog.DialogFactory
import androidx.paging.PagingData
import app.ui.base.ErrorDialogHelper
import android.content.Intent
import com.velsalia.mobile.alpha.ralraren.presentation.detail.RalraRenDetailActivity
import com.velsalia.mobile.alpha.ralraren.presentation.list.RalraRenListActivity
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.toBold
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import app.salesorder3.ConfirmCallback

class RalraRenListCallback(
    private val activity: RalraRenListActivity,
    private val type: Int,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                val ralraRen = p1 as CorrectionListUiModel
                // The header id is wrapped in an Event and set on the view model's
                // showViewDetailScreenEvent, so whatever observes that field decides how the
                // detail is opened.
                activity.viewModel.showViewDetailScreenEvent.value = Event(ralraRen.header.id.orZero())
            }
            1 -> {
                activity.ralraRenAdapter.refresh()
            }
            2 -> {
                activity.ralraRenAdapter.submitData(
                    activity.lifecycle,
                    p1 as PagingData<CorrectionListUiModel>
                )
            }
            3 -> {
                activity.launchForResult(
                    Intent(activity, RalraRenDetailActivity::class.java).apply {
                        // p1 must be a boxed Long, and an Int would fail this cast. The id goes
                        // under the "ID" extra, and 10 is passed as the request code.
                        putExtra("ID", p1 as Long)
                    },
                    10
                )
            }
            4 -> {
                // For example, (true, "abc", false) shows the empty view with the long-quote text
                // built from "abc". (true, "abc", true) shows the search-result text and ignores
                // the message.
                val (isEmpty, message, isSearch) = p1 as Triple<Boolean, String, Boolean>
                activity.binding.stubEmptyState.showEmptyView(
                    visible = isEmpty,
                    headlineResId = R.string.title_empty_stock_correction,
                    subHeadline = if (isSearch) activity.getString(
                        R.string.message_empty_search_result,
                        "+".toBold()
                    ) else activity.getString(
                        R.string.message_empty_order_list_long_quote,
                        "+".toBold(),
                        HtmlTextUtil.encode(message, "title", "black")
                    )
                )
            }
            5 -> {
                activity.ralraRenAdapter.refresh()
            }
            6 -> {
                val state = p1 as CorrectionStateUiModel
                // When isNotBlankOrNull holds for state.message, the error icon, the text_error
                // title and msg_error_try_again formatted with that message are used. Otherwise
                // the general icon and texts are used with fallbackMessage, or with an empty
                // string when that is null. Example: message null and fallbackMessage "Server
                // down" give text_something_went_wrong and message_something_went_wrong formatted
                // with "Server down".
                val icon = if (state.message.isNotBlankOrNull()) {
                    R.drawable.ic_error_search_result
                } else {
                    R.drawable.ic_error_general
                }
                val title = activity.getString(
                    if (state.message.isNotBlankOrNull()) {
                        R.string.text_error
                    } else {
                        R.string.text_something_went_wrong
                    }
                )
                val detail = activity.getString(
                    if (state.message.isNotBlankOrNull()) {
                        R.string.msg_error_try_again
                    } else {
                        R.string.message_something_went_wrong
                    },
                    if (state.message.isNotBlankOrNull()) {
                        state.message ?: ""
                    } else {
                        state.fallbackMessage ?: ""
                    }
                )
                val buttonName = activity.getString(R.string.text_oke)
                val messageSheet = DialogFactory.createMessageSheet(
                    icon,
                    title,
                    detail,
                    buttonName,
                    ConfirmCallback()
                )
                // The sheet's own tag serves as the fragment tag when it is added to the
                // activity's fragment manager.
                messageSheet.show(activity.supportFragmentManager, messageSheet.tag)
            }
            7 -> {
                ErrorDialogHelper.showTimeOutErrorDialog(
                    activity,
                )
            }
            else -> {
                activity.ralraRenAdapter.refresh()
            }
        }
    }
}
