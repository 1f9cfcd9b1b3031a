package app.ralvavo.detail

/** A list helper the refund screen's handler calls: a list copied into a new ArrayList. */
object ScreenTag {
    @JvmStatic
    fun <T> toArrayList(list: List<T>): ArrayList<T> = ArrayList(list)
}
