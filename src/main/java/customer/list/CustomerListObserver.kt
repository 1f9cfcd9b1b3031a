/*
 * Each class is a function object bound to one CustomerListActivity, handed a value such as a unit
 * signal, search text, filter, page of rows, id, flag, error, customer or search state. Each
 * reacts by changing that activity's shared adapter, view model or binding, or by starting or
 * ending a screen. Most handlers end in customerAdapter.refresh() or submitData, which reload or
 * replace the shown list. Where state changes first, as with the suspend filter, it is written
 * before the refresh so the reload reads the new value.
 */
package customer.list

import app.ui.base.showThrowableError
import app.ui.base.showCustomToast
import android.app.Activity
import android.content.Intent
import app.customer.model.CustomerListUiModel
import app.customer.model.SearchUiState
import dialog.DialogFactory
import androidx.paging.PagingData as PagedItems
import app.salesorder3.ConfirmCallback
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.customer.R
import com.velsalia.mobile.alpha.customer.presentation.detail.CustomerDetailActivity
import com.velsalia.mobile.alpha.customer.presentation.list.CustomerListActivity
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import com.velsalia.mobile.core.utlis.extension.toBold
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.isNotBlankOrNull

class CustomerListObserver(
    private val activity: CustomerListActivity,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The Unit value carries nothing, so every call simply asks the adapter to reload its
        // pages.
        activity.customerAdapter.refresh()
    }
}

class CustomerListObserver2(
    private val activity: CustomerListActivity,
) : (String) -> Unit {
    override fun invoke(search: String) {
        // The search string itself is unused here; only the refresh happens, so any new search
        // must already be readable by whatever builds the next page.
        activity.customerAdapter.refresh()
    }
}

class CustomerListObserver3(
    private val activity: CustomerListActivity,
) : (GenericIdAndNameModel) -> Unit {
    override fun invoke(model: GenericIdAndNameModel) {
        // The filter is stored before the refresh; reversed, the reload could still be built from
        // the previous filter.
        activity.viewModel.suspendFilter = model
        activity.customerAdapter.refresh()
    }
}

class CustomerListObserver4(
    private val activity: CustomerListActivity,
) : (PagedItems<CustomerListUiModel>) -> Unit {
    override fun invoke(pagingData: PagedItems<CustomerListUiModel>) {
        // Passing the activity lifecycle ties the submitted paging data to that lifecycle, and
        // each submission replaces what the adapter showed before.
        activity.customerAdapter.submitData(activity.lifecycle, pagingData)
    }
}

class CustomerListObserver5(
    private val activity: CustomerListActivity,
) : (Long) -> Unit {
    override fun invoke(customerId: Long) {
        val intent = Intent(activity, CustomerDetailActivity::class.java)
        intent.putExtra("extra_customer_id", customerId)
        // The detail screen is opened with request code 100, so its result comes back tagged with
        // that code.
        activity.launchForResult(intent, 100)
    }
}

class CustomerListObserver6(
    private val activity: CustomerListActivity,
) : (Boolean) -> Unit {
    /**
     * The isEmpty flag is ignored: headline and subheadline are set to the same no-search texts on
     * every call.
     */
    override fun invoke(isEmpty: Boolean) {
        with(activity.binding.emptyState) {
            // The bold string is built from the language context and becomes the format argument
            // of the subheadline.
            val noSearch = app().contextLanguage.getString(2132019576).toBold()
            textHeadline = activity.getString(R.string.dialog_customer_no_search_title)
            setSubheadlineText(activity.getString(R.string.dialog_customer_no_search_message, noSearch))
        }
    }
}

class CustomerListObserver7(
    private val activity: CustomerListActivity,
) : (Boolean) -> Unit {
    override fun invoke(data: Boolean) {
        with(activity.binding) {
            val boldPlusText = "+".toBold()
            // The flag goes straight to showEmptyView, together with a numeric string id and a
            // subheadline that embeds a bold plus sign.
            stubProgress.showEmptyView(
                data,
                2132017809,
                subHeadline = activity.getString(R.string.common_empty_state_subhead_plus_button_refresh, boldPlusText),
            )
        }
    }
}

class CustomerListObserver8(
    private val activity: CustomerListActivity,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        activity.showThrowableError(error)
    }
}

class CustomerListObserver9(
    private val activity: CustomerListActivity,
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        // The add button is left untouched when the feature filter is the default one
        if (!activity.fromFeatureCheckin?.default.orFalse()) {
            with(activity.binding) {
                addButton.viewVisible(!loading)
            }
        }
    }
}

class CustomerListObserver11(
    private val activity: CustomerListActivity,
) : (CustomerListUiModel) -> Unit {
    override fun invoke(customerList: CustomerListUiModel) {
        activity.viewModel.selectCustomer(customerList)
    }
}

class CustomerListObserver12(
    private val activity: CustomerListActivity,
) : (CustomerDetailModel) -> Unit {
    override fun invoke(model: CustomerDetailModel) {
        activity.showCustomToast(
            activity.resources.getString(R.string.salesorder_create_customer_created_message),
            "CUSTOM_TOAST_BLUE_LITE_OVAL",
        )
        // The created customer is converted to a CustomerListModel so the caller receives it under
        // the same key used for customer selection.
        val resultIntent =
            Intent().apply {
                putExtra(
                    "INTENT_KEY_SALES_SELECT_CUSTOMER",
                    CustomerListModel.createCustomer(model),
                )
            }
        // The result is set before finish so it is delivered when this screen closes.
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}

class CustomerSearchResultObserver(
    private val activity: CustomerListActivity,
) : (SearchUiState) -> Unit {
    override fun invoke(state: SearchUiState) {
        val primaryText = state.primaryText
        // The primary text decides which icon, title and message the sheet shows
        val iconRes = if (primaryText.isNotBlankOrNull()) 2131231897 else 2131231838
        // All four choices test the same condition, so icon, title, message and argument always
        // come from the same branch.
        val title = activity.getString(if (primaryText.isNotBlankOrNull()) 2132017902 else 2132018801)
        val messageRes = if (primaryText.isNotBlankOrNull()) 2132018012 else 2132018020
        // When the primary text fails the check, the fallback text is used, and an empty string
        // when that is null too.
        val messageArg = if (primaryText.isNotBlankOrNull()) primaryText ?: "" else state.fallbackText ?: ""
        val message = activity.getString(messageRes, messageArg)
        val buttonText = activity.getString(2132018639)
        val sheet = DialogFactory.newMessageSheet(iconRes, title, message, buttonText, ConfirmCallback())
        // The sheet's own tag serves as the fragment tag under which it is shown.
        sheet.show(activity.supportFragmentManager, sheet.tag)
    }
}
