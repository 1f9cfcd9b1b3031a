package app.database

import app.account.ApiDataSource
import app.account.ApiSource
import app.auth.repository.AuthUseCase
import app.branch3.BranchSelectionViewModel as PurchaseOrderBranchViewModel
import app.checkin.CheckInViewModel
import app.checkin.detail.CheckInDetailViewModel
import app.checkin.input.CheckInResultViewModel
import app.checkin.input.DataCheckInViewModel
import app.checkin.usecase.AccountUseCase
import app.checkin.usecase.CheckInRepository
import app.checkin.usecase.ConfigUseCase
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
import app.deliveryorder.BranchSelectionViewModel as DeliveryOrderBranchViewModel
import app.deliveryorder3.DeliveryOrderPrintViewModel
import app.deliveryorder3.DeliveryOrderViewModel
import app.deliveryorder3.ProductWarehouseStockViewModel
import app.di.AccountUseCaseImpl
import app.di.AuthUseCaseImpl
import app.di.CheckinCustomerSaveRepository
import app.di.ConfigUseCaseImpl
import app.di.NotificationUseCaseImpl
import app.login.LoginViewModel
import app.login.data.LoginDataSource
import app.login.data.TokenDataSource
import app.login.data.UserDataSource
import app.purchasereturn3.PurchaseReturnDetailViewModel
import app.userprofile.ApiHolderB
import app.userprofile.ApiHolderC
import app.userprofile.ApiHolderD
import app.userprofile.ApiHolderE
import app.userprofile.ApiHolderF
import app.userprofile.ApiHolderG
import app.userprofile.ApiHolderH
import app.userprofile.ApiHolderI
import app.userprofile.UserProfileLoader
import async.task.CheckInApiClient
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.StaticDataStore
import com.velsalia.mobile.core.domain.model.setting.UserAccessModel
import com.velsalia.mobile.core.repository.branch.list.BranchRepository
import com.velsalia.mobile.core.repository.company.model.DetailCompanyModel
import com.velsalia.mobile.core.repository.database.model.DatabaseListModel
import com.velsalia.mobile.core.repository.useraccess.UserAccessRepository
import com.velsalia.mobile.core.repository.useraccess.model.UserAccessUpdateModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import contract.ReportModel
import contract.StatsModel
import database.LocalDatabase
import domain.PreferenceModel
import domain.ProfileModel2
import domain.SummaryModel
import kotlin.reflect.KClass
import models.CartModel
import models.DetailModel2
import models.ItemModel2
import models.SearchModel
import models.SessionModel
import notification.NotificationModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import provider.HttpClientProvider
import purchaseorder.list.PurchaseOrderAllViewModel
import app.settings.AppSettings
import sorting.SortLambdas
import usecase.NotificationUseCase

/**
 * One function object serving many callbacks, picked by i. Each branch casts p1 to the type it
 * needs, so a wrong argument type throws ClassCastException instead of being ignored. Branches
 * that only register definitions return Unit.
 */
class ModuleLambda(val i: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (i) {
            0 -> sortList(p1)

            1 -> {
                // Copies the fields one to one into the UI model. The argument order must follow
                // DatabaseUiModel's constructor parameters.
                val model = p1 as DatabaseListModel
                DatabaseUiModel(
                    model.id,
                    model.alias,
                    model.logoUrl,
                    model.expired,
                    model.sample,
                    model.trial,
                    model.trialEnd,
                    model.licenseEnd,
                    model.admin,
                    model.accessibleUntil
                )
            }

            // The cast only checks that the argument is Unit. The result is always true.
            2 -> {
                p1 as Unit
                true
            }

            // The Boolean value is ignored once the cast succeeds. The result is always true.
            3 -> {
                p1 as Boolean
                true
            }

            // Stores the company detail before reporting success. A cast failure throws before
            // anything is stored.
            4 -> {
                val model = p1 as DetailCompanyModel
                StaticDataStore.setCompanyDetail(model)
                true
            }

            5 -> {
                declareCoreModule(p1)
                Unit
            }

            6 -> {
                declareCoreServicesModule(p1)
                Unit
            }

            // Registers only the database screen's view model, as a factory.
            7 -> {
                val module = p1 as Module
                module.factory { AccountViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
                Unit
            }

            // The throwable is accepted and dropped. Nothing is rethrown or logged here.
            8 -> {
                p1 as Throwable
                Unit
            }

            // The Boolean argument is ignored. The result comes only from
            // StaticData.getAlphaInit().
            9 -> {
                p1 as Boolean
                StaticData.getAlphaInit()
            }

            // Same as case 9: the argument is ignored and getAlphaInit() is returned.
            10 -> {
                p1 as Boolean
                StaticData.getAlphaInit()
            }

            11 -> (p1 as UserAccessModel).email != ""

            12 -> (p1 as UserAccessModel).mobile != ""

            13 -> {
                val triple = p1 as Triple<*, *, *>
                val first = triple.first as List<*>?
                if (first?.isNotEmpty().orFalse()) {
                    val second = triple.second as List<*>?
                    if (second?.isNotEmpty().orFalse()) {
                        return true
                    }
                }
                // Only reached when at least one list is null or empty, so this yields true only
                // for a non-empty first list with a true flag.
                if ((triple.third as Boolean?).orFalse()) {
                    (triple.first as List<*>?)?.isNotEmpty().orFalse()
                } else {
                    false
                }
            }

            14 -> {
                val pair = p1 as Pair<*, *>
                val flag = pair.first as Boolean?
                flag != null && !flag.orFalse() && (pair.second as List<*>?)?.isNotEmpty() == true
            }

            // Passes the update straight to UserAccessRepository and returns whatever the chained
            // call yields.
            15 -> {
                val model = p1 as UserAccessUpdateModel
                UserAccessRepository.updateUser(model).observeOn(kk.b_2.a())
            }

            16 -> Nm.a_2.a(p1 as KClass<*>)

            17 -> {
                declareFirstFeatureModule(p1)
                Unit
            }

            18 -> {
                declareSecondFeatureModule(p1)
                Unit
            }

            19 -> {
                val module = p1 as Module
                // The delivery-order screens' module (SpecHelper): the data-host holder and the
                // repositories built on it are singletons bound to the interfaces that the view
                // models take, so lookups by interface find them.
                module.single { ApiHolder(get(), get()) } bind LocalDatabase::class
                module.single { ServiceAdapterA(get()) } bind SessionModel::class
                module.single { ServiceAdapterB(get()) } bind CartModel::class
                module.single { ServiceAdapterF(get()) } bind DetailModel2::class
                module.single { ServiceAdapterG(get()) } bind SearchModel::class
                module.single { ServiceAdapterH(get()) } bind ItemModel2::class
                module.single { ServiceAdapterI(get()) } bind SummaryModel::class
                module.single { ServiceAdapterJ(get()) } bind ProfileModel2::class
                module.single { ServiceAdapterK(get()) } bind PreferenceModel::class
                module.single { ServiceAdapterL(get()) } bind NotificationModel::class
                module.single { PrintPdfRepository(get()) } bind ReportModel::class
                module.single { PrintPngRepository(get()) } bind StatsModel::class
                module.single { OverviewRepository(get()) } bind AppSettings::class
                // View models are factories, so every request creates a new instance and none is
                // shared between screens.
                module.factory { DeliveryOrderViewModel(get()) }
                module.factory { DeliveryOrderPrintViewModel(get(), get(), get()) }
                module.factory { ProductWarehouseStockViewModel(get(), get(), get()) }
                module.factory { DeliveryOrderBranchViewModel(get()) }
                Unit
            }

            20 -> {
                val module = p1 as Module
                // The purchase-order screens' module (FilterPresets): the branch list and the
                // order list view models.
                module.single { BranchRepository }
                module.factory { PurchaseOrderBranchViewModel(get(), get()) }
                module.factory { PurchaseOrderAllViewModel(get()) }
                Unit
            }

            21 -> {
                val module = p1 as Module
                // The login screen's module: its three sources and its view model.
                module.single { LoginDataSource() }
                module.single { TokenDataSource() }
                module.single { UserDataSource() }
                module.factory { LoginViewModel(get(), get(), get()) }
                Unit
            }

            22 -> {
                val module = p1 as Module
                // Five repositories and three view model factories, all from
                // FeatureDefinitionsTwo.
                module.single(definition = FeatureDefinitionsTwo(19) as Definition<SixthGatewayImpl>) bind SixthGateway::class
                module.single(definition = FeatureDefinitionsTwo(20) as Definition<SixthRepositoryOneImpl>) bind SixthRepositoryOne::class
                module.single(definition = FeatureDefinitionsTwo(21) as Definition<SixthRepositoryTwoImpl>) bind SixthRepositoryTwo::class
                module.single(definition = FeatureDefinitionsTwo(22) as Definition<SixthRepositoryThreeImpl>) bind SixthRepositoryThree::class
                module.single(definition = FeatureDefinitionsTwo(23) as Definition<SixthRepositoryFourImpl>) bind SixthRepositoryFour::class
                module.single(definition = FeatureDefinitionsTwo(24) as Definition<SixthRepositoryFiveImpl>) bind SixthRepositoryFive::class
                module.factory(definition = FeatureDefinitionsTwo(25) as Definition<SixthViewModelOne>)
                module.factory(definition = FeatureDefinitionsTwo(26) as Definition<SixthViewModelTwo>)
                module.factory(definition = FeatureDefinitionsTwo(27) as Definition<SixthViewModelThree>)
                Unit
            }

            23 -> {
                val module = p1 as Module
                // The purchase-return input screen's module (ReportFilterDefaults): its detail
                // view model, built on the return's get, save and delete use cases.
                module.factory { PurchaseReturnDetailViewModel(get(), get(), get()) }
                Unit
            }

            else -> {
                val module = p1 as Module
                module.single(definition = FeatureDefinitionsThree(15) as Definition<EighthGatewayImpl>) bind EighthGateway::class
                module.single(definition = FeatureDefinitionsThree(16) as Definition<EighthRepositoryOneImpl>) bind EighthRepositoryOne::class
                module.single(definition = FeatureDefinitionsThree(17) as Definition<EighthRepositoryTwoImpl>) bind EighthRepositoryTwo::class
                module.single(definition = FeatureDefinitionsThree(18) as Definition<EighthRepositoryThreeImpl>) bind EighthRepositoryThree::class
                module.factory(definition = FeatureDefinitionsThree(19) as Definition<EighthViewModel>)
                Unit
            }
        }
    }

    private companion object {

        /**
         * Throws ClassCastException if the argument is not a List. Ordering is delegated with
         * SortLambdas(11).
         */
        private fun sortList(p1: Any?): Any? {
            val list = p1 as List<*>
            return Ek.s_2.C2(SortLambdas(11), list)
        }

        // Core singletons: nucleus module, API helper and the account source built on them.
        private fun declareCoreModule(p1: Any?) {
            val module = p1 as Module
            module.single { NucleusModule }
            module.single { APIUtil }
            module.single { ApiDataSource(get(), get()) } bind ApiSource::class
        }

        /**
         * These singletons have no bind, so each can be resolved only by its own type: the
         * profile loader and the eight holders that the database screen's view model takes.
         */
        private fun declareCoreServicesModule(p1: Any?) {
            val module = p1 as Module
            module.single { UserProfileLoader(get()) }
            module.single { ApiHolderB(get()) }
            module.single { ApiHolderC(get()) }
            module.single { ApiHolderD(get()) }
            module.single { ApiHolderE(get()) }
            module.single { ApiHolderF(get()) }
            module.single { ApiHolderG(get()) }
            module.single { ApiHolderH(get()) }
            module.single { ApiHolderI(get()) }
        }

        /**
         * Same layout as the other feature modules: the gateway and repositories are singletons
         * bound to their interfaces, and the use cases are singletons as well. View models are
         * factories.
         */
        private fun declareFirstFeatureModule(p1: Any?) {
            val module = p1 as Module
            module.single(definition = ModuleDefinitions(7) as Definition<FirstGatewayImpl>) bind FirstGateway::class
            module.single(definition = ModuleDefinitions(18) as Definition<FirstRepositoryOneImpl>) bind FirstRepositoryOne::class
            module.single(definition = ModuleDefinitions(21) as Definition<FirstRepositoryTwoImpl>) bind FirstRepositoryTwo::class
            module.single(definition = ModuleDefinitions(22) as Definition<FirstRepositoryThreeImpl>) bind FirstRepositoryThree::class
            module.single(definition = ModuleDefinitions(23) as Definition<FirstRepositoryFourImpl>) bind FirstRepositoryFour::class
            module.single(definition = ModuleDefinitions(24) as Definition<FirstRepositoryFiveImpl>) bind FirstRepositoryFive::class
            module.single(definition = ModuleDefinitions(25) as Definition<FirstRepositorySixImpl>) bind FirstRepositorySix::class
            module.single(definition = ModuleDefinitions(26) as Definition<FirstRepositorySevenImpl>) bind FirstRepositorySeven::class
            module.single(definition = ModuleDefinitions(27) as Definition<FirstRepositoryEightImpl>) bind FirstRepositoryEight::class
            module.single(definition = ModuleDefinitions(28) as Definition<FirstRepositoryNineImpl>) bind FirstRepositoryNine::class
            module.single(definition = ModuleDefinitions(8) as Definition<FirstRepositoryTenImpl>) bind FirstRepositoryTen::class
            module.single(definition = ModuleDefinitions(9) as Definition<FirstUseCaseOneImpl>) bind FirstUseCaseOne::class
            module.single(definition = ModuleDefinitions(10) as Definition<FirstUseCaseTwoImpl>) bind FirstUseCaseTwo::class
            module.single(definition = ModuleDefinitions(11) as Definition<FirstUseCaseThreeImpl>) bind FirstUseCaseThree::class
            module.factory(definition = ModuleDefinitions(12) as Definition<FirstViewModelOne>)
            module.factory(definition = ModuleDefinitions(13) as Definition<FirstViewModelTwo>)
            module.factory(definition = ModuleDefinitions(14) as Definition<FirstViewModelThree>)
            module.factory(definition = ModuleDefinitions(15) as Definition<FirstViewModelFour>)
            module.factory(definition = ModuleDefinitions(16) as Definition<FirstViewModelFive>)
            module.factory(definition = ModuleDefinitions(17) as Definition<FirstViewModelSix>)
            module.factory(definition = ModuleDefinitions(19) as Definition<FirstViewModelSeven>)
            module.factory(definition = ModuleDefinitions(20) as Definition<FirstViewModelEight>)
        }

        /**
         * The check-in screens' module (DefaultFilters): the API client is the gateway that the
         * use cases and the save repository are built on; each is bound to the interface that
         * the view models take.
         */
        private fun declareSecondFeatureModule(p1: Any?) {
            val module = p1 as Module
            module.single { CheckInApiClient(get(), get()) } bind HttpClientProvider::class
            module.single { AuthUseCaseImpl(get()) } bind AuthUseCase::class
            module.single { AccountUseCaseImpl(get()) } bind AccountUseCase::class
            module.single { ConfigUseCaseImpl(get()) } bind ConfigUseCase::class
            module.single { NotificationUseCaseImpl(get()) } bind NotificationUseCase::class
            module.single { CheckinCustomerSaveRepository(get()) } bind CheckInRepository::class
            module.factory { CheckInViewModel(get()) }
            module.factory { CheckInDetailViewModel(get(), get(), get()) }
            module.factory { DataCheckInViewModel(get()) }
            module.factory { CheckInResultViewModel(get()) }
        }
    }
}
