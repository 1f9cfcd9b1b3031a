package app.menu

import android.widget.Toast
import app.ui.tasks.PrintDesignFragment
import com.velsalia.mobile.alpha.shipment.databinding.BottomSheetShipmentInputBinding
import com.velsalia.mobile.component.switchscanner.ScannerSwitch
import com.velsalia.mobile.core.utlis.extension.showKeyboard
import com.velsalia.mobile.core.utlis.glidemodule.loadImageAny
import scanner.ScannerSwitchThread
import java.util.concurrent.ExecutorService

/**
 * Runnable that performs one of several posted actions, selected by [action],
 * on the given [target] and [argument].
 */
class DispatchRunnable(
    val action: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (action) {
            0 -> {
                val binding = target as BottomSheetShipmentInputBinding
                val sheet = argument as ShipmentInputSheet
                val inputField = binding.inputField
                val length = inputField.textInput.length
                inputField.binding.inputEditText.setSelection(length)
                sheet.activity?.showKeyboard()
            }
            1 -> {
                val scannerSwitch = target as ScannerSwitch
                val executor = argument as ExecutorService
                ScannerSwitchThread(scannerSwitch, executor).start()
            }
            2 -> {
                val toast = target as Toast
                val completion = argument as () -> Unit
                toast.cancel()
                completion.invoke()
            }
            3 -> {
                val fragment = target as PrintDesignFragment
                val url = argument as String
                // binding!! throws if the fragment's view is already gone when this runs.
                val printBinding = fragment.binding!!
                val view = printBinding.imageLogoPrint
                val context = fragment.requireContext()
                view.loadImageAny(context, url, true)
            }
        }
    }
}
