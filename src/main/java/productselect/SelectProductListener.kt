package productselect

/**
 * A product row's tap, as the product lists report it: the row's product, the row's extra text
 * view, and whether the edit icon (true) or the row itself (false) was tapped.
 */
interface SelectProductListener : Function3<Any?, Any?, Any?, Any?>
