/*
 * Each call returns the stored list itself; index is only held.
 */
package app.descriptors

class ListSupplier(val index: Int, val list: ArrayList<*>) : () -> List<*> {
    override fun invoke(): List<*> {
        return list
    }
}
