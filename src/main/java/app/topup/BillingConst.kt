package app.topup

/** Keys of the top-up sheet's result bundle. */
object BillingConst {
    /** Whether the deposit request gave an invoice to pay. */
    const val IS_SUCCESS_DEPOSIT = "IS_SUCCESS_DEPOSIT"
}
