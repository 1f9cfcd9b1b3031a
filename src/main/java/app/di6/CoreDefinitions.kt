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
import app.project.domain.ProjectStatusRepository
import app.project.source.ProjectSource
import app.projectinput.ProjectInputViewModel
import app.purchase.callbacks.ProjectViewModel
import purchaseorder.data.FileStorage
import app.purchaseorder.detail.PurchaseOrderDetailViewModel
import adjustment.ActivityCallback
import app.approval.ui2.AmountLine
import app.purchaseorder.domain.ProductCostHandler
import app.purchasereturn.data.ProviderSource
import app.ui.notifications.PurchaseOrderCalculateRemote
import app.ui.notifications.PurchaseOrderDeleteRemote
import app.ui.notifications.PurchaseOrderListRepository
import app.ui.notifications.PurchaseOrderOverviewRemote
import app.ui.notifications.PurchaseOrderOverviewRepository
import app.ui.notifications.PurchaseOrderPdfRemote
import app.ui.notifications.PurchaseOrderPngRemote
import app.ui.notifications.PurchaseOrderRemote
import app.ui.notifications.PurchaseOrderStatusRemote
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.utlis.APIUtil
import kotlin.jvm.internal.Reflection
import purchaseorder.list.PurchaseOrderAllViewModel
import app.branch.BranchNavigator
import app.di.factory.ProjectDetailUseCase
import app.di.factory.ProjectUseCase
import app.purchaseorder.usecase.FetchUseCase
import app.purchaseorder.usecase.PrintUseCase
import app.purchaseorder.usecase.PurchaseOrderRepository
import app.purchaseorder.usecase.ShareUseCase
import app.purchaseorder.usecase.UpdateUseCase
import app.source.SourceApi
import com.velsalia.mobile.core.repository.branch.list.BranchRepository
import com.velsalia.mobile.core.repository.project.ProjectRepository
import orderdata.PurchaseOrderPreferences
import orderdomain.FetchDesignUseCase
import orderdomain.PrintPngRemote
import orderdomain.SendOverviewRemote
import projectdomain.ProjectSaveService

// Builds one dependency-graph instance; caseIndex selects which one.
class CoreDefinitions(private val caseIndex: Int) :
    Function2<ModuleScope, ModuleParameters, Any> {
    /**
     * Called once per resolution, with the requesting scope as p1. Every dependency is looked up
     * from that scope, so each one must already be resolvable there, or the lookup fails before
     * the constructor runs. The return type is Any, so the caller must treat the result as the
     * type its index stands for.
     */
    override fun invoke(
        p1: ModuleScope,
        p2: ModuleParameters,
    ): Any {
        // The number given at construction alone decides which type is built, so each index is a
        // fixed contract with whoever created this instance. Any index not listed falls to the
        // else branch and returns an EighthProviderFactory without any error. That includes
        // negative indexes and indexes above 28. Renumbering or removing a case therefore changes
        // what existing callers receive.
        return when (caseIndex) {
            // Every lookup follows the same pattern. Reflection.getOrCreateKotlinClass turns the
            // Java class into a KClass key, the scope resolves that key with both remaining
            // arguments null, and the result is cast with as. The cast throws ClassCastException
            // if the scope returns an object of another type.
            0 -> BranchSelectionViewModel(
                p1.get(
                    Reflection.getOrCreateKotlinClass(BranchNavigator::class.java),
                    null,
                    null,
                ) as BranchNavigator,
                p1.get(
                    Reflection.getOrCreateKotlinClass(BranchRepository::class.java),
                    null,
                    null,
                ) as BranchRepository,
            )

            1 -> PurchaseOrderAllViewModel(
                p1.get(
                    Reflection.getOrCreateKotlinClass(PurchaseOrderRepository::class.java),
                    null,
                    null,
                ) as PurchaseOrderRepository,
            )

            // Arguments are positional and evaluated left to right. The five lookups therefore run
            // in this order and must match the constructor's parameter order. If a later lookup
            // throws, the objects already resolved for earlier arguments are left unused.
            2 -> PurchaseOrderDetailViewModel(
                p1.get(
                    Reflection.getOrCreateKotlinClass(PurchaseOrderRepository::class.java),
                    null,
                    null,
                ) as PurchaseOrderRepository,
                p1.get(
                    Reflection.getOrCreateKotlinClass(FetchUseCase::class.java),
                    null,
                    null,
                ) as FetchUseCase,
                p1.get(
                    Reflection.getOrCreateKotlinClass(UpdateUseCase::class.java),
                    null,
                    null,
                ) as UpdateUseCase,
                p1.get(
                    Reflection.getOrCreateKotlinClass(PrintUseCase::class.java),
                    null,
                    null,
                ) as PrintUseCase,
                p1.get(
                    Reflection.getOrCreateKotlinClass(ShareUseCase::class.java),
                    null,
                    null,
                ) as ShareUseCase,
            )

            3 -> PurchaseOrderInputViewModel(
                p1.get(
                    Reflection.getOrCreateKotlinClass(PurchaseOrderRepository::class.java),
                    null,
                    null,
                ) as PurchaseOrderRepository,
                p1.get(
                    Reflection.getOrCreateKotlinClass(PurchaseOrderPreferences::class.java),
                    null,
                    null,
                ) as PurchaseOrderPreferences,
            )

            // This case uses the same three types as case 2 but in a different order:
            // ProductCostHandler, ActivityCallback, AmountLine. The argument list cannot be copied
            // between the two constructors.
            4 -> PurchaseOrderSuccessViewModel(
                p1.get(
                    Reflection.getOrCreateKotlinClass(FetchDesignUseCase::class.java),
                    null,
                    null,
                ) as FetchDesignUseCase,
                p1.get(
                    Reflection.getOrCreateKotlinClass(PrintPngRemote::class.java),
                    null,
                    null,
                ) as PrintPngRemote,
                p1.get(
                    Reflection.getOrCreateKotlinClass(SendOverviewRemote::class.java),
                    null,
                    null,
                ) as SendOverviewRemote,
            )

            // Cases 5 through 13 each take a single FileStorage. Only the class constructed
            // differs between them, so the index is the only thing that tells them apart.
            5 -> PurchaseOrderRemote(
                p1.get(
                    Reflection.getOrCreateKotlinClass(FileStorage::class.java),
                    null,
                    null,
                ) as FileStorage,
            )

            6 -> PurchaseOrderDeleteRemote(
                p1.get(
                    Reflection.getOrCreateKotlinClass(FileStorage::class.java),
                    null,
                    null,
                ) as FileStorage,
            )

            7 -> PurchaseOrderPdfRemote(
                p1.get(
                    Reflection.getOrCreateKotlinClass(FileStorage::class.java),
                    null,
                    null,
                ) as FileStorage,
            )

            8 -> PurchaseOrderPngRemote(
                p1.get(
                    Reflection.getOrCreateKotlinClass(FileStorage::class.java),
                    null,
                    null,
                ) as FileStorage,
            )

            9 -> PurchaseOrderCalculateRemote(
                p1.get(
                    Reflection.getOrCreateKotlinClass(FileStorage::class.java),
                    null,
                    null,
                ) as FileStorage,
            )

            10 -> PurchaseOrderOverviewRemote(
                p1.get(
                    Reflection.getOrCreateKotlinClass(FileStorage::class.java),
                    null,
                    null,
                ) as FileStorage,
            )

            11 -> PurchaseOrderListRepository(
                p1.get(
                    Reflection.getOrCreateKotlinClass(FileStorage::class.java),
                    null,
                    null,
                ) as FileStorage,
            )

            12 -> PurchaseOrderStatusRemote(
                p1.get(
                    Reflection.getOrCreateKotlinClass(FileStorage::class.java),
                    null,
                    null,
                ) as FileStorage,
            )

            13 -> PurchaseOrderOverviewRepository(
                p1.get(
                    Reflection.getOrCreateKotlinClass(FileStorage::class.java),
                    null,
                    null,
                ) as FileStorage,
            )

            // Cases 14, 19 and 28 all take an AccurateModule followed by an APIUtil, in that
            // order.
            14 -> AuthRemoteSource(
                p1.get(
                    Reflection.getOrCreateKotlinClass(AccurateModule::class.java),
                    null,
                    null,
                ) as AccurateModule,
                p1.get(
                    Reflection.getOrCreateKotlinClass(APIUtil::class.java),
                    null,
                    null,
                ) as APIUtil,
            )

            // Cases 15 and 16 build from the same AuthApi lookup, so both receive whatever the
            // scope holds for that type.
            15 -> AuthRepository(
                p1.get(
                    Reflection.getOrCreateKotlinClass(AuthApi::class.java),
                    null,
                    null,
                ) as AuthApi,
            )

            16 -> AuthLocalRepository(
                p1.get(
                    Reflection.getOrCreateKotlinClass(AuthApi::class.java),
                    null,
                    null,
                ) as AuthApi,
            )

            // AuthUseCase gets its AuthRemoteSource from the scope instead of constructing one.
            // Case 14 is where that type is constructed in this class.
            17 -> AuthUseCase(
                p1.get(
                    Reflection.getOrCreateKotlinClass(AuthRemoteSource::class.java),
                    null,
                    null,
                ) as AuthRemoteSource,
            )

            18 -> LoginViewModel(
                p1.get(
                    Reflection.getOrCreateKotlinClass(LoginDataSource::class.java),
                    null,
                    null,
                ) as LoginDataSource,
                p1.get(
                    Reflection.getOrCreateKotlinClass(TokenDataSource::class.java),
                    null,
                    null,
                ) as TokenDataSource,
                p1.get(
                    Reflection.getOrCreateKotlinClass(UserDataSource::class.java),
                    null,
                    null,
                ) as UserDataSource,
            )

            19 -> ProjectRemoteSource(
                p1.get(
                    Reflection.getOrCreateKotlinClass(AccurateModule::class.java),
                    null,
                    null,
                ) as AccurateModule,
                p1.get(
                    Reflection.getOrCreateKotlinClass(APIUtil::class.java),
                    null,
                    null,
                ) as APIUtil,
            )

            // Cases 20 through 24 each take only a ProjectSource and differ only in the class
            // built.
            20 -> FirstSourceFactory(
                p1.get(
                    Reflection.getOrCreateKotlinClass(SourceApi::class.java),
                    null,
                    null,
                ) as SourceApi,
            )

            21 -> SecondSourceFactory(
                p1.get(
                    Reflection.getOrCreateKotlinClass(SourceApi::class.java),
                    null,
                    null,
                ) as SourceApi,
            )

            22 -> ThirdSourceFactory(
                p1.get(
                    Reflection.getOrCreateKotlinClass(SourceApi::class.java),
                    null,
                    null,
                ) as SourceApi,
            )

            23 -> FourthSourceFactory(
                p1.get(
                    Reflection.getOrCreateKotlinClass(SourceApi::class.java),
                    null,
                    null,
                ) as SourceApi,
            )

            24 -> ProjectSaveRepository(
                p1.get(
                    Reflection.getOrCreateKotlinClass(ProjectSourceProvider::class.java),
                    null,
                    null,
                ) as ProjectSourceProvider,
            )

            // Cases 25 and 26 both resolve ProjectStatusRepository from the scope. Whether they
            // share one instance depends on how the scope defines that type, not on this code.
            25 -> ProjectDetailViewModel(
                p1.get(
                    Reflection.getOrCreateKotlinClass(ThirdSourceFactory::class.java),
                    null,
                    null,
                ) as ThirdSourceFactory,
                p1.get(
                    Reflection.getOrCreateKotlinClass(ProjectUseCase::class.java),
                    null,
                    null,
                ) as ProjectUseCase,
                p1.get(
                    Reflection.getOrCreateKotlinClass(ProjectDetailUseCase::class.java),
                    null,
                    null,
                ) as ProjectDetailUseCase,
            )

            26 -> ProjectInputViewModel(
                p1.get(
                    Reflection.getOrCreateKotlinClass(ProjectRepository::class.java),
                    null,
                    null,
                ) as ProjectRepository,
                p1.get(
                    Reflection.getOrCreateKotlinClass(ProjectSaveService::class.java),
                    null,
                    null,
                ) as ProjectSaveService,
            )

            27 -> ProjectViewModel(
                p1.get(
                    Reflection.getOrCreateKotlinClass(ProjectRepository2::class.java),
                    null,
                    null,
                ) as ProjectRepository2,
            )

            // This is the highest explicit index. Every other value reaches the else branch, so a
            // new type needs its own numbered case rather than relying on the fallback.
            28 -> AppModuleHolder(
                p1.get(
                    Reflection.getOrCreateKotlinClass(AccurateModule::class.java),
                    null,
                    null,
                ) as AccurateModule,
                p1.get(
                    Reflection.getOrCreateKotlinClass(APIUtil::class.java),
                    null,
                    null,
                ) as APIUtil,
            )

            else -> EighthProviderFactory(
                p1.get(
                    Reflection.getOrCreateKotlinClass(ProviderSource::class.java),
                    null,
                    null,
                ) as ProviderSource,
            )
        }
    }
}
