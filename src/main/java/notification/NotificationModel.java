package notification;

/**
 * A delivery-order data service as DeliveryOrderViewModel takes it and the delivery-order module
 * binds it (Koin); ServiceAdapterL (app.data.repository) implements it, and its users cast to that
 * to reach the data host.
 */
public interface NotificationModel {
}
