/*
 * Shows a sheet listing adjusted products, bound to the activity-scoped TordaNiaViewModel the
 * detail screen uses. The binding and adapter are set up when the view is inflated. The header
 * closes the sheet by popping the navigation back stack rather than dismissing it. onStart sizes
 * the dialog by orientation.
 */
package app.tordania.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.sellingprice.adapter.ProductAdjustmentAdapter
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.tordania.R
import com.velsalia.mobile.alpha.tordania.databinding.BottomSheetProductAdjustmentBinding
import com.velsalia.mobile.core.utlis.Utils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.ui.callbacks.HeaderListener

class ProductAdjustmentSheet : BaseDialogFragment() {
    lateinit var binding: BottomSheetProductAdjustmentBinding
    private lateinit var adjustmentProductAdapter: ProductAdjustmentAdapter
    /** The detail screen's view model, as OtherOptionsSheet takes it, so the loaded overview shows. */
    private val viewModel by activityViewModel<TordaNiaViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_product_adjustment,
            container,
            false
        )
        // The view's lifecycle owner lets the layout's live data bindings follow the view and stop
        // when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.header.listener = HeaderListener {
            findNavController().popBackStack()
        }
        // Built with the adapter's own DIFF_CALLBACK and attached to the product list.
        adjustmentProductAdapter = ProductAdjustmentAdapter(ProductAdjustmentAdapter.DIFF_CALLBACK)
        binding.productList.adapter = adjustmentProductAdapter
        adjustmentProductAdapter.notifyDataSetChanged()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Landscape limits the sheet to 80 percent. Portrait uses full height, whereas
        // OtherOptionsSheet wraps its content there.
        dialog?.let {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setupFullHeightBottomSheet(it, requireActivity())
            }
        }
    }
}
