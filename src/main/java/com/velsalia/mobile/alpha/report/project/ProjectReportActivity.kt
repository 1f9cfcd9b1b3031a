/*
 * Sets up the project report screen: it binds the view model to the layout, prepares the two
 * default charts and drives the loading indicator from the view model's LiveData. The loading
 * observer starts the project list load once, on the first value that is not true. The project
 * list and profit/loss results each hide the indicator, and a non-null project selection shows it
 * again. Errors arrive as a Throwable and are shown through showThrowableError, and tapping the
 * subtitle reloads the project list.
 */
package com.velsalia.mobile.alpha.report.project

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.ui.base.showThrowableError
import barchart.setupChart
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.ActivityProjectReportBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import app.report.profitloss2.ProfitLossAdapter
import projectreport.ProjectReportViewModel

class ProjectReportActivity : BaseActivity() {

    val viewModel: ProjectReportViewModel by viewModels()
    lateinit var binding: ActivityProjectReportBinding
    lateinit var adapter: ProfitLossAdapter

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate view via Binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_report)
        // Without a lifecycle owner, the binding would not observe the view model's LiveData, and
        // the layout would not update as values change.
        binding.lifecycleOwner = this
        binding.setData(viewModel)

        binding.layoutDefaultGraph.let {
            it.chartPrimary.setupChart(0)
            it.chartSecondary.setupChart(3)
        }

        binding.appBar.listener = { finish() }
        binding.subtitleText.clicks {
            viewModel.loadProjectList()
        }

        // --- Observe LiveData ---
        with(viewModel) {
            error.observe(this@ProjectReportActivity) { message ->
                // The view model publishes the failed load's Throwable here.
                (message as Throwable?)?.let { showThrowableError(it) }
            }
            profitLossModel.observe(this@ProjectReportActivity) {
                dismissLoading()
            }
            projectList.observe(this@ProjectReportActivity) {
                dismissLoading()
            }
            // Runs only once, after the first load has finished
            var isFirstLoad = true
            loading.observe(this@ProjectReportActivity) { isLoading ->
                if (isFirstLoad && !(isLoading as Boolean)) {
                    isFirstLoad = false
                    loadProjectList()
                }
            }
            // Only a non-null selection shows loading; the next profitLossModel or projectList
            // emission dismisses it.
            selectedProjectLive.observe(this@ProjectReportActivity) { selected ->
                selected?.let { showLoading() }
            }
        }
    }
}
