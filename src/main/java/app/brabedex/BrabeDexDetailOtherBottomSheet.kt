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
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Dialog with delete and edit buttons for an opname result.
 */
class BrabeDexDetailOtherBottomSheet : BaseDialogFragment() {

    /**
     * The opname result detail's view model: the sheet is shown by that activity, so it shares the
     * activity's instance.
     */
    val viewModel: BrabeDexViewModel by activityViewModel()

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
