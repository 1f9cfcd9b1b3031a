package app.topup

/** A deposit amount option of the top-up sheet; [code] tells the free-amount option from the presets. */
class PromoTypeListItem(val code: String)
