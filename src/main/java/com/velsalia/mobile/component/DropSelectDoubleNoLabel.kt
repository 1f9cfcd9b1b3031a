/*
 * Shows two name fields and a filter button with no captions, forwarding a tap on each to a
 * Listener. The first field can also act as a drop-down: after setListener with an
 * OnDropDownListener, a tap builds a PopupMenu from list. The picked warehouse is stored in
 * selectedValue, whose setter writes its name into the first field, and is then handed to the
 * drop-down listener. Hints come from XML attributes or the setters, and title reads and writes
 * the first field's hint.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.databinding.DropselectDoubleNoLabelBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.viewVisible

class DropSelectDoubleNoLabel(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /** What a tap on either name or on the filter button runs. */
    interface Listener {
        fun onFirstClick()
        fun onSecondClick()
        fun onButtonClick()
    }

    var listener: Listener? = null

    /** Hears the warehouse picked from the first name's drop-down list. */
    fun interface OnDropDownListener {
        fun onSelect(warehouse: ProductWarehouseListModel)
    }

    /** The drop-down list's title, shown as the first name's hint. */
    var title: String?
        get() = binding.tvSelectedFirstName.hint?.toString()
        set(value) { binding.tvSelectedFirstName.hint = value }

    /**
     * Read on every tap that opens the menu, so a new list takes effect the next time the menu is
     * shown.
     */
    var list: List<ProductWarehouseListModel> = emptyList()

    var selectedValue: ProductWarehouseListModel? = null
        set(value) {
            field = value
            // A null value clears the first field's text.
            setFirstText(value?.name)
        }

    /** A tap on the first name opens the list; the picked warehouse is shown and handed on. */
    fun setListener(dropDownListener: OnDropDownListener) {
        binding.tvSelectedFirstName.clicks {
            val popup = PopupMenu(context, binding.tvSelectedFirstName)
            // Each item's id and order are its index in list. For example, with three warehouses
            // the second gets id 1, which the click handler maps back to list[1].
            list.forEachIndexed { index, item -> popup.menu.add(0, index, index, item.name) }
            popup.setOnMenuItemClickListener { menuItem ->
                val picked = list[menuItem.itemId]
                selectedValue = picked
                dropDownListener.onSelect(picked)
                // Returning true marks the menu click as handled.
                true
            }
            popup.show()
        }
    }
    val textFirst: String
        get() = binding.tvSelectedFirstName.text.toString()

    val textSecond: String
        get() = binding.tvSelectedSecondName.text.toString()

    lateinit var binding: DropselectDoubleNoLabelBinding
    init {
        // Bound first in init, because every line below goes through binding.
        binding = DropselectDoubleNoLabelBinding.bind(inflate(context, R.layout.dropselect_double_no_label, this))

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropSelectDoubleNoLabel, DEFAULT_STYLE, DEFAULT_STYLE)
        val firstHint = typedArray.getString(1)
        val secondHint = typedArray.getString(2)
        // The flag at index 0 defaults to true and is passed to viewVisible for the divider.
        // Indices 1 and 2 hold the two hints.
        val isDropDownShown = typedArray.getBoolean(0, true)

        typedArray.recycle()

        // getString returns null for a missing attribute, and both hints then become empty.
        val safeFirstHint = firstHint ?: ""
        val safeSecondHint = secondHint ?: ""

        with(binding) {
            tvSelectedFirstName.hint = safeFirstHint
            tvSelectedSecondName.hint = safeSecondHint
            // listener is read at tap time, so it can be set after construction. With none set,
            // taps do nothing.
            tvSelectedFirstName.clicks { listener?.onFirstClick() }
            tvSelectedSecondName.clicks { listener?.onSecondClick() }
            buttonFilter.clicks { listener?.onButtonClick() }
            divider.viewVisible(isDropDownShown)
        }
    }

    fun setDrawableButton(drawableRes: Drawable?) {
        binding.buttonFilter.setImageDrawable(drawableRes)
    }
    companion object {
        private const val DEFAULT_STYLE = 0
    }

    fun setFirstHint(text: String) {
        binding.tvSelectedFirstName.hint = text
    }

    fun setFirstText(textSelected: String?) {
        binding.tvSelectedFirstName.text = textSelected
    }

    fun setFirstVisibilty(isVisible: Boolean) {
        binding.tvSelectedFirstName.viewVisible(isVisible)
    }
    fun setSecondHint(text: String) {
        binding.tvSelectedSecondName.hint = text
    }

    fun setSecondVisibilty(isVisible: Boolean) {
        binding.tvSelectedSecondName.viewVisible(isVisible)
    }

    fun setTextSecond(textSelected: String?) {
        binding.tvSelectedSecondName.text = textSelected
    }
}
