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
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Dialog that shares BrabeDexViewModel with the opname result detail that shows it.
 */
class BrabeDexBottomSheet : BaseDialogFragment() {

    /**
     * The opname result detail's view model: the sheet is shown by that activity, so it shares the
     * activity's instance.
     */
    private val viewModel: BrabeDexViewModel by activityViewModel()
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
