/*
 * Feeds three stages of an Rx request into the view model's live data, choosing by id on each
 * invoke. Id 0 marks loading when the subscription starts, 1 publishes the loaded invoice list,
 * and any other id posts the error. The argument is cast to the type the chosen branch expects, so
 * pairing an id with the wrong argument type raises ClassCastException.
 */
package alrario;

import app.helpers.UiHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import io.reactivex.rxjava3.disposables.Disposable;

public final class AlraRioCallback implements Function1<Object, Unit> {

    public final int id;
    public final AlraRioViewModel viewModel;

    public AlraRioCallback(AlraRioViewModel alraRioViewModel, int id) {
        this.id = id;
        this.viewModel = alraRioViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        AlraRioViewModel alraRioViewModel = this.viewModel;
        switch (id) {
            case 0:
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(alraRioViewModel, "this$0");
                alraRioViewModel.loading.setValue(Boolean.TRUE);
                return unit;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(alraRioViewModel, "this$0");
                // Replaces the whole list in one write; as with any MutableLiveData.setValue, this
                // must run on the main thread.
                alraRioViewModel.invoices.setValue(list);
                return unit;
            default:
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(alraRioViewModel, "this$0");
                // The error goes to the view model's errorMessage live data, which the screen
                // observes through errorMessageLiveData.
                UiHelper.postErrorEvent(throwable, alraRioViewModel.errorMessage);
                return unit;
        }
    }
}
