/*
 * Runs one of several jobs as a Callable, picking the job by taskId and reading its two inputs
 * from firstArg and secondArg. Some ids build a value straight away: a Bluetooth printer
 * connection, a warehouse transfer save model built from BribeTiaViewModel, a user-access update
 * model, or the result of a module execute or OAuth register call. Ids 4 to 9 start a header
 * recalculation chain on the view model and return the header model they were given unchanged.
 * Those chains deliver their result only through the success and error consumers they set up. Any
 * id without a branch returns null.
 */
package app.dispatch5

import android.bluetooth.BluetoothDevice
import app.actions2.SalesProductCalculation
import app.actions2.SalesProductLambda
import app.actions2.SalesProductSelectViewModel
import app.actions2.SalesProductViewModelLambda
import app.requisition.ui.ArgumentFunction as SharedFunction
import app.requisition.ui.ArgumentFunction as SalesInputConsumer
import app.requisition.ui.ArgumentFunction as SalesInputFunction
import app.requisition.ui.ArgumentFunction as PurchaseOrderConsumer
import app.order.actions.PurchaseOrderInputViewModel
import app.order.actions.PurchaseOrderViewModelLambda
import app.requisition.ui.ArgumentFunction as SalesOrderFunction
import app.orderlambdas.OrderLambda
import app.printer2.PrinterConnector
import app.requisition.ui.ArgumentFunction as SalesProductConsumer
import app.bribetia.BribeTiaViewModel
import app.purchasereturn3.PurchaseReturnDetailViewModel
import app.purchasereturn.detail.PurchaseReturnLambda
import app.purchasereturn.detail.PurchaseReturnViewModelLambda
import app.requisition.ui.ArgumentFunction as PurchaseReturnConsumer
import app.requisition.ui.ArgumentFunction as SalesReturnFunction
import app.salesreturn.SalesReturnCalculation
import app.salesreturn.SalesReturnLambda
import app.sales.mapping.SalesReturnViewModel
import app.salesreturn.SalesReturnViewModelLambda
import app.requisition.ui.ArgumentFunction as SalesReturnConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import useraccess.UserAccessViewModel
import app.useraccessmodel.AccessItem
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.NucleusOauth
import com.velsalia.mobile.core.appmodule.NucleusOauthRegisterModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.bribetia.model.DetailItemSaveModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnCalculateHeaderModel
import com.velsalia.mobile.core.repository.useraccess.model.UserAccessUpdateModel
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import org.threeten.bp.LocalDate
import sales.input.SalesInputLambda
import sales.input.SalesInputViewModelLambda
import app.requisition.ui.ArgumentFunction as SalesOrderConsumer
import salesorder.input.SalesOrderInputViewModel
import salesorder.input.SalesOrderLambda
import salesorder.input.SalesOrderViewModelLambda
import sales.input.SalesProductSelectViewModel as SalesInputProductSelectViewModel
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

/**
 * Ids of BackgroundTask's merged call() that no file builds a task for, moved aside: a printer
 * connect of another version (0, its ActivityCallback holder's adapter), the stock transfer save
 * model of another version (1, view-model members no file holds), the header calculations of the
 * purchase order, purchase return, sales product, sales input, sales order and sales return input
 * screens of another version (4 to 9, their lambda classes stand nowhere), the module executes and
 * the OAuth register of another version (10 to 12) and a user-access update (15, its AccessItem
 * stands nowhere). Stays out of the build (README, What stays out).
 */
internal class BackgroundTaskOtherVersion(
    val taskId: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Callable<Any?> {

    /**
     * The casts to ArrayList<BribeTiaProductModel>, List<AccessItem> and List<Long> are unchecked,
     * so the element types are not verified at the cast. An element of the wrong type fails only
     * later, when it is read as that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? {
        // Each branch casts firstArg and secondArg to the types its id expects. A mismatch throws
        // ClassCastException out of call(), and a null cast to a non-null type throws
        // NullPointerException.
        when (taskId) {
            0 -> {
                val activity = firstArg as ActivityCallback
                val device = secondArg as BluetoothDevice
                // Throws NullPointerException if the adapter or the remote device is null.
                // Pair(device, true) is returned only when connect() returns without throwing.
                val remoteDevice = activity.bluetoothAdapter!!.getRemoteDevice(device.address)
                PrinterConnector.connect(remoteDevice!!)
                return Pair(device, true)
            }

            // Builds the transfer save model in three steps. First the detail rows are collected
            // from the products and the deleted ids. When editing a transfer-in, those rows are
            // then rebuilt. Last, the header fields are read from the view model.
            1 -> {
                val viewModel = firstArg as BribeTiaViewModel
                val saveFlag = secondArg as Boolean?
                var detailItems = ArrayList<DetailItemSaveModel>()
                val receivedItems = ArrayList<DetailItemSaveModel>()
                // The value must actually be an ArrayList or null; a List of another class makes
                // this cast throw.
                val products = viewModel.products.value as ArrayList<BribeTiaProductModel>?
                if (products != null) {
                    // A null product list contributes no rows. Deleted ids are still appended
                    // below.
                    for (product in products) {
                        detailItems.add(
                            DetailItemSaveModel.create(product, viewModel.isEditMode(), viewModel.isTransferIn()).copy()
                        )
                    }
                }
                // Deleted-id rows always come after the product rows, in the order of
                // viewModel.deletedIds.
                for (deletedId in viewModel.deletedIds) {
                    detailItems.add(DetailItemSaveModel.createDeleted(deletedId))
                }
                // When editing a transfer-in, the detail list becomes the rows that already have
                // an id, followed by copies of the unreceived rows with their id cleared.
                if (viewModel.isTransferIn() && viewModel.isEditMode()) {
                    // For example, rows A (id 5), B (no id, unreceived) and C (id 7, unreceived)
                    // give A, C, then B and C with a null id. A row that has an id and is
                    // unreceived therefore appears twice.
                    val existingItems = detailItems.filter { it.id != null }
                    val unreceivedItems = detailItems.filter { it.isUnreceivedItem == true }
                    val resetItems = unreceivedItems.map { it.copy(id = null) }
                    receivedItems.addAll(existingItems)
                    receivedItems.addAll(resetItems)
                    // Lookups below use serialNumberNo as the key, so two serial numbers with the
                    // same number get the same id.
                    val serialNumberIds = viewModel.serialNumberIds.toMap()
                    for (item in receivedItems) {
                        val serialNumbers = item.detailSerialNumber
                        if (serialNumbers != null) {
                            for (serialNumber in serialNumbers) {
                                // Serial numbers of unreceived rows keep their current id. All
                                // others get the id recorded for their serial number, or null when
                                // the map has no entry.
                                if (!item.isUnreceivedItem.orFalse()) {
                                    serialNumber.id = serialNumberIds[serialNumber.serialNumberNo]
                                }
                            }
                        }
                    }
                }
                // A transaction with no date is saved with today's date.
                val date = viewModel.transactionDate.value ?: LocalDate.now()
                val isTransferIn = viewModel.isTransferIn()
                val warehouse = viewModel.warehouse
                val targetWarehouse = viewModel.targetWarehouse
                // Transfer-in swaps the warehouse order. The target warehouse goes first and the
                // source warehouse second, the reverse of transfer-out.
                val firstWarehouseId = if (isTransferIn) targetWarehouse.value?.id else warehouse.value?.id
                val secondWarehouseId = if (viewModel.isTransferIn()) warehouse.value?.id else targetWarehouse.value?.id
                val branchId = viewModel.branch.value?.id
                // The transfer type, like both warehouse ids, follows isTransferIn(), so all three
                // change together when the direction flips.
                val transferType = if (viewModel.isTransferIn()) "TRANSFER_IN" else "TRANSFER_OUT"
                val description = viewModel.description.getString()
                // Replaces the list built above, so deleted-id rows are kept only if they passed
                // the id filter.
                if (viewModel.isTransferIn() && viewModel.isEditMode()) {
                    detailItems = receivedItems
                }
                // A null detail or summary sends a null id.
                val id = viewModel.detail.value?.summary?.id
                // The transfer-out number is sent only when creating a new transfer-in, and is
                // null in every other case.
                val transferOutNumber =
                    if (viewModel.isTransferIn() && !viewModel.isEditMode()) viewModel.transferOutNumber.getString() else null
                // Arguments are positional, so their order must match the constructor. Swapping
                // the two warehouse ids here would compile and silently reverse the transfer
                // direction.
                return BribeTiaSaveModel(
                    id, date, firstWarehouseId, secondWarehouseId, branchId, transferType, description,
                    detailItems, transferOutNumber, saveFlag
                )
            }

            // Starts the recalculation and returns secondArg at once, before the chain has
            // produced anything. The chain's outcome reaches the view model only through the
            // success lambda (index 10), while failures go to OrderLambda(15).
            4 -> {
                val viewModel = firstArg as PurchaseOrderInputViewModel
                val recalculateResult = secondArg as SalesCalculateHeaderModel
                val calculation = PurchaseOrderInputViewModel.calculateHeader(viewModel, false).l(Schedulers.computation())
                val viewModelLambda = PurchaseOrderViewModelLambda(viewModel, 9)
                val observed = calculation.e(SharedFunction(1, viewModelLambda)).g(AndroidSchedulers.mainThread())
                val successLambda = PurchaseOrderViewModelLambda(viewModel, 10)
                val successConsumer = PurchaseOrderConsumer(2, successLambda)
                val errorLambda = OrderLambda(15)
                val errorConsumer = PurchaseOrderConsumer(3, errorLambda)
                // Nothing here waits for the chain, so call() returns while the calculation may
                // still be running.
                observed.i(ConsumerSingleObserver(successConsumer, errorConsumer))
                return recalculateResult
            }

            // Same pattern as id 4, for the purchase return detail view model: lambda 15 feeds the
            // mapping step, lambda 16 the success consumer.
            5 -> {
                val viewModel = firstArg as PurchaseReturnDetailViewModel
                val recalculateResult = secondArg as SalesCalculateHeaderModel
                val calculation = PurchaseReturnDetailViewModel.calculateHeader(viewModel, false).l(Schedulers.computation())
                val viewModelLambda = PurchaseReturnViewModelLambda(viewModel, 15)
                val observed = calculation.e(SharedFunction(28, viewModelLambda)).g(AndroidSchedulers.mainThread())
                val successLambda = PurchaseReturnViewModelLambda(viewModel, 16)
                val successConsumer = PurchaseReturnConsumer(18, successLambda)
                val errorLambda = PurchaseReturnLambda(6)
                val errorConsumer = PurchaseReturnConsumer(19, errorLambda)
                observed.i(ConsumerSingleObserver(successConsumer, errorConsumer))
                return recalculateResult
            }

            6 -> {
                val viewModel = firstArg as SalesProductSelectViewModel
                val recalculateResult = secondArg as SalesCalculateHeaderModel
                // The calculation is wrapped as a source here, rather than calling a
                // calculateHeader helper as the other branches do.
                val calculation = SalesProductCalculation(viewModel, false, true, null, false, 0)
                val source = SingleFromCallable(calculation)
                val scheduler = Schedulers.computation()
                // With two subscribeOn calls, the one nearest the source decides the thread, so
                // the calculation runs on the computation scheduler.
                val scheduled = source.subscribeOn(scheduler).subscribeOn(scheduler)
                val viewModelLambda = SalesProductViewModelLambda(viewModel, 10)
                // The calculation's result goes through view-model lambda 10 and is then delivered
                // on the main thread to lambda 11. Errors go to SalesProductLambda(3).
                val observed = scheduled.flatMap(SalesProductConsumer(22, viewModelLambda)).observeOn(AndroidSchedulers.mainThread())
                val successLambda = SalesProductViewModelLambda(viewModel, 11)
                val successConsumer = SalesProductConsumer(28, successLambda)
                val errorLambda = SalesProductLambda(3)
                val errorConsumer = SalesProductConsumer(29, errorLambda)
                observed.i(ConsumerSingleObserver(successConsumer, errorConsumer))
                return recalculateResult
            }

            7 -> {
                val viewModel = firstArg as SalesInputProductSelectViewModel
                val recalculateResult = secondArg as SalesCalculateHeaderModel
                val calculation = SalesInputProductSelectViewModel.calculateHeader(viewModel, false, true)
                    .l(Schedulers.computation())
                // Unlike ids 4, 5, 6 and 8, the mapping step here gets a lambda that holds no view
                // model. Only the success consumer receives the view model.
                val lambda = SalesInputLambda(3)
                val observed = calculation.e(SalesInputFunction(29, lambda)).g(AndroidSchedulers.mainThread())
                val successLambda = SalesInputViewModelLambda(viewModel, 11)
                val successConsumer = SalesInputConsumer(26, successLambda)
                val errorLambda = SalesInputLambda(4)
                val errorConsumer = SalesInputConsumer(27, errorLambda)
                observed.i(ConsumerSingleObserver(successConsumer, errorConsumer))
                return recalculateResult
            }

            // Same pattern as id 4, for the sales order input view model: lambda 20 maps and
            // lambda 21 receives the result.
            8 -> {
                val viewModel = firstArg as SalesOrderInputViewModel
                val recalculateResult = secondArg as SalesCalculateHeaderModel
                val calculation = SalesOrderInputViewModel.calculateHeader(viewModel, false).l(Schedulers.computation())
                val viewModelLambda = SalesOrderViewModelLambda(viewModel, 20)
                val observed = calculation.e(SalesOrderFunction(16, viewModelLambda)).g(AndroidSchedulers.mainThread())
                val successLambda = SalesOrderViewModelLambda(viewModel, 21)
                val successConsumer = SalesOrderConsumer(2, successLambda)
                val errorLambda = SalesOrderLambda(12)
                val errorConsumer = SalesOrderConsumer(3, errorLambda)
                observed.i(ConsumerSingleObserver(successConsumer, errorConsumer))
                return recalculateResult
            }

            // Unlike ids 4 to 8, secondArg must be a SalesReturnCalculateHeaderModel; a
            // SalesCalculateHeaderModel here throws ClassCastException.
            9 -> {
                val viewModel = firstArg as SalesReturnViewModel
                val recalculateResult = secondArg as SalesReturnCalculateHeaderModel
                // Built as a callable source and scheduled like id 6. The mapping step uses
                // SalesReturnLambda(6), which holds no view model.
                val calculation = SalesReturnCalculation(viewModel, false, false)
                val source = SingleFromCallable(calculation)
                val scheduler = Schedulers.computation()
                val scheduled = source.subscribeOn(scheduler).subscribeOn(scheduler)
                val lambda = SalesReturnLambda(6)
                val observed = scheduled.flatMap(SalesReturnFunction(2, lambda)).observeOn(AndroidSchedulers.mainThread())
                val successLambda = SalesReturnViewModelLambda(viewModel, 7)
                val successConsumer = SalesReturnConsumer(27, successLambda)
                val errorLambda = SalesReturnLambda(7)
                val errorConsumer = SalesReturnConsumer(28, errorLambda)
                observed.i(ConsumerSingleObserver(successConsumer, errorConsumer))
                return recalculateResult
            }

            // The path arrives first but is passed to execute second, after the untyped secondArg.
            10 -> {
                val path = firstArg as String
                return AccurateModule.execute(secondArg, path)
            }

            // Whatever execute returns, including null, is passed back from call() unchanged.
            11 -> {
                return NucleusModule.execute(
                    firstArg as String,
                    secondArg as Param
                )
            }

            // The register result is returned as is; this branch does no handling of its own
            // around it.
            12 -> {
                return NucleusOauth.register(
                    firstArg as NucleusOauthRegisterModel,
                    secondArg as NucleusOauth
                )
            }

            // Throws NullPointerException when userAccess has no value, before any list is read.
            15 -> {
                val viewModel = firstArg as UserAccessViewModel
                val selectedIds = secondArg as List<Long>?
                val userAccess = viewModel.userAccess.value!!
                val accessId = userAccess.id
                // Only each item's id is sent, in the order of accessItems.
                val items = viewModel.accessItems.value as List<AccessItem>?
                val itemIds = items?.map { it.id }
                // A null item list or a null selection is sent as an empty list, never as null.
                return UserAccessUpdateModel(accessId, itemIds ?: emptyList(), selectedIds ?: emptyList())
            }
        }
        // Reached only by ids without a branch, such as 2, 3, 13, 14, 16 and above, or negative
        // ids, since every branch above returns on its own.
        return null
    }
}
