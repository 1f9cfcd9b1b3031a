package com.velsalia.mobile.component

/**
 * What a screen hears from its app bar: the second action button and a tapped tab.
 */
interface AppBarActionListener {
    fun onSecondActionClick0()
    fun onTabItem(position: Int)
}
