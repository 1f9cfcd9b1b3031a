/*
 * Reacts to the scanner's on/off state by recoloring the action button, toggling the center group
 * and pausing or resuming the barcode helper, while a second observer forwards value changes to
 * ScannerSwitch.applyValue.
 */
package app.scanner

import android.content.res.ColorStateList
import app.ui.base.BaseActivity
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.switchscanner.ScannerSwitch
import com.velsalia.mobile.core.utlis.extension.viewVisible

class ScannerSwitchObserver(
    private val scannerSwitch: ScannerSwitch,
    private val context: BaseActivity
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        val color = if (enabled) {
            R.color.colorSwitchGreen
        } else 2131099711

        scannerSwitch.binding.actionButton.backgroundTintList = ColorStateList.valueOf(
            context.getColor(color)
        )

        // The center group shows only while scanning is off.
        scannerSwitch.binding.centerGroup.viewVisible(!enabled)

        if (enabled) {
            // barcodeHelper may be null, in which case neither call happens.
            scannerSwitch.barcodeHelper?.resume()
        } else scannerSwitch.barcodeHelper?.pause()
    }
}

class ScannerSwitchValueObserver(
    private val scannerSwitch: ScannerSwitch,
    private val context: BaseActivity
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        ScannerSwitch.applyValue(scannerSwitch, context, value)
    }
}
