/*
 * Bottom sheet that hosts a DigitKeyboard. createContentView inflates the binding and seeds both
 * the text field and the keyboard's typedDigitData from the "extra_value" argument. It also
 * connects the done key to FragmentAction(this, 29) and observes typedDigital through
 * ObserverAdapter with DigitKeyboardCallback. newInstance builds the argument bundle this reads.
 * updateQuantity and resetQty write through binding, so they work only after createContentView has
 * run. onStart sizes the dialog by screen orientation.
 */
package app.ui.callbacks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.actions.FragmentAction
import app.dispatch11.DigitKeyboardCallback
import app.ui.base.BaseBottomSheetFragment
import app.vendor.payment.ObserverAdapter
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.BottomSheetDigitKeyboardBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.orFalse
import digitkeyboard.DigitKeyboardListener

class DigitKeyboardSheet : BaseBottomSheetFragment() {
    /**
     * Reading this before createContentView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetDigitKeyboardBinding

    @JvmField var listener: DigitKeyboardListener? = null
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        this.binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_digit_keyboard, container, false
        )
        // Missing arguments and a missing key both fall back to "1", the same start value that
        // resetQty restores.
        val initialValue = arguments?.getString("extra_value") ?: "1"
        this.binding.textValue.setText(initialValue)
        this.binding.keyboard.setOnDoneClicked(FragmentAction(this, 29))
        // The keyboard's own value is set to the same string as the text field, so both start in
        // step.
        this.binding.keyboard.typedDigitData.value = initialValue
        this.binding.keyboard.isInBottomSheet = true.orFalse()
        this.binding.keyboard.setView(true)
        // The observer is bound to viewLifecycleOwner, so callbacks follow the view's lifecycle
        // instead of the fragment's.
        this.binding.keyboard.typedDigital.observe(
            this.viewLifecycleOwner,
            ObserverAdapter(10, DigitKeyboardCallback(this, 2))
        )
        return this.binding.root
    }

    fun updateQuantity(itemCount: String) {
        // Fails if called before the view is created, because binding is still unassigned then.
        binding.keyboard.setUpdatedQty(itemCount)
    }

    override fun onStart() {
        super.onStart()
        //landscape: bottom sheet at 80% of the screen height, otherwise wrap content
        getDialog()?.let {
            if ( Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setWrapContent(it, requireActivity())
            }
        }

    }

    companion object {
        /** The sheet opening on [value], with the [fromWhat] flag (e.g. "EXTRA_FROM_STOCK_CORRECTION") set. */
        @JvmStatic
        fun newInstance(value: String, fromWhat: String) = DigitKeyboardSheet().apply {
            // The fromWhat name becomes a boolean key set to true next to "extra_value". Only
            // "extra_value" is read back in createContentView.
            arguments = android.os.Bundle().apply {
                putString("extra_value", value)
                putBoolean(fromWhat, true)
            }
        }
    }

    /** Puts the shown quantity back to its start value, 1. */
    fun resetQty() = updateQuantity("1")
}
