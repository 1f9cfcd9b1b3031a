package app.deliveryorder.domain

/**
 * The plain-text print source of the delivery order detail (the view model keeps it for printing).
 */
interface PrintPlainRepository
