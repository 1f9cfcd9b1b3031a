package attachment

/** The kind of document an attachment list belongs to (the detail screens name theirs). */
enum class AttachmentType {
    PURCHASE_INVOICE
}
