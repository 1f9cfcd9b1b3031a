/*
 * Shows a history list in a bottom sheet whose header closes it, with the layout bound to a view
 * model shared with the host activity. The view is built in onCreateView. onStart then sizes the
 * dialog: 80 percent in landscape, or wrapped to its content otherwise.
 */
package app.calrafen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.tordania.ui.TordaNiaViewModel
import com.velsalia.mobile.alpha.tordania.R
import com.velsalia.mobile.alpha.tordania.databinding.BottomSheetHistoryCalraFenBinding
import com.velsalia.mobile.core.utlis.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import welvirio.history.HistoryAdapter
import app.ui.callbacks.HeaderListener

class CalraFenHistorySheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetHistoryCalraFenBinding
    /**
     * Scoped to the activity, so this sheet reads the same TordaNiaViewModel instance as the
     * activity and its other fragments.
     */
    private val viewModel by activityViewModel<TordaNiaViewModel>()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.bottom_sheet_history_spa_approval, container, false
        )
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.header.listener = HeaderListener { dismiss() }

        binding.historyList.adapter = HistoryAdapter()

        return binding.root
    }

    /**
     * Sizing runs here because the dialog window exists by onStart, and it repeats on each start.
     */
    override fun onStart() {
        super.onStart()
        if (Utils.isLandscape()) {
            Utils.setup80PercentBottomSheet(dialog, activity)
        } else {
            Utils.setWrapContent(dialog, activity)
        }
    }
}
