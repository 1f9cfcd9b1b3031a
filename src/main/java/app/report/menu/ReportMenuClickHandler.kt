/*
 * Opens the report screen that matches a tapped report menu entry, starting it from the
 * ReportActivity held as this function reference's receiver. Six reports are gated by a StaticData
 * access flag and show a no-access dialog with their own message when it is off. The salesman and
 * sales order reports open without a check, and a category matching no branch does nothing.
 */
package app.report.menu

import android.content.Intent
import app.report.menu2.BalanceSheetReport
import app.report.menu2.CostReport
import app.report.menu2.ProfitLossReport
import app.report.menu2.ProjectReport
import app.report.menu2.ReportMenuItem
import app.report.menu2.SalesOrderReport
import app.report.menu2.SalesReport
import app.report.menu2.SalesmanReport
import app.report.menu2.TopProductReport
import app.ui.base.showEnterDialog
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.ReportActivity
import com.velsalia.mobile.alpha.report.balancesheet.BalanceSheetActivity
import com.velsalia.mobile.alpha.report.cost.CostActivity
import com.velsalia.mobile.alpha.report.product.ReportProductActivity
import com.velsalia.mobile.alpha.report.profit_loss.ProfitLossActivity
import com.velsalia.mobile.alpha.report.project.ProjectReportActivity
import com.velsalia.mobile.alpha.report.sales.SalesReportActivity
import com.velsalia.mobile.alpha.report.salesmanreport.SalesmanReportOrderActivity
import com.velsalia.mobile.alpha.report.salesorder.SalesOrderReportActivity
import com.velsalia.mobile.core.appmodule.StaticData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Built as a bound function reference; the receiver passed in must be a ReportActivity, or the
 * cast in invoke throws on the first tap.
 */
class ReportMenuClickHandler(
	arity: Int,
	receiver: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<ReportMenuItem, Any?> {
	override fun invoke(reportMenuItem: ReportMenuItem) {
		val reportActivity: ReportActivity = this.receiver as ReportActivity
		// The when compares the category with each report's instance by equality, so a category
		// equal to none of the eight falls through with no screen opened and no dialog shown.
		when(reportMenuItem.category) {
			ProfitLossReport.instance -> {
				// Access flags are read at tap time, so a flag changed after the menu is shown
				// applies from the next tap.
				if (StaticData.canAccessReportLabaRugi) {
					reportActivity.startActivity(Intent(reportActivity, ProfitLossActivity::class.java))
				} else {
					// On denial the dialog is the only feedback; no screen is started.
					showEnterDialog(reportActivity, message = reportActivity.getString(R.string.report_profit_loss_no_access))
				}
			}
			BalanceSheetReport.instance -> {
				if (StaticData.canAccessReportNeraca) {
					reportActivity.startActivity(Intent(reportActivity, BalanceSheetActivity::class.java))
				} else {
					showEnterDialog(reportActivity, message = reportActivity.getString(R.string.report_balance_sheet_no_access))
				}
			}
			ProjectReport.instance -> {
				if (StaticData.canAccessReportProyek) {
					reportActivity.startActivity(Intent(reportActivity, ProjectReportActivity::class.java))
				} else {
					showEnterDialog(reportActivity, message = reportActivity.getString(R.string.report_project_no_access))
				}
			}
			SalesReport.instance -> {
				if (StaticData.canAccessReportPenjualan) {
					reportActivity.startActivity(Intent(reportActivity, SalesReportActivity::class.java))
				}

				else {
					showEnterDialog(reportActivity, message = reportActivity.getString(R.string.report_sales_no_access))
				}
			}
			CostReport.instance -> {
				if (StaticData.canAccessReportBiaya) {
					reportActivity.startActivity(Intent(reportActivity, CostActivity::class.java))
				} else {
					showEnterDialog(reportActivity, message = reportActivity.getString(R.string.report_cost_no_access))
				}
			}
			TopProductReport.instance -> {
				if (StaticData.canAccessReportBarangTerlaris) {
					reportActivity.startActivity(Intent(reportActivity, ReportProductActivity::class.java))
				} else {
					showEnterDialog(reportActivity, message = reportActivity.getString(R.string.report_top_product_no_access))
				}
			}
			// No access flag is checked for this report or for the sales order report below.
			SalesmanReport.instance -> {
				reportActivity.startActivity(Intent(reportActivity, SalesmanReportOrderActivity::class.java))
			}
			SalesOrderReport.instance -> {
				reportActivity.startActivity(Intent(reportActivity, SalesOrderReportActivity::class.java))
			}
		}
	}

}
