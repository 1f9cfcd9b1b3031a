/*
 * Holds one salesman-list reaction per instance. The actionId fixed at construction selects what
 * invoke does with its untyped input, which is cast to the type that action expects, so a wrong
 * input type throws ClassCastException. The actions post to the activity's view model, feed or
 * refresh salesmanAdapter, or open the detail or input screen for a result. Others show the empty
 * view or dialogs, and any id outside 0-8 sets the salesman filter and reloads.
 */
package salesman.list

import android.content.Intent
import androidx.paging.PagingData
import app.salesorder3.ConfirmCallback
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.salesman.R
import com.velsalia.mobile.alpha.salesman.presentation.detail.SalesmanDetailActivity
import com.velsalia.mobile.alpha.salesman.presentation.input.SalesmanInputActivity
import com.velsalia.mobile.alpha.salesman.presentation.list.SalesmanListActivity
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.toBold
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import dialog.DialogFactory
import app.employee.model.EmployeeUiModel
import app.employee.model.SalesmanSearchArgs

class SalesmanListActionHandler(
    private val activity: SalesmanListActivity,
    private val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (actionId) {
            0 -> {
                // A null id becomes 0; the screen opens the row's detail.
                activity.viewModel.repository.value = Event(
                    (input as EmployeeUiModel).id.orZero()
                )
            }
            // Action 1 is a search text: the pages are read with it. Actions 1 and 5 reload the list.
            1 -> {
                activity.viewModel.searchQuery.value = input as String
                activity.salesmanAdapter.refresh()
            }
            // Hands the new page stream to the adapter, tied to the activity's lifecycle.
            2 -> activity.salesmanAdapter.submitData(
                activity.lifecycle,
                input as PagingData<EmployeeUiModel>
            )
            3 -> {
                val intent = Intent(activity, SalesmanDetailActivity::class.java)
                // The detail screen receives the id under the "ID" key; the input must be a boxed
                // Long, so an Int fails the cast. Request code 10 is shared with action 7.
                intent.putExtra("ID", input as Long)
                activity.launchForResult(intent, 10)
            }
            4 -> {
                // A bold "+" is filled into the empty-data message, and the input is the flag
                // passed to showEmptyView.
                val changedText = "+".toBold()

                activity.binding.headerErrorLayout.showEmptyView(
                    input as Boolean,
                    R.string.label_EmptySalesmanData,
                    subHeadline = activity.getString(
                        R.string.label_EmptyDataMsg,
                        changedText
                    )
                )
            }
            5 -> activity.salesmanAdapter.refresh()
            6 -> {
                val args = input as SalesmanSearchArgs
                // The dialog is chosen by whether an organization name is present. With
                // organizationName "North" it shows the error icon and the in-organization texts,
                // filled with "North". With a blank name it shows the warning icon and the general
                // texts, filled with sName, or an empty string when sName is null.
                val isOrgName = args.organizationName.isNotBlankOrNull()

                DialogFactory.createMessageDialog(
                    iconId = if (isOrgName) R.drawable.ic_error_outline else R.drawable.bg_warning_appro,
                    title = activity.getString(
                        if (isOrgName) R.string.label_SalesUnassigned
                        else R.string.label_UnassignedSales
                    ),
                    message = activity.getString(
                        if (isOrgName) R.string.label_DescSalesInOrganizationUnassigned
                        else R.string.label_DescSalesUnassigned,
                        args.organizationName.takeIf { isOrgName } ?: args.sName.orEmpty()
                    ),
                    btnText = activity.getString(R.string.globe_OK),
                    listener = ConfirmCallback()
                ).apply { show(this@SalesmanListActionHandler.activity.supportFragmentManager, tag) }
            }
            7 -> activity.launchForResult(
                Intent(activity, SalesmanInputActivity::class.java),
                10
            )
            8 -> ErrorDialogHelper.showErrorDialog(activity)
            else -> {
                // Any other actionId treats the input as the filter model, and the refresh reloads
                // the pages with it.
                activity.viewModel.salesmanFilter = input as GenericIdAndNameModel
                activity.salesmanAdapter.refresh()
            }
        }
    }
}
