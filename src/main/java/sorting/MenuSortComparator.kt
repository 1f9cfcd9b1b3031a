package sorting

import dashboard.Menu

/**
 * Orders dashboard menus by their 1-based place in the menu list (Menu.id), so pages fill in the
 * list's order. Kind 8 orders the active menus before they are paged, kind 9 the menus of one
 * page.
 */
class MenuSortComparator(val kind: Int) : Comparator<Menu> {

    override fun compare(first: Menu, second: Menu): Int = (first.id ?: 0).compareTo(second.id ?: 0)
}
