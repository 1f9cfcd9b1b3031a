package lookupresult

import app.product.request.RequestMapper

/** The requisition lists' row mapper (RequestMapper) under the name the stock dispatch handler uses. */
typealias LookupResultMapper = RequestMapper
