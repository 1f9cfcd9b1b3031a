package domain;

/**
 * The on-delivery overview source as the delivery order home view model takes it;
 * OnDeliveryUseCase (app.history) implements it, and the home list's first-page loader casts to
 * that to reach the data host.
 */
public interface DeliveryOrderUseCase {
}
