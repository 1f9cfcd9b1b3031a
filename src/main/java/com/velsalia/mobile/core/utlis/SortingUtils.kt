/*
 * Reorders data to follow withInput's order, keeping for each input the first data item the
 * predicate pairs with it.
 */
package com.velsalia.mobile.core.utlis

object SortingUtils {
    fun <INPUT, OUTPUT> sort(
        withInput: List<INPUT>,
        data: List<OUTPUT>,
        isSameGroupFunction: (INPUT, OUTPUT) -> Boolean
    ): List<OUTPUT> {
        val result = arrayListOf<OUTPUT>()
        withInput.forEach {
            for (item in data) {
                if (isSameGroupFunction(it, item)) {
                    result.add(item)
                    // Only the first match per input is taken; unmatched items drop out, and an
                    // item can appear twice.
                    break
                }
            }
        }

        return result
    }
}
