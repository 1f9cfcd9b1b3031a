/*
 * Callback reporting a model of type T together with its new checked state.
 */
package com.velsalia.mobile.core.utlis.listener

interface CheckedPrivilegeListener<T> {
    fun onChecked(model: T, isChecked: Boolean)
}
