/*
 * Edits a single cost line and hands the finished line back to its caller. The line is filled from
 * the extra_cost_detail extra when one is passed; otherwise it starts at a zero amount. Values
 * live in InputCostDetailViewModel, which the layout binds to. The activity feeds that view model
 * the price field, the category returned from CostCategoryListActivity under request 1, and
 * StaticData settings. It then reacts to the view model's Event values through EventObserver,
 * either by showing toasts or by calling returnDetail, which posts the CostDetailUiModel with code
 * 800 or 801 and finishes.
 */
package com.velsalia.mobile.alpha.biaya.inputcost.detail

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.ui.base.showToast
import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.alpha.biaya.databinding.ActivityInputCostDetailBinding
import com.velsalia.mobile.alpha.biaya.inputcost.category.CostCategoryListActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.jakewharton.rxbinding4.view.clicks
import dialog.DialogHelper
import inputcostdetail.CostDetailInputListener
import app.callbacks.CostDetailUiModel
import app.callbacks.InputCostDetailViewModel
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import app.ui.callbacks.Action2

class InputCostDetailActivity : BaseActivity() {

    lateinit var binding: ActivityInputCostDetailBinding

    val viewModel: InputCostDetailViewModel by viewModels()
    /**
     * Both extras are read as CostDetailUiModel (what the cost input screen sends and reads back),
     * and only the department is used from the department extra.
     */
    val costDetailExtra: CostDetailUiModel? by parcelableIntent("extra_cost_detail")
    private val departmentExtra: CostDetailUiModel? by parcelableIntent("EXTRA_COST_DEPARTMENT")
    private val inputListener = CostDetailInputListener(this)
    private val dialogHelper = DialogHelper(INITIAL_FLAG + 2)

    companion object {
        const val INITIAL_FLAG = 0
    }

    override fun onBackPressed() {
        // Both the system back key and the app bar arrow end up here. The screen is not finished;
        // an Event is posted to isDeletedLive, and whatever observes it decides what happens next.
        viewModel.isDeletedLive.value = Event(Unit)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request 1 is the category list. Result 10 carries a chosen category, 11 a created
            // one, and 12 the list's back press.
            INITIAL_FLAG + 1 -> {
                when (resultCode) {
                    INITIAL_FLAG + 10 -> {
                        // Update category
                        (data?.getSerializableExtra("EXTRA_CATEGORY_NAME_SELECTED") as? GenericIdAndNameModel)
                            ?.let {
                                viewModel.selectCategory(it)
                            }
                    }

                    INITIAL_FLAG + 11 -> {
                        showToast(this, getString(R.string.cost_category_createad), "CUSTOM_TOAST_BLUE_LITE_OVAL")
                        // Create new category, and update
                        (data?.getSerializableExtra("EXTRA_CATEGORY_NAME_SELECTED") as? GenericIdAndNameModel)?.let {
                            viewModel.selectCategory(it)
                            return
                        }
                        (data?.getSerializableExtra("EXTRA_CATEGORY_NAME_CREATED") as? GenericIdAndNameModel)?.let {
                            viewModel.selectCategory(it)
                            return
                        }
                    }

                    INITIAL_FLAG + 12 -> {
                        // Dismiss from Category list
                        if (data != null && data.getBooleanExtra("DISMISS_FROM_COST_CATEGORY_LIST", false)) {
                            finish()
                        }
                    }
                }
            }
        }
    }

    fun showMessage(sourceMessage: Int) {
        showToast(this, getString(R.string.toast_message_error_input, getString(sourceMessage)))
    }

    /** The binding's save posts the new row (800) or the changed one (801): it goes back to the cost input. */
    private fun returnDetail(resultCode: Int, detail: Any?) {
        // The event value must be a CostDetailUiModel, or the cast throws. It is returned under
        // the same extra_cost_detail key this screen reads on start.
        setResult(resultCode, Intent().putExtra("extra_cost_detail", detail as CostDetailUiModel))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_input_cost_detail)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.appBar.listener = {
            onBackPressed()
        }

        binding.priceField.getValue().observe(this) {
            // A null from the price field is stored as zero, so this path never sets amount to
            // null.
            viewModel.amount.value = it ?: BigDecimal.ZERO
        }
        binding.categoryDropSelect.selectListener = Action2 {
            // Request code 1 matches the branch in handleActivityResult that reads the chosen
            // category.
            launchForResult(Intent(this, CostCategoryListActivity::class.java), INITIAL_FLAG + 1)
        }

        viewModel.nameErrorLive.observe(this, EventObserver {
            showMessage(R.string.toast_message_cost_name_required)
        })
        viewModel.amountErrorLive.observe(this, EventObserver {
            showMessage(R.string.toast_message_amount_required)
        })
        // These two events show no error. Their value is handed to returnDetail, which closes the
        // screen.
        viewModel.notesErrorLive.observe(this, EventObserver { returnDetail(800, it) })
        viewModel.departmentErrorLive.observe(this, EventObserver { returnDetail(801, it) })
        viewModel.projectErrorLive.observe(this, EventObserver {
            showMessage(R.string.toast_message_project_required)
        })
        viewModel.showDeleteButtonLive.observe(this, EventObserver {
            showMessage(R.string.toast_message_cannot_delete_data)
        })
        viewModel.isSubmitting.observe(this, EventObserver {
            showMessage(R.string.toast_message_submitting_data)
        })

        with(viewModel) {
            val detail = costDetailExtra
            val selectedDepartment = departmentExtra?.department
            isEditable.value = StaticData.featureDepartment
            departmentList.value = StaticData.departmentList
            // project selection only matters when there is more than one project to choose from
            isProcessing.value = StaticData.projectListFilter.size > 1 && StaticData.enabledProject
            // Applied before the detail branch, so for an existing line the detail's own
            // department replaces this one.
            department.value = selectedDepartment

            if (detail == null) {
                // No extra means a new line, so the amount starts at zero. For example, with three
                // filtered projects and enabledProject true, the project at index 0 is
                // preselected.
                amount.value = BigDecimal.ZERO
                nameError.value = Event(Unit)
                if (StaticData.projectListFilter.size > 1 && StaticData.enabledProject) {
                    val project: ProjectModel = StaticData.projectListFilter[0]
                    selectedCategory.value = GenericIdAndNameModel(project.id, project.name)
                }
            } else {
                costDetail.value = detail
                currencySymbol.value = detail.categoryName
                category.value = detail.category
                department.value = detail.department
                selectedCategory.value = detail.project
                amount.value = detail.amount
                notes.value = detail.notes
                isSaveEnabled.value = detail.notes.isNotBlank()
            }
        }

        binding
            .submitButton
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe {
            viewModel.deleteCost()
        }
        binding.outlineField.getEditText().addTextChangedListener(inputListener)
    }
}
