/*
 * Shows one cost's detail screen: it binds DetailCostViewModel to the layout, loads the cost whose
 * id arrives in EXTRA_COST_ID, and routes clicks and view-model LiveData to callback objects.
 * Results from screens it started come back through handleResult, which for accepted results
 * reloads the detail and may show a confirmation. Each accepted result sets hasResult, and
 * finishWithResult reports it to the caller when the user leaves through back.
 */
package com.velsalia.mobile.alpha.biaya.detailcost

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.base.BaseActivity
import app.ui.base.showDefaultDialog
import callbacks.BindingCallback
import app.callbacks3.DiModuleLambda
import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.alpha.biaya.databinding.ActivityDetailCostBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import app.cost.ui.DetailCostHandler as DetailCostAppBarListener
import app.cost.ui.DetailCostAction as DetailCostClickCallback
import costdetail.DetailCostObserverCallback
import app.cost.ui.DetailCostViewModel
import app.cost.ui.DetailCostActionHandler as BindingClickLambda
import app.dispatch10.DispatchLambda
import app.dispatch10.FunctionObserver
import formatter.ListItemTransform
import androidx.databinding.DataBindingUtil
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet

class DetailCostActivity : BaseActivity() {

    val viewModel: DetailCostViewModel by viewModels()
    lateinit var binding: ActivityDetailCostBinding
    /**
     * Set once any returned result is accepted and never reset, so every later back press still
     * reports a change.
     */
    var hasResult: Boolean = false

    companion object {
        const val DEFAULT_RESULT = 0
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            13 -> {
                hasResult = true
                loadCostDetail()
                // For example, an extra of "A;B" becomes two lines, each passed through
                // ListItemTransform; a missing extra yields one empty entry.
                val costId = data?.getStringExtra("EXTRA_NAME_SUCCESS_CREATED") ?: ""
                val list = costId.split(";").toMutableList()
                val title = getString(R.string.cost_created_successfully)

                showDefaultDialog(title, list.joinToString("\n", transform = ListItemTransform.INSTANCE),
                    R.drawable.ic_dashboard)
            }
            15 -> {
                hasResult = true
                loadCostDetail()
                val save: ResultSave? =
                    data?.getParcelableExtra("EXTRA_SUBMIT_COST_APPROVAL_RESULT")
                // Turns each ";" in the saved name into a line break, so "A;B" becomes A and B on
                // separate lines. The sheet gets a copy holding that text with the same status and
                // type.
                val names = (save?.name ?: "").split(";").toMutableList().joinToString("\n")

                if (save != null) {
                    // The sheet's close needs nothing more here (DiModuleLambda 16 does nothing).
                    val sheet = SaveSuccessBottomSheet(ResultSave(save.approvalStatus, save.transactionType, names), null)
                    sheet.show(supportFragmentManager, sheet.tag)
                }
            }
            Activity.RESULT_OK -> {
                // A plain RESULT_OK only counts when the returned intent carries INTENT_KEY as
                // true; otherwise nothing is reloaded or recorded.
                if (data != null && data.getBooleanExtra("INTENT_KEY", false)) {
                    hasResult = true
                    loadCostDetail()
                }
            }
        }
    }

    /**
     * Returns whether it finished. With a recorded result it sets code 11 plus INTENT_KEY and
     * finishes; otherwise it only sets DEFAULT_RESULT and leaves finishing to the caller.
     */
    fun finishWithResult(): Boolean {
        return if (hasResult) {
            val intent = Intent().apply {
                putExtra("INTENT_KEY", hasResult)
            }
            setResult(11, intent)
            finish()
            true
        } else {
            setResult(DEFAULT_RESULT)
            false
        }
    }

    fun loadCostDetail() {
        // A missing id is read as -1 and still passed to the view model.
        viewModel.loadDetailCost(intent.getLongExtra("EXTRA_COST_ID", -1L))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_cost)
        binding.detailViewModel = viewModel
        // The lifecycle owner is what lets LiveData used in the layout's binding expressions
        // refresh the views.
        binding.setLifecycleOwner(this)
        binding.title = getString(R.string.caption_cost_detail_title)

        val id = intent.getLongExtra("EXTRA_COST_ID", -1L)

        // Loading starts before the observers below are attached; LiveData still hands each
        // observer the latest value once it becomes active.
        viewModel.loadDetailCost(id)

        binding.creatorNameText.clicks { DetailCostClickCallback(this, 0).invoke() }

        binding.appBar.setListener(DetailCostAppBarListener(this, binding, 0))

        binding.detailCostNameText.clicks { DetailCostClickCallback(this, 1).invoke() }

        binding.attachment.resultCallback = BindingCallback(binding, 4)

        binding.actionButton.clicks { BindingClickLambda(this, 6).invoke(Unit) }

        // Each observer forwards to a numbered callback on this activity. The three event streams
        // use EventObserver, and the others use FunctionObserver.
        viewModel.approvalStatus.observe(this, FunctionObserver(4, DetailCostObserverCallback(this, 0)))
        viewModel.dispatchState.observe(this, FunctionObserver(4, DispatchLambda(2, this, this, viewModel)))
        viewModel.errorEvent.observe(this, EventObserver(DetailCostObserverCallback(this, 1)))
        viewModel.detailCostData.observe(this, FunctionObserver(4, DetailCostObserverCallback(this, 2)))
        viewModel.extraState.observe(this, FunctionObserver(4, DetailCostObserverCallback(this, 3)))
        viewModel.uiState.observe(this, FunctionObserver(4, DetailCostObserverCallback(this, 4)))
        viewModel.finishEvent.observe(this, EventObserver(DetailCostObserverCallback(this, 5)))
        viewModel.messageEvent.observe(this, EventObserver(DetailCostObserverCallback(this, 6)))

    }

    /**
     * The result is set before the default back handling runs.
     */
    override fun onBackPressed() {
        finishWithResult()
        super.onBackPressed()
    }

}
