package domain;

/**
 * The delivery order list source as the delivery order home view model takes it;
 * DeliveryOrderListUseCase (app.history) implements it, and the home list's page loader casts to
 * that to reach the data host.
 */
public interface DeliveryOrderNavigator {
}
