package app.history;

import database.LocalDatabase;
import domain.DeliveryOrderUseCase;

/** The orders on delivery (the home list's first rows), read from the data host that delegate holds. */
public final class OnDeliveryUseCase implements DeliveryOrderUseCase {
    public final LocalDatabase delegate;

    public OnDeliveryUseCase(LocalDatabase delegate) {
        this.delegate = delegate;
    }
}
