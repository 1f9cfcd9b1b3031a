/*
 * Routes three activity callbacks through one Function1, and the kind value fixed at construction
 * picks which one runs. Kind 0 reloads the view model. Kind 1 redraws the outstanding list
 * adapter. Any other kind reads a triple and shows the empty-state view. The empty-state message
 * and button label depend on the activity's static sevenOverdue and overdue flags, so those flags
 * must be set before this callback fires.
 */
package app.dispatch2

import com.velsalia.mobile.alpha.sales.list.outstandingall.OutstandingAllActivity
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.showEmptyView

// One callback class for the activity; kind selects which callback this instance runs.
class OutstandingAllHandler(
    @JvmField val activity: OutstandingAllActivity,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        // The cast only checks the value's type; a non-String throws ClassCastException, and the
        // reload is skipped.
        value as String
        activity.viewModel.reload()
      }
      1 -> {
        value as Unit
        activity.outstandingListAdapter.notifyDataSetChanged()
      }
      else -> {
        // The triple is read as (isError, totalAmount, isEmpty), and a wrong element type throws
        // before anything is shown.
        val dataEmpty = value as Triple<*, *, *>
        val isError = dataEmpty.first as Boolean
        val totalAmount = dataEmpty.second as String
        val isEmpty = dataEmpty.third as Boolean
        activity.activityOutstandingAllBinding.emptyViewStub.showEmptyView(
            isError,
            message = if (isEmpty) {
              // sevenOverdue is checked before overdue, so when both are true the sevenOverdue
              // strings win; with both false, the middle branch is taken.
              activity.getString(
                  if (OutstandingAllActivity.sevenOverdue) 2132018238
                  else if (!OutstandingAllActivity.overdue) 2132018242
                  else 2132018234,
              )
            } else {
              if (OutstandingAllActivity.sevenOverdue) {
                // The non-empty messages embed totalAmount only after HtmlTextUtil.encode with the
                // title and black arguments.
                activity.getString(
                    2132018240, HtmlTextUtil.encode(totalAmount, "title", "black"))
              } else if (!OutstandingAllActivity.overdue) {
                activity.getString(
                    2132018244, HtmlTextUtil.encode(totalAmount, "title", "black"))
              } else {
                activity.getString(
                    2132018236,
                    HtmlTextUtil.encode(totalAmount, "title", "black"))
              }
            },
            btnLabel =
                activity.getString(
                    if (isEmpty) {
                      // The button label follows the same flag order as the message, so the two
                      // always come from the same branch.
                      if (OutstandingAllActivity.sevenOverdue) {
                        2132018237
                      } else if (!OutstandingAllActivity.overdue) {
                        2132018241
                      } else {
                        2132018233
                      }
                    } else {
                      if (OutstandingAllActivity.sevenOverdue) {
                        2132018239
                      } else if (!OutstandingAllActivity.overdue) {
                        2132018243
                      } else {
                        2132018235
                      }
                    },
                ))
      }
    }
  }
}
