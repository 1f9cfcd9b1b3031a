package com.velsalia.mobile.alpha.productstock.view

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.productlist.OptionListState
import filter.horizontal.FilterModel

/**
 * Shows an option list as a single-choice dialog; the picked option goes to the state's onSelect.
 */
class OptionDialogHandler(private val context: Context) {

    fun handle(state: OptionListState<FilterModel>) {
        val names = state.list.map { it.name.orEmpty() }.toTypedArray()
        AlertDialog.Builder(context)
            .setTitle(state.title)
            .setSingleChoiceItems(names, state.list.indexOf(state.selectedValue)) { dialog, which ->
                state.onSelect?.invoke(state.list[which])
                dialog.dismiss()
            }
            .show()
    }
}
