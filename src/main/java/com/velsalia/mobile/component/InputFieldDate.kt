package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui.callbacks.DatePickerBottomSheet
import com.velsalia.mobile.core.utlis.DateUtils
import org.threeten.bp.LocalDate

/**
 * A date field: it shows its date and, tapped, opens the date picker over its screen. [value]
 * holds the date (today at first) and takes each pick.
 */
class InputFieldDate(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    val value = MutableLiveData<LocalDate>(LocalDate.now())

    private val showDate = Observer<LocalDate> { text = DateUtils.formatDate(it) }

    init {
        setOnClickListener {
            val activity = context as? FragmentActivity ?: return@setOnClickListener
            val picker = DatePickerBottomSheet(hasMinDate = false)
            picker.bindLiveData(value)
            picker.show(activity.supportFragmentManager, picker.tag)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        value.observeForever(showDate)
    }

    override fun onDetachedFromWindow() {
        value.removeObserver(showDate)
        super.onDetachedFromWindow()
    }
}
