package com.velsalia.mobile.alpha.productstock

import app.customer.input.ActionLambda
import com.velsalia.mobile.component.InlineSearch

/**
 * Focusing the stock list's search field opens the barcode scanner from [context]; [activity]
 * supplies the suspend filter and receives the result.
 */
fun InlineSearch.setFocusChangeHandler(context: ProductStockActivity, activity: ProductStockActivity) {
    val openScanner = ActionLambda(26, context, activity)
    focusChangeHandler = { openScanner.invoke() }
}
