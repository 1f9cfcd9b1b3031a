package hardware

import android.app.Activity
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.Window

/**
 * A keyboard-wedge barcode scanner (Bluetooth or USB): it types a code's characters on the
 * activity's window and ends it with Enter. The characters of hardware keys are gathered; Enter
 * hands the gathered code to the scan listener and is taken, while every key still reaches the
 * window as before.
 */
class ExternalScanner(private val activity: Activity) {

    private val code = StringBuilder()
    private var onScan: ((String) -> Unit)? = null

    fun setOnScanListener(listener: (String) -> Unit) {
        onScan = listener
        val window = activity.window
        val original = window.callback
        if (original !is KeyCollector) window.callback = KeyCollector(original)
    }

    private inner class KeyCollector(private val original: Window.Callback) : Window.Callback by original {
        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN && event.deviceId != KeyCharacterMap.VIRTUAL_KEYBOARD) {
                if (event.keyCode == KeyEvent.KEYCODE_ENTER && code.isNotEmpty()) {
                    val scanned = code.toString().trim()
                    code.clear()
                    onScan?.invoke(scanned)
                    return true
                }
                val char = event.unicodeChar
                if (char != 0) code.append(char.toChar())
            }
            return original.dispatchKeyEvent(event)
        }
    }
}
