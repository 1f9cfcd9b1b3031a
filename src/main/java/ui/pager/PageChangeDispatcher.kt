/*
 * One pager callback class serves several roles: mode selects the behaviour, and target is cast to
 * a different type in each mode. The no-argument constructor builds a fan-out that relays every
 * page event to each callback in a list, in list order. Mode 0 reacts to scroll state changes and
 * page selection. Mode 2 and all other values react only to onPageSelected. Pairing a mode with
 * the wrong target type fails with a ClassCastException when the first handled event arrives.
 */
package ui.pager

import com.velsalia.mobile.alpha.approval.presentation.detail.ApprovalDetailPagerFragment
import com.velsalia.mobile.component.imageslider.ImageSliderActivity
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.orZero
import pagerwidget.PageChangeCallback
import java.util.ConcurrentModificationException

/**
 * Page change callback whose work depends on [mode]: 0 refreshes a [PageStateUpdater],
 * 1 forwards every event to a list of callbacks, 2 drives the approval detail pager
 * and any other value drives the image slider.
 */
class PageChangeDispatcher(val target: Any, val mode: Int) : PageChangeCallback() {

	/**
	 * Starts in mode 1 with an empty list, so events reach no one until callbacks are put into
	 * that list.
	 */
	constructor() : this(ArrayList<PageChangeCallback>(3), 1)

	override fun onPageScrollStateChanged(state: Int) {
		when (mode) {
			0 -> (target as PageStateUpdater).update(false)
			// The loop iterates the live list. If a callback adds or removes callbacks
			// mid-dispatch, the iterator's ConcurrentModificationException is rethrown as
			// IllegalStateException with the original as its cause.
			1 -> try {
				for (callback in target as List<PageChangeCallback>) {
					callback.onPageScrollStateChanged(state)
				}
			} catch (ex: ConcurrentModificationException) {
				throw IllegalStateException(
					"Adding and removing callbacks during dispatch to callbacks is not supported", ex
				)
			}
		}
	}

	/**
	 * Scroll progress is handled only in mode 1; every other mode ignores it.
	 */
	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
		when (mode) {
			1 -> try {
				for (callback in target as List<PageChangeCallback>) {
					callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
				}
			} catch (ex: ConcurrentModificationException) {
				throw IllegalStateException(
					"Adding and removing callbacks during dispatch to callbacks is not supported", ex
				)
			}
		}
	}

	override fun onPageSelected(position: Int) {
		when (mode) {
			0 -> (target as PageStateUpdater).update(false)
			1 -> try {
				for (callback in target as List<PageChangeCallback>) {
					callback.onPageSelected(position)
				}
			} catch (ex: ConcurrentModificationException) {
				throw IllegalStateException(
					"Adding and removing callbacks during dispatch to callbacks is not supported", ex
				)
			}
			2 -> {
				val fragment = target as ApprovalDetailPagerFragment
				val page = fragment.detailViewModel.pageIndex.value
				val binding = fragment.binding
				val isSelectedPage = fragment.isSelectedPage
				// Swipe-driven paging is followed only when the page was not picked directly, the
				// permission-requested flag is clear, and the fragment is on its first load.
				val swipeAble = isSelectedPage.not() && fragment.isPermissionRequested.not() && fragment.isFirstLoad

				val swipePage = binding.swipePage
				// Direction comes from comparing the stored swipeIndex with the new position.
				// Going from 2 to 3 selects next, going from 3 to 2 selects previous, and equal
				// values do nothing. Both calls pass the view model's pageIndex, not position.
				if (swipeAble && fragment.swipeIndex < position) {
					swipePage.selectNext(index = page)
				} else if (isSelectedPage.not() && fragment.isPermissionRequested.not() && fragment.isFirstLoad && fragment.swipeIndex > position) {
					swipePage.selectPrevious(page)
				}

				// The reload happens only when the live approval id, with null counted as zero,
				// differs from getApprovalId(). swipeIndex and the three flags are reset to their
				// first-load values before the filter items are set and loadDetail runs.
				if (fragment.detailViewModel.approvalIdLive.value.orZero() != fragment.detailViewModel.getApprovalId()) {
					fragment.swipeIndex = position
					fragment.isFirstLoad = true
					fragment.isPermissionRequested = false
					fragment.isSelectedPage = false
					fragment.detailViewModel.apply {
						val approvalId = getApprovalId()
						// The header model takes title, subtitle, message and keyword, and uses an
						// empty string for any that is null.
						swipePage.setFilterItems(
							items,
							approvalId,
							filter.value,
							GenericIdAndNameModel(
								title = title.value.orEmpty(),
								description = subtitle.value.orEmpty(),
								createdBy = message.value.orEmpty(),
								status = keyword.value.orEmpty()
							)
						)
						loadDetail()
					}
				}
			}
			else -> {
				val activity = target as ImageSliderActivity
				val imageCount = activity.sliderData.value?.images?.size
				val binding = activity.binding
				val page = activity.pageIndex
				val swipeAble = !activity.isSelectedPage

				val swipePage = binding.swipePage
				// Unlike mode 2, only isSelectedPage gates swiping here.
				if (swipeAble && activity.swipeIndex < position) {
					swipePage.selectNext(index = page)
				} else if (swipeAble && activity.swipeIndex > position) {
					swipePage.selectPrevious(page)
				}
				// The position is stored every time, so the next selection is compared against
				// this page, and isSelectedPage is cleared so that later swipes are followed.
				activity.swipeIndex = position
				activity.isSelectedPage = false
				// The counter is one-based: position 0 with 5 images shows 1/5.
				binding.tvPageCount.text = "${position + 1}/$imageCount"
			}
		}
	}

}
