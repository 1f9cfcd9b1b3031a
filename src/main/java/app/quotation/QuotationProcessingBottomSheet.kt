/*
 * A dialog fragment offering two quotation processing choices. onCreateView inflates the data
 * binding and stores it in the lateinit binding field, which onViewCreated then reads, so that
 * order must hold. onStart sizes the dialog to the 80 percent bottom sheet in landscape and to
 * wrap content otherwise. onViewCreated wires the header to HeaderAction and the title and
 * subtitle texts to DialogOptionAction with this fragment and index 0 or 1.
 */
package app.quotation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.quotation.R
import com.velsalia.mobile.alpha.quotation.databinding.BottomSheetQuotationProcessingBinding
import com.velsalia.mobile.core.repository.quotation.model.ProcessHistory
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.component.HeaderAction

class QuotationProcessingBottomSheet(
    val clickListener: (String) -> Unit,
) : BaseDialogFragment() {
    lateinit var binding: BottomSheetQuotationProcessingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate<BottomSheetQuotationProcessingBinding>(
            inflater,
            R.layout.bottom_sheet_quotation_processing,
            container,
            false
        )
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Sizing is skipped when no dialog exists yet.
        dialog?.let {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setWrapContent(it, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            header.listener = HeaderAction(this@QuotationProcessingBottomSheet, 23)
            // Index 0 is the title option and index 1 the subtitle option; both go to
            // DialogOptionAction with this fragment.
            titleText.clicks { DialogOptionAction(this@QuotationProcessingBottomSheet, 0).invoke() }
            subtitleText.clicks { DialogOptionAction(this@QuotationProcessingBottomSheet, 1).invoke() }
        }
    }
}
