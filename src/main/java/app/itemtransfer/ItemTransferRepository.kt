package app.itemtransfer

import app.api.ApiDependencies

/**
 * The item transfer detail's holder of the data source, as its view model is built with it; the
 * print and share APIs beside it cast the source to ApiHolder for their requests.
 */
class ItemTransferRepository(@JvmField val repository: ApiDependencies)
