package app.state;

/** What the add-stock sheet asks of its parent screen: add its row, or update the row being edited. */
public abstract class ProductStockEvent {
}
