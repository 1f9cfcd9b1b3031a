package app.purchasereturn

/**
 * Where a print of a purchase return stands, for the screen's status dialog: [type] is
 * "PRINTING" while it is sent, then "PRINTED" or "FAILED".
 */
class PrintStatus(val type: String)
