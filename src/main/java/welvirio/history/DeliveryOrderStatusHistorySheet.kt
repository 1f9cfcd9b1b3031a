/*
 * Shows a delivery order's status history in a dialog. It binds its layout to the detail view
 * model scoped to the host activity, so it shows the order that screen already holds. It then puts
 * a new StatusHistorySalesAdapter on the status list and, once started, chooses between two Utils
 * sizing helpers by orientation.
 */
package welvirio.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.deliveryorder.detail.DeliveryOrderDetailViewModel
import app.diffutil.StatusHistorySalesAdapter
import com.velsalia.mobile.alpha.deliveryorder.databinding.BottomSheetStatusHistoryDeliveryOrderBinding
import com.velsalia.mobile.core.utlis.Utils
import dialog.ConfirmationDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.callbacks.HeaderListener

class DeliveryOrderStatusHistorySheet : ConfirmationDialog() {
    /**
     * The detail screen's view model, whose loaded order's status history the sheet lists.
     */
    private val viewModel by viewModel<DeliveryOrderDetailViewModel>(
        ownerProducer = { requireActivity() }
    )
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetStatusHistoryDeliveryOrderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_status_history_delivery_order,
            container,
            false
        )
        // This is needed for LiveData expressions in the layout to update; the sheet itself is the
        // owner.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.header.listener = HeaderListener { dismiss() }
        val salesAdapter = StatusHistorySalesAdapter()
        binding.statusList.adapter = salesAdapter

        return binding.root
    }


    override fun onStart() {
        // The window is sized after super.onStart, which has shown the dialog. Landscape uses one
        // Utils helper and other orientations use the other.
        super.onStart()
        if (Utils.isLandscape()) {
            Utils.setup80PercentBottomSheet(dialog, activity)
        } else {
            Utils.setWrapContent(dialog, activity)
        }
    }
}
