package com.velsalia.mobile.alpha.report.product

import analytics.Analytics
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.databinding.ActivityReportProductBinding
import com.velsalia.mobile.core.utlis.extension.skip
import app.divider.DividerDecoration
import androidx.lifecycle.Observer
import app.dispatch.ActionRouter
import app.serialization.JsonConfig
import app.productlist2.TopProductAdapter
import app.report.product.ReportProductViewModel
import app.report.product.ReportProductAdapterObserver
import app.report.product.ReportProductCallback
import app.report.product.ReportProductDialogAction
import app.report.product.ReportProductObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Report Product Activity
 */
class ReportProductActivity : BaseActivity() {
    lateinit var binding: ActivityReportProductBinding
    /** Built by the report module's factory, which onCreate loads before the first read. */
    val viewModel: ReportProductViewModel by viewModel()

    //adapter
    val adapter by lazy { TopProductAdapter() }

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The report module holds this screen's view model factory; it is loaded again on each
        // onCreate.
        Analytics.register(JsonConfig.jsonConfig)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_product)
        // Needed so LiveData expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel


        //ADAPTER
        val itemDecor =
            DividerDecoration(0, true)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                this@ReportProductActivity,
                RecyclerView.VERTICAL,
                false
            )
            adapter = this@ReportProductActivity.adapter
            addItemDecoration(itemDecor)
        }
        adapter.notifyDataSetChanged()

        // selected filter
        binding.dropSelect.apply {
            setOnDropSelectButtonClickListener { ReportProductDialogAction(this@ReportProductActivity, 0).invoke() }
            setOnBackButtonClickListener { ReportProductDialogAction(this@ReportProductActivity, 1).invoke() }
        }

        //Branch Filter
        binding.filterSelect.listener = ActionRouter(this, 1)

        //observe selected filter
        viewModel.selectedFilter.observe(
            this,
            Observer { ReportProductCallback(viewModel, 0).invoke(it) }
        )

        //BRANCH SELECTION
        viewModel.branchSelection.observe(this, Observer { ReportProductObserver(this, 0).invoke(it) })

        // This observes the same LiveData as the observer above, but through skip(); both stay
        // registered and each handles its own emissions.
        viewModel.selectedFilter.skip().observe(this, Observer { ReportProductObserver(this, 1).invoke(it) })

        //Table loading flag, cleared when the request ends
        viewModel.tableItems.observe(this, Observer<Any?> { ReportProductObserver(this, 2).invoke(it) })

        //Bar Chart Item
        viewModel.chartItems.observe(this, Observer<Any?> { ReportProductObserver(this, 4).invoke(it) })

        //Request error
        viewModel.error.observe(this, Observer { ReportProductObserver(this, 3).invoke(it) })

        //Products
        viewModel.products.observe(this, Observer { ReportProductAdapterObserver(this, viewModel, 0).invoke(it) })
        // LiveData notifies observers in the order they were added, so observer 0 runs before
        // observer 1 for each new product list.
        viewModel.products.observe(this, Observer { ReportProductAdapterObserver(this, viewModel, 1).invoke(it) })

    }
}
