package shipmentlist

/** What a shipment request tells the list screen: a message to show (the list reloads), or a failure. */
sealed class ShipmentOutput {
    class ShowMessage(val message: String) : ShipmentOutput()
    class ShowException(val error: Throwable) : ShipmentOutput()
}
