// Stand-in name: ui.pager.PageChangeDispatcher names ViewPager2's page change callback as
// pagerwidget.PageChangeCallback; this alias hands it on to the served class.
package pagerwidget

typealias PageChangeCallback = androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
