/*
 * A bottom sheet that shows a quotation's detail through data binding to a Koin-provided view
 * model. onCreateView inflates the layout, binds the view model, seeds the search text and
 * attaches the header listener. onStart then sizes the dialog for the current orientation.
 */
package app.quotation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseDialogFragment as BaseBottomSheetDialogFragment
import com.velsalia.mobile.component.HeaderAction
import com.velsalia.mobile.alpha.quotation.R
import com.velsalia.mobile.alpha.quotation.databinding.BottomSheetCreatorSalesQuotationDetailBinding
import com.velsalia.mobile.core.utlis.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

class SalesQuotationDetailBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Resolved lazily by Koin and scoped to this fragment.
     */
    private val viewModel: QuotationDetailViewModel by viewModel()

    lateinit var binding: BottomSheetCreatorSalesQuotationDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_creator_sales_quotation_detail,
            container,
            false
        )
        // Without a lifecycle owner, LiveData-backed bindings would not refresh the views.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // The search text is seeded with the quotation number label before the view is shown.
        viewModel.searchText.value = getString(R.string.quotation_number)
        val listener = HeaderAction(this, 21)
        binding.header.listener = listener
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog is only sized in onStart, because that is where it exists; a null dialog is
        // skipped.
        dialog?.let {
            // Landscape gets an 80 percent sheet, and portrait wraps its content.
            if (Utils.isLandscape())
                Utils.setup80PercentBottomSheet(it, requireActivity())
            else
                Utils.setWrapContent(it, requireActivity())
        }
    }
}
