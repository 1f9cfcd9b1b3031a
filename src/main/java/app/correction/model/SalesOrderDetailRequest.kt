package app.correction.model

import app.callbacks4.ModuleDependencies
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import io.reactivex.rxjava3.core.Single

/**
 * The order's detail as the sales order screens load it (its overview answer). The session store
 * must be the ModuleDependencies that Koin hands in.
 */
fun CorrectionListHeader.getSalesOrderDetail(orderId: Long): Single<SalesOrderDetailModel> {
    val dependencies = content as ModuleDependencies
    return dependencies.accurateModule
        .postRequest("/accurate/api/sales-order/alpha2/overview.do", Param(orderId))
        .firstOrError()
        .map { body -> dependencies.apiUtil.getResponseObject(body, SalesOrderDetailModel::class.java) }
}
