/*
 * Routes the values an activity observes to the matching screen reaction, with the type given at
 * construction choosing both how the value is cast and what is done. Paging data and refreshes go
 * to the activity's requisitionOverviewAdapter, errors and dialogs to the activity's helpers, and
 * empty-state data to the empty view stub.
 */
package app.requisition.overview

import app.itemreceive.model.ListRow
import androidx.paging.PagingData
import app.lambda.DispatchLambda
import com.velsalia.mobile.alpha.requestproduct.R
import com.velsalia.mobile.alpha.requestproduct.presentation.home.RequisitionHomeListActivity
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import com.velsalia.mobile.core.utlis.extension.toBold
import app.ui.base.showEnterConfirmDialog
import app.ui.base.showEnterDialog
import app.ui.base.showThrowableError
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet

/**
 * Handles the values observed by [RequisitionHomeListActivity]; [type] selects what the value is
 * and how the screen reacts to it.
 */
class RequisitionHomeListHandler(
    val activity: RequisitionHomeListActivity, val type: Int
) : (Any?) -> Unit {

    override operator fun invoke(msg: Any?) {
        when (type) {
            0 -> {
                // Generic types are erased, so this cast checks only that msg is PagingData; a
                // value of the wrong class in any branch throws ClassCastException.
                msg as PagingData<ListRow>
                activity.requisitionOverviewAdapter.submitData(activity.lifecycle, msg)
            }

            1 -> {
                msg as Throwable
                activity.showThrowableError(msg)
            }

            2 -> {
                // The first value sets whether the empty view shows, the second is the text to
                // show, and the third picks the description that takes no message.
                msg as Triple<Boolean, String, Boolean>
                val isEmpty = msg.first
                val message = msg.second
                val shouldClear = msg.third
                activity.binding.emptyStub.showEmptyView(
                    visible = isEmpty,
                    headlineResId = R.string.empty_text_requisition,
                    subHeadline = if (shouldClear) {
                        activity.getString(
                            R.string.overview_gw_empty_description_up_to_clear,
                            "+".toBold()
                        )
                    } else {
                        // The message is HTML-encoded with the title and black arguments before it
                        // fills the format string, beside a bold plus sign.
                        activity.getString(
                            R.string.overview_gw_empty_description,
                            "+".toBold(),
                            HtmlTextUtil.encode(message, "title", "black")
                        )
                    }
                )
            }

            3 -> {
                // Unit can't be null, so a null msg throws here even though it is not used.
                msg as Unit
                activity.requisitionOverviewAdapter.refresh()
            }

            4 -> {
                msg as ResultSave
                // Whatever the bottom sheet passes back goes to DispatchLambda code 18.
                val bottomSheet = SaveSuccessBottomSheet(msg) { DispatchLambda(18).invoke(it) }
                bottomSheet.show(activity.supportFragmentManager, bottomSheet.tag)
            }

            5 -> {
                msg as Unit
                activity.showEnterConfirmDialog()
            }

            6 -> {
                msg as Unit
                activity.showEnterDialog()
            }

            else -> {
                // Every other type accepts a String or null and, like type 3, only refreshes the
                // adapter.
                msg as String?
                activity.requisitionOverviewAdapter.refresh()
            }
        }
    }
}
