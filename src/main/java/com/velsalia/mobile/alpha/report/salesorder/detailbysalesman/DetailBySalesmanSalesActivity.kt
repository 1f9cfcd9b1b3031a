/*
 * Shows a salesman's sales detail report driven by DetailBySalesmanSalesViewModel. onCreate binds
 * the layout to the view model, seeds the filter from the launching intent, subscribes the view
 * model's LiveData streams to callbacks and attaches a vertical list backed by
 * ProfitBranchAdapter. Results from screens opened from here reload the chart and set hasResult,
 * which onBackPressed turns into RESULT_OK for the caller.
 */
package com.velsalia.mobile.alpha.report.salesorder.detailbysalesman

import app.adapter3.FunctionObserver
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.callback.ActionDispatcher
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.ActivityDetailBySalesmanSalesBinding
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import app.report3.ProfitBranchAdapter
import app.report.salesman.DetailBySalesmanSalesCallback
import app.report.salesman.DetailBySalesmanSalesViewModel
import app.report.salesman.SalesmanReportCallback
import app.report.salesman.SalesmanReportFilter

class DetailBySalesmanSalesActivity : BaseActivity() {

    val viewModel: DetailBySalesmanSalesViewModel by viewModels()

    /**
     * Set by handleResult on every returned result and read only in onBackPressed.
     */
    var hasResult = false

    lateinit var binding: ActivityDetailBySalesmanSalesBinding
    lateinit var dailySalesAdapter: ProfitBranchAdapter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_by_salesman_sales)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel


        // Only a launch carrying a SalesmanReportFilter under this key seeds filterState and calls
        // loadChart here; the !! on the next lines assume that extra is non-null.
        val isFromNavigation = intent.hasExtra("EXTRA_DOMAIN_DATA")
        if (isFromNavigation) {
            viewModel.filterState.value = intent.getParcelableExtra<SalesmanReportFilter>("EXTRA_DOMAIN_DATA")!!
            // emptyFlag receives the chosen salesman's name from the filter just stored.
            viewModel.emptyFlag.value = viewModel.filterState.value!!.salesman.name
            viewModel.loadChart()
        }

        binding.appBar.listener = ActionDispatcher(this, 9)::onCancel
        viewModel.apply {
            // Each stream is observed with this activity as lifecycle owner; the Event-wrapped
            // streams go through EventObserver, while salesmanList uses FunctionObserver.
            chartData.observe(this@DetailBySalesmanSalesActivity, EventObserver(DetailBySalesmanSalesCallback(this@DetailBySalesmanSalesActivity, 0)))
            title.observe(this@DetailBySalesmanSalesActivity, EventObserver(SalesmanReportCallback(viewModel, 0)))
            data.observe(this@DetailBySalesmanSalesActivity, EventObserver(DetailBySalesmanSalesCallback(this@DetailBySalesmanSalesActivity, 1)))
            salesmanList.observe(this@DetailBySalesmanSalesActivity, FunctionObserver(16, DetailBySalesmanSalesCallback(this@DetailBySalesmanSalesActivity, 2)))
            navigation.observe(this@DetailBySalesmanSalesActivity, EventObserver(DetailBySalesmanSalesCallback(this@DetailBySalesmanSalesActivity, 3)))
        }

        dailySalesAdapter = ProfitBranchAdapter(1, DetailBySalesmanSalesCallback(this, 4))

        with(binding.recyclerView) {
            layoutManager =
                LinearLayoutManager(this@DetailBySalesmanSalesActivity, LinearLayoutManager.VERTICAL, false)
            adapter = dailySalesAdapter
            dailySalesAdapter.notifyDataSetChanged()
            // With no item animator, list changes are drawn without animation.
            itemAnimator = null
        }

    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        with(viewModel) {
            // Result code 10 is accepted alongside RESULT_OK. A GenericKeyAndValueModel payload
            // whose key is "DELETE" pushes its value as a navigation event before the chart
            // reloads; any other payload only reloads the chart.
            if (resultCode == 10 || resultCode == RESULT_OK) {
                val paramData = data?.getSerializableExtra(Constants.INTENT_DATA)
                if (paramData is GenericKeyAndValueModel) {
                    if (paramData.key == "DELETE") {
                        navigationMutable.value = Event(paramData.value)
                    }
                }
                viewModel.loadChart()
            }
            // This runs for every result code, including cancellations.
            hasResult = true
        }
    }

    override fun onBackPressed() {
        // Without a prior result, finish leaves the caller with the default result.
        if (hasResult) setResult(RESULT_OK)
        finish()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
