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
import events.ProductsEvent
import app.productlist2.TopProductAdapter
import app.report.product.ReportProductViewModel
import util.FilterListHelper

/**
 * Report Product Activity
 */
class ReportProductActivity : BaseActivity() {
    lateinit var binding: ActivityReportProductBinding
    /**
     * NONE skips locking; that holds while the view model is only touched on the main thread, as
     * onCreate and the LiveData observers here are.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { ReportProductViewModel.provide(this) }

    //adapter
    private val adapter by lazy { TopProductAdapter() }

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is logged on every onCreate, so a configuration change that recreates the activity
        // logs it again.
        Analytics.logProductsEvent(ProductsEvent)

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

        viewModel.filterList = FilterListHelper.createList(this)

        // selected filter
        binding.dropSelect.apply {
            setOnDropSelectButtonClickListener(ReportProductDialogAction.OrderTypeListener(this@ReportProductActivity))
            setOnBackButtonClickListener(ReportProductDialogAction.BranchFilterListener(this@ReportProductActivity))
        }

        //Branch Filter
        binding.filterSelect.listener = BranchFilterListener(this)

        //observe selected filter
        viewModel.selectedFilter.observe(
            this,
            ReportProductCallback.SelectedFilterObserver(viewModel)
        )

        //BRANCH SELECTION
        viewModel.branchSelection.observe(this, ReportProductObserver.BranchSelectionObserver(this))

        // This observes the same LiveData as the observer above, but through skip(); both stay
        // registered and each handles its own emissions.
        viewModel.selectedFilter.skip().observe(this, ReportProductObserver.SelectedFilterObserver(this))

        //Table Item
        viewModel.tableItems.observe(this, ReportProductObserver.TableItemsObserver(this))

        //Bar Chart Item
        viewModel.chartItems.observe(this, ReportProductObserver.ChartItemsObserver(this))

        //Total sales
        viewModel.totalSales.observe(this, ReportProductObserver.TotalSalesObserver(this))

        //Products
        viewModel.products.observe(this, ReportProductAdapterObserver.PopulateListObserver(this, viewModel))
        // LiveData notifies observers in the order they were added, so PopulateListObserver runs
        // before ClickListener for each new product list.
        viewModel.products.observe(this, ReportProductAdapterObserver.ClickListener(this, viewModel))

    }
}
