/*
 * Handles each outcome of the salesman sales detail screen through one function object. The mode
 * given at construction decides how the untyped argument is cast and which private overload runs.
 * Mode 0 shows an error dialog, 1 sets the empty state view's visibility, 2 replaces the adapter's
 * rows and 3 opens a chart bottom sheet. Any other mode treats the argument as a tapped row and
 * opens a follow-up screen. All work goes through the activity's binding, adapter, view model and
 * fragment manager.
 */
package app.report.salesman

import android.content.Intent
import app.notification.NotificationSheet
import app.sales.routes.SalesActivityClasses
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.salesorder.detailbysalesman.DetailBySalesmanSalesActivity
import com.velsalia.mobile.core.repository.report.model.ListDataFormatted
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.viewVisible
import render.ParcelHelper

class DetailBySalesmanSalesCallback(
    val activity: DetailBySalesmanSalesActivity,
    val mode: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // A payload of the wrong type for the mode, or a null payload, fails at the cast, because
        // every overload takes a non-null type.
        when(mode) {
            0 -> invoke(p1 as Throwable)
            1 -> invoke(p1 as Boolean)
            2 -> invoke(p1 as List<ListDataFormatted>)
            3 -> invoke(p1 as String)
            else -> invoke(p1 as ListDataFormatted)
        }
    }

    private fun invoke(error: Throwable) {
        ErrorDialogHelper.showThrowableError(activity, error)
    }

    private fun invoke(isLoading: Boolean) {
        activity.binding.emptyState.viewVisible(isLoading)
    }

    private fun invoke(list: List<ListDataFormatted>) {
        // The list is copied, so adapter edits never change the emitted list; the whole list is
        // then redrawn.
        activity.dailySalesAdapter.items = ArrayList<Any>(list)
        activity.dailySalesAdapter.notifyDataSetChanged()
    }

    private fun invoke(chartHtml: String) {
        // The chart markup goes through HtmlTextUtil.encode with "title" and "black", and the
        // result fills the placeholder in the description string.
        val html = HtmlTextUtil.encode(chartHtml, "title", "black")
        val bottomSheet = NotificationSheet.newInstance(
            icon = R.drawable.icon_guide_ipad,
            title = activity.resources.getString(R.string.text_chart_top_salesman),
            message = activity.resources.getString(R.string.format_txt_description_detail_chart, html)
        )
        bottomSheet.show(activity.supportFragmentManager, bottomSheet.tag)
    }

    private fun invoke(it: ListDataFormatted) {
        val transDate = it.headline.orEmpty()
        val selectedSalesman = activity.viewModel.filterState.value?.salesman
        // For a daily report, a tap opens one invoice's detail by the row id, with a missing id
        // passed through orZero. Otherwise it opens the invoices for the row's date, taken from
        // headline, together with the selected salesman.
        if (activity.viewModel.filterState.value?.isDailyReport.orFalse()) {
            val selectedId = it.id.orZero()
            val intent = Intent(activity, SalesActivityClasses.invoiceDetailActivity).apply {
                putExtra("ID", selectedId)
            }
            // Both branches use request code 10, so either result returns to the activity under
            // the same code.
            activity.launchForResult(intent, 10)
        } else {
            val intent = Intent(activity, SalesActivityClasses.invoiceListByDateActivity).apply {
                putExtra(
                    "EXTRA_DATA_BRANCH_NAME",
                    ParcelHelper.getString(
                        R.string.text_sales,
                        "getString(...)"
                    )
                )
                putExtra(
                    Constants.TRANS_DATE_KEY,
                    DateUtils.formatDateBasic(DateUtils.formatStringToLocalDate(transDate))
                )
                putExtra("EXTRA_SALESMAN_MODEL", selectedSalesman)
            }
            activity.launchForResult(intent, 10)
        }
    }
}
