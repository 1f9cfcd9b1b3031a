package app.order.actions

import app.orders.adapter.ProductInputAdapter
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.utlis.listener.GenericItemWithPositionListener
import org.threeten.bp.LocalDate

// The purchase order input's other version (PurchaseOrderInputCallback) builds these models
// under other parameter names; each form hands on to the model's own constructor.

fun SalesProductSelectModel(
    warehouseList: ProductWarehouseListModel?,
    branchSelectionModel: BranchSelectionModel?,
    date: LocalDate?,
    customer: CustomerListModel?,
    detailList: ArrayList<SalesProductDetailModel>
) = SalesProductSelectModel(warehouseList, branchSelectionModel, date, customer, detailList)

fun ProductWarehouseListModel(id: Long, text: String, suspended: Boolean?) =
    ProductWarehouseListModel(id, text, suspended)

fun ProductInputAdapter(viewType: Int, listener: GenericItemWithPositionListener<*>, items: ArrayList<*>?) =
    @Suppress("UNCHECKED_CAST")
    ProductInputAdapter(viewType, listener as GenericItemWithPositionListener<Any?>, items)

/** A copy of the shipment address whose chosen mark is [isSelected]. */
fun GenericIdAndNameModel.copy(isSelected: Boolean) = copy().also { it.selected = isSelected }

/** observeOn with an RxJava 2 scheduler (RxAndroid 2's main thread, as the save call passes it), run through RxJava 3. */
fun <T : Any> io.reactivex.rxjava3.core.Observable<T>.observeOn(scheduler: io.reactivex.Scheduler): io.reactivex.rxjava3.core.Observable<T> =
    observeOn(io.reactivex.rxjava3.schedulers.Schedulers.from(java.util.concurrent.Executor { scheduler.scheduleDirect(it) }))
