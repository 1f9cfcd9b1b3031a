package purchaseorder.data;

/**
 * What the purchase-order remotes are built with (Koin hands it in): a holder of the module that posts to the data
 * host and the APIUtil that checks its answers. PurchaseOrderApiSource (app.sync) implements it; the callers cast to it to read those two.
 */
public interface FileStorage {
}
