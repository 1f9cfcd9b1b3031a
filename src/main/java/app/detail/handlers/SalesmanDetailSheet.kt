/*
 * Shows a salesman's detail in a bottom sheet bound to the activity-scoped
 * SalesmanDetailViewModel. onCreateView inflates and binds the layout. onViewCreated wires the
 * clicks once the binding exists. The header closes the sheet, and the delete, edit and suspend
 * buttons each create a SalesmanDetailMenuAction for this sheet with a different index and invoke
 * it.
 */
package app.detail.handlers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.salesman.R
import com.velsalia.mobile.alpha.salesman.databinding.BottomSheetSalesmanDetailBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import app.ui.callbacks.HeaderListener

class SalesmanDetailSheet : BaseDialogFragment() {

    private lateinit var binding : BottomSheetSalesmanDetailBinding
    /**
     * The view model is scoped to the activity, so the detail loaded by the opening screen is the
     * one shown here.
     */
    val viewModel : SalesmanDetailViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_salesman_detail,
            container,
            false
        )

        binding.apply {
            // The qualifier is needed because inside apply a bare viewModel names the binding's
            // own property.
            viewModel = this@SalesmanDetailSheet.viewModel
            // Bindings follow this sheet's view lifecycle, so they stop observing
            // once the sheet is dismissed.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerBasic.listener = HeaderListener { dismiss() }

        binding.btnDelete.clicks {
            // A new action object is built on every click, so no action state carries over between
            // clicks.
            SalesmanDetailMenuAction(this, 0).invoke()
        }

        // The binding keeps the edit button (btnEdit) as a local view, so it is found by id.
        binding.root.findViewById<View>(R.id.btnEdit)?.clicks {
            SalesmanDetailMenuAction(this, 1).invoke()
        }

        binding.btnSuspend.clicks {
            SalesmanDetailMenuAction(this, 2).invoke()
        }

    }

}
