package app.sheetaction

/**
 * The buttons of the item-receive detail's notice sheet (kind 13 its action button, 14 its close
 * button): the notice only informs, and the sheet closes itself before calling them, so neither
 * asks for more.
 */
class SheetActionHandler(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
