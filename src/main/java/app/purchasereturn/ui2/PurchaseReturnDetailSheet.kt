/*
 * Shows the items of a purchase return in a dialog fragment that shares
 * PurchaseReturnDetailViewModel with its host activity. onCreateView inflates the layout and binds
 * the view model. It also gives the list an adapter whose serial number clicks go to the view
 * model, and makes the header dismiss the sheet. onStart sizes the dialog by screen orientation.
 */
package app.purchasereturn.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.velsalia.mobile.alpha.purchasereturn.R
import com.velsalia.mobile.alpha.purchasereturn.databinding.BottomSheetProductPurchaseReturnDetailBinding
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi
import com.velsalia.mobile.core.utlis.Utils
import app.ui.base.BaseDialogFragment
import app.ui.callbacks.HeaderListener
import app.purchasereturn.detail.PurchaseReturnDetailViewModel

class PurchaseReturnDetailSheet : BaseDialogFragment() {

    lateinit var binding: BottomSheetProductPurchaseReturnDetailBinding
    /**
     * Scoped to the activity, so this is the same instance the activity uses, including the detail
     * value it has already set.
     */
    val viewModel: PurchaseReturnDetailViewModel by activityViewModels()

    /**
     * Ignores the clicked view and only dismisses the sheet.
     */
    private val clickListener : (View) -> Unit = {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_product_purchase_return_detail,
            container,
            false
        )

        binding.apply {
            // Bound observable values in the layout follow the view's lifecycle, not the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PurchaseReturnDetailSheet.viewModel
            // Requires purchaseReturnDetail to hold a value before the view is created, or the !!
            // throws. The adapter keeps this list, so a later detail value does not change the
            // rows.
            recyclerView.adapter = PurchaseReturnItemAdapter(
                itemModels = this@PurchaseReturnDetailSheet.viewModel.purchaseReturnDetail.value!!.detailItem,
                onHighlightClickListener = ::openSerialNumber
            )
            header.listener = HeaderListener { clickListener(header) }
        }
        return binding.root
    }

    private fun openSerialNumber(item: DetailItemPurchaseReturnUi) {
        viewModel.openSerialNumber(item)
    }

    override fun onStart() {
        super.onStart()
        // Sizing runs only when a dialog exists. In landscape it is 80 percent height, otherwise
        // full height.
        dialog?.let {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setupFullHeightBottomSheet(it, requireActivity())
            }
        }
    }


}
