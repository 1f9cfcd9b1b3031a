package com.velsalia.mobile.alpha.salesreturn.search

/** Told which ids a change of the list's selection added and removed, and what is selected now. */
interface SelectionCallback {
    fun onSelectionChanged(added: List<Long>, removed: List<Long>, currentSelections: List<Long>, isClearSelection: Boolean)
}
