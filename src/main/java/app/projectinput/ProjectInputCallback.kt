/*
 * Handles two kinds of project-form events, chosen by the index given at construction. Index 0
 * takes a typed project name; if it is non-blank and differs from the saved project's name, it is
 * posted to a remote name-availability check whose success or error goes to the view model. Any
 * other index takes a Boolean and shows or hides the activity's title text.
 */
package app.projectinput

import android.view.View
import app.project.data.ProjectRemoteSource
import com.velsalia.mobile.alpha.project.presentation.input.ProjectInputActivity
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.isNotBlankOrNull

class ProjectInputCallback(
    private val state: ProjectInputViewModel,
    private val activity: ProjectInputActivity,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when(index) {
            0 -> {
                val t = value as String?
                val currentProjectName = state.project?.projectName ?: ""
                if(t.isNotBlankOrNull() && t != currentProjectName) {
                    val name = t!!
                    val source = com.velsalia.mobile.core.appmodule.AccurateModule
                    val param = Param()
                    param.addString("name", name)

                    val disposable = source
                        .postRequest("/accurate/api/project/alpha2/name-available.do", param)
                        .map { it }
                        .threadIO()
                        .subscribe(state::onNameAvailable, state::onNameNotAvailable)
                    val disposables = state.disposables
                    disposables.add(disposable)
                    disposables.add(disposable)
                } else {
                    // Reached for blank, null or unchanged names: blank or null disables submit,
                    // while an unchanged non-blank name enables it without a remote call.
                    activity.binding.submitButton.isEnabled = !t.isNullOrBlank()
                }
            }
            else -> {
                val t = value as Boolean
                if(t && state.nameInput.value.isNotBlankOrNull()) {
                    activity.binding.titleText.visibility = View.GONE
                } else {
                    activity.binding.titleText.visibility = View.VISIBLE
                }
            }
        }
    }
}
