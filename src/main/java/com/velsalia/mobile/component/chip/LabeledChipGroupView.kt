/*
 * Shows a labeled card of Material chips and tracks which chip items the user has checked. The
 * title and empty text can come from XML attributes at construction. setChipItems inflates one
 * chip per ChipModel and seeds checkedItems from items already marked checked. Each chip click
 * updates checkedItems and the hasSelectedItem flag, which recolors the title, then calls up to
 * two optional listeners. The other methods change the title style, visibility, padding, margin
 * and stroke of the inflated layout.
 */
package com.velsalia.mobile.component.chip

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.LabeledChipGroupBinding
import com.velsalia.mobile.core.utlis.extension.dp2Px
import com.velsalia.mobile.core.utlis.extension.setMarginTopView
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.google.android.material.chip.Chip
import logging.Logger
import app.chip2.ChipModel

class LabeledChipGroupView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * The layout is inflated with this view as parent and bound here, so the binding exists before
     * init applies the attributes.
     */
    val binding = LabeledChipGroupBinding.bind(inflate(context, R.layout.labeled_chip_group, this))

    /**
     * setChipItems and its click handlers add and remove items here; listeners receive toList
     * copies, not this list.
     */
    val checkedItems: MutableList<ChipModel> = arrayListOf()

    init {
        // The TypedArray is recycled before the setters run. A missing attribute becomes empty and
        // is skipped, so the layout's own text stays.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabeledChipGroupView)

        var chipGroupTitle = typedArray.getText(R.styleable.LabeledChipGroupView_chipGroupTitle) ?: ""
        var emptyDesc = typedArray.getText(R.styleable.LabeledChipGroupView_emptyDesc) ?: ""

        typedArray.recycle()
        chipGroupTitle = chipGroupTitle.toString()
        emptyDesc = emptyDesc.toString()
        if (chipGroupTitle.isNotEmptyOrNull()) {
            setChipGroupTitle(chipGroupTitle)
        }
        if (emptyDesc.isNotEmptyOrNull()) {
            setEmptyDescText(emptyDesc)
        }
    }

    /**
     * This gets whether the clicked chip is now checked; the list overload of
     * setOnCheckedChangedListener replaces it with a wrapper that ignores the flag and passes a
     * copy of checkedItems.
     */
    var onCheckedChangedListener: ((hasSelectedItem: Boolean) -> Unit)? = null

    /** Hands the checked chips to [listener] after each click, for screens that keep the selection. */
    @JvmName("setOnCheckedChipsListener")
    fun setOnCheckedChangedListener(listener: (List<ChipModel>) -> Any?) {
        onCheckedChangedListener = { listener(checkedItems.toList()) }
    }

    private var onChipCheckedListener: ((Boolean, ChipModel, List<ChipModel>) -> Unit)? = null

    /** After each chip click: whether that chip is now checked, its item, and all checked items. */
    fun setOnCheckedChangedListener(listener: (isChecked: Boolean, item: ChipModel, checkedItems: List<ChipModel>) -> Unit) {
        onChipCheckedListener = listener
    }

    /**
     * The ids follow the order of checkedItems and are recomputed on every read.
     */
    val checkedIds: List<Long>
        get() = checkedItems
            .map {
                it.id
            }

    /**
     * Setting this recolors the title, purple for true and greyscale_60 for false; nothing
     * recomputes it from checkedItems by itself.
     */
    var hasSelectedItem: Boolean = false
        set(value) {
            field = value
            setTitleColor(value)
        }

    var onSelectedItemChangedListener: ((Boolean?) -> Unit)? = null

    private fun setTitleColor(hasSelectedItem: Boolean) {
        Logger.d()

        val colorRes =
            if (hasSelectedItem) {
                R.color.purple
            } else {
                R.color.greyscale_60
            }
        binding.labelText.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * This acts only while checkedItems is still empty, setting hasSelectedItem to true and
     * notifying true. Callers run it before adding, so in setChipItems the first pre-checked item
     * turns the title purple and later ones change nothing.
     */
    fun notifySelectionChanged() {
        if (checkedItems.isEmpty()) {
            Logger.d()
            hasSelectedItem = true
            onSelectedItemChangedListener?.invoke(true)
        }
    }

    fun setTitleAppearance(
        @StyleRes appearance: Int,
    ) {
        binding.labelText.setTextAppearance(appearance)
    }

    fun setInverseVisible(visible: Boolean) {
        // The flag is inverted: true hides the root view (GONE) and false shows it.
        binding.rootView.visibility = if (!visible) View.VISIBLE else View.GONE
    }

    fun setLabelEmptyVisibility(visible: Boolean) {
        binding.valueText.viewVisible(visible)
    }

    /**
     * Each call appends chips; existing chips and checkedItems are not cleared first. A null or
     * empty list adds no chips and shows the empty-description text instead.
     */
    fun setChipItems(chipItems: List<ChipModel>?) {
        if (!chipItems.isNullOrEmpty()) {
            chipItems.forEach { item ->
                val chip = LayoutInflater.from(binding.chipGroup.context)
                    .inflate(R.layout.item_chip, binding.chipGroup, false) as Chip
                chip.text = item.name
                chip.tag = item.id
                if (item.checked) {
                    notifySelectionChanged()
                    checkedItems.add(item)
                }
                chip.isChecked = item.checked
                // A Chip toggles its checked state before its click listener runs, so isChecked is
                // already the new state here. For example, unchecking the last checked chip
                // removes it, sets hasSelectedItem false and notifies false, and only then calls
                // the checked listeners.
                chip.setOnClickListener { view ->
                    val clickedChip = view as Chip
                    notifySelectionChanged()
                    if (clickedChip.isChecked) {
                        checkedItems.add(item)
                    } else {
                        checkedItems.remove(item)
                        if (checkedItems.isEmpty()) {
                            hasSelectedItem = false
                            onSelectedItemChangedListener?.invoke(false)
                        }
                    }
                    onCheckedChangedListener?.invoke(clickedChip.isChecked)
                    // This gets the clicked item and a copy of every checked item after the
                    // change.
                    onChipCheckedListener?.invoke(clickedChip.isChecked, item, checkedItems.toList())
                }
                binding.chipGroup.addView(chip)
            }
        } else {
            setLabelEmptyVisibility(true)
        }
    }

    fun clearChipStroke() {
        // The alpha is zero, so the card's stroke becomes invisible.
        val stroke = Color.parseColor("#00000000")
        binding.cardView.setStrokeColor(ColorStateList.valueOf(stroke))
    }

    fun setChipGroupTitle(chipGroupTitle: String) {
        binding.labelText.text = chipGroupTitle
    }

    fun setEmptyDescText(emptyDesc: String) {
        binding.valueText.text = emptyDesc
    }

    fun setContainerPadding(
        paddingVertical: Int,
        paddingBottom: Int,
    ) {
        // Horizontal padding stays 16dp. Both arguments are dp and are converted with dp2Px, so
        // (8, 12) gives 8dp at the top and 12dp at the bottom.
        binding.container.setPadding(
            context.dp2Px(16),
            context.dp2Px(paddingVertical),
            context.dp2Px(16),
            context.dp2Px(paddingBottom),
        )
    }

    fun resetContainerMargin() {
        binding.cardView.setMarginTopView(0)
    }
}
