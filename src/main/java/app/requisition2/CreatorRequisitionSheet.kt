/*
 * Bottom sheet that inflates a data-bound layout and takes RequisitionViewModel from the host
 * activity, so it reads the same requisition state as the activity's other screens.
 */
package app.requisition2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.filter.dialog.DismissAction
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.requestproduct.databinding.BottomSheetCreatorRequisitionBinding

class CreatorRequisitionSheet : BaseDialogFragment() {

    lateinit var binding: BottomSheetCreatorRequisitionBinding
    private val viewModel: RequisitionViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetCreatorRequisitionBinding.inflate(inflater, container, false)
        binding.run {
            // The sheet is the lifecycle owner, so LiveData-backed bindings in the layout update
            // only while it is active.
            lifecycleOwner = this@CreatorRequisitionSheet
            viewModel = this@CreatorRequisitionSheet.viewModel
            header.listener = DismissAction(this@CreatorRequisitionSheet, 4)
        }
        return binding.root
    }


}
