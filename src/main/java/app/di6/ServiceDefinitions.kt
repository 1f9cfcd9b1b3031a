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
import app.purchasereturn2.PurchaseReturnInvoiceListViewModel
import app.purchasereturn.ui.PurchaseReturnViewModel
import app.purchasereturn.domain.PurchaseReturnRepository
import shipment.ShipmentViewModel
import app.shipment.remote.BaseRemoteSource
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.utlis.APIUtil
import app.di.AppModule
import app.provider.ProviderApi
import data.DataSource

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
        // Any index other than 0 through 18 and 20 falls to the else branch and returns a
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
            1 -> app.purchasereturn.detail.PurchaseReturnDetailViewModel(
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
            )

            // The input screen's view model (detail, save and delete use cases).
            2 -> app.purchasereturn3.PurchaseReturnDetailViewModel(
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
            )

            // The saved screen's view model: print, share, summary and set-printed use cases.
            3 -> PurchaseReturnDetailViewModel(
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
            )

            4 -> PurchaseReturnInvoiceListViewModel(
                p1.get(),
            )

            5 -> PurchaseReturnViewModel(
                p1.get(),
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

            // Index 19 and every other value not listed reach
            // the else branch, so a new type needs its own numbered case rather than relying on
            // the fallback.
            18 -> ThirdDependencyProvider(
                p1.get<DataSource>(DataSource::class, null, null),
            )

            // The purchase-return lists' repository (the list screen's and the invoice list's).
            20 -> PurchaseReturnRepository(
                p1.get<AppModule>(AppModule::class, null, null),
            )

            else -> ShipmentViewModel(
                p1.get(),
                p1.get(),
                p1.get(),
            )
        }
    }
}
