package app.branch.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseDialogFragment
import app.ui.callbacks.HeaderListener
import com.velsalia.mobile.alpha.branch.R
import com.velsalia.mobile.alpha.branch.databinding.BottomSheetBranchDetailOtherBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks

class BranchDetailBottomSheet : BaseDialogFragment() {

    lateinit var binding: BottomSheetBranchDetailOtherBinding

    // Shared with the hosting activity
    val viewModel: BranchDetailViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_branch_detail_other, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and sizing is skipped then.
        // Landscape gets the 80% bottom sheet, and portrait wraps its content.
        dialog?.let { dlg ->
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(dlg, requireActivity())
            } else {
                Utils.setWrapContent(dlg, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.listener = HeaderListener { dismiss() }
        // In this class every button only dismisses the sheet. Any further effect has to come from
        // the layout bindings. The binding names the buttons by slot: detailLabel deletes,
        // valueLabel edits and titleLabel (bound to the suspended status) toggles activation.
        binding.detailLabel.clicks {
            dismiss()
        }
        binding.valueLabel.clicks {
            dismiss()
        }
        binding.titleLabel.clicks {
            dismiss()
        }
    }
}
