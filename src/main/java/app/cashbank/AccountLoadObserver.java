/*
 * One Function1 class serves two callbacks of AccountsViewModel.loadAccounts, chosen by kind. Kind
 * 0 runs on subscription: it clears errorReported and posts TRUE to refreshFlag. Any other kind
 * takes the load's Throwable and hands it to errors. The shared errorReported flag ties the two
 * together, because the reset at subscribe re-arms error posting for each new load.
 */
package app.cashbank;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MutableLiveData;

import app.helpers.UiHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AccountLoadObserver implements Function1{

    /**
     * 0 selects the subscribe action; every other value selects the error action.
     */
    public final int kind;

    public final AccountsViewModel viewModel;

    public AccountLoadObserver(AccountsViewModel viewModel, int kind)
    {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object javaObject)
    {
        switch (kind)
        {
            case 0:
                start1:
                {
                    AccountsViewModel accountsViewModel = viewModel;
                    Intrinsics.checkNotNullParameter(accountsViewModel, "this$0");

                    accountsViewModel.errorReported = false;

                    MutableLiveData refreshFlag = accountsViewModel.refreshFlag;
                    Boolean bool = Boolean.TRUE;
                    // postValue hands the value to the main thread, so this works from whichever
                    // thread the subscription happens on.
                    refreshFlag.postValue(bool);
                    return Unit.INSTANCE;
                }

            default:
            {
                Throwable t = (Throwable) javaObject;

                AccountsViewModel accountsViewModel = viewModel;
                Intrinsics.checkNotNullParameter(accountsViewModel, "this$0");
                Intrinsics.checkNotNull(t);

                // only the first error of a load is posted
                boolean reported = accountsViewModel.errorReported;
                if (!reported) {
                    accountsViewModel.errorReported = true;
                }
                if (!reported) {
                    // The screen observes the plain Throwable (CashBankObserver 1), not an event.
                    accountsViewModel.errors.setValue(t);
                }
                return Unit.INSTANCE;
            }

        }

    }
}
