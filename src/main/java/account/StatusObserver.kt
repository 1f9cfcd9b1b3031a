/*
 * Wraps a dialog into a (DataSourceStatus) -> Any? callback for DataSourceBinder. The
 * FunctionReferenceImpl base records the receiver, an owner class chosen by kind, and the name and
 * signature of handleDataSourceStatus. Each status goes to handleDataSourceStatus, which clears
 * isLoading on the receiver's AccountCashViewModel.
 */
package account

import belbelor.DataSourceStatus
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * kind must fit the receiver: 0 AccountSelectDialog, 1 TransferSelectDialog, 2
 * AccountCashBottomSheet; any other pairing throws ClassCastException at the first handled status.
 */
class StatusObserver(
    item: Any,
    val kind: Int
) : FunctionReferenceImpl(
    1,
    item,
    when (kind) {
        1 -> TransferSelectDialog::class.java
        2 -> AccountCashBottomSheet::class.java
        else -> AccountSelectDialog::class.java
    },
    "handleDataSourceStatus",
    "handleDataSourceStatus(Lcom/velsalia/mobile/core/base/paging/DataSourceStatus;)V",
    0
), (DataSourceStatus) -> Any? {

    override fun invoke(p1: DataSourceStatus) = handleDataSourceStatus(p1)

    // a loaded page (first or later, ordinals 1 and 3) and an empty list (5) stop the loading indicator
    fun handleDataSourceStatus(status: DataSourceStatus) = when (status.state.ordinal) {
        // All other ordinals fall through unchanged, so this observer never sets isLoading to
        // true.
        1, 3 -> {
            vm().isLoading.value = false
        }

        5 -> {
            vm().isLoading.value = false
        }

        else -> {}
    }

    // Resolved on each call, reading the receiver's view model at that moment.
    private fun vm(): AccountCashViewModel = when (kind) {
        0 -> (receiver as AccountSelectDialog).viewModel
        1 -> (receiver as TransferSelectDialog).viewModel
        else -> (receiver as AccountCashBottomSheet).viewModel
    }
}
