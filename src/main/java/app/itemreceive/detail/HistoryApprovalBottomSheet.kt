/*
 * Shows a received item's approval history in a bottom sheet dialog. It binds the layout to the
 * activity-scoped ReceiveDetailViewModel, so it reads the same state as the detail screen.
 * onCreateView builds and binds the views, and onStart sizes the dialog by orientation.
 */
package app.itemreceive.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.velsalia.mobile.alpha.itemreceive.R
import com.velsalia.mobile.alpha.itemreceive.databinding.BottomSheetHistoryItemReceiveApprovalBinding
import com.velsalia.mobile.core.utlis.Utils
import app.adapter.ApprovalHistoryAdapter
import dialog.ConfirmationDialog
import app.ui.callbacks.HeaderListener

class HistoryApprovalBottomSheet : ConfirmationDialog() {

    lateinit var binding: BottomSheetHistoryItemReceiveApprovalBinding
    private val viewModelLazy by activityViewModels<ReceiveDetailViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_history_item_receive_approval,
            container,
            false
        )
        // Without a lifecycle owner, bound LiveData would not refresh the views after the first
        // bind.
        binding.lifecycleOwner = this
        binding.viewModel = viewModelLazy
        // The header's close action only dismisses the sheet.
        binding.header.listener = HeaderListener {
            dismiss()
        }
        val adapter = ApprovalHistoryAdapter(ApprovalHistoryAdapter.DIFF_CALLBACK)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    /**
     * The dialog window is sized here, each time the sheet starts.
     */
    override fun onStart() {
        super.onStart()
        if (Utils.isLandscape()){
            Utils.setup80PercentBottomSheet(dialog,activity)
        }else{
            Utils.setWrapContent(dialog,activity)
        }
    }

}
