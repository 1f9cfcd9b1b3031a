/*
 * Shows a sales invoice's detail items in a bottom-sheet dialog. onCreateView inflates the layout,
 * attaches the activity-scoped view model, and fills a ProductListAdapter from the invoice detail
 * held at that moment. onStart then sizes the sheet for the screen orientation.
 */
package sales.product.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dialog.ConfirmationDialog
import app.purchase.detail2.ProductListAdapter
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetProductSalesInvoiceDetailBinding
import com.velsalia.mobile.core.utlis.Utils
import salesinvoice.detail.SalesInvoiceDetailViewModel
import app.ui.callbacks.HeaderListener

class SalesInvoiceDetailSheet : ConfirmationDialog() {

    private lateinit var binding: BottomSheetProductSalesInvoiceDetailBinding
    private lateinit var salesInvoiceProductAdapter: ProductListAdapter

    /**
     * Scoped to the host activity, so this sheet shares the invoice detail and search query with
     * other fragments of that activity.
     */
    private val viewModel: SalesInvoiceDetailViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, 2131558787, container, false
        )
        // Lets LiveData-backed expressions in the layout update while this fragment is alive.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        viewModel.searchQuery.setValue(context?.getString(2132018760))

        binding.header.listener = HeaderListener { dismiss() }
        // The detail list is read only once, here, and is empty if invoiceDetail has no value yet.
        // Tapping any item dismisses the sheet.
        salesInvoiceProductAdapter = ProductListAdapter(
            items = viewModel.invoiceDetail.value?.detailItem.orEmpty(),
            onItemClick = { dismiss() },
            viewType = 3,
        )
        binding.itemList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = salesInvoiceProductAdapter
        }
        salesInvoiceProductAdapter.notifyDataSetChanged()
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // dialog can be null, in which case no sizing is applied. Landscape gets the 80 percent
        // setup; any other orientation gets full height.
        dialog?.let {
            if (Utils.isLandscape()) Utils.setup80PercentBottomSheet(
                it,
                requireActivity()
            ) else Utils.setupFullHeightBottomSheet(
                it,
                requireActivity()
            )
        }
    }


}
