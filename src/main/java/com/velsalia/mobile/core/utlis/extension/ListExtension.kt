/*
 * Null-to-empty fallbacks for lists, and a sublist keeping indices from..to inclusive that never
 * throws on bounds.
 */
package com.velsalia.mobile.core.utlis.extension

fun <T> List<T>?.orMutableEmpty(): List<T> = this ?: mutableListOf()

/**
 * Out-of-range indices are simply skipped, and from greater than to gives an empty list.
 */
fun <T> List<T>.subListSafety(
    from: Int,
    to: Int
): List<T> {
    return filterIndexed { index, _ ->
        index in from..to
    }.toList()
}

fun <T> ArrayList<T>?.orEmpty(): ArrayList<T> = this ?: arrayListOf()
