package receipt.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.printer5.PrinterSetupViewModel
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.settings.databinding.BottomSheetLogoReceiptBinding
import dialog.ConfirmationDialog

/**
 * The key may be absent (null) from the launching intent; it is not saved and nothing here reads
 * it, so a sheet that the framework recreates stays open.
 */
class LogoReceiptBottomSheet(private val key: String? = null) : ConfirmationDialog() {

    lateinit var binding: BottomSheetLogoReceiptBinding

    /**
     * Scoped to the host activity, so this sheet shares the view model with the screen that opened
     * it.
     */
    val viewModel: PrinterSetupViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToRoot` is false because the dialog attaches the root itself.
        binding = DataBindingUtil.inflate(inflater, 2131558752, container, false)

        // Touch the binding and the shared view model so both are ready before the view is used
        binding
        viewModel
        // Lets data-bound observable values refresh while this sheet is alive.
        binding.lifecycleOwner = this

        return binding.root
    }


    /**
     * The dialog window exists here, so sizing is applied in `onStart`: 80 percent in landscape,
     * wrap content otherwise.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            if (Utils.isLandscape()){
                Utils.setup80PercentBottomSheet(it, requireActivity())
            }else {
                Utils.setWrapContent(it, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header's back button closes the sheet (this layout has no edit or delete rows).
        binding.header.listener = object : app.ui.callbacks.HeaderListener {
            override fun onPrevious() = dismiss()
            override fun onNext() {}
        }
    }
}
