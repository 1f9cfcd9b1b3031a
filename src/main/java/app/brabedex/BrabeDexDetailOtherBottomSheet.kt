package app.brabedex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.serialnumber.FragmentActionHandler
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.garredex.R
import com.velsalia.mobile.alpha.garredex.databinding.BottomSheetBrabeDexDetailOtherBinding
import com.velsalia.mobile.core.utlis.extension.clicks

/**
 * Dialog with delete and edit buttons for an opname result.
 */
class BrabeDexDetailOtherBottomSheet : BaseDialogFragment() {

    /**
     * Owner, extras and factory all come from the grandparent fragment, so this sheet shares that
     * fragment's view model. Keep all three on the same fragment. Either requireParentFragment
     * call throws if there are fewer than two parent levels.
     */
    val viewModel: BrabeDexViewModel by viewModels(
        ownerProducer = {
            requireParentFragment().requireParentFragment()
        },
        extrasProducer = { requireParentFragment().requireParentFragment().defaultViewModelCreationExtras },
        factoryProducer = {
            requireParentFragment().requireParentFragment().defaultViewModelProviderFactory
        }
    )

    private lateinit var binding: BottomSheetBrabeDexDetailOtherBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_opname_result_detail_other, container, false)
        viewModel.apply {
            binding.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set in onViewCreated, after onCreateView has assigned the binding. The header's back
        // button dismisses the sheet.
        binding.headerView.listener = FragmentActionHandler(this, 2)

        binding.subtitleText.clicks {
            // delete document
        }

        binding.statusText.clicks {
            // edit document
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
