/*
 * Dialog for editing a printer's name and paper size. show() puts the printer in the arguments and
 * sets the save callback. onViewCreated copies the printer into the activity-scoped
 * PrinterEditViewModel, which the layout binds to. The save button passes the view model's
 * printerEditing to that callback and then dismisses.
 */
package app.printer2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.velsalia.mobile.alpha.printsharelite.R
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetEditBluetoothBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.showKeyboard
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import app.printer3.PrinterUiModel
import app.ui.base.BaseActivity
import app.ui.base.BaseDialogFragment

class EditBluetoothSheet : BaseDialogFragment() {

    val viewModel by viewModels<PrinterEditViewModel>({ requireActivity() })

    lateinit var binding: BottomSheetEditBluetoothBinding

    /**
     * The default does nothing, so saving without a callback set only dismisses.
     */
    var onPrinterSelected: (PrinterUiModel) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_edit_bluetooth, container, false)
        binding.apply {
            lifecycleOwner = this@EditBluetoothSheet
            viewModel = this@EditBluetoothSheet.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            inputEditText.apply {
                requestFocus()
                // Moves the cursor to the end of any existing text before the keyboard opens.
                text?.length?.let { inputEditText.setSelection(it) }
            }

            activity?.showKeyboard()
        }

        // Without a printer argument, the shared view model keeps its earlier values, including
        // any printerEditing left from a previous edit.
        arguments?.getParcelable<PrinterUiModel>("printer_model")?.let { printer ->
            viewModel.apply {
                this.printerEditing = printer
                printerName.value = printer.name
                // Any paper type other than SIZE_58 counts as not 58 mm.
                is58mm.value = printer.paperType == PrinterPaperType.SIZE_58
            }
        }

        binding.apply {
            headerButtonClose.clicks { dismiss() }
            buttonSaveEditBluetooth.clicks {
                // If printerEditing is null the callback is skipped, but the sheet still
                // dismisses.
                viewModel.printerEditing?.let { onPrinterSelected(it) }
                dismiss()
            }
        }
    }

    companion object {
        /** The flag value the sheet's click handlers start from (no option set). */
        const val NO_VALUE = 0

        fun show(
            activity: BaseActivity,
            printer: PrinterUiModel,
            onPrinterSelected: (PrinterUiModel) -> Unit
        ) {
            EditBluetoothSheet().apply {
                // The printer is passed in the arguments, while the callback is held only by this
                // instance.
                arguments = Bundle().apply { putParcelable("printer_model", printer) }
                this.onPrinterSelected = onPrinterSelected
            }.show(activity.supportFragmentManager, null)
        }
    }
}
