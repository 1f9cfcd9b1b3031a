package picker

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** What the picker does with the item the user picks. */
class PickerSelectListener<T>(val onSelected: (T) -> Unit)

/** The items the picker lists. */
class PickerItems<T>(val items: List<T>)

/** How the picker labels each item. */
class PickerLabel<T>(val label: (T) -> String)

/** What a tap on an item runs, after the pick is handed on. */
class PickerClickListener<T>(val onClick: (T) -> Unit)

/** A titled single-choice list; a tap picks the item and closes the dialog. */
class PickerDialog<T> : DialogFragment() {
    var title: String = ""
    private var select: PickerSelectListener<T>? = null
    private var items: List<T> = emptyList()
    private var label: PickerLabel<T>? = null
    private var click: PickerClickListener<T>? = null

    fun setup(select: PickerSelectListener<T>, items: PickerItems<T>, label: PickerLabel<T>, click: PickerClickListener<T>) {
        this.select = select
        this.items = items.items
        this.label = label
        this.click = click
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val labels = items.map { label?.label?.invoke(it) ?: it.toString() }.toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setItems(labels) { _, which ->
                val item = items[which]
                select?.onSelected?.invoke(item)
                if (click?.onClick !== select?.onSelected) click?.onClick?.invoke(item)
            }
            .create()
    }
}
