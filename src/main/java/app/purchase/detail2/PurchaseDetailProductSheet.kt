/*
 * Shows a purchase invoice's product lines in a bottom sheet, using the activity-scoped
 * PurchaseInvoiceViewModel. The list is read once from the current invoiceData value when the view
 * is created and shown through ProductListAdapter type 0. In onStart the dialog is sized by
 * orientation.
 */
package app.purchase.detail2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.purchase.detail.PurchaseInvoiceViewModel
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.purchase.databinding.BottomSheetPurchaseDetailProductBinding
import app.ui.callbacks.HeaderListener
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel
import com.velsalia.mobile.core.utlis.Utils

/**
 * Bottom sheet listing the products of a purchase invoice.
 */
class PurchaseDetailProductSheet : BaseDialogFragment() {

    /**
     * Scoped to the host activity, so the sheet sees the same invoice data the activity already
     * loaded.
     */
    private val viewModel by activityViewModels<PurchaseInvoiceViewModel>()
    private lateinit var binding: BottomSheetPurchaseDetailProductBinding
    private lateinit var purchaseDetailProductAdapter: ProductListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds the view model into the layout and makes the header's listener close the sheet.
        binding = BottomSheetPurchaseDetailProductBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            purchaseDetailViewModel = this@PurchaseDetailProductSheet.viewModel
            headerBasic.listener = HeaderListener {
                dismiss()
            }
        }
        // Takes a one-time snapshot of detailItem, or an empty list if there is no invoice yet.
        // Later changes to invoiceData do not reach this adapter. The empty click handler means
        // taps on serial-number links do nothing here.
        purchaseDetailProductAdapter = ProductListAdapter(
            (viewModel.invoiceData.value as PurchaseInvoiceDetailModel?)?.detailItem ?: listOf(),
            {

            },
            0
        ).also { adp ->
            binding.productList.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = adp
            }
        }
        // Redraws the rows once the adapter has been attached to the list.
        purchaseDetailProductAdapter.notifyDataSetChanged()
        return binding.root
    }

    /**
     * The dialog exists by onStart, so its height can be set here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Uses the 80 percent bottom-sheet setup in landscape and full height otherwise.
            if(Utils.isLandscape()){
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setupFullHeightBottomSheet(it, requireActivity())
            }
        }
    }
}
