package com.velsalia.mobile.alpha.registration

import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The register screen's language sheet: lists the view model's language names and hands the
 * picked language's code to onSelected.
 */
fun RegisterActivity.languageBottomDialog(onSelected: (String) -> Unit) {
    val names = (viewModel.languageList.value as? List<*>).orEmpty().map { it.toString() }
    val dialog = BottomSheetDialog(this)
    val list = ListView(this)
    list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, names)
    list.setOnItemClickListener { _, _, position, _ ->
        dialog.dismiss()
        onSelected(viewModel.languageCodes[position].toString())
    }
    dialog.setContentView(list)
    dialog.show()
}
