/*
 * Provides two callbacks for BrabeDexViewModel, selected by switching_field. One posts a new Event
 * holding true into savedSource, and the other hands a Throwable to UiHelper.postErrorEvent. Both
 * return Unit.
 */
package app.garredex.result;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import io.reactivex.rxjava3.disposables.Disposable;

import com.velsalia.mobile.core.utlis.Event;

import app.helpers.UiHelper;

import kotlin.jvm.functions.Function1;

/**
 * 0 treats any Disposable as a finished save. Any other value forwards a Throwable to
 * errorSource.
 */
public final class BrabeDexCallbacks implements Function1 {
    public final int switching_field;
    public final BrabeDexViewModel viewModel;

    public BrabeDexCallbacks(BrabeDexViewModel brabeDexViewModel, int i) {
        this.switching_field = i;
        this.viewModel = brabeDexViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.switching_field;
        BrabeDexViewModel brabeDexViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The value is only cast, so an argument that is not a Disposable throws
                // ClassCastException.
                Disposable it = (Disposable) obj;
                Intrinsics.checkNotNullParameter(brabeDexViewModel, "this$0");
                // setValue is used here, so the call must come on the main thread, as LiveData
                // requires.
                brabeDexViewModel.getSavedSource().setValue(new Event(Boolean.TRUE));
                return unit;
            default:
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(brabeDexViewModel, "this$0");
                // A null Throwable makes checkNotNull throw a NullPointerException before anything
                // is posted.
                Intrinsics.checkNotNull(it2);
                UiHelper.postErrorEvent(it2, brabeDexViewModel.errorSource);
                return unit;
        }
    }
}
