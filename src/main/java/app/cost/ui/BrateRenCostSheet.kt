/*
 * Shows a bottom sheet bound to the view model it shares with its host activity and routes header
 * actions through an ActionDispatcher with code 5. In onStart it sizes the dialog by orientation:
 * 80 percent height in landscape, content height otherwise.
 */
package app.cost.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.callback.ActionDispatcher
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.biaya.databinding.BottomSheetBrateRenCostBinding
import com.velsalia.mobile.core.utlis.Utils

class BrateRenCostSheet : BaseDialogFragment() {
    private lateinit var binding: BottomSheetBrateRenCostBinding
    /**
     * Scoped to the activity, so this sheet sees the same cost detail data as the activity and the
     * other sheets.
     */
    private val viewModel: DetailCostViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetBrateRenCostBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.header.listener = ActionDispatcher(this, 5)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The sizing is skipped when no dialog exists.
        dialog?.let {
            Utils.run {
                if (isLandscape()) {
                    setup80PercentBottomSheet(it, requireActivity())
                } else {
                    setWrapContent(it, requireActivity())
                }
            }
        }
    }
}
