/*
 * Shows the profit and loss report. onCreate binds the layout to a ProfitLossViewModel, sets up
 * two bar charts, selects the month filter and loads at once. Later period steps go through
 * onNavigate, which clears the activity's disposables, replaces selectedParameter with a stepped
 * copy for the year or month filter, and loads again. LiveData drive the shimmer directly, and
 * pass the loading, refreshing and filter-visible states to ProfitLossHandler, which also gets
 * branch row taps.
 */
package com.velsalia.mobile.alpha.report.profit_loss

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.ActivityProfitLossBinding
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.extension.clicks
import app.report3.ProfitBranchAdapter
import app.report3.ProfitLossViewModel
import app.report3.ProfitLossHandler
import helpers.BindingHelper
import app.dispatch.ActionRouter
import app.presentation.ScreenAction

/**
 * Profit loss Activity
 */
class ProfitLossActivity : BaseActivity() {
    val viewModel: ProfitLossViewModel by viewModels()

    companion object {
        const val DEFAULT_INT = 0

        fun onNavigate(activity: ProfitLossActivity, direction: String) {
            activity.apply {
                disposables.clear()
                val target = viewModel.selectedFilter()
                when (target) {
                    BarFilterType.YEAR -> {
                        viewModel.apply {
                            // A copy is edited and assigned instead of changing the current
                            // object, so observers get a new instance; a null current value goes
                            // to clone unchanged.
                            selectedParameter.value = FilterSelectedParameterModel.clone(selectedParameter.value as FilterSelectedParameterModel?).apply{
                                // Only the exact string "PREV" steps the year back; any other
                                // direction, a typo included, steps it forward.
                                if (direction == "PREV") {
                                    // Backward steps use pageSize's value and throw if it is
                                    // null; forward steps use maxAmount.
                                    FilterSelectedParameterModel.decYear(this, pageSize.value!!)
                                } else {
                                    FilterSelectedParameterModel.incYear(this, maxAmount)
                                }
                            }
                        }
                    }
                    BarFilterType.MONTH -> {
                        viewModel.apply {
                            selectedParameter.value = FilterSelectedParameterModel.clone(selectedParameter.value as FilterSelectedParameterModel?).apply{
                                // The test is the reverse of the YEAR branch: only "NEXT" moves
                                // forward, so any other string moves the month back.
                                if (direction == "NEXT") {
                                    FilterSelectedParameterModel.incMonth(this, maxAmount)
                                } else {
                                    FilterSelectedParameterModel.decMonth(this, pageSize.value!!)
                                }
                            }
                        }
                    }
                    else -> {}
                }
                // Runs for every filter type, after selectedParameter has been replaced.
                viewModel.loadProfitLoss()
            }
        }
    }

    lateinit var binding: ActivityProfitLossBinding
    lateinit var profitLossBranchAdapter: ProfitBranchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profit_loss)
        binding.setLifecycleOwner(this)
        binding.data = viewModel


        // The first chart is set up with 5 and the second with 3, the same pair the branch detail
        // screen uses.
        BindingHelper.setupBarChart(binding.layoutDefaultGraph.firstChart, 5)
        BindingHelper.setupBarChart(binding.layoutDefaultGraph.secondChart, 3)

        //FILTER
        viewModel.selectFilter(BarFilterType.MONTH)
        // The filter is set to MONTH just before, so this first load runs with the month filter
        // selected.
        viewModel.loadProfitLoss()

        // The subtitle is the link to the branch detail sheet.
        binding.subtitleText.clicks { ScreenAction(this, 6).invoke() }

        binding.appBar.listener = { finish() }
        binding.filterSelect.listener = ActionRouter(this, 2)

        //SCREEN STATE
        // The shimmer runs while the report loads.
        viewModel.isLoadingData.observe(this) { loading ->
            binding.shimmerHomeReport.shimmer.apply {
                // A null loading value counts as false, which hides the shimmer and stops it.
                isVisible = loading == true
                if (loading == true) startShimmer() else stopShimmer()
            }
        }
        // The loading, refreshing and filter-visible states each reach ProfitLossHandler under
        // their own code; row taps use code 0.
        viewModel.loading.observe(this) { ProfitLossHandler(this, 1).invoke(it) }
        viewModel.refreshing.observe(this) { ProfitLossHandler(this, 2).invoke(it) }
        viewModel.filterVisible.observe(this) { ProfitLossHandler(this, 3).invoke(it) }

        //LIST ITEM
        profitLossBranchAdapter = ProfitBranchAdapter(0) { ProfitLossHandler(this, 0).invoke(it) }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                this@ProfitLossActivity,
                RecyclerView.VERTICAL,
                false
            )
            adapter = profitLossBranchAdapter
        }
        profitLossBranchAdapter.notifyDataSetChanged()
        // Removing the item animator turns off RecyclerView's default add, remove and change
        // animations for the branch list.
        binding.recyclerView.itemAnimator = null
    }
}
