/*
 * Bottom sheet that lists the products of an item receipt from the activity-scoped
 * ReceiveDetailViewModel, obtained through Koin. onCreateView binds the view model and header,
 * then attaches a ReceiveMoreProductAdapter whose callback closes the sheet. onStart sizes the
 * dialog: 80 percent of the height in landscape and full height in portrait.
 */
package app.itemreceive.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapter.ReceiveMoreProductAdapter
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.itemreceive.R
import com.velsalia.mobile.alpha.itemreceive.databinding.BottomSheetProductReceiveBinding
import com.velsalia.mobile.core.utlis.Utils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.ui.callbacks.HeaderListener

class ReceiveProductSheet : BaseDialogFragment() {

    lateinit var binding: BottomSheetProductReceiveBinding

    /**
     * The view model is resolved through Koin's activityViewModel, so it is scoped to the host
     * activity and not to this sheet.
     */
    val viewModel: ReceiveDetailViewModel by activityViewModel()

    private lateinit var receiveProductAdapter: ReceiveMoreProductAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_product_receive, container, false)
        // The sheet's view is the lifecycle owner, so binding observers follow this sheet's view
        // rather than the activity.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.header.listener = HeaderListener {
            dismissAllowingStateLoss()
        }

        // The lambda given to the adapter only dismisses the sheet, so whatever the adapter calls
        // it for ends with the sheet closed.
        receiveProductAdapter = ReceiveMoreProductAdapter {
            dismissAllowingStateLoss()
        }
        binding.recyclerView.adapter = receiveProductAdapter
        receiveProductAdapter.notifyDataSetChanged()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(this, requireActivity())
            } else {
                Utils.setupFullHeightBottomSheet(this, requireActivity())
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
