package app.ui.callbacks

import android.widget.TextView
import com.velsalia.mobile.component.databinding.BottomSheetDigitKeyboardBinding

/** The sheet's value display, which its layout names display. */
val BottomSheetDigitKeyboardBinding.textValue: TextView get() = display
