package itemtransfer

import app.api.ApiDependencies

/**
 * The item transfer header requests' holder of the data source that the item transfer
 * view models are built with; the APIs in app.itemtransfer cast it to ApiHolder for their requests.
 */
class ItemTransferApi(@JvmField val repository: ApiDependencies)
