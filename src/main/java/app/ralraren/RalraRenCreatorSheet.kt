package app.ralraren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.ralraren.databinding.BottomSheetCreatorRalraRenBinding
import app.ui.callbacks.HeaderListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class RalraRenCreatorSheet : BaseDialogFragment() {

    /**
     * activityViewModel shares one view model with the host activity, so the sheet reads and
     * changes the same state as the screen that opened it.
     */
    private val viewModel by activityViewModel<RalraRenViewModel>()

    private lateinit var binding: BottomSheetCreatorRalraRenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetCreatorRalraRenBinding.inflate(inflater, container, false)
        // The lifecycle owner lets LiveData expressions in the layout update while the sheet is
        // showing.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.header.listener = HeaderListener {
            dismiss()
        }

        return binding.root
    }
}
