/*
 * Clears the loading flag of a DatabaseSettingsViewModel when run, and both kinds do exactly the
 * same thing; EditCompanyHandler uses kind 1 as the finally step of its save.
 */
package app.dbsettings;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

public final class ResetLoadingAction implements Action {
    public final int kind;
    public final DatabaseSettingsViewModel viewModel;

    public ResetLoadingAction(DatabaseSettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DatabaseSettingsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // setValue is synchronous and must be called on the main thread, unlike postValue.
                viewModel.loading.setValue(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.loading.setValue(Boolean.FALSE);
                return;
        }
    }
}
