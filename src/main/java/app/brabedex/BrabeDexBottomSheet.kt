package app.brabedex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.callbacks.HeaderListener
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.garredex.R
import com.velsalia.mobile.alpha.garredex.databinding.BottomSheetCreatorBrabeDexBinding

/**
 * Dialog that shares BrabeDexViewModel with its parent fragment.
 */
class BrabeDexBottomSheet : BaseDialogFragment() {

    /**
     * Scoped to the parent fragment and built with its factory, so this dialog reads the instance
     * the parent fills. requireParentFragment throws if the dialog has no parent fragment.
     */
    private val viewModel: BrabeDexViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { requireParentFragment().defaultViewModelProviderFactory },
    )
    private lateinit var binding: BottomSheetCreatorBrabeDexBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_creator_opname_result, container, false)
        // Lets data-bound LiveData from the view model refresh the layout while this dialog is
        // alive.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The header's back button dismisses the sheet.
        binding.header.listener = HeaderListener { dismiss() }
        return binding.root
    }
}
