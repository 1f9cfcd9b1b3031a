/*
 * Shows a delivery order's products in a bottom sheet dialog whose binding is wired to a view
 * model shared with the host activity. onCreateView gives the binding the view lifecycle and the
 * view model and attaches the product adapter and the header listener. onStart then sizes the
 * dialog by orientation.
 */
package app.viewmodel2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels

import app.adapters.DeliveryMoreProductAdapter
import app.deliveryorder.detail.DeliveryOrderDetailViewModel
import app.filter.dialog.DismissAction
import listener.DispatchFunction

import com.velsalia.mobile.alpha.deliveryorder.databinding.BottomSheetProductDeliveryOrderDetailBinding
import com.velsalia.mobile.core.utlis.Utils

import dialog.ConfirmationDialog

class DeliveryOrderDetailSheet : ConfirmationDialog() {
    private lateinit var binding: BottomSheetProductDeliveryOrderDetailBinding
    /**
     * Scoped to the activity, so this sheet reads the same instance as the screen that opened it;
     * using it before the fragment is attached throws.
     */
    private val viewModel: DeliveryOrderDetailViewModel by activityViewModels()
    private val dismissCallback: DismissAction

    init {
        dismissCallback = DismissAction(
            this,
            22
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding =
            BottomSheetProductDeliveryOrderDetailBinding.inflate(
                inflater, container, false
            )
        binding.run {
            // The view lifecycle owner stops the bound LiveData updates once the sheet's view is
            // destroyed.
            setLifecycleOwner(this@DeliveryOrderDetailSheet.getViewLifecycleOwner())
            viewModel = this@DeliveryOrderDetailSheet.viewModel
            productList.setAdapter(DeliveryMoreProductAdapter(DispatchFunction(this@DeliveryOrderDetailSheet, 29)))
            header.setHeaderListener(dismissCallback)
        }

        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        val d = getDialog()
        // No sizing happens when getDialog is null. Landscape gets the 80 percent sheet and
        // portrait gets the full-height one.
        if (d != null) {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(d, requireActivity())
            } else {
                Utils.setupFullHeightBottomSheet(d, requireActivity())
            }
        }
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
