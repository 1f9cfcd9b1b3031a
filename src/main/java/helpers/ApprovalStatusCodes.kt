package helpers

/**
 * Status codes that a saved approval sends, by ApprovalActionResult: 0 draft, 1 submit, 2 empty,
 * 4 approve, 5 reject (3 is never sent). They are the approval statuses the documents carry.
 */
object ApprovalStatusCodes {
    val codes = listOf("DRAFT", "UNAPPROVED", "WAITING", "ONPROCESS", "APPROVED", "REJECTED")
}
