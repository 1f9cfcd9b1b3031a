/*
 * Maps each DataSourceStatus of the invoice list onto the SearchInvoiceActivity. Loading refreshes
 * the adapter, and an ended load hides the loading indicator. A failure with a throwable also
 * shows an error dialog.
 */
package app.dispatch

import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.salesreturn.input.selectinvoice.search.SearchInvoiceActivity
import com.velsalia.mobile.core.utlis.extension.getString
import belbelor.DataSourceState
import belbelor.DataSourceStatus

/**
 * Updates the search invoice screen for each loading state of the invoice list.
 */
class SearchInvoiceStateHandler(
    private val receiver: SearchInvoiceActivity
) : (DataSourceStatus) -> Unit {

    override fun invoke(uiState: DataSourceStatus) {
        when (uiState.state) {
            DataSourceState.EMPTY, DataSourceState.NO_RESULT -> {
                receiver.hideLoading2()
            }
            DataSourceState.LOADING -> {
                receiver.salesInvoiceListAdapter.notifyDataSetChanged()
            }
            DataSourceState.LOADED -> {
                // Search stays enabled when the typed text is not blank or the list holds at least
                // one invoice, so blank text with an empty or null list turns it off.
                receiver.viewModel.searchEnabled.value =
                    receiver.viewModel.searchText.getString()
                        .isNotBlank() || receiver.viewModel.invoiceList.value.isNullOrEmpty()
                        .not()
                receiver.hideLoading2()
            }
            DataSourceState.ERROR -> {
                receiver.hideLoading2()
                // A status without a throwable only hides the loading, with no dialog.
                uiState.throwable?.let { err: Throwable ->
                    ErrorDialogHelper.showThrowableError(receiver, err)
                }
            }
            else -> Unit
        }
    }
}
