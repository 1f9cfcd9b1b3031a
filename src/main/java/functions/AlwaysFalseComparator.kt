/*
 * Returns false for every pair of Element values, whatever they hold.
 */
package functions

import print.share.Element

object AlwaysFalseComparator : (Element, Element) -> Boolean {

    override fun invoke(x: Element, y: Element): Boolean {
        return false
    }
}
