package shipment

/**
 * Where the shipment list asks to go; the screen handles BackToHome by closing.
 */
sealed class ShipmentNavigationEvent {
    object BackToHome : ShipmentNavigationEvent()
}
