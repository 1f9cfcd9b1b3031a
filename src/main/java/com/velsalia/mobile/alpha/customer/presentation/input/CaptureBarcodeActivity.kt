package com.velsalia.mobile.alpha.customer.presentation.input

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.velsalia.mobile.alpha.customer.R

/** The modes a barcode capture is started in (extra "BARCODE_MODE"). */
object Global {
    /** The code comes from a ring scanner, which types it into the focused field and ends it with Enter. */
    const val MODE_BARCODE_RING = 1
}

/**
 * Takes one barcode into its field, typed by a ring scanner or by hand, and hands it back under
 * "INTENT_KEY" with result code [RESULT_BARCODE] once Enter (or done) ends it. In ring mode with
 * "BACKGROUND_RING_SCANNING" the soft keyboard stays hidden, as the scanner does the typing.
 */
class CaptureBarcodeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capture_barcode)

        val input = findViewById<EditText>(R.id.barcodeInput)
        val ringScanning = intent.getIntExtra("BARCODE_MODE", 0) == Global.MODE_BARCODE_RING &&
                intent.getBooleanExtra("BACKGROUND_RING_SCANNING", false)
        input.showSoftInputOnFocus = !ringScanning
        input.requestFocus()
        input.setOnEditorActionListener { view, _, _ ->
            val code = view.text.toString().trim()
            if (code.isNotEmpty()) {
                setResult(RESULT_BARCODE, Intent().putExtra("INTENT_KEY", code))
                finish()
            }
            true
        }
    }

    companion object {
        /** The result code the customer form reads the scanned code under. */
        const val RESULT_BARCODE = 166
    }
}
