/*
 * Kotlin function object that feeds the results of an asynchronous load into a TordaNiaViewModel,
 * with behaviour picked by the kind given at construction. Kind 0 ignores the Disposable it
 * receives and posts a true success Event. Kind 1 passes the Throwable through
 * UiHelper.postErrorEvent into refreshSource. Any other kind stores the received price category
 * list in priceCategorySelection.
 */
package app.adjustment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.core.utlis.Event;

import java.util.List;

import app.helpers.UiHelper;
import io.reactivex.rxjava3.disposables.Disposable;

public final class LoadHandler implements Function1 {
    public final int kind;
    public final TordaNiaViewModel viewModel;

    public LoadHandler(TordaNiaViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Disposable loadingEvent = (Disposable) obj;
                TordaNiaViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.successSource.setValue(new Event<>(Boolean.TRUE));
                return unit;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                TordaNiaViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // A null error throws NullPointerException here instead of reaching UiHelper.
                Intrinsics.checkNotNull(th);
                UiHelper.postErrorEvent(th, viewModel.refreshSource);
                return unit;
            }
            default: {
                List list = (List) obj;
                TordaNiaViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(list, "priceCategoryList");
                viewModel.priceCategorySelection.setValue(list);
                // The other kinds return Unit, but this one returns the same list it received, so
                // a caller that uses the result gets the list back.
                return list;
            }
        }
    }

}
