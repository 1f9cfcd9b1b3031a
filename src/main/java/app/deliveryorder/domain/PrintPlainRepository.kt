package app.deliveryorder.domain

import app.core.config.ApiHolder

/**
 * The plain-text print source of the delivery order detail over the data host (the view model keeps
 * it for printing).
 */
class PrintPlainRepository(val api: ApiHolder)
