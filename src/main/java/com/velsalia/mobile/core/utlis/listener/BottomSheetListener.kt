/*
 * Callback through which one result value of type T is handed back.
 */
package com.velsalia.mobile.core.utlis.listener

interface BottomSheetListener<T> {
    fun onResult(value: T)
}
