/*
 * Lets the user pick one order from a paged, searchable list and returns it to the calling screen
 * as the activity result. Text typed in the headline reaches search through the callback holder,
 * which stores the keyword in the view model and refreshes the adapter. The view model's paged
 * result feeds the adapter. A tapped row goes to selectOrder, and its selectedOrder event ends in
 * navigateToScreen. Filter modules are applied on create and unloaded again on destroy.
 */
package com.velsalia.mobile.alpha.garredex.presentation.input.selectopnameorder

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.garredex.R
import com.velsalia.mobile.alpha.garredex.databinding.ActivitySelectJalbeVioBinding
import com.velsalia.mobile.core.utlis.EventObserver
import app.divider.DividerDecoration
import app.filters2.FilterPresets
import jalbevio.JalbeVioListAdapter
import jalbevio.SelectJalbeVioViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import modules.unloadKoinModules
import recycler.setContentAndLastSearch
import android.app.Activity
import android.content.Intent
import androidx.paging.PagingData
import app.address.JalbeVioListUiModel
import com.velsalia.mobile.alpha.garredex.presentation.HideKeyboardOnScroll as SelectJalbeVioListListener
import com.velsalia.mobile.alpha.garredex.presentation.handleDialog
import com.velsalia.mobile.alpha.garredex.presentation.handleToast

class SelectJalbeVioActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectJalbeVioBinding

    lateinit var selectJalbeVioAdapter: JalbeVioListAdapter

    val viewModel: SelectJalbeVioViewModel by viewModel()


    /**
     * Created at construction with this activity and given to the headline in onCreate, so its
     * input can reach search.
     */
    private val searchListener = SelectJalbeVioCallbackHolder(this)

    private val recyclerListener = SelectJalbeVioListListener(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FilterPresets.applyFilters()
        this.binding = DataBindingUtil.setContentView<ActivitySelectJalbeVioBinding>(
            this,
            R.layout.activity_select_opname_order
        )
            .apply {
                // The lifecycle owner lets the layout's bound LiveData update the views.
                lifecycleOwner = this@SelectJalbeVioActivity
                viewModel = this@SelectJalbeVioActivity.viewModel
                headline.listener = searchListener
                // The adapter must exist before bindViewModel runs, because the observers there
                // submit data to this lateinit field.
                selectJalbeVioAdapter = JalbeVioListAdapter { order ->
                    this@SelectJalbeVioActivity.viewModel.selectOrder(order)
                }

                recyclerView.addItemDecoration(DividerDecoration(1, true))

                recyclerView.setContentAndLastSearch(
                    selectJalbeVioAdapter,
                    recyclerListener
                )

                headline.binding.searchEditText.clearFocus()
            }


        bindViewModel()
    }

    private fun bindViewModel() {
        viewModel.apply {
            result.observe(this@SelectJalbeVioActivity) {
                // submitData takes the lifecycle so that paging work is tied to this activity.
                selectJalbeVioAdapter.submitData(lifecycle, it as PagingData<JalbeVioListUiModel>)
            }

            selectedOrder.observe(
                this@SelectJalbeVioActivity,
                EventObserver {
                    navigateToScreen(it)
                }
            )

            selectedOrderEvent.observe(
                this@SelectJalbeVioActivity,
                EventObserver {
                    handleToast(it)
                }
            )

            status.observe(this@SelectJalbeVioActivity) {
                binding.status = it
            }

            // An error is shown both as a dialog and as a toast.
            error.observe(
                this@SelectJalbeVioActivity,
                EventObserver {
                    handleDialog(it)
                    handleToast(it)
                }
            )
        }
    }

    /** The chosen order goes back to the screen that asked for it. */
    fun navigateToScreen(order: Any?) {
        // The cast throws if the event holds anything other than a JalbeVioListUiModel, including
        // null. The key is the same one BrabeDexActivity reads on start.
        setResult(Activity.RESULT_OK, Intent().putExtra("INTENT_KEY_OPNAME_SELECT_ORDER", order as JalbeVioListUiModel))
        finish()
    }

    /** A new search text: the orders are asked for again from the first page. */
    fun search(text: String) {
        // The keyword is set before refresh, so the reloaded pages can use the new text.
        viewModel.keyword.value = text
        selectJalbeVioAdapter.refresh()
    }

    override fun onDestroy() {
        // Unloaded before super.onDestroy, mirroring onCreate, where they are applied after
        // super.onCreate.
        unloadKoinModules(FilterPresets.filters)
        super.onDestroy()
    }
}
