/*
 * Shows a bottom-sheet dialog that binds the activity-scoped BrabeDexViewModel to its layout and
 * fills a list through BrabeDexDetailAdapter. onCreateView inflates and wires the binding. onStart
 * then sizes the dialog by screen orientation.
 */
package garredex.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.brabedex.BrabeDexDetailAdapter
import app.brabedex.BrabeDexViewModel
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.garredex.R
import com.velsalia.mobile.alpha.garredex.databinding.BottomSheetBrabeDexDetailStockBinding
import com.velsalia.mobile.core.utlis.Utils
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BrabeDexDetailSheet : BaseDialogFragment() {
    /**
     * Resolved lazily through Koin from the host activity's scope, so this sheet shares one
     * instance with the activity's other fragments.
     */
    private val viewModel by activityViewModel<BrabeDexViewModel>()

    lateinit var binding: BottomSheetBrabeDexDetailStockBinding

    lateinit var brabeDexDetailAdapter: BrabeDexDetailAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_opname_result_detail_stock,
            container,
            false
        )
        // Ties LiveData updates in the layout to the view lifecycle, so they stop when the sheet's
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.header.setListener {
            dismiss()
        }
        // A tapped result row does nothing on this sheet.
        brabeDexDetailAdapter = BrabeDexDetailAdapter { _ -> }
        binding.list.adapter = brabeDexDetailAdapter
        brabeDexDetailAdapter.notifyDataSetChanged()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog is checked for null before sizing, and it exists by onStart. Landscape gets
        // the 80 percent setup, portrait the full-height one.
        val dialog = this.getDialog()
        if (dialog != null) {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(dialog, requireActivity())
            } else {
                Utils.setupFullHeightBottomSheet(dialog, requireActivity())
            }
        }
    }
}
