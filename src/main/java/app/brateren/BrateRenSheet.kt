/*
 * Shows one BrateRenModel in a dialog fragment. The companion factory stores the model in the
 * arguments, and onCreateView reads it back into the data binding and sets up the header. onStart
 * then sizes the dialog: an 80 percent bottom sheet in landscape, wrap content otherwise.
 */
package app.brateren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.component.databinding.BottomSheetBrateRenBinding
import com.velsalia.mobile.core.utlis.Utils

class BrateRenSheet : BaseDialogFragment() {

    private lateinit var binding: BottomSheetBrateRenBinding

    /**
     * dismissAllowingStateLoss lets the header close the sheet even after the host's state has
     * been saved, where a plain dismiss would throw.
     */
    private val dismissListener = {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_creator_detail,
            container,
            false
        )

        binding.lifecycleOwner = this

        // Stays null when there are no arguments or no model under the key. The header then falls
        // back to the default title below.
        binding.viewData = arguments?.getParcelable(EXTRA_CREATOR_DETAIL_MODEL)

        binding.header.setTextInput(binding.viewData?.title ?: getString(R.string.title_detail_creator))
        binding.header.setListener(dismissListener)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizing is skipped when the fragment has no dialog.
        dialog?.let {
            if (Utils.isLandscape())
                Utils.setup80PercentBottomSheet(it, requireActivity())
            else
                Utils.setWrapContent(it, requireActivity())
        }
    }

    companion object {
        private const val EXTRA_CREATOR_DETAIL_MODEL = "EXTRA_CREATOR_DETAIL_MODEL"
        const val defaultValue = 0

        /** A sheet that shows [model]; onCreateView reads it back from the arguments. */
        @JvmStatic
        fun brateRenSheet(model: BrateRenModel): BrateRenSheet = BrateRenSheet().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_CREATOR_DETAIL_MODEL, model) }
        }
    }
}
