package com.velsalia.mobile.component

import androidx.fragment.app.DialogFragment
import app.ui.callbacks.HeaderListener

/**
 * A sheet header's back action: the header closes the sheet it belongs to (kind 21, the quotation
 * detail sheet; kind 23, the quotation processing sheet).
 */
class HeaderAction(private val sheet: DialogFragment, private val kind: Int) : HeaderListener {
    override fun onPrevious() {
        sheet.dismiss()
    }
}
