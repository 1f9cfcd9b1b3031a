package app.salesorder.detail

import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputDomain

/** The detail's navigation to the order input, carrying [domain]. */
fun SalesOrderDetailToSalesOrderInput(domain: SalesOrderInputDomain) = ActionSalesOrderDetailToSalesOrderInput(domain)
