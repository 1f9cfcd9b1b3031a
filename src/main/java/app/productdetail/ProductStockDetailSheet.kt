/*
 * Shows a sheet of product actions and forwards each tap as a command to the activity-owned
 * product detail view model, which carries the action out. onCreateView registers filter presets
 * with analytics, binds the layout and writes a localized label into the view model. onViewCreated
 * then wires the click handlers, which relies on the binding already being set. onStart sizes the
 * window by orientation.
 */
package app.productdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetOtherOptionsProductStockDetailNewBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import analytics.Analytics
import app.di.modules.FilterPresets
import app.ui.callbacks.HeaderListener

class ProductStockDetailSheet : BaseDialogFragment() {

    /**
     * Koin resolves this with the activity as owner, so the sheet and the detail screen share one
     * instance whose state outlives the sheet.
     */
    val viewModel: ProductDetailViewModel by viewModel(ownerProducer = { baseActivity })
    lateinit var binding: BottomSheetOtherOptionsProductStockDetailNewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs on every view creation, including after the sheet is recreated.
        Analytics.register(FilterPresets.filters)

        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_other_options_product_stock_detail_new, container, false)
        // Bindings follow this sheet's view lifecycle, while the view model stays owned by the
        // activity.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(viewModel)
        // The label is set here because getString needs the fragment's context. Since the view
        // model is shared, the value stays set after the sheet closes.
        viewModel.otherLabel.value = getString(R.string.feature_other_label)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // When dialog is null, no sizing is applied.
        dialog?.apply {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(this, requireActivity())
            } else {
                Utils.setWrapContent(this, requireActivity())
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap only dispatches a command and does not dismiss the sheet. The view model decides
        // what happens next.
        binding.unitText.clicks { viewModel.onDispatch(ProductDetailActionCommand.STOCK_ADJUSTMENT) }
        binding.categoryText.clicks { viewModel.onDispatch(ProductDetailActionCommand.VIEW_EDIT) }
        binding.stockText.clicks { viewModel.onDispatch(ProductDetailActionCommand.DELETE_PRODUCT) }
        binding.productNameText.clicks { viewModel.onDispatch(ProductDetailActionCommand.ACTIVATE_STOCK) }
        binding.header.listener = HeaderListener { dismiss() }
    }

}
