/*
 * Shows billing history in a bottom sheet, building the whole dialog in onCreateDialog rather than
 * in onCreateView. The binding is inflated first, then set as the content of the BottomSheetDialog
 * from the superclass. The history load is then started and two LiveData streams are observed.
 * tabHistory lists are handed to the adapter, and tab changes make the adapter redraw. onStart
 * sizes the dialog, and onStop halts the loading shimmer.
 */
package app.inout.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ListAdapter
import app.ui.callbacks.HeaderListener
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.BottomSheetInOutBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class InOutSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetInOutBinding
    private val viewModel by viewModels<InOutViewModel>()
    private var historyAdapter: ListAdapter<Any, *>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // No parent view exists yet in onCreateDialog, so the layout is inflated with a null root
        // and attached later by setContentView.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.bottom_sheet_in_out, null, false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(binding.root)
        binding.visible = true
        viewModel.loadBillingHistory()
        // Observed with the fragment as owner; with the safe call, emitted lists are dropped while
        // historyAdapter is null.
        viewModel.tabHistory.observe(this) {
            historyAdapter?.submitList(it)
        }
        binding.header.listener = HeaderListener { dismiss() }
        // A tab change sends no new list, so every bound row is redrawn instead.
        viewModel.selectedTab.observe(this) { historyAdapter?.notifyDataSetChanged() }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setWrapContent(it, requireActivity())
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // Stopping is guarded by isShimmerStarted, so calling onStop when the shimmer never ran
        // does nothing.
        binding.shimmerLayout.run {
            if (isShimmerStarted) stopShimmer()
        }
    }

}
