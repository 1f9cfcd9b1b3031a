/*
 * Shows a balance sheet as two lists, asset rows on the left and all other rows on the right, and
 * reacts to chart, loading, date and error streams. onCreate binds the layout to an
 * activity-scoped view model, sets the date to today and attaches one handler to each LiveData
 * stream. Each sourceData update is filtered by the view model, then showRows splits it by isAsset
 * and replaces the contents of both adapters.
 */
package com.velsalia.mobile.alpha.report.balancesheet

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.velsalia.mobile.core.repository.report.model.balancesheet.BalanceSheetModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.balancesheet.callbacks.BalanceSheetAdapterFactory
import app.balancesheet.callbacks.BalanceSheetResultHandler
import app.balancesheet.callbacks.BalanceSheetViewModel
import app.ui.base.BaseActivity
import branch.readBranches
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.ActivityBalanceSheetBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.gone
import app.dispatch.ActionRouter
import app.divider.DividerDecoration
import org.threeten.bp.LocalDate
import app.balancesheet.adapter.BalanceSheetNameAdapter

class BalanceSheetActivity : BaseActivity(){
    companion object
    {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding:ActivityBalanceSheetBinding
    /**
     * Scoped to this activity through viewModels(), so it survives configuration changes, and the
     * binding shares the same instance.
     */
    val viewModel:BalanceSheetViewModel by viewModels()
    /**
     * The factory object is the lazy initializer. It runs once, on the first read in onCreate, and
     * only its second argument differs between the two adapters.
     */
    val leftAdapter:BalanceSheetNameAdapter by lazy(BalanceSheetAdapterFactory(this, 0))
    val rightAdapter:BalanceSheetNameAdapter by lazy(BalanceSheetAdapterFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_sheet)
        binding.viewModel = viewModel
        // Needed so that LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this
        viewModel.colors = readBranches(this)

        /* Set Default Data */
        viewModel.dateFrom.value = LocalDate.now()

        /* Setup Left & Right Item Decoration */
        val itemDecoration = DividerDecoration(0, true)

        /* Setup Left Recyclerview */
        val leftLayoutManager = LinearLayoutManager(this)
        binding.assetList.layoutManager = leftLayoutManager
        binding.assetList.adapter = leftAdapter
        // The same decoration instance is added to both lists, so both get identical dividers.
        binding.assetList.addItemDecoration(itemDecoration)

        /* Setup Right Recyclerview */
        val rightLayoutManager = LinearLayoutManager(this)
        binding.liabilityList.layoutManager = rightLayoutManager
        binding.liabilityList.adapter = rightAdapter
        binding.liabilityList.addItemDecoration(itemDecoration)

        /* Setup Drop Select Listener */
        binding.periodSelect.listener = ActionRouter(this, 9)

        // Each stream gets its own handler. The second argument picks what that handler does.
        // Charts are drawn by kinds 2 (assets, left) and 3 (liabilities, right).
        val assetChartResultHandler = BalanceSheetResultHandler(this, 2)
        val liabilitiesChartResultHandler = BalanceSheetResultHandler(this, 3)
        val loadingResultHandler = BalanceSheetResultHandler(this, 4)
        val dateResultHandler = BalanceSheetResultHandler(this, 5)
        val retryResultHandler = BalanceSheetResultHandler(this, 6)
        // Asset rows fill the left list and the other rows the right one.
        viewModel.sourceData.observe(this) { rows -> showRows(viewModel.filterBalanceSheets(rows, true) + viewModel.filterBalanceSheets(rows, false)) }
        // Observers are tied to this activity's lifecycle, so handlers run only while it is
        // started and are removed when it is destroyed.
        viewModel.assetsChart.observe(this,Observer(assetChartResultHandler))
        viewModel.liabilitiesChart.observe(this,Observer(liabilitiesChartResultHandler))
        viewModel.isLoading.observe(this,Observer(loadingResultHandler))
        viewModel.dateFrom.observe(this,Observer(dateResultHandler))
        // Unlike the other streams, errors are observed through EventObserver rather than a plain
        // Observer.
        viewModel.errorEvent.observe(this,EventObserver(retryResultHandler))

    }

    private fun showRows(rows: List<BalanceSheetModel>) {
        // Only rows with isAsset == true go left, and rows with false or null both go right. For
        // rows [A asset, B false, C null], the left list gets [A] and the right list gets [B, C],
        // each in input order.
        val (assets, liabilities) = rows.partition { it.isAsset == true }
        listOf(leftAdapter to assets, rightAdapter to liabilities).forEach { (adapter, part) ->
            adapter.items.clear()
            adapter.items.addAll(part)
            // Items are replaced all at once, so the whole list is redrawn rather than diffed.
            adapter.notifyDataSetChanged()
        }
    }
}
