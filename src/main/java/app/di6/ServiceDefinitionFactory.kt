/*
 * Builds one dependency per call for Koin, choosing the constructor from the integer kind fixed
 * when the factory is created. Each constructor argument comes from scope.get(), and Koin infers
 * the type to look up from that parameter's declared type. The caller registers one factory per
 * kind. The same instance therefore always produces the same class, and its dependencies must
 * already be resolvable in the scope.
 */
package app.di6

import app.cashbank.delivery.DeliveryOrderHomeViewModel
import app.checkin.CheckInViewModel
import app.checkin.detail.CheckInDetailViewModel
import app.checkin.input.CheckInResultViewModel
import app.checkin.input.DataCheckInViewModel
import app.core.config.ApiHolder
import app.data.repository.OverviewRepository
import app.data.repository.PrintPdfRepository
import app.data.repository.PrintPngRepository
import app.data.repository.ServiceAdapterA
import app.data.repository.ServiceAdapterB
import app.data.repository.ServiceAdapterF
import app.data.repository.ServiceAdapterG
import app.data.repository.ServiceAdapterH
import app.data.repository.ServiceAdapterI
import app.data.repository.ServiceAdapterJ
import app.data.repository.ServiceAdapterK
import app.data.repository.ServiceAdapterL
import app.deliveryorder.BranchSelectionViewModel
import app.deliveryorder.detail.DeliveryOrderDetailViewModel
import app.deliveryorder3.DeliveryOrderPrintViewModel
import app.deliveryorder3.DeliveryOrderViewModel
import app.deliveryorder3.ProductWarehouseStockViewModel
import app.di.AccountUseCaseImpl
import app.di.AuthUseCaseImpl
import app.di.ConfigUseCaseImpl
import app.di.NotificationUseCaseImpl
import app.di.CheckinCustomerSaveRepository
import app.sync.PurchaseOrderApiSource
import app.ui.notifications.NotificationsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition body selected by [kind]; each dependency is resolved from [Scope]. */
class ServiceDefinitionFactory(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Builds the object and returns it typed as Any. Arguments are resolved left to right, and if
   * any type has no definition in the scope, Koin throws before the constructor runs.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    // The when branches on kind only. For example, kind 13 always yields a
    // DeliveryOrderDetailViewModel, whatever scope it is invoked with.
    return when (kind) {
      // The check-in use cases over the module's HTTP client (the check-in module's order).
      0 -> AuthUseCaseImpl(scope.get(), )
      1 -> AccountUseCaseImpl(scope.get(), )
      2 -> ConfigUseCaseImpl(scope.get(), )
      3 -> NotificationUseCaseImpl(scope.get(), )
      4 -> CheckinCustomerSaveRepository(scope.get(), )
      5 -> CheckInViewModel(scope.get(), )
      // The three scope.get() calls are separate lookups, each keyed by the type of the parameter
      // it fills.
      6 -> CheckInDetailViewModel(scope.get(), scope.get(), scope.get(),
			  )
      7 -> CheckInResultViewModel(scope.get(), )
      8 -> DataCheckInViewModel(scope.get(), )
      // ApiHolder is the only check-in entry here with two resolved dependencies.
      9 -> ApiHolder(scope.get(), scope.get(), )
      // The delivery-order data-host adapters over the module's database holder.
      10 -> ServiceAdapterF(scope.get(), )
      11 -> ServiceAdapterG(scope.get(), )
      12 -> ServiceAdapterH(scope.get(), )
      // Five lookups happen here, the most of any branch, so this view model needs every one of
      // those types registered.
      13 -> DeliveryOrderDetailViewModel(scope.get(), scope.get(), scope.get(), scope.get(),
			  scope.get(), )
      14 -> DeliveryOrderHomeViewModel(scope.get(), scope.get(), )
      15 -> BranchSelectionViewModel(scope.get(), )
      16 -> DeliveryOrderViewModel(scope.get(), )
      17 -> DeliveryOrderPrintViewModel(scope.get(), scope.get(), scope.get(),
			  )
      18 -> ProductWarehouseStockViewModel(scope.get(), scope.get(), scope.get(),
			  )
      19 -> ServiceAdapterA(scope.get(), )
      20 -> ServiceAdapterB(scope.get(), )
      21 -> PrintPdfRepository(scope.get(), )
      22 -> PrintPngRepository(scope.get(), )
      23 -> OverviewRepository(scope.get(), )
      24 -> ServiceAdapterI(scope.get(), )
      25 -> ServiceAdapterJ(scope.get(), )
      26 -> ServiceAdapterK(scope.get(), )
      27 -> ServiceAdapterL(scope.get(), )
      // Kinds 0 to 28 are matched explicitly. Any other value, whether negative or above 28, falls
      // through to the else branch and yields a NotificationsViewModel.
      28 -> PurchaseOrderApiSource(scope.get(), scope.get(), )
      else -> NotificationsViewModel(scope.get(), )
    }
  }
}
