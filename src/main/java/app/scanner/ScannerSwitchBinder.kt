/*
 * Holds one handler per ScannerSwitch attribute: each casts an untyped value to the type it needs
 * and writes it to the binding or the scan callback, so a value of another type throws at the
 * cast.
 */
package app.scanner

import android.graphics.drawable.Drawable
import com.velsalia.mobile.component.switchscanner.ScannerSwitch
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull

class ScannerSwitchBinder(
    private val scannerSwitch: ScannerSwitch
) {
    /**
     * A null value fails this non-null cast.
     */
    val SCAN_HANDLER: (Any?) -> Unit = { value ->
        scannerSwitch.onScanCallback.invoke(value as String)
    }

    val FIRST_TEXT_HANDLER: (Any?) -> Unit = { value ->
        val text = value as String?
        scannerSwitch.binding.run {
            // Null text is accepted; the layout's visibility follows isNotEmptyOrNull of that
            // text.
            firstLabel.text = text
            firstLayout.viewVisible(text.isNotEmptyOrNull())
        }
    }

    /**
     * The Int is used as the left drawable resource; 0 for the other sides sets none there.
     */
    val FIRST_DRAWABLE_ICON_HANDLER: (Any?) -> Unit = { value ->
        scannerSwitch.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
            value as Int, 0, 0, 0
        )
    }

    val FIRST_TEXT_COLOR_HANDLER: (Any?) -> Unit = { value ->
        if (scannerSwitch.activity != null) {
            scannerSwitch.binding.titleText.setTextColor(value as Int)
        }
    }

    val FIRST_BACKGROUND_DRAWABLE_HANDLER: (Any?) -> Unit = { value ->
        scannerSwitch.binding.titleText.background = value as Drawable?
    }

    val SECOND_DRAWABLE_ICON_HANDLER: (Any?) -> Unit = { value ->
        scannerSwitch.binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
            value as Int, 0,0, 0
        )
    }

    val SECOND_TEXT_COLOR_HANDLER: (Any?) -> Unit = { value ->
        if (scannerSwitch.activity != null) {
            scannerSwitch.binding.subtitleText.setTextColor(value as Int)
        }
    }

    val SECOND_BACKGROUND_DRAWABLE_HANDLER: (Any?) -> Unit = { value ->
        scannerSwitch.binding.subtitleText.background = value as Drawable?
    }
}
