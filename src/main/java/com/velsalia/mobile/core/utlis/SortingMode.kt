/*
 * Names a sort direction with exactly two singleton cases, ASC and DESC.
 */
package com.velsalia.mobile.core.utlis

sealed class SortingMode {
    object ASC : SortingMode()
    object DESC : SortingMode()
}
