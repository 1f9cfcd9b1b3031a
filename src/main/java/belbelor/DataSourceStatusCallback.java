/*
 * Reacts to the start of a load by posting a loading status to the source's status stream, picking
 * the initial or the later-page status by the type chosen at construction.
 */
package belbelor;

import kotlin.Unit;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DataSourceStatusCallback implements Function1 {
    public final int callbackType;
    public final PagedLoadSource viewModel;

    public DataSourceStatusCallback(PagedLoadSource viewModel, int callbackType) {
        this.callbackType = callbackType;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int i = this.callbackType;
        PagedLoadSource viewModel = this.viewModel;
        // The argument must be a Disposable or the cast throws; the value is not used further.
        Disposable disposable = (Disposable) value;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.liveData.postValue(DataSourceStatus.INITIAL_LOADING);
                break;
            // Any type other than 0 posts LOADING; postValue lets this run off the main thread.
            default:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.liveData.postValue(DataSourceStatus.LOADING);
                break;
        }
        return unit;
    }
}
