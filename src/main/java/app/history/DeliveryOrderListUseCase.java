package app.history;

import database.LocalDatabase;
import domain.DeliveryOrderNavigator;

/** The delivery orders listed by day, read from the data host that delegate holds. */
public final class DeliveryOrderListUseCase implements DeliveryOrderNavigator {
    public final LocalDatabase delegate;

    public DeliveryOrderListUseCase(LocalDatabase delegate) {
        this.delegate = delegate;
    }
}
