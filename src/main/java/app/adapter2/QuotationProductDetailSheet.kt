/*
 * Shows the current quotation's detail items as a list in a bottom sheet. Its data comes from the
 * activity-scoped QuotationDetailViewModel, so it shares state with the screen that opened it.
 * onCreateView inflates and binds the layout, sets the search hint on the shared view model, and
 * builds the list adapter from the items loaded at that moment. onStart then sizes the dialog by
 * screen orientation.
 */
package app.adapter2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.MultiTypeListAdapter
import app.quotation.QuotationDetailViewModel
import dialog.ConfirmationDialog
import com.velsalia.mobile.alpha.quotation.R
import com.velsalia.mobile.alpha.quotation.databinding.BottomSheetProductQuotationDetailBinding
import com.velsalia.mobile.core.utlis.Utils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.ui.callbacks.HeaderListener

class QuotationProductDetailSheet : ConfirmationDialog() {

    private val viewModel: QuotationDetailViewModel by activityViewModel()

    private lateinit var salesInvoiceProductAdapter: MultiTypeListAdapter

    private lateinit var binding: BottomSheetProductQuotationDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_product_quotation_detail,
            container,
            false
        )

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // This writes to the shared view model each time the view is created, replacing any search
        // text another screen left there.
        viewModel.searchText.value = context?.getString(R.string.msg_search_quotation_item_quotation_text)

        binding.header.listener = HeaderListener { dismiss() }

        // The items are read once here, and a null detail gives an empty list. Nothing in this
        // sheet observes quotationDetail, so later changes do not reach this adapter.
        salesInvoiceProductAdapter = MultiTypeListAdapter(
            4,
            viewModel.quotationDetail.value?.detailItem.orEmpty()
        )

        binding.itemList.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = salesInvoiceProductAdapter
        }

        salesInvoiceProductAdapter.notifyDataSetChanged()

        return binding.root
    }

    /**
     * The dialog and its window exist by onStart, so sizing happens here rather than in
     * onCreateView.
     */
    override fun onStart() {
        super.onStart()
        this.dialog?.also {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setupFullHeightBottomSheet(it, requireActivity())
            }
        }
    }
}
