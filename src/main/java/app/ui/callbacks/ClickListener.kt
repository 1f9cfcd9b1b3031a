package app.ui.callbacks

/**
 * Taps on the two halves of a double drop select. Each hands the listener a setter for the chosen
 * text, which recolours the half's label once a value is set.
 */
interface ClickListener {
    fun onClickLeft(onSelected: (String?) -> Unit)

    fun onClickRight(onSelected: (String?) -> Unit)
}
