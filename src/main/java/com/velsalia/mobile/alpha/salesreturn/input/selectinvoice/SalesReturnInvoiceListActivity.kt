/*
 * Lists a customer's invoices for a sales return and hands a picked result back to the caller.
 * onCreate binds a paged source from the view model's getInvoiceList to the adapter, and each page
 * status goes through handleDataSourceStatus to setLoading, which drives the shimmer and the view
 * model's isLoading together. A result under request code 200 is forwarded unchanged as this
 * screen's own result.
 */
package com.velsalia.mobile.alpha.salesreturn.input.selectinvoice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.salesreturn.R
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnInvoiceListBinding
import com.velsalia.mobile.alpha.salesreturn.input.selectinvoice.search.SearchInvoiceListItemDialogFragment
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListFilterModel
import belbelor.DataSourceBinder
import belbelor.DataSourceFactory
import belbelor.DataSourceState
import belbelor.DataSourceStatus
import salesreturn.SalesReturnInvoiceListAdapter
import salesreturn.SalesReturnInvoiceViewModel

class SalesReturnInvoiceListActivity : BaseActivity() {
    /**
     * Only non-null data for request code 200 is forwarded, always with RESULT_OK whatever
     * resultCode came back, and the screen closes; null data or another code leaves the list open.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            when(requestCode) {
                200 -> {
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    companion object {
        const val EXTRA_DATA_CUSTOMER_ID = "EXTRA_DATA_CUSTOMER_ID"
    }

    val viewModel: SalesReturnInvoiceViewModel by viewModels()
    private lateinit var binding: ActivitySalesReturnInvoiceListBinding
    private lateinit var binder: DataSourceBinder
    lateinit var adapterInvoiceList: SalesReturnInvoiceListAdapter

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.shimmerList.startShimmerAndShow()
        } else {
            binding.shimmerList.stopShimmerAndHide()
        }
        // Mirrored into the view model so the layout bound to it reads the same state as the
        // shimmer.
        viewModel.isLoading.value = isLoading
    }

    /** The list's page loads: the shimmer shows while the first page loads. */
    fun handleDataSourceStatus(status: DataSourceStatus) {
        setLoading(status.state == DataSourceState.INITIAL_LOADING)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sales_return_invoice_list)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binder = DataSourceBinder(this)


        // A tapped invoice opens the sheet of its lines (InvoiceItemClickListener); the picked lines
        // and the invoice go back to the return input under the keys it reads.
        adapterInvoiceList =
            SalesReturnInvoiceListAdapter { model -> salesreturn.InvoiceItemClickListener(this).onItemClicked(model) }
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.invoiceList.layoutManager = linearLayoutManager
        binding.invoiceList.adapter = adapterInvoiceList
        adapterInvoiceList.notifyDataSetChanged()

        // A missing extra yields 0, which is stored and filtered on like any other id.
        val customerId = intent.getLongExtra(EXTRA_DATA_CUSTOMER_ID, 0L)

        viewModel.selectedInvoiceId.value = customerId
        // Shown before binding so the shimmer appears at once; the first status callback keeps or
        // clears it.
        setLoading(true)
        // The filter reads back the value set just above, so the !! cannot fail here.
        binder.bind(
            DataSourceFactory(
                viewModel::getInvoiceList,
                SalesReturnInvoiceListFilterModel(viewModel.selectedInvoiceId.value!!), viewModel.disposables
            )
                .createDataSource(), adapterInvoiceList, ::handleDataSourceStatus
        )

        // Back closes the screen without setResult, so the caller gets RESULT_CANCELED.
        binding.appBar.listener = { finish() }
    }
}
