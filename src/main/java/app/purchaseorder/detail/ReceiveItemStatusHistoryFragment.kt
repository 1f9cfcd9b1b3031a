/*
 * Shows a status history in a bottom sheet bound to the ReceiveDetailViewModel instance its host
 * activity holds, so sheet and activity share one state; it differs from the purchase order sheet
 * only in layout, view model and the number given to DialogDismisser.
 */
package app.purchaseorder.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.attachments.DialogDismisser
import app.diffutil.StatusHistorySalesAdapter
import app.itemreceive.detail.ReceiveDetailViewModel
import app.ui.base.BaseBottomSheetFragment
import com.velsalia.mobile.alpha.itemreceive.R
import com.velsalia.mobile.alpha.itemreceive.databinding.BottomSheetStatusHistoryReceiveItemBinding
import com.velsalia.mobile.core.utlis.Utils
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ReceiveItemStatusHistoryFragment : BaseBottomSheetFragment() {

    private lateinit var binding: BottomSheetStatusHistoryReceiveItemBinding
    private val viewModel by activityViewModel<ReceiveDetailViewModel>()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_status_history_receive_item, container, false
        )
        // Without a lifecycle owner the binding would not observe LiveData used in the layout, and
        // the views would not follow later changes.
        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel
        binding.header.listener = DialogDismisser(this, 16)
        binding.recyclerView.adapter = StatusHistorySalesAdapter()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        when {
            // Runs after super.onStart so the dialog can be sized: an 80 percent sheet in
            // landscape, content-wrapping otherwise.
            Utils.isLandscape() -> Utils.setup80PercentBottomSheet(dialog, activity)
            else -> Utils.setWrapContent(dialog, activity)
        }
    }

}
