package itemsource

import app.actions.AppServices
import app.actions.RequisitionResponseHandler

/** The module and API helpers (AppServices) under the name the stock dispatch handler uses. */
typealias ItemDataSource = AppServices

/** The requisition lists' response parser (RequisitionResponseHandler) under the handler's name. */
typealias ItemResponseMapper = RequisitionResponseHandler
