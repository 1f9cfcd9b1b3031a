/*
 * Small bottom sheet with a closable header and one tappable text view. A tap runs the optional
 * callback and then dismisses the sheet, and the header's close action only dismisses. onStart
 * sizes the sheet like the other approval sheets: 80 percent in landscape, wrap content otherwise.
 */
package app.dispatch10

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.callbacks.HeaderListener
import dialog.ConfirmationDialog
import com.velsalia.mobile.alpha.approval.R
import com.velsalia.mobile.alpha.approval.databinding.BottomSheetOtherApprovalBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks

class OtherApprovalBottomSheet : ConfirmationDialog() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: BottomSheetOtherApprovalBinding
    /**
     * The header's close action: it only dismisses and runs no callback.
     */
    private val cancelHandler: () -> Unit = { dismiss() }
    private var callback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_other_approval, container, false)
        binding.lifecycleOwner = this
        binding.header.listener = HeaderListener { cancelHandler() }
        binding.textView.clicks {
            // The safe call means that with no callback set, a tap only dismisses.
            callback?.invoke()
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens only when a dialog exists; requireActivity throws if the fragment is not
        // attached.
        dialog?.apply {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(this, requireActivity())
            } else {
                Utils.setWrapContent(this, requireActivity())
            }
        }
    }
}
