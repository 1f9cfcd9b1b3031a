/*
 * Hosts the form for creating or editing a project, bound to ProjectInputViewModel through data
 * binding. When the launching intent carries a ProjectDetailUi under "INTENT_KEY", onCreate copies
 * its fields into the view model's inputs before any observers are attached. Without that extra,
 * the form keeps the view model's defaults. The view model's LiveData then drive the submit
 * button, the loading sheet and closing of the screen. The drop-selects open selector dialogs
 * through navigator, the submit button calls saveSubmitNewInputProject, customer picks come back
 * through handleResult, and back presses go through a confirmation dialog.
 */
package com.velsalia.mobile.alpha.project.presentation.input

import app.projectinput.ProjectInputViewModel
import project.model.ProjectDetailUi
import analytics.Analytics
import modules.ProjectModule
import livedata.debounce
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.velsalia.mobile.alpha.project.R
import com.velsalia.mobile.alpha.project.databinding.ActivityProjectInputBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.project.presentation.navigator
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import org.threeten.bp.LocalDate
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.util.ArrayList

class ProjectInputActivity : BaseActivity() {

    /**
     * Created from a new ViewModelStore rather than from the activity's own store, on first
     * access, which is the binding assignment in onCreate; NONE means the lazy initialiser is not
     * synchronised.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(ViewModelStore(), viewModelFactory)[ProjectInputViewModel::class.java]
    }
    lateinit var binding: ActivityProjectInputBinding

    fun showExitDialog() {
        var title = resources.getString(R.string.exit)
        var subject = resources.getString(R.string.title_exit_dialog)
        // isNew() returning false means an existing project is loaded, so the dialog switches from
        // exit wording to cancel wording; confirming closes the screen in both cases.
        if (!viewModel.isNew()) {
            title = resources.getString(R.string.cancel)
            subject = resources.getString(R.string.title_cancel_dialog)
        }
        with(
            ConfirmDeleteDialog(
                this,
                title,
                subject,
            ),
        ) {
            listener = object : ConfirmDialogListener {
                // The dialog is dismissed before finish() so its window is gone before the
                // activity closes.
                override fun onConfirm() {
                    dismiss()
                    finish()
                }

                override fun onCancel() {}
            }
            show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.register(ProjectModule)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_input)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // This is the editing path, and the form is prefilled only when a project was passed in.
        if (intent.hasExtra("INTENT_KEY")) {
            val project = intent.getParcelableExtra<Parcelable>("INTENT_KEY") as ProjectDetailUi
            project.also {
                viewModel.apply {
                    this.project = it
                    // A missing project id is stored as 0.
                    projectId = it.projectId ?: 0
                    nameInput.value = it.projectName
                    codeInput.value = it.description.orEmpty()
                    // Null dates fall back to today, so a project with no start or finish date
                    // shows the current day in both date fields.
                    startDate.value = it.startDate ?: LocalDate.now()
                    endDate.value = it.finishDate ?: LocalDate.now()
            // The branch is matched by id against a copy of StaticData.branchSelectionList, and
            // each match assigns branchData. With duplicate ids the last match wins, and with no
            // match branchData keeps its previous value.
            val branches = ArrayList<BranchSelectionModel>().apply {
                addAll(StaticData.branchSelectionList)
            }
                    branches.forEach { branch ->
                        if (branch.id == it.branchId) {
                            branchData.value = branch
                        }
                    }
                    // Under the names the save (ProjectSaveParam) and the layout read them.
                    taxInput.value = it.contractNumber.orEmpty()
                    descriptionInput.value = it.street.orEmpty()
                    addressInput.value = it.city.orEmpty()
                    phoneInput.value = it.province.orEmpty()
                    emailInput.value = it.country.orEmpty()
                    referenceInput.value = it.contactName.orEmpty()
                    noteInput.value = it.zipCode.orEmpty()
                    remarkInput.value = it.managerName.orEmpty()
                    // The customer becomes an id/name pair; a null customer gives a null id and an
                    // empty name.
                    selectedCustomer.value = GenericIdAndNameModel(
                        it.customer?.projectId,
                        it.customer?.projectName.orEmpty())
                }

            }
        }
        viewModel.apply {
            // Name changes are debounced by 250 ms, and folderNumber() runs only for names longer
            // than two characters. For example, "Ab" does nothing, while "Abc" triggers it once
            // typing pauses.
            nameInput.debounce(250L).observe(
                this@ProjectInputActivity,
                Observer {
                    if (it.length > 2) {
                        folderNumber()
                    }
                },
            )
            // The submit button's enabled state follows the view model's enabled flag.
            enabled.observe(
                this@ProjectInputActivity,
                Observer {
                    binding.submitButton.apply {
                        isEnabled = it
                    }
                },
            )
            loading.observe(
                this@ProjectInputActivity,
                Observer {
                    sheet.showLoading(it)
                },
            )
            close.observe(
                this@ProjectInputActivity,
                Observer {
                    finish()
                },
            )
            saved.observe(
                this@ProjectInputActivity,
                EventObserver {
                    finish()
                },
            )
            error.observe(
                this@ProjectInputActivity,
                Observer { message ->
                    sheet.showErrorMessage(message)
                },
            )
            // finish() is handed to showSuccessMessage as its callback instead of being called
            // directly, so the screen closes through the sheet.
            message.observe(
                this@ProjectInputActivity,
                EventObserver { message ->
                    sheet.showSuccessMessage(message) { finish() }
                },
            )
        }
        with(binding) {
            appBar.listener = {
                onBackPressed()
            }
            // Each drop-select asks the view model for its own filter and opens the shared
            // selector dialog with it, passing null as the third argument.
            typeDropSelect.onSelectListener = {
                this@ProjectInputActivity.viewModel.typeDataFilter().also { filter ->
                    navigator.openServiceSelectorListDialog(
                        this@ProjectInputActivity,
                        filter,
                        null,
                    )
                }
            }
            dropSelectDouble.setListener {
                this@ProjectInputActivity.viewModel.branchFilter().also { filter ->
                    navigator.openServiceSelectorListDialog(
                        this@ProjectInputActivity,
                        filter,
                        null,
                    )
                }
            }
            statusDropSelect.onSelectListener = {
                this@ProjectInputActivity.viewModel.statusDataFilter().also { filter ->
                    navigator.openServiceSelectorListDialog(
                        this@ProjectInputActivity,
                        filter,
                        null,
                    )
                }
            }
            submitButton.clicks {
                this@ProjectInputActivity.viewModel.saveSubmitNewInputProject()
            }
        }
    }

    /**
     * Back navigation does not close the screen directly; it opens showExitDialog.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The safe cast turns a missing extra, or one that is not a CustomerListModel, into null,
        // which leaves selectedCustomer unchanged.
        val getCustomer =
            data?.getSerializableExtra("INTENT_KEY_SALES_SELECT_CUSTOMER") as? CustomerListModel
        // Only request code 111 with RESULT_OK updates the customer; any other combination is
        // ignored.
        when (requestCode) {
            111 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        getCustomer?.apply {
                            viewModel.selectedCustomer.value = GenericIdAndNameModel(
                                id,
                                name.orEmpty(),
                            )
                        }
                    }
                }
            }
        }
    }
}
