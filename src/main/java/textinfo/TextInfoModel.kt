package textinfo

/** The report info screen's content: the rows its info list shows. */
data class TextInfoModel(
    val items: MutableList<Any>?
)
