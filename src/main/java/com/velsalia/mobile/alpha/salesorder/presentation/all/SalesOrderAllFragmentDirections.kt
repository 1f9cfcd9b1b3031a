package com.velsalia.mobile.alpha.salesorder.presentation.all

import androidx.navigation.NavDirections
import app.salesorder.SalesOrderDetailFragmentAction
import app.salesorder.SalesOrderInputFragmentAction
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragmentDomain
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputDomain

/**
 * The all-orders list's navigation actions: each hands its argument to the action class that
 * carries it to the detail or input destination.
 */
object SalesOrderAllFragmentDirections {
    fun actionMainToSalesOrderConfirmation(domain: SalesOrderDetailFragmentDomain): NavDirections =
        SalesOrderDetailFragmentAction(domain)

    fun actionToSalesOrderInput(domain: SalesOrderInputDomain): NavDirections =
        SalesOrderInputFragmentAction(domain)
}
