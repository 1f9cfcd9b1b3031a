/*
 * Performs one reaction on a ProjectListActivity each time it is invoked as a one-argument
 * function, chosen by the integer action fixed at construction. Depending on the action, the
 * argument is cast to a String, ProjectModelUi, PagingData, Boolean or GenericIdAndNameModel, or
 * it is ignored. A value of any other type makes the cast throw ClassCastException. Each reaction
 * goes through the activity's viewModel, projectAdapter, binding or launchForResult.
 */
package app.purchase.callbacks

import android.content.Intent
import androidx.paging.PagingData
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.project.presentation.detail.ProjectDetailActivity
import com.velsalia.mobile.alpha.project.presentation.input.ProjectInputActivity
import com.velsalia.mobile.alpha.project.presentation.list.ProjectListActivity
import com.velsalia.mobile.alpha.project.presentation.models.ProjectModelUi
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import com.velsalia.mobile.core.utlis.extension.toBold

class ProjectListEventHandler(
    private val activity: ProjectListActivity,
    private val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val keyword = p1 as String
                activity.refreshAdapter()
            }

            1 -> {
                val model = p1 as ProjectModelUi
                activity.viewModel.onSelectedListener(model)
            }

            2 -> {
                val list = p1 as PagingData<ProjectModelUi>
                // The page stream is collected within the activity's lifecycle, so paging stops
                // when that lifecycle ends.
                activity.projectAdapter.submitData(activity.lifecycle, list)
            }

            3 -> {
                activity.refreshAdapter()
            }

            4 -> {
                // Request code 200 is also used by the detail launch in action 6.
                activity.launchForResult(
                    Intent(
                        activity, ProjectInputActivity::class.java
                    ), 200
                )
            }

            5 -> {
                ErrorDialogHelper.showEnterDialog(activity, ErrorActionCategory.Enter())
            }

            6 -> {
                val model = p1 as ProjectModelUi
                // A null id is sent as 0 under INTENT_KEY.
                activity.launchForResult(
                    Intent(
                        activity, ProjectDetailActivity::class.java
                    ).putExtra(
                        "INTENT_KEY", model.id.orZero()
                    ), 200
                )
            }

            7 -> {
                val isVisible = p1 as Boolean
                val countString = "+".toBold()
                // The bold "+" is formatted into the message string, and isVisible decides whether
                // the stub is shown.
                activity.binding.emptyViewStub.showEmptyView(
                    isShown = isVisible,
                    text = activity.getString(2132018199, countString),
                    textRes = 2132018198,
                )
            }

            else -> {
                // Any action not listed above, negatives included, lands here: it replaces the
                // selected project and reloads the list.
                val selectedVariant = p1 as GenericIdAndNameModel
                activity.viewModel.selectedProject = selectedVariant
                activity.refreshAdapter()
            }
        }
    }
}
