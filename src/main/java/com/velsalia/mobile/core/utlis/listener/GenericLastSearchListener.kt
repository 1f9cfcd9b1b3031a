/*
 * Callbacks for a close click at a row position and for a clicked search string.
 */
package com.velsalia.mobile.core.utlis.listener

interface GenericLastSearchListener{
    fun onCloseButtonClick(position: Int)
    fun onLastSearchClick(value: String)
}
