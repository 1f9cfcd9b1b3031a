package app.topup2

/** What the top-up's history message names the transaction by (the top-up type is one). */
interface AmountLine {
    fun describe(): String?
}
