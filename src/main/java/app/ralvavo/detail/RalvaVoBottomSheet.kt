/*
 * Shows requisition detail items in a bottom sheet dialog: onCreateView inflates the layout, binds
 * it to the activity-scoped RequisitionViewModel, wires the header's dismiss listener and attaches
 * the list adapter, and onStart then sizes the dialog through Utils.setup80PercentBottomSheet in
 * landscape and Utils.setupFullHeightBottomSheet otherwise.
 */
package app.ralvavo.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.filter.dialog.DismissAction
import app.requisition2.RequisitionViewModel
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import app.model.ui.RequisitionDetailItem
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.requestproduct.R
import com.velsalia.mobile.alpha.requestproduct.databinding.BottomSheetRalvaVoBinding
import com.velsalia.mobile.core.utlis.Utils

class RalvaVoBottomSheet : BaseDialogFragment() {

    /**
     * Set only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetRalvaVoBinding
    private lateinit var requisitionProductAdapter: RalvaVoDetailAdapter

    /**
     * The host activity's view model, the one the requisition detail screen fills.
     */
    private val viewModel: RequisitionViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_product_requisition,
            container,
            false,
        )
        // Bound values follow the fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.header.listener = DismissAction(this, 7)

        requisitionProductAdapter = RalvaVoDetailAdapter(RalvaVoDetailAdapter.DIFF_CALLBACK as DiffUtil.ItemCallback<RequisitionDetailItem>)
        binding.recyclerView.adapter = requisitionProductAdapter
        requisitionProductAdapter.notifyDataSetChanged()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizing waits for onStart because the dialog exists by then; a null dialog, as when the
        // fragment is not shown as a dialog, skips sizing.
        val dialog = this.dialog ?: return
        if (Utils.isLandscape()) {
            Utils.setup80PercentBottomSheet(dialog, requireActivity())
        } else {
            Utils.setupFullHeightBottomSheet(dialog, requireActivity())
        }
    }
}
