/*
 * Callback for a clicked item of type T along with its position.
 */
package com.velsalia.mobile.core.utlis.listener

interface GenericItemWithPositionListener<T> {
    fun onItemClicked(itemModel: T, position: Int)
}
