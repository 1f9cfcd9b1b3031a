package com.velsalia.mobile.alpha.project.presentation

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.di.factory.ThirdSourceFactory
import app.prirevex.DispatchFunction
import app.projectinput.SelectorFilter
import app.ui.base.BaseActivity
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.project.presentation.input.ProjectInputActivity
import com.velsalia.mobile.alpha.project.presentation.models.ProjectModelUi
import com.velsalia.mobile.core.utlis.extension.threadIO
import org.koin.java.KoinJavaComponent
import project.model.ProjectDetailUi

/** Where the project screens go: the project form, and the picks its fields offer. */
object ProjectNavigator {

    /**
     * Opens the project form: empty for a new project; for a listed project its full detail is
     * loaded first (the form edits every field of it), and a failed load shows the error.
     */
    fun openProjectInputActivity(activity: BaseActivity, project: ProjectModelUi?) {
        if (project == null) {
            activity.launchForResult(Intent(activity, ProjectInputActivity::class.java), 10)
            return
        }
        val source = KoinJavaComponent.get<ThirdSourceFactory>(ThirdSourceFactory::class.java)
        val request = source.loadDetail(project.id ?: -1L)
            .threadIO()
            .map { DispatchFunction(10).invoke(it) as ProjectDetailUi }
            .subscribe({ detail ->
                val intent = Intent(activity, ProjectInputActivity::class.java).putExtra("INTENT_KEY", detail)
                activity.launchForResult(intent, 10)
            }, { activity.showThrowableError(it) })
        activity.compositeDisposable.add(request)
    }

    /** Offers a field's pick: a list over the screen, or the screen that picks and answers. */
    fun openServiceSelectorListDialog(activity: BaseActivity, filter: SelectorFilter, selected: String?) {
        when (filter) {
            is SelectorFilter.Options -> {
                val names = filter.names.toTypedArray()
                val checked = names.indexOf(selected ?: filter.selected)
                AlertDialog.Builder(activity)
                    .setSingleChoiceItems(names, checked) { dialog, which ->
                        filter.onSelected(which)
                        dialog.dismiss()
                    }
                    .show()
            }
            is SelectorFilter.Screen ->
                activity.launchForResult(Intent(activity, filter.target).putExtras(filter.extras), filter.requestCode)
        }
    }
}

/** The project screens reach their navigation through this. */
val BaseActivity.navigator: ProjectNavigator
    get() = ProjectNavigator
