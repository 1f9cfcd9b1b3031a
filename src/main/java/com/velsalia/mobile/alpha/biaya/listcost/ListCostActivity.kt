/*
 * Shows a paged list of costs and reacts to whatever the screens it launches send back. onCreate
 * binds the layout to the view model and sets up the recycler view with the adapter and swipe
 * callback. It also makes the add button open InputCostActivity, subscribes to a paging stream
 * built from the view model's cost paging source, and observes three of the view model's LiveData
 * streams. handleResult then chooses a dialog, a bottom sheet or a list refresh from the returned
 * result code. Both costAdapter and binding are lateinit, so refreshCosts and any binding use must
 * come after onCreate has run.
 */
package com.velsalia.mobile.alpha.biaya.listcost

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet
import app.ui.base.BaseActivity
import callback.RecyclerCallback
import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.alpha.biaya.databinding.ActivityListCostBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.skip
import formatter.ListItemTransform
import app.attachment.handlers.ModuleLambda
import app.database.ConsumerAdapter
import app.listcost.ui.CostListAdapter
import app.listcost.ui.ListCostActivityCallback
import app.listcost.ui.ListCostDismissAction
import app.listcost.ui.ListCostMenuActions
import app.listcost.ui.ListCostViewModel
import helpers.BindingHelper as ContentBinder
import app.callback.ActionDispatcher
import salesorder.input.FunctionAdapter
import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity
import app.category.ObserverAdapter
import adapters.BindingAdapters.setupList as recyclerviewSetup
import app.notification.NotificationSheet
import pager.PagingStreamBuilder

class ListCostActivity : BaseActivity() {
    lateinit var binding: ActivityListCostBinding

    lateinit var costAdapter: CostListAdapter
    private val swipeCallback = RecyclerCallback(this, 1)

    val viewModel: ListCostViewModel by viewModels()

    /**
     * Branches on resultCode alone, so requestCode never matters here; for example a deletion
     * result from any launched screen lands in the first branch.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            1 -> {
                // The extra packs several names into one string separated by ';'. "A;B" becomes
                // ["A","B"], and each is passed through ListItemTransform.INSTANCE and joined one
                // per line.
                val floatingName = data?.getStringExtra("EXTRA_COST_DELETED_NAME") ?: ""
                val dataSuccess = floatingName.split(*arrayOf(";")).toList()
                val information = getString(R.string.delete_cost_result)
                val description = dataSuccess.joinToString("\n", transform = ListItemTransform.INSTANCE)
                val dialog = showInfoDialog(R.drawable.ic_delete_floating_success, information, description)
                // showInfoDialog has already set the close handler; this adds the apply handler to
                // the returned sheet after it is shown.
                dialog.onApplyClicked = ListCostDismissAction(dialog, this, 0)
            }

            10 -> {
                val information = getString(R.string.no_connection)
                val description = getString(R.string.no_connection_description_input)
                showInfoDialog(R.drawable.icon_warning_2, information, description)
            }

            13 -> {
                val floatingName = data?.getStringExtra("EXTRA_NAME_SUCCESS_CREATED") ?: ""
                val dataSuccess = floatingName.split(*arrayOf(";")).toList()
                val information = getString(R.string.created_cost_result)
                val description = dataSuccess.joinToString("\n", transform = ListItemTransform.INSTANCE)
                val dialog = showInfoDialog(R.drawable.ic_create_floating_success, information, description)
                dialog.onApplyClicked = ListCostDismissAction(dialog, this, 1)
            }

            15 -> {
                // Without the parcelable result the method returns and no sheet is shown.
                val resultSave = data?.getParcelableExtra<ResultSave>("EXTRA_SUBMIT_COST_APPROVAL_RESULT")
                    ?: return
                val sheet = SaveSuccessBottomSheet(
                    resultSave,
                    ListCostActivityCallback(this, 5)
                )
                sheet.show(supportFragmentManager, sheet.tag)
            }

            else -> if (data?.getBooleanExtra("INTENT_KEY", false) == true) {
                refreshCosts()
            }
        }
    }

    /**
     * Throws if called before onCreate has assigned costAdapter.
     */
    fun refreshCosts() {
        costAdapter.refresh()
    }

    /**
     * Builds the sheet with a "done" button, sets its close handler and shows it. The sheet is
     * returned so callers can attach further handlers, as handleResult does.
     */
    internal fun showInfoDialog(@DrawableRes logo: Int, information: String, description: String): NotificationSheet {
        val button = getString(R.string.done)
        val sheet = NotificationSheet.newInstance(
            icon = logo,
            title = information,
            message = description,
            buttonTitle = button
        )

        sheet.onCloseClicked = ListCostDismissAction(sheet, this, 0)
        sheet.show(supportFragmentManager, sheet.tag)
        return sheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view model and lifecycle owner are set on it. The
        // lifecycle owner lets LiveData-backed bindings update with this activity.
        binding = ContentBinder.setContentView(this, R.layout.activity_list_cost)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        viewModel.title.value = getString(R.string.cost_list)

        with(binding) {
            // The drop select shows its search button and not its scanner one (the binding's
            // isLoading and isEmpty are variables 39 and 38, iconSearch and iconOther).
            setIsLoading(true)
            setIsEmpty(false)
        }

        // The adapter is created first because recyclerviewSetup needs it along with the swipe
        // callback.
        costAdapter = CostListAdapter(ActionDispatcher(this, 2))

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        with(binding.recyclerView) {
            this.layoutManager = layoutManager
            recyclerviewSetup(this, costAdapter, swipeCallback)
        }

        val addButton = binding.addButton
        binding.recyclerView.hideWhileScroll(addButton)

        val listener = ListCostMenuActions(this, this)
        binding.dropSelect.listener = listener
        // A new cost; its result comes back through handleResult like any other.
        binding.addButton.clicks { launchForResult(Intent(this, InputCostActivity::class.java), 1) }

        val openSearchPage = ListCostActivityCallback(this, 0)

        binding.searchView.textChangeHandler = openSearchPage

        viewModel.apply {
            // The paging stream is built in viewModelScope, mapped, then consumed. Its disposable
            // is added to the activity's disposables.
            val disposable = PagingStreamBuilder(this::createCostPagingSource)
                .build(viewModelScope)
                .map(FunctionAdapter(11, ModuleLambda(7)))
                .subscribe(ConsumerAdapter(5, ListCostActivityCallback(this@ListCostActivity, 1)))
            this@ListCostActivity.disposables.add(disposable)

            // Observed through skip() rather than directly, unlike the two event streams below.
            actionLiveData.skip().observe(
                this@ListCostActivity,
                ObserverAdapter(11, ListCostActivityCallback(this@ListCostActivity, 2))
            )
            callbackLiveData.observe(
                this@ListCostActivity,
                EventObserver(ListCostActivityCallback(this@ListCostActivity, 3))
            )
            navigationLiveData.observe(
                this@ListCostActivity,
                EventObserver(ListCostActivityCallback(this@ListCostActivity, 4))
            )
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
