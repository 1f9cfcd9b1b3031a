/*
 * Shows one project's details, loaded by id through ProjectDetailViewModel, and tells its caller
 * whether the project was updated or deleted. onCreate binds the layout, attaches observers to the
 * view model's LiveData and then starts the load. An update result from a child screen arrives in
 * onActivityResultReceived, which reloads the project and sets projectUpdated. finishWithResult
 * turns the deleted state and that flag into this activity's result.
 */
package com.velsalia.mobile.alpha.project.ui.detail

import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.ui.base.CustomToast
import callback.DetailObserverG
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.project.databinding.ActivityProjectDetailBinding
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import dialog.NoticeDialog
import handler.DetailObserverE
import listener.DetailObserverD
import org.koin.androidx.viewmodel.ext.android.viewModel
import projectdetail.ClickAction
import projectdetail.ConfirmListener
import projectdetail.DetailObserverA
import projectdetail.ListenerB
import app.project.ProjectDetailViewModel
import shared.DetailObserverB
import support.DetailObserverC

class ProjectDetailActivity : BaseActivity() {
    lateinit var binding: ActivityProjectDetailBinding

    val viewModel: ProjectDetailViewModel by viewModel()

    /**
     * Set once an update result comes back; finishWithResult reads it to return 10 when the
     * project was not deleted.
     */
    var projectUpdated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_project_detail
            )
        binding.setViewModel(viewModel)
        // The binding needs this lifecycle owner so that bound LiveData values refresh the views.
        binding.lifecycleOwner = this

        val vm = viewModel
        vm.run {
            project.observe(this@ProjectDetailActivity, DetailObserverA(this@ProjectDetailActivity, 0))
            errorMessage.observe(
                this@ProjectDetailActivity,
                DetailObserverB(
                    this@ProjectDetailActivity,
                    27
                )
            )
            loading.observe(
                this@ProjectDetailActivity,
                DetailObserverC(
                    this@ProjectDetailActivity,
                    23
                )
            )
            // project gets a second observer here besides the one at the top of this block, so
            // both receive each value.
            project.observe(
                this@ProjectDetailActivity,
                DetailObserverG(this@ProjectDetailActivity, 19)
            )
            hasPermission.observe(
                this@ProjectDetailActivity,
                DetailObserverD(vm, this@ProjectDetailActivity, 7)
            )
            isDeleted.observe(
                this@ProjectDetailActivity,
                DetailObserverE(
                    this@ProjectDetailActivity,
                    vm,
                    5
                )
            )
            projectStatus.observe(this@ProjectDetailActivity, DetailObserverA(this@ProjectDetailActivity, 1))
        }

        loadProjectFromIntent()

        binding.appBar.setNavigationListener(
            ListenerB(
                this
            )
        )

        binding.buttonActiveOrNonactiveProject.clicks(
            block = ClickAction(
                this
            )
        )
    }

    fun loadProjectFromIntent() {
        // The launching intent must carry a ProjectModel under "INTENT_KEY". Only its id is used,
        // and it is passed to loadProject.
        val projectSelected = intent.getSerializableExtra("INTENT_KEY") as ProjectModel

        viewModel.loadProject(projectSelected.id)
    }

    fun finishWithResult() {
        // Deletion takes precedence, so a project that was updated and then deleted returns 11
        // rather than 10. With neither, no result is set and the caller gets the default result.
        if (viewModel.isDeleted.value == true)
            setResult(11)
        else if (projectUpdated)
            setResult(10)

        this@ProjectDetailActivity.finish()
    }

    /**
     * Sends back presses through finishWithResult so the result code is set before the activity
     * finishes, instead of using the default back handling.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        // 10 is also the code this activity returns for an update, so a child's update is passed
        // on to this activity's own caller.
        if (resultCode == 10) {
            val text = getString(R.string.project_has_updated_subtitle)
            CustomToast.show(
                this,
                text,
                "CUSTOM_TOAST_BLUE_LITE_OVAL"
            )

            loadProjectFromIntent()
            projectUpdated = true
        }
    }

    companion object {
        const val RESULT_UNCHANGED = 0

        fun showConfirmDialog(
            activity: ProjectDetailActivity,
            noticeTitleId: Int,
            @StringRes noticeMessageId: Int,
            applyFormat: Boolean
        ) {
            // If no project has been loaded yet, an empty name is used so the message can still be
            // formatted.
            val deleteProjectName =
                activity.viewModel.project.value?.name
                    ?: ""
            val styleProject =
                HtmlTextUtil.encode(
                    text = deleteProjectName,
                    tag = "title",
                    textColor = "black"
                )
            NoticeDialog(
                context = activity,
                title = activity.getString(noticeTitleId),
                message = activity.getString(noticeMessageId, styleProject),
            ).apply {
                setOnConfirmListener(
                    ConfirmListener(
                        activity = activity,
                        applyFormat = applyFormat,
                        noticeDialog = this
                    )
                )
            }.show()
        }
    }
}
