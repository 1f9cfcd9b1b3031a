/*
 * Shows a bottom sheet for one stock correction, bound to the activity's RalraRenViewModel.
 * onCreateView inflates the layout and hands the view model to the binding. onViewCreated then
 * wires the header to a FragmentActionHandler and turns taps on two texts into delete and edit
 * events on the view model, which observers elsewhere act on.
 */
package app.ralraren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.serialnumber.FragmentActionHandler
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.ralraren.R
import com.velsalia.mobile.alpha.ralraren.databinding.BottomSheetRalraRenDetailOtherBinding
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.clicks
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class RalraRenDetailFragment : BaseDialogFragment() {

    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * Scoped to the activity, so this sheet and its host share one instance and events posted here
     * reach the host's observers.
     */
    val viewModel by activityViewModel<RalraRenViewModel>()

    private lateinit var binding: BottomSheetRalraRenDetailOtherBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself; the
        // container only supplies layout parameters.
        binding = DataBindingUtil
            .inflate<BottomSheetRalraRenDetailOtherBinding>(
                inflater,
                R.layout.bottom_sheet_stock_correction_detail_other,
                container,
                false
            )
            .also {
                // creates the shared view model before the layout is bound
                viewModel
                it.setVariable(359, viewModel)
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header's back button dismisses the sheet.
        val fragmentActionHandler = FragmentActionHandler(this, 0)
        binding.headerView.listener = fragmentActionHandler

        // A tap on the label asks for deletion and a tap on the value asks for an edit; here the
        // view model only receives the request as an event.
        binding.labelText.clicks {
            viewModel.deleteEvent.value = Event(true)
        }

        binding.valueText.clicks {
            viewModel.editEvent.value = Event(true)
        }
    }

}
