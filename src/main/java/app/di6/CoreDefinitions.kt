/*
 * Maps an integer index to one object in the dependency graph. invoke switches on caseIndex,
 * builds the matching view model, remote source, repository or factory, and pulls each constructor
 * argument from the given Koin scope. The scope must already hold a definition for every type a
 * case asks for, or that case fails when it runs. Each call constructs a new top-level object,
 * while its dependencies are whatever the scope returns. Index 29 and any value outside 0 to 30
 * fall to the else branch.
 */
package app.di6

import app.auth.api.AuthApi
import app.auth.remote.AuthRemoteSource
import app.auth.repository.AuthLocalRepository
import app.auth.repository.AuthRepository
import app.auth.repository.AuthUseCase
import app.branch3.BranchSelectionViewModel
import app.di.factory.FirstSourceFactory
import app.di.factory.FourthSourceFactory
import app.di.factory.ProjectSaveRepository
import app.di.factory.ProjectSourceProvider
import app.di.factory.SecondSourceFactory
import app.di.factory.ThirdSourceFactory
import org.koin.core.parameter.ParametersHolder as ModuleParameters
import app.di.provider.EighthProviderFactory
import org.koin.core.scope.Scope as ModuleScope
import app.login.LoginViewModel
import app.login.data.LoginDataSource
import app.login.data.TokenDataSource
import app.login.data.UserDataSource
import app.module.AppModuleHolder
import app.order.actions.PurchaseOrderInputViewModel
import app.order.actions.PurchaseOrderSuccessViewModel
import app.project.ProjectDetailViewModel
import app.project.data.ProjectRemoteSource
import app.project.domain.ProjectRepository2
import app.projectinput.ProjectInputViewModel
import app.purchase.callbacks.ProjectViewModel
import purchaseorder.data.FileStorage
import app.purchaseorder.detail.PurchaseOrderDetailViewModel
import app.ui.notifications.PurchaseOrderCalculateRemote
import app.ui.notifications.PurchaseOrderDeleteRemote
import repository.PurchaseOrderRepositoryImpl
import app.ui.notifications.PurchaseOrderOverviewRemote
import app.ui.notifications.PurchaseOrderOverviewRepository
import app.ui.notifications.PurchaseOrderListRepository
import app.ui.notifications.PurchaseOrderPdfRemote
import app.ui.notifications.PurchaseOrderPngRemote
import app.ui.notifications.PurchaseOrderRemote
import app.ui.notifications.PurchaseOrderStatusRemote
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.utlis.APIUtil
import purchaseorder.list.PurchaseOrderAllViewModel
import app.di.factory.ProjectDetailUseCase
import app.di.factory.ProjectUseCase
import app.purchaseorder.usecase.PurchaseOrderRepository
import app.purchaseorder.usecase.ShareUseCase
import app.source.SourceApi
import com.velsalia.mobile.core.repository.branch.list.BranchRepository
import com.velsalia.mobile.core.repository.project.ProjectRepository
import app.provider.ProviderApi

// Builds one dependency-graph instance; caseIndex selects which one.
class CoreDefinitions(private val caseIndex: Int) :
    Function2<ModuleScope, ModuleParameters, Any> {
    /**
     * The (scope, parameters) -> instance shape matches a Koin definition, so an instance of this
     * class can be passed where a definition is expected.
     */
    override fun invoke(
        p1: ModuleScope,
        p2: ModuleParameters,
    ): Any {
        // There is no case 29. For example, caseIndex 29 or -1 returns an EighthProviderFactory
        // built from ProviderApi instead of throwing, so renumbering the cases silently changes
        // what existing callers receive.
        return when (caseIndex) {
            // Every lookup follows the same pattern: the scope resolves the class key with both
            // remaining arguments null, typed as that class. The result throws ClassCastException
            // if the scope returns an object of another type.
            0 -> BranchSelectionViewModel(
                p1.get<PurchaseOrderListRepository>(PurchaseOrderListRepository::class, null, null),
                p1.get<PurchaseOrderOverviewRepository>(PurchaseOrderOverviewRepository::class, null, null),
            )

            // Needs only the PurchaseOrderRepository from the use-case package. If the scope has
            // no definition for it, this lookup fails at creation.
            1 -> PurchaseOrderAllViewModel(
                p1.get<PurchaseOrderRepository>(PurchaseOrderRepository::class, null, null),
            )

            // The three bare p1.get() calls infer their requested type from the constructor
            // parameter they fill. Their position therefore decides which type each one resolves.
            2 -> PurchaseOrderDetailViewModel(
                p1.get<PurchaseOrderRepository>(PurchaseOrderRepository::class, null, null),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get<ShareUseCase>(ShareUseCase::class, null, null),
            )

            // The second argument is an inferred lookup, so its type comes from the constructor
            // signature rather than from this file.
            3 -> PurchaseOrderInputViewModel(
                p1.get<PurchaseOrderRepository>(PurchaseOrderRepository::class, null, null),
                p1.get(),
            )

            // All three arguments are inferred. Changing the constructor's parameter types changes
            // which definitions the scope must hold.
            4 -> PurchaseOrderSuccessViewModel(
                p1.get(),
                p1.get(),
                p1.get(),
            )

            // Cases 5 through 13 and 30 each build their object from a single FileStorage lookup.
            5 -> PurchaseOrderRemote(
                p1.get<FileStorage>(FileStorage::class, null, null),
            )

            6 -> PurchaseOrderDeleteRemote(
                p1.get<FileStorage>(FileStorage::class, null, null),
            )

            7 -> PurchaseOrderPdfRemote(
                p1.get<FileStorage>(FileStorage::class, null, null),
            )

            8 -> PurchaseOrderPngRemote(
                p1.get<FileStorage>(FileStorage::class, null, null),
            )

            9 -> PurchaseOrderCalculateRemote(
                p1.get<FileStorage>(FileStorage::class, null, null),
            )

            10 -> PurchaseOrderOverviewRemote(
                p1.get<FileStorage>(FileStorage::class, null, null),
            )

            // The purchase-order repository (list, overview and share) over the module's source.
            11 -> PurchaseOrderRepositoryImpl(
                p1.get<FileStorage>(FileStorage::class, null, null),
            )

            12 -> PurchaseOrderStatusRemote(
                p1.get<FileStorage>(FileStorage::class, null, null),
            )

            13 -> PurchaseOrderOverviewRepository(
                p1.get<FileStorage>(FileStorage::class, null, null),
            )

            // This case and cases 19 and 28 all take the same AccurateModule and APIUtil pair,
            // resolved in that order.
            14 -> AuthRemoteSource(
                p1.get<AccurateModule>(AccurateModule::class, null, null),
                p1.get<APIUtil>(APIUtil::class, null, null),
            )

            // Cases 15 and 16 both depend only on AuthApi.
            15 -> AuthRepository(
                p1.get<AuthApi>(AuthApi::class, null, null),
            )

            16 -> AuthLocalRepository(
                p1.get<AuthApi>(AuthApi::class, null, null),
            )

            // Resolves AuthRemoteSource from the scope, which is the type that case 14 constructs.
            17 -> AuthUseCase(
                p1.get<AuthRemoteSource>(AuthRemoteSource::class, null, null),
            )

            // Each of the three data sources is looked up by its own class, so a missing one fails
            // creation of the view model.
            18 -> LoginViewModel(
                p1.get<LoginDataSource>(LoginDataSource::class, null, null),
                p1.get<TokenDataSource>(TokenDataSource::class, null, null),
                p1.get<UserDataSource>(UserDataSource::class, null, null),
            )

            // Uses the same AccurateModule and APIUtil pair as cases 14 and 28.
            19 -> ProjectRemoteSource(
                p1.get<AccurateModule>(AccurateModule::class, null, null),
                p1.get<APIUtil>(APIUtil::class, null, null),
            )

            // Cases 20 through 23 each wrap the same SourceApi dependency.
            20 -> FirstSourceFactory(
                p1.get<SourceApi>(SourceApi::class, null, null),
            )

            21 -> SecondSourceFactory(
                p1.get<SourceApi>(SourceApi::class, null, null),
            )

            22 -> ThirdSourceFactory(
                p1.get<SourceApi>(SourceApi::class, null, null),
            )

            23 -> FourthSourceFactory(
                p1.get<SourceApi>(SourceApi::class, null, null),
            )

            // Depends on ProjectSourceProvider rather than on one of the numbered source
            // factories.
            24 -> ProjectSaveRepository(
                p1.get<ProjectSourceProvider>(ProjectSourceProvider::class, null, null),
            )

            // Asks for ThirdSourceFactory directly, the type case 22 builds, alongside two project
            // use cases.
            25 -> ProjectDetailViewModel(
                p1.get<ThirdSourceFactory>(ThirdSourceFactory::class, null, null),
                p1.get<ProjectUseCase>(ProjectUseCase::class, null, null),
                p1.get<ProjectDetailUseCase>(ProjectDetailUseCase::class, null, null),
            )

            // ProjectRepository here comes from the core repository package, while case 27 uses
            // ProjectRepository2 from the project domain package. The second argument is inferred.
            26 -> ProjectInputViewModel(
                p1.get<ProjectRepository>(ProjectRepository::class, null, null),
                p1.get(),
            )

            // A single lookup of ProjectRepository2.
            27 -> ProjectViewModel(
                p1.get<ProjectRepository2>(ProjectRepository2::class, null, null),
            )

            // Takes the same AccurateModule and APIUtil pair as cases 14 and 19.
            28 -> AppModuleHolder(
                p1.get<AccurateModule>(AccurateModule::class, null, null),
                p1.get<APIUtil>(APIUtil::class, null, null),
            )

            // The purchase-order home's list source (its overview source is 13).
            30 -> PurchaseOrderListRepository(
                p1.get<FileStorage>(FileStorage::class, null, null),
            )

            else -> EighthProviderFactory(
                p1.get<ProviderApi>(ProviderApi::class, null, null),
            )
        }
    }
}
