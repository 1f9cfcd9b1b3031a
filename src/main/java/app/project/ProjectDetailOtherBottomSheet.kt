package app.project

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.attachments.DialogDismisser
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.project.databinding.BottomSheetProjectDetailOtherBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import androidx.databinding.DataBindingUtil

/**
 * activityViewModels() gives this sheet the host activity's ProjectDetailViewModel, so it reads
 * and changes the same state as the detail screen.
 */
class ProjectDetailOtherBottomSheet : BaseDialogFragment() {
    val viewModel: ProjectDetailViewModel by activityViewModels()
    private lateinit var binding: BottomSheetProjectDetailOtherBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<BottomSheetProjectDetailOtherBinding>(
        inflater,
        R.layout.bottom_sheet_project_detail_other,
        container,
        false
    ).apply {
        setProjectDetail(viewModel)
        // The binding follows this fragment's view lifecycle.
        lifecycleOwner = viewLifecycleOwner
        binding = this
    }.root

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // This runs in onStart because the dialog exists by then. Landscape uses the 80
            // percent sheet layout, and portrait wraps its content.
            if (Utils.isLandscape()) Utils.setup80PercentBottomSheet(this, requireActivity())
            else Utils.setWrapContent(this, requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            header.listener = DialogDismisser(this@ProjectDetailOtherBottomSheet, 6)

            // The indices 0, 1 and 2 are bound to the delete, edit and activation buttons, so each
            // button must keep its own index. The binding names them by slot: valueText is the
            // delete button, labelText the edit button and titleText the activation button.
            valueText.clicks { ProjectMenuAction(this@ProjectDetailOtherBottomSheet, 0).invoke() }
            labelText.clicks { ProjectMenuAction(this@ProjectDetailOtherBottomSheet, 1).invoke() }
            titleText.clicks { ProjectMenuAction(this@ProjectDetailOtherBottomSheet, 2).invoke() }
        }
    }
}
