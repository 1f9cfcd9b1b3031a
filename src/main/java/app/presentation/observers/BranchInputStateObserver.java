package app.presentation.observers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;

// Forwards stream events into the view model's live state; caseIndex selects the target field.
public final class BranchInputStateObserver implements Function1 {

    public final int caseIndex;

    public final BranchInputViewModel viewModel;


    /**
     * cultureName selects which live field receives the event. Values other than 0 to 3 go to
     * showErrorEvent.
     */
    public BranchInputStateObserver(BranchInputViewModel viewModel, int cultureName) {
        this.caseIndex = cultureName;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        BranchInputViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.isFormValid.setValue(bool);
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // A failure: the screen shows its failed toast.
                viewModel.showErrorEvent.setValue(unit);
                return unit;
            case 2:
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The save starts: the screen shows its loading dialog until the save's
                // doFinally sets progressVisible back to false.
                viewModel.progressVisible.setValue(Boolean.TRUE);
                return unit;
            case 3:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The save succeeded: the screen closes with its result.
                viewModel.showSuccessEvent.setValue(unit2);
                return unit;
            default:
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.showErrorEvent.setValue(unit);
                return unit;
        }
    }
}
