package app.bribetia.adapter

import android.widget.CompoundButton
import com.velsalia.mobile.core.repository.bribetia.model.SelectNumberItemListUiModel

/**
 * A number row's checkbox, by [kind] (0: the select-number list): a check or uncheck reports the
 * row's item, copied with its new selected flag, and the row's position to the adapter's callback.
 */
class NumberCheckedChangeListener(
    private val holder: SelectNumberViewHolder,
    private val item: SelectNumberItemListUiModel,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    @Suppress("UNCHECKED_CAST")
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        val position = holder.bindingAdapterPosition
        if (position == -1 || item.selected == checked) return
        (holder.onClicked as (SelectNumberItemListUiModel, Int) -> Unit).invoke(item.copy(selected = checked), position)
    }
}
