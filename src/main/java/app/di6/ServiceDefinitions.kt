package app.di6

import app.di9.FirstDependencyProvider
import app.di9.SecondDependencyProvider
import app.di9.ThirdDependencyProvider
import org.koin.core.parameter.ParametersHolder as ModuleParameters
import app.di.provider.FifthProviderFactory
import app.di.provider.FirstProviderFactory
import app.di.provider.PurchaseReturnHeaderCalculator
import app.di.provider.PurchaseReturnOverview
import app.di.provider.PurchaseReturnPdfPrinter
import app.di.provider.PurchaseReturnPngPrinter
import app.di.provider.PurchaseReturnQuantityQuery
import app.di.provider.PurchaseReturnSetPrinted
import app.di.provider.SecondProviderFactory
import app.di.provider.SixthProviderFactory
import org.koin.core.scope.Scope as ModuleScope
import app.purchasereturn.PurchaseReturnDetailViewModel
import app.di.AppModule as ProviderSource
import app.purchasereturn.detail.PurchaseReturnItemsViewModel
import app.purchasereturn.domain.PurchaseReturnDetailRepository
import app.di.provider.PurchaseReturnDetailSource
import app.purchasereturn.domain.PurchaseReturnInvoiceListRepository
import app.purchasereturn.domain.PurchaseReturnListRemote
import app.purchasereturn.domain.PurchaseReturnPrintHandler
import app.purchasereturn.domain.PurchaseReturnPrintRemote
import app.purchasereturn.domain.PurchaseReturnPrintedRepository
import app.purchasereturn.domain.PurchaseReturnRepository
import app.purchasereturn.domain.PurchaseReturnSaveRemote
import app.purchasereturn.domain.PurchaseReturnStatusRepository
import app.purchasereturn.domain.PurchaseReturnSummarySource
import app.purchasereturn2.PurchaseReturnInvoiceListViewModel
import app.purchasereturn.summary.PurchaseReturnSummaryViewModel
import app.purchasereturn.ui.PurchaseReturnViewModel
import shipment.ShipmentViewModel
import app.shipment.domain.ShipmentDetailSource
import app.shipment.domain.ShipmentListSource
import app.shipment.domain.ShipmentRepository
import app.shipment.remote.BaseRemoteSource
import app.shipment.source.DependencySource
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.utlis.APIUtil
import app.di.AppModule
import app.provider.ProviderApi
import app.ui.callbacks.CheckInInputViewModel
import data.DataSource
import data.ShipmentFilterRepository
import data.ShipmentSearchRepository

// Builds one dependency-graph instance; caseIndex selects which one.
class ServiceDefinitions(private val caseIndex: Int) :
    Function2<ModuleScope, ModuleParameters, Any> {
    /**
     * Same contract as the other definition class: p1 supplies every dependency, and the Any
     * result must be treated by the caller as the type its index stands for.
     */
    override fun invoke(
        p1: ModuleScope,
        p2: ModuleParameters,
    ): Any {
        // Any index other than 0 through 18 falls to the else branch and returns a
        // ShipmentViewModel without any error. Changing the numbering changes what existing
        // callers receive.
        return when (caseIndex) {
            // Lookups use the class as the key, null for the other two arguments, and the
            // parameter's type as the result type (a mismatched instance throws ClassCastException).
            0 -> PurchaseReturnSetPrinted(
                p1.get<AppModule>(AppModule::class, null, null),
            )

            // There are seven positional dependencies, resolved left to right in constructor
            // parameter order. If one lookup fails, the objects already resolved before it are
            // left unused.
            1 -> PurchaseReturnDetailViewModel(
                p1.get<PurchaseReturnDetailRepository>(PurchaseReturnDetailRepository::class, null, null),
                p1.get<PurchaseReturnPrintRemote>(PurchaseReturnPrintRemote::class, null, null),
                p1.get<PurchaseReturnSaveRemote>(PurchaseReturnSaveRemote::class, null, null),
                p1.get<PurchaseReturnRepository>(PurchaseReturnRepository::class, null, null),
                p1.get<PurchaseReturnListRemote>(PurchaseReturnListRemote::class, null, null),
                p1.get<PurchaseReturnPrintedRepository>(PurchaseReturnPrintedRepository::class, null, null),
                p1.get<PurchaseReturnPrintHandler>(PurchaseReturnPrintHandler::class, null, null),
            )

            2 -> PurchaseReturnSummaryViewModel(
                p1.get<PurchaseReturnDetailSource>(PurchaseReturnDetailSource::class, null, null),
                p1.get<PurchaseReturnSummarySource>(PurchaseReturnSummarySource::class, null, null),
                p1.get<PurchaseReturnPrintHandler>(PurchaseReturnPrintHandler::class, null, null),
            )

            // This case takes four of the same types as case 1 but in a different order:
            // PurchaseReturnRepository, PurchaseReturnListRemote, PurchaseReturnDetailRepository,
            // PurchaseReturnPrintedRepository. The argument list cannot be copied between the two.
            3 -> PurchaseReturnItemsViewModel(
                p1.get<PurchaseReturnRepository>(PurchaseReturnRepository::class, null, null),
                p1.get<PurchaseReturnListRemote>(PurchaseReturnListRemote::class, null, null),
                p1.get<PurchaseReturnDetailRepository>(PurchaseReturnDetailRepository::class, null, null),
                p1.get<PurchaseReturnPrintedRepository>(PurchaseReturnPrintedRepository::class, null, null),
            )

            4 -> PurchaseReturnInvoiceListViewModel(
                p1.get<PurchaseReturnRepository>(PurchaseReturnRepository::class, null, null),
            )

            5 -> PurchaseReturnViewModel(
                p1.get<CheckInInputViewModel>(CheckInInputViewModel::class, null, null),
            )

            // Case 0 and cases 6 through 14 each take a single ProviderSource. Only the class
            // constructed differs, so the index is the only thing that tells them apart.
            6 -> FirstProviderFactory(
                p1.get<ProviderApi>(ProviderApi::class, null, null),
            )

            7 -> SecondProviderFactory(
                p1.get<ProviderApi>(ProviderApi::class, null, null),
            )

            8 -> PurchaseReturnPdfPrinter(
                p1.get<AppModule>(AppModule::class, null, null),
            )

            9 -> PurchaseReturnPngPrinter(
                p1.get<AppModule>(AppModule::class, null, null),
            )

            10 -> PurchaseReturnOverview(
                p1.get<AppModule>(AppModule::class, null, null),
            )

            11 -> FifthProviderFactory(
                p1.get<ProviderApi>(ProviderApi::class, null, null),
            )

            12 -> PurchaseReturnHeaderCalculator(
                p1.get<AppModule>(AppModule::class, null, null),
            )

            13 -> SixthProviderFactory(
                p1.get<ProviderApi>(ProviderApi::class, null, null),
            )

            14 -> PurchaseReturnQuantityQuery(
                p1.get<AppModule>(AppModule::class, null, null),
            )

            // BaseRemoteSource takes an AccurateModule followed by an APIUtil, the same pair and
            // order used by the remote sources in the other definition class.
            15 -> BaseRemoteSource(
                p1.get<AccurateModule>(AccurateModule::class, null, null),
                p1.get<APIUtil>(APIUtil::class, null, null),
            )

            // Cases 16 through 18 each take a single DependencySource and differ only in the class
            // built.
            16 -> FirstDependencyProvider(
                p1.get<DataSource>(DataSource::class, null, null),
            )

            17 -> SecondDependencyProvider(
                p1.get<DataSource>(DataSource::class, null, null),
            )

            // This is the highest explicit index. Index 19 and every other value not listed reach
            // the else branch, so a new type needs its own numbered case rather than relying on
            // the fallback.
            18 -> ThirdDependencyProvider(
                p1.get<DataSource>(DataSource::class, null, null),
            )

            else -> ShipmentViewModel(
                p1.get<ShipmentRepository>(ShipmentRepository::class, null, null),
                p1.get<ShipmentSearchRepository>(ShipmentSearchRepository::class, null, null),
                p1.get<ShipmentFilterRepository>(ShipmentFilterRepository::class, null, null),
            )
        }
    }
}
