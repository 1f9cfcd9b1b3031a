package app.rating;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RatingViewModelObserver implements Function1 {

    // 0 marks the view model as loading, any other value posts the error.
    public final int index;
    public final RatingViewModel requireParent;

    public RatingViewModelObserver(RatingViewModel ratingViewModel, int index) {
        this.index = index;
        this.requireParent = ratingViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RatingViewModel ratingViewModel;
        switch (index) {
            case 0:
                Disposable loadingEvent = (Disposable) obj;
                ratingViewModel = requireParent;
                Intrinsics.checkNotNullParameter(ratingViewModel, "this$0");
                // The event's contents are ignored; every subscription simply sets loading to
                // true.
                ratingViewModel.isLoading.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                final Throwable e = (Throwable) obj;
                ratingViewModel = requireParent;
                Intrinsics.checkNotNullParameter(ratingViewModel, "this$0");
                // postValue lets the failure arrive from any thread; the dialog shows its error
                // toast for a true value.
                ratingViewModel.error.postValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
