/*
 * Takes two lists and a SortingMode and returns a new, empty output list; neither input list is
 * read or changed.
 */
package com.velsalia.mobile.core.utlis

object SortingNew {
    fun <INPUT, OUTPUT> sorting(
        inputData: List<INPUT>,
        outputData: List<OUTPUT>,
        mode: SortingMode
    ): List<OUTPUT> {

        val result = arrayListOf<OUTPUT>()
        if (mode == SortingMode.ASC) {

        }

        return result
    }
}
