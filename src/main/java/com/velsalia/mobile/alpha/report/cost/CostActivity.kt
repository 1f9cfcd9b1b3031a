package com.velsalia.mobile.alpha.report.cost

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import branch.readBranches
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.ActivityCostBinding
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.BarFilterType
import app.serialization.JsonConfig
import app.report2.CostActivityAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.report.cost.CostListAdapter
import app.report2.CostActivityCallback
import app.report2.CostReportViewModel
import app.dispatch.ActionRouter
import app.divider.DividerDecoration
import injection.loadModules

/**
 * Cost report screen. Period stepping is done in onNavigate, and view-model state is pushed to the
 * views through the observers registered in onCreate.
 */
class CostActivity : BaseActivity() {
    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Steps the selected period back or forward by one unit of the current filter type, then
         * refreshes the navigation icons.
         */
        @JvmStatic
        fun onNavigate(activity: CostActivity, icon: String) {
            activity.hideLoading()
            val viewModel = activity.viewModel
            // Steps stop at the company's first year and at the current year.
            val minYear = StaticData.startDate.year
            val maxYear = viewModel.today.year
            val filter = viewModel.selectedFilter()
            // DAY and WEEK leave the selection unchanged, but the icons are still refreshed below.
            if (filter == BarFilterType.YEAR || filter == BarFilterType.MONTH) {
                val model = FilterSelectedParameterModel.clone(
                    viewModel.selectedParameter.value as FilterSelectedParameterModel?
                )
                if (filter == BarFilterType.YEAR) {
                    // In YEAR mode any icon other than "PREV" moves forward.
                    if (icon == "PREV") FilterSelectedParameterModel.decYear(model, minYear)
                    else FilterSelectedParameterModel.incYear(model, maxYear)
                } else {
                    // In MONTH mode any icon other than "NEXT" moves back.
                    if (icon == "NEXT") FilterSelectedParameterModel.incMonth(model, maxYear)
                    else FilterSelectedParameterModel.decMonth(model, minYear)
                }
                // The edited clone is assigned back so selectedParameter observers are notified,
                // and the report is loaded again for the new period.
                viewModel.selectedParameter.value = model
                viewModel.loadCostReport(viewModel.buildReportFilter())
            }
            // WEEK shows its inactive pair, the other types the active one.
            viewModel.updateIcons(viewModel.selectedFilter() != BarFilterType.WEEK)
        }
    }

    /** Built by the report module's factory, which onCreate loads before the first read. */
    val viewModel: CostReportViewModel by viewModel()
    val adapter by lazy { CostListAdapter() }
    lateinit var binding: ActivityCostBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel, because that first read constructs it. Here
        // the first read is the binding assignment below.
        loadModules(JsonConfig.jsonConfig)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cost)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.apply {
            val divider = DividerDecoration(0)
            val layoutManager = LinearLayoutManager(this@CostActivity)
            list.layoutManager = layoutManager
            list.addItemDecoration(divider)
            list.adapter = adapter
            adapter.notifyDataSetChanged()
            // Argument 0 handles the drop-select button and 1 handles the back button.
            periodSelect.setOnDropSelectButtonClickListener {
                CostActivityAction(this@CostActivity, 0).invoke()
            }
            periodSelect.setOnBackButtonClickListener {
                CostActivityAction(this@CostActivity, 1).invoke()
            }
        }
        viewModel.branches = readBranches(this)
        binding.filterSelect.listener = ActionRouter(this, 0)
        // One handler per LiveData stream, each selected by its index: the cost rows, the pie
        // slices, the total, a failure, the shimmer and a branch change that reloads the report.
        val loadingResultHandler = CostActivityCallback(this, 0)
        val errorResultHandler = CostActivityCallback(this, 1)
        val refreshResultHandler = CostActivityCallback(this, 2)
        val retryResultHandler = CostActivityCallback(this, 3)
        val updateIconResultHandler = CostActivityCallback(this, 4)
        val updateFilterLabelResultHandler = CostActivityCallback(this, 5)
        viewModel.loadingFlag.observe(this, Observer(loadingResultHandler))
        viewModel.errorFlag.observe(this, Observer(errorResultHandler))
        viewModel.retryFlag.observe(this, Observer(refreshResultHandler))
        viewModel.refreshFlag.observe(this, Observer(retryResultHandler))
        viewModel.loading.observe(this, Observer(updateIconResultHandler))
        viewModel.branchSelected.observe(this, Observer(updateFilterLabelResultHandler))
    }
}
