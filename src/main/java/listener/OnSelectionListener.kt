package listener

/** A tap on the drop-select half of a combination field. */
fun interface OnSelectionListener {
    fun onSelected()
}
