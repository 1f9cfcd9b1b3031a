/*
 * Presents purchase order detail in a bottom sheet whose layout binds directly to a view model
 * shared with the hosting activity. The view is inflated through data binding and tied to the view
 * lifecycle, so bound live values refresh only while the view exists. It also gets a list adapter
 * and a header listener that closes the sheet. Each time the sheet starts, its dialog height is
 * set from the screen orientation.
 */
package app.purchaseorder2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.attachments.DialogDismisser
import app.orders.adapter.PurchaseOrderMoreProductAdapter
import app.purchaseorder.detail.PurchaseOrderDetailViewModel
import com.velsalia.mobile.alpha.purchaseorder.R
import com.velsalia.mobile.alpha.purchaseorder.databinding.BottomSheetProductPurchaseOrderDetailBinding
import com.velsalia.mobile.core.utlis.Utils
import dialog.ConfirmationDialog

class PurchaseOrderDetailSheet : ConfirmationDialog() {
    /**
     * Scoped to the activity, so the sheet reads the same instance the activity uses instead of
     * taking detail through arguments.
     */
    private val viewModel by activityViewModels<PurchaseOrderDetailViewModel>()

    private lateinit var binding: BottomSheetProductPurchaseOrderDetailBinding

    // The header closes the sheet through the shared dismisser (kind 17).
    private val headerListener = DialogDismisser(this, 17)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_product_purchase_order_detail, container, false
        )
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // A new adapter is created on every view creation, so no list state carries over when the
        // view is recreated.
        val adapter = PurchaseOrderMoreProductAdapter(PurchaseOrderMoreProductAdapter.DIFF_CALLBACK)
        binding.list.adapter = adapter
        binding.header.setHeaderListener(headerListener)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The dialog can be null, and then sizing is skipped.
        if (dialog != null) {
            // Landscape gets 80 percent height and portrait full height, and this is applied again
            // on every start.
            if (Utils.isLandscape()) Utils.setup80PercentBottomSheet(dialog, requireActivity())
            else Utils.setupFullHeightBottomSheet(dialog, requireActivity())
        }
    }
}
