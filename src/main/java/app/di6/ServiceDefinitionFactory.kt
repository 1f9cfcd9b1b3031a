package app.di6

import app.cashbank.delivery.DeliveryOrderHomeViewModel
import app.checkin.CheckInViewModel
import app.checkin.detail.CheckInDetailViewModel
import app.checkin.input.CheckInResultViewModel
import app.checkin.input.DataCheckInViewModel
import app.core.config.ApiHolder
import app.data.repository.BranchRepository
import app.data.repository.DeliveryOrderDetailRepository
import app.data.repository.DeliveryOrderInfoRepository
import app.data.repository.DeliveryOrderItemRepository
import app.data.repository.DeliveryOrderListRepository
import app.data.repository.DeliveryOrderRepository
import app.data.repository.OverviewRepository
import app.data.repository.PrintPdfRepository
import app.data.repository.PrintPngRepository
import app.data.repository.ProductRepository
import app.data.repository.StockRepository
import app.data.repository.WarehouseRepository
import app.deliveryorder.BranchSelectionViewModel
import app.deliveryorder.detail.DeliveryOrderDetailViewModel
import app.deliveryorder3.DeliveryOrderPrintViewModel
import app.deliveryorder3.DeliveryOrderViewModel
import app.deliveryorder3.ProductWarehouseStockViewModel
import app.di.CheckInDataRepository
import app.di.CheckInDetailRepository
import app.di.CheckInListRepository
import app.di.CheckInSummaryRepository
import app.di.CheckinCustomerSaveRepository
import app.sync.PurchaseOrderApiSource
import app.ui.notifications.NotificationsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition body selected by [kind]; each dependency is resolved from [Scope]. */
class ServiceDefinitionFactory(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Builds a new object on every call; any reuse depends on how Koin holds the definition. Each
   * scope.get() resolves by the declared type of its constructor parameter, with no qualifier. If
   * no definition for that type is visible from this scope, Koin throws when the object is built,
   * not when it is registered.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    // The same number must select the same class wherever a kind is chosen, so renumbering or
    // inserting a branch changes what existing definitions build.
    return when (kind) {
      0 -> CheckInDetailRepository(scope.get(), )
      1 -> CheckInSummaryRepository(scope.get(), )
      2 -> CheckInListRepository(scope.get(), )
      3 -> CheckInDataRepository(scope.get(), )
      4 -> CheckinCustomerSaveRepository(scope.get(), )
      5 -> CheckInViewModel(scope.get(), )
      6 -> CheckInDetailViewModel(scope.get(), scope.get(), scope.get(),
			  )
      7 -> CheckInResultViewModel(scope.get(), )
      8 -> DataCheckInViewModel(scope.get(), )
      9 -> ApiHolder(scope.get(), scope.get(), )
      10 -> ProductRepository(scope.get(), )
      11 -> WarehouseRepository(scope.get(), )
      12 -> DeliveryOrderRepository(scope.get(), )
      13 -> DeliveryOrderDetailViewModel(scope.get(), scope.get(), scope.get(), scope.get(),
			  scope.get(), )
      14 -> DeliveryOrderHomeViewModel(scope.get(), scope.get(), )
      15 -> BranchSelectionViewModel(scope.get(), )
      16 -> DeliveryOrderViewModel(scope.get(), )
      17 -> DeliveryOrderPrintViewModel(scope.get(), scope.get(), scope.get(),
			  )
      18 -> ProductWarehouseStockViewModel(scope.get(), scope.get(), scope.get(),
			  )
      19 -> DeliveryOrderDetailRepository(scope.get(), )
      20 -> DeliveryOrderItemRepository(scope.get(), )
      21 -> PrintPdfRepository(scope.get(), )
      22 -> PrintPngRepository(scope.get(), )
      23 -> OverviewRepository(scope.get(), )
      24 -> DeliveryOrderInfoRepository(scope.get(), )
      25 -> BranchRepository(scope.get(), )
      26 -> DeliveryOrderListRepository(scope.get(), )
      27 -> StockRepository(scope.get(), )
      // Any other kind, including negative values or values above 28, reaches the else branch. It
      // builds NotificationsViewModel rather than failing.
      28 -> PurchaseOrderApiSource(scope.get(), scope.get(), )
      else -> NotificationsViewModel(scope.get(), )
    }
  }
}
