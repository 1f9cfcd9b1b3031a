/*
 * Dispatches opname order screen events to a JalbeVioActivity. Each instance is fixed to one
 * action code and, when invoked, casts its single argument to the type that action needs. Codes 0
 * to 7 update the view model, update the paging adapter, update the empty view or show dialogs,
 * and any other code opens the detail screen for a result. A payload of the wrong type fails at
 * the cast, except where only the erased generic type is checked.
 */
package opname.order

import androidx.paging.PagingData
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.garredex.R
import com.velsalia.mobile.alpha.garredex.presentation.home.JalbeVioActivity
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import app.address.JalbeVioListUiModel

/** One of the opname order screen's callbacks; [action] selects which one. */
class JalbeVioHandler(
    private val activity: JalbeVioActivity,
    private val action: Int,
) : (Any?) -> Unit {
    /**
     * Generic casts here check only the raw class, so a wrong element type surfaces later, where
     * the items are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?) {
        when (action) {
            0 -> {
                // A tapped order goes out as a detail event, which action 8 turns into the result
                // screen.
                activity.viewModel.jalbeVioClickedEvent.value = Event(data as JalbeVioListUiModel)
            }

            1 -> {
                    // Handing over the activity lifecycle ties the paging submission to that
                    // lifecycle.
                    activity.jalbeVioAdapter.submitData(
                        activity.lifecycle,
                        (data as PagingData<JalbeVioListUiModel>)
                    )
            }

            2 -> {
                activity.jalbeVioAdapter.refresh()
            }

            3 -> {
                ErrorDialogHelper.showThrowableError(
                    activity,
                    (data as Throwable),
                )
            }

            4 -> {
                // Expects (visible, title, searchMode). For example, (true, "Orders", false) shows
                // the empty view with the title encoded into the e_empty_data text. With
                // searchMode true, the after-search message is used and the title is ignored.
                val (msgShowEmpty, msgEmpty, searchMode) = data as Triple<Boolean, String, Boolean>
                activity.binding.emptyStub.showEmptyView(
                    visible = msgShowEmpty,
                    headlineResId = 2132020504,
                    subHeadline = if (searchMode) {
                        activity.getString(R.string.e_empty_data_after_search)
                    } else {
                        activity.getString(R.string.e_empty_data, HtmlTextUtil.encode(msgEmpty, "title", "black"))
                    }
                )
            }

            5 -> {
                ErrorDialogHelper.showEnterConfirmDialog(activity)
            }

            6 -> {
                ErrorDialogHelper.showEnterDialog(activity)
            }

            7 -> {
                // Same effect as action 2: the adapter reloads its data.
                activity.jalbeVioAdapter.refresh()
            }

            else -> {
                // Request code 100 identifies this launch when the result comes back, and data
                // must be the tapped order.
                activity.launchForResult(
                    BrabeDexIntents.createIntent(activity, data as JalbeVioListUiModel),
                    100
                )
            }
        }
    }
}
