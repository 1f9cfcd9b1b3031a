/*
 * Reacts to a value from ProjectDetailActivity's data in a way picked by flag: 0 colours the icon
 * and title background from the project's suspended state, 1 swaps the content for the shimmer
 * placeholder, 2 shows or clears the loading dialog, 3 hands a result string back to the caller
 * and finishes, 4 shows a delete error, and any other flag shows a data-deleted dialog. Each
 * branch casts data to the type it expects, so an instance must observe a source of that type or
 * the cast throws ClassCastException.
 */
package app.project

import android.content.Intent
import app.ui.base.showLoadingDialog
import com.velsalia.mobile.alpha.project.R
import app.ui.base.showThrowableError
import dialog.DialogFactory
import com.velsalia.mobile.alpha.project.presentation.detail.ProjectDetailActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.viewVisible
import project.model.ProjectDetailUi

class ProjectDetailObserver(private val activity: ProjectDetailActivity, val flag: Int) :
    (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (flag) {
            0 -> {
                val detail = data as ProjectDetailUi
                // A null suspended counts as false through orFalse, so the normal icon and the
                // green background show.
                activity.binding.imageView.setBackgroundResource(
                    if (detail.suspended.orFalse()) R.drawable.ic_project_grey else R.drawable.ic_project
                )
                activity.binding.titleText.setBackgroundResource(
                    if (detail.suspended.orFalse()) R.drawable.bg_circle_red else R.drawable.bg_circle_green
                )
            }

            1 -> {
                val showShimmering = data as Boolean
                // The two views are shown exclusively: true hides rootLayout and shows the
                // shimmer, false does the reverse.
                activity.binding.rootLayout.viewVisible(!showShimmering)
                activity.binding.shimmerLayout.root.viewVisible(showShimmering)
            }

            2 -> {
                val isLoading = data as Boolean
                if (isLoading) {
                    activity.showLoadingDialog()
                } else activity.resetDialogs()
            }

            3 -> {
                val result = data as String
                // Marks the activity as having a result, then returns the string under INTENT_KEY
                // with result code 12 and closes the screen.
                activity.hasResult = true
                val returnIntent = Intent()
                returnIntent.putExtra("INTENT_KEY", result)
                activity.setResult(12, returnIntent)
                activity.finish()
            }

            4 -> {
                val error = data as Throwable
                activity.showThrowableError(error, ErrorActionCategory.Delete())
            }

            else -> {
                // Title and message come from string resources, and the dialog is shown under its
                // own tag.
                val title = activity.getString(R.string.s_data_deleted)
                val message = activity.getString(R.string.msg_data_deleted)
                val dialog = DialogFactory.create(2131231502, title, message)
                dialog.show(activity.supportFragmentManager, dialog.tag)
            }
        }
    }
}
