package com.velsalia.mobile.alpha.project.ui.search

import android.content.Intent
import com.velsalia.mobile.alpha.project.presentation.detail.ProjectDetailActivity
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.utlis.extension.orZero

/** A found project tapped on the project search: its detail opens (request 200; the search hands its result back). */
class ProjectSearchItemListener(private val activity: ProjectSearchActivity) : (ProjectModel) -> Unit {
    override fun invoke(project: ProjectModel) {
        activity.launchForResult(Intent(activity, ProjectDetailActivity::class.java).putExtra("INTENT_KEY", project.id.orZero()), 200)
    }
}
