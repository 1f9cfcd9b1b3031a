/*
 * Reacts to each data-source status on the product search screen by calling the activity's
 * loadingShimmer and setting the view model's list-visibility and search-loading flags. The
 * activity owns the binding, the adapter and the view model that this class reads and writes. For
 * ordinal 7 it also shows an error dialog, and that dialog's button closes the activity.
 */
package salesproduct

import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.sales.input.searchproduct.SalesProductSearchActivity
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import belbelor.DataSourceStatus

class SalesProductSearchObserver(private val receiver: SalesProductSearchActivity) :
    (DataSourceStatus) -> Unit {

    override fun invoke(status: DataSourceStatus) {
        // The load state is matched by its position in the state enum.
        when (status.state.ordinal) {
            7 -> {
                receiver.binding.loadingShimmer.n()
                receiver.viewModel.isSelectedListVisible.setValue(false)

                // The error dialog opens only when the status carries a throwable, and its button
                // runs onScreenAction.
                status.throwable?.let { throwable ->
                    ErrorDialogHelper.showThrowableError(
                        context = receiver,
                        throwable = throwable,
                        buttonAction = ::onScreenAction
                    )
                }
            }

            // Ordinals 6 and 5 run the same three steps.
            6 -> {
                receiver.binding.loadingShimmer.n()
                receiver.viewModel.isSelectedListVisible.setValue(false)
                receiver.viewModel.isSearchLoading.setValue(false)
            }

            4 -> {
                // This branch acts only when the adapter is empty or a search load is pending.
                // With items present and isSearchLoading false, ordinal 4 changes nothing.
                if (receiver.adapterProductSelect.itemCount == 0 ||
                    receiver.viewModel.isSearchLoading.getBoolean()
                ) {
                    receiver.binding.loadingShimmer.p()
                    receiver.viewModel.isSelectedListVisible.setValue(true)
                    receiver.viewModel.isSearchLoading.setValue(false)
                    // isSelectedListVisible was set to true just above, so this always stores
                    // false.
                    receiver.viewModel.isLoadingSearch.setValue(
                        receiver.viewModel.isSelectedListVisible.getBoolean().not()
                    )

                }
            }

            5 -> {
                receiver.binding.loadingShimmer.n()
                receiver.viewModel.isSelectedListVisible.setValue(false)
                receiver.viewModel.isSearchLoading.setValue(false)
            }

            3 -> {
                receiver.binding.loadingShimmer.n()
                receiver.viewModel.isSelectedListVisible.setValue(false)
                // Visibility was set to false just above, so the last term is always true. For
                // example, a query of "ab" gives true. A blank query with a null or empty
                // lastSelectedList gives false.
                val isLoading = (receiver.viewModel.searchQuery.getString().isBlank()
                    .not() || receiver.viewModel.lastSelectedList.value.isNullOrEmpty()
                        .not()) && receiver.viewModel.isSelectedListVisible.getBoolean().not()
                receiver.viewModel.isLoadingSearch.setValue(isLoading)
            }

            else -> {}
        }
    }

    /**
     * Used as the error dialog's button action.
     */
    private fun onScreenAction() {
        receiver.finish()
    }

}
