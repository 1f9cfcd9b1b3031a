/*
 * Hosts the add-or-edit project form, with field state kept in ProjectInputViewModel and the
 * layout bound to it through data binding. onCreate binds the layout, loads any passed
 * ProjectModel into the view model, then observes the view model's LiveData. The project name
 * feeds validation, error codes become pop-ups, a true success flag closes the screen, and plain
 * messages are shown. Date fields open a picker linked to the matching view model LiveData, and
 * back navigation goes through a confirmation dialog.
 */
package com.velsalia.mobile.alpha.project.ui.input

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.project.databinding.ActivityProjectInputBinding
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.utlis.extension.clicks
import dialog.ConfirmationDialog
import datepicker.DatePickerDialogFragment
import livedata.debounce
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.projectinput.ProjectInputViewModel

class ProjectInputActivity : BaseActivity() {
    private val viewModel: ProjectInputViewModel by viewModel()

    lateinit var binding: ActivityProjectInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_project_input
        )
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the bound layout follow LiveData changes from the view
        // model.
        binding.lifecycleOwner = this

        binding.inputProjectName.setMaximumLength(60)

        // An INTENT_KEY extra puts the screen in edit mode: its ProjectModel goes to the view
        // model and the header switches to the edit title.
        if (intent.hasExtra("INTENT_KEY")) {
            val item = intent.getSerializableExtra("INTENT_KEY") as ProjectModel
            viewModel.setProjectItem(item)
            binding.appBar.setTitle(resources.getString(R.string.edit_project_header))
        }

        // Validation runs on the name stream after it passes through debounce with 250 ms, not on
        // every raw value.
        viewModel.projectName.debounce(250L).observe(this, Observer { name ->
            viewModel.validateProjectName(name)
        })
        // Each of the four known codes shows a pop-up naming that field's label; any other code
        // falls through the when and is ignored.
        viewModel.errorUi.observe(this, Observer {
            when (it) {
                ProjectInputViewModel.ERROR_PROJECT_NAME_EMPTY -> showErrorPopUp(
                    resources.getString(R.string.project_name_caption)
                )
                ProjectInputViewModel.ERROR_BRANCH_EMPTY -> showErrorPopUp(resources.getString(R.string.branch_label))
                ProjectInputViewModel.ERROR_START_DATE_EMPTY -> showErrorPopUp(resources.getString(R.string.start_date_label))
                ProjectInputViewModel.ERROR_FINISH_DATE_EMPTY -> showErrorPopUp(resources.getString(R.string.finish_date_label))
            }
        })
        viewModel.successInputProject.observe(this@ProjectInputActivity, Observer {
            if (it) {
                finish()
            }
        })
        // Null messages are skipped, so only a non-null string reaches showErrorMsg.
        viewModel.plainErrorMsg.observe(this@ProjectInputActivity, Observer { errorMessage: String? ->
            errorMessage?.let {
                showErrorMsg(errorMessage)
            }
        })
        // The app bar icon calls onBackPressed, so it asks for confirmation instead of closing
        // directly.
        binding.appBar.setOnLeftIconClick { onBackPressed() }
        binding.inputStartDate.setOnClickAction {
            showDatePicker(this, viewModel.startDate)
        }
        binding.inputFinishDate.setOnDateClick {
            showDatePicker(this, viewModel.finishDate)
        }

        binding.submitButton.clicks {
            viewModel.submit()
        }
    }

    /**
     * The texts start as the add-project wording and switch to the edit wording when the view
     * model reports that the form is not for a new project.
     */
    private fun showCancelDialog() {
        var headline = resources.getString(R.string.cancel_add_project_headline)
        var subHeadline = resources.getString(R.string.cancel_add_project_subheadline)
        if (!viewModel.isFormNewProject) {
            headline = resources.getString(R.string.cancel_edit_project_headline)
            subHeadline = resources.getString(R.string.cancel_edit_project_subheadline)
        }
        val alertDialog = ConfirmationDialog(
            this,
            headline,
            subHeadline
        )
        // Confirming closes the screen without calling submit; cancelling only dismisses the
        // dialog and keeps the form.
        alertDialog.setListener(object : ConfirmationDialog.Listener {
            override fun onConfirm() {
                finish()
            }

            override fun onCancel() {
                alertDialog.dismiss()
            }
        })
        alertDialog.show()

    }

    /**
     * Back never finishes directly; the screen closes only through the dialog's confirm or a true
     * success flag.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    companion object {
        const val NO_REQUEST = 0
        /**
         * The caller chooses the target LiveData, startDate or finishDate, and it is handed to a
         * picker shown on the activity's fragment manager.
         */
        fun showDatePicker(activity: ProjectInputActivity, target: MutableLiveData<*>) {
            val datePickerDialogFragment = DatePickerDialogFragment()
            datePickerDialogFragment.setDateLiveData(target)
            datePickerDialogFragment.show(activity.supportFragmentManager, datePickerDialogFragment.tag)
        }
    }
}
