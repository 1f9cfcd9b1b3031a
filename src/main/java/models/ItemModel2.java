package models;

/**
 * A delivery-order data service as the view models take it and the delivery-order module binds it
 * (Koin); ServiceAdapterH (app.data.repository) implements it, and its users cast to that to reach the
 * data host.
 */
public interface ItemModel2 {
}
