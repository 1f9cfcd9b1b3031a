package app.cashbank.common

/** An entry of a result message list, as one line of text. */
fun interface Displayable {
    fun getDisplayable(): String
}
