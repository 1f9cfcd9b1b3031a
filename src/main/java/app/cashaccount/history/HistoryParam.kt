package app.cashaccount.history

/** Transaction type codes of the account history's rows. */
object HistoryParam {
    /** The opening-balance row, which the history lists first (oldest). */
    const val OPENING_BALANCE = "OB"
}
