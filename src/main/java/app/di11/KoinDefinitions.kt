/*
 * Holds Koin definition lambdas: each takes the resolving scope and the injection parameters,
 * pulls its constructor arguments from the scope with get, and returns the built object typed as
 * Any. None of them reads params, so values passed at injection time are ignored. View models at
 * the top ask for printers, wrappers, sources and holders, which in turn ask for session or
 * service objects, so every type requested must have a definition reachable from the scope or get
 * throws. A few predicates on sales return models sit alongside.
 */
package app.di11

import network.NetworkClient
import org.koin.core.parameter.ParametersHolder as ModuleParameters
import org.koin.core.scope.Scope as ModuleScope
import app.priceadjustment.AdjustmentSavedViewModel
import app.correction.model.CorrectionListHeader
import app.correction.model.SalesDataSource
import app.correction.model.SalesLocalSource
import app.di.factory2.AccurateApiFactory
import app.callbacks7.SalesReturnDetailViewModel
import app.itemwrapper.ItemWrapper
import app.itemwrapper.SalesReturnPdfPrinter
import app.itemwrapper.SalesReturnPngPrinter
import app.network.ApiClientFactory
import app.salesorder.pdfpreview.PdfPreviewViewModel
import app.sales.mapping.SalesReturnViewModel2
import app.tordania.ui.TordaNiaViewModel
import tordania.filter.SellingPriceFilterViewModel
import holder.AdjustmentRepository
import holder.RepositoryHolder
import holder.UseCaseHolder
import session.SessionStore
import service.ServiceHolder
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnCalculateHeaderModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnListModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.orDefault
import com.velsalia.mobile.core.utlis.extension.orFalse
import data.DataSource
import remote.RemoteDataSource

object KoinDefinitions {

    /**
     * Resolves the three arguments in constructor order; the view model gets whatever instances
     * the scope returns for those types.
     */
    val CorrectionModule: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        PdfPreviewViewModel(
            scope.get<CorrectionListHeader>(),
            scope.get<SalesDataSource>(),
            scope.get<SalesLocalSource>()
        )
    }

    /**
     * Passes the session store by name, so reordering the constructor's parameters does not change
     * what it receives.
     */
    val CorrectionModule1: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        SalesDataSource(
            sessionStore = scope.get<SessionStore>()
        )
    }

    // The session store is resolved but not passed to the constructor.
    val CorrectionModule2: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        scope.get<SessionStore>()
        SalesLocalSource()
    }

    val CorrectionModule3: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        CorrectionListHeader(
            scope.get<SessionStore>()
        )
    }

    /**
     * Ignores both models and returns true, so a caller using it as a change check treats every
     * pair of headers as changed, identical ones included.
     */
    val calculateHeaderChanged: (SalesReturnCalculateHeaderModel, SalesReturnCalculateHeaderModel) -> Boolean = { old, new -> true }

    /**
     * ItemWrapper and both printers below take service.ServiceHolder, not the holder package type
     * of the same name.
     */
    val SalesReturnModule: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        ItemWrapper(
            scope.get<ServiceHolder>()
        )
    }

    val SalesReturnModule1: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        SalesReturnPdfPrinter(
            scope.get<ServiceHolder>()
        )
    }

    val SalesReturnModule2: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        SalesReturnPngPrinter(
            scope.get<ServiceHolder>()
        )
    }

    /**
     * Hands out the AccurateModule value itself rather than building one, so every resolution
     * yields the same reference.
     */
    val SalesReturnModule3: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        AccurateModule
    }

    val SalesReturnModule4: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        APIUtil
    }

    /**
     * Works only if AccurateModule and APIUtil are resolvable by type, which the two lambdas above
     * can supply.
     */
    val SalesReturnModule5: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        ApiClientFactory(
            scope.get<AccurateModule>(),
            scope.get<APIUtil>()
        )
    }

    /**
     * Shares printer and wrapper types with the detail view model in SalesReturnModule7; whether
     * both get the same instances rests on how those types are registered.
     */
    val SalesReturnModule6: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        SalesReturnViewModel2(
            scope.get<SalesReturnPdfPrinter>(),
            scope.get<SalesReturnPngPrinter>(),
            scope.get<ItemWrapper>()
        )
    }

    val SalesReturnModule7: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        SalesReturnDetailViewModel(
            scope.get<SalesReturnPdfPrinter>(),
            scope.get<SalesReturnPngPrinter>()
        )
    }

    // True when the sales return is not yet among the given items.
    val isNotInItems: (SalesReturnListModel, ArrayList<SalesReturnListModel>) -> Boolean = { data, items ->
        !items.map { it.id }.contains(data.id)
    }

    /**
     * Compares ids only, so two models with equal ids but different other fields count as the same
     * return.
     */
    val isSameSalesReturn: (SalesReturnListModel, SalesReturnListModel) -> Boolean = { input, output ->
        input.id == output.id
    }

    /**
     * UseCaseHolder and RepositoryHolder take DataSource from the scope, while
     * AdjustmentRepository takes RemoteDataSource.
     */
    val SelectSOModule: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        UseCaseHolder(
            scope.get<DataSource>()
        )
    }

    val SelectSOModule1: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        AdjustmentRepository(
            scope.get<RemoteDataSource>()
        )
    }

    val SelectSOModule2: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        RepositoryHolder(
            scope.get<DataSource>()
        )
    }

    val SelectSOModule4: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        AccurateModule
    }

    val SelectSOModule5: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        APIUtil
    }

    /**
     * Same inputs as ApiClientFactory in SalesReturnModule5, but builds AccurateApiFactory.
     */
    val SelectSOModule6: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        AccurateApiFactory(
            scope.get<AccurateModule>(),
            scope.get<APIUtil>()
        )
    }

    val SelectSOModule7: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        SellingPriceFilterViewModel(
            scope.get<UseCaseHolder>()
        )
    }

    /**
     * holder.ServiceHolder is a different type from the imported service.ServiceHolder; swapping
     * them would resolve the wrong definition.
     */
    val SelectSOModule9: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        TordaNiaViewModel(
            scope.get<RepositoryHolder>(),
            scope.get<holder.ServiceHolder>(),
            scope.get<AdjustmentRepository>()
        )
    }

    /**
     * Takes nothing from the scope, so each call builds a new view model with no dependencies.
     */
    val SelectSOModule10: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        AdjustmentSavedViewModel()
    }

    /**
     * Both arguments are evaluated before the lambda runs, so || skips no work; (false, true)
     * gives true and (false, false) gives false.
     */
    val isEitherTrue: (Boolean, Boolean) -> Boolean = { first, second -> first || second }

    val DefaultAccurateModule: Function2<ModuleScope, ModuleParameters, Any> = { scope, params ->
        AccurateModule
    }
}
