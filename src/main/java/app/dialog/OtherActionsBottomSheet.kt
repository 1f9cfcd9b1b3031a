/*
 * Shows a bottom sheet of extra actions and wires its rows. The title row runs a DialogAction with
 * index 0. The subtitle row, the header listener and any fragment result under the child flag all
 * dismiss the sheet. The binding is created in onCreateView and used in onViewCreated, so views
 * must be inflated before the click wiring runs.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dialog.ConfirmationDialog
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetOtherBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks

class OtherActionsBottomSheet : ConfirmationDialog() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: BottomSheetOtherBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_other, container, false)
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog is read once so the null check and the sizing call use the same instance;
        // with no dialog yet, nothing is resized.
        val dialog = dialog
        if (dialog != null) {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(dialog, requireActivity())
            } else {
                Utils.setWrapContent(dialog, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Edit opens the image chooser on this sheet; delete only closes the sheet.
        binding.titleText.clicks {
            DialogAction(this, 0).invoke()
        }

        binding.subtitleText.clicks {
            dismiss()
        }

        binding.header.setListener {
            dismiss()
        }

        // A result from the child image sheet (opened with this flag) also closes the sheet.
        childFragmentManager.setFragmentResultListener("FLAG_OTHER_IMAGE_STOCK_PRODUCT", this) { _, _ ->
            dismiss()
        }

    }

    companion object {
        @JvmField
        val defaultValue: Int = 0
    }
}
