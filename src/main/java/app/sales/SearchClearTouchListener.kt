/*
 * Handles touches on the search field of the product search screen. A press inside the field's end
 * drawable clears the text, or, when the text is blank, posts a scanner request carrying the
 * selected branch id. The click time is shared through the Ref.LongRef and limits handled presses
 * to one per 750 ms. A throttled press, a press outside the drawable or any other action returns
 * false.
 */
package app.sales

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesSearchProductBinding
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity
import com.velsalia.mobile.core.navigator.model.ProductScannerFilterModel
import com.velsalia.mobile.core.utlis.Event
import kotlin.jvm.internal.Ref

class SearchClearTouchListener(
    private val binding: ActivitySalesSearchProductBinding,
    private val lastClickTime: Ref.LongRef,
    private val activity: SalesProductSearchActivity
) : View.OnTouchListener {
    override fun onTouch(
        view: View,
        motionEvent: MotionEvent
    ): Boolean {
        val appBarTd = binding.appBar

        // Only ACTION_DOWN is handled; moves and releases fall through to false.
        if (motionEvent.action == 0) {
            // A touch on the end drawable clears the keyword, or opens the scanner when it is blank;
            // any failure here is ignored and the touch is not consumed
            runCatching {
                // The hit zone is the last drawable-width pixels before view.right. For example,
                // right 1000 and a drawable 48 wide accept rawX of 952 and above.
                if (motionEvent.rawX >= view.right - appBarTd.searchInput.compoundDrawables[2].bounds.width()) {
                    if (SystemClock.elapsedRealtime() - this.lastClickTime.element < 750) {
                        return false
                    }
                    this.lastClickTime.element = SystemClock.elapsedRealtime()
                    if (appBarTd.searchInput.text == null || appBarTd.searchInput.text!!.isBlank()) {
                        val salesViewModel = activity.salesViewModel
                        // The filter sets only branchId, which is null when selectState has no
                        // value or no branch model.
                        salesViewModel.scanEventSource.value =
                            Event(
                                ProductScannerFilterModel(
                                    branchId = salesViewModel.selectState.value?.branchModel?.id
                                )
                            )
                    } else {
                        // Clearing happens in place; the consumed touch returns true below.
                        appBarTd.searchInput.setText("")
                    }
                    return true
                }
            }
        }
        return false
    }
}
