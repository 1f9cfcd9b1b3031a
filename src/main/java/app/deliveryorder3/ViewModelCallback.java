/*
 * Provides three callbacks for DeliveryOrderViewModel, chosen by the index fixed at construction.
 * One raises navigationEventData when it receives a Disposable, and one routes a Throwable into
 * showDialogEventData through UiHelper.postErrorEvent. The default branch turns a LocalDate into
 * display text. The first two return Unit and only change view-model state; the date branch
 * changes no state and returns a String.
 */
package app.deliveryorder3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.velsalia.mobile.core.utlis.Event;

import io.reactivex.rxjava3.disposables.Disposable;

import app.helpers.UiHelper;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class ViewModelCallback implements Function1 {
    /**
     * Index 0 and 1 pick the state branches; any other value picks the date formatter.
     */
    public final int index;
    public final DeliveryOrderViewModel viewModel;

    public ViewModelCallback(DeliveryOrderViewModel deliveryOrderViewModel, int i) {
        this.index = i;
        this.viewModel = deliveryOrderViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        DeliveryOrderViewModel deliveryOrderViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Disposable it = (Disposable) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderViewModel, "this$0");
                deliveryOrderViewModel.navigationEventData.setValue(new Event<>(Boolean.TRUE));
                return unit;
            case 1:
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderViewModel, "this$0");
                // A null throwable throws here instead of reaching postErrorEvent.
                Intrinsics.checkNotNull(it2);
                UiHelper.postErrorEvent(it2, deliveryOrderViewModel.showDialogEventData);
                return unit;
            default:
                LocalDate it3 = (LocalDate) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderViewModel, "this$0");
                Intrinsics.checkNotNull(it3);
                // A date equal to LocalDate.now() in the system default zone gets a localized
                // string resource. Any other date is formatted as a two-digit day, the abbreviated
                // month name in the default locale and a four-digit year, separated by spaces.
                String asReadbleDate = Intrinsics.areEqual(it3, LocalDate.now()) ? UiHelper.getLocalizedString(2132018807) : it3.format(DateTimeFormatter.ofPattern("dd MMM yyyy"));
                // Throws if the chosen text is null, so this branch never returns a null String.
                Intrinsics.checkNotNullExpressionValue(asReadbleDate, "asReadbleDate(...)");
                return asReadbleDate;
        }
    }
}
