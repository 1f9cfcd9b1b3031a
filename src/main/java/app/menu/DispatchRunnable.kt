/*
 * Carries out one of two posted UI steps chosen by an integer code, casting target and argument to
 * the types that code expects, so a mismatched pair throws when the runnable runs.
 */
package app.menu

import android.widget.Toast
import com.velsalia.mobile.alpha.shipment.databinding.BottomSheetShipmentInputBinding
import com.velsalia.mobile.core.utlis.extension.showKeyboard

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
        // Codes other than 0 and 2 match no branch and do nothing.
        when (action) {
            0 -> {
                val binding = target as BottomSheetShipmentInputBinding
                val sheet = argument as ShipmentInputSheet
                val editText = binding.inputFieldNewBasic.binding.inputfieldBasicInputBasic
                // A null text counts as length 0, so the cursor then goes to the start.
                val length = editText.text?.length ?: 0
                editText.setSelection(length)
                sheet.activity?.showKeyboard()
            }
            2 -> {
                val toast = target as Toast
                val completion = argument as () -> Unit
                toast.cancel()
                completion.invoke()
            }
        }
    }
}
