package itemlookup

import app.allproduct.ProductViewModel

/** The requisition's all-products list view model under the name the stock dispatch handler uses. */
typealias ItemLookupViewModel = ProductViewModel
