/*
 * A function object that picks one small job by the integer i it was built with. The jobs include
 * sorting a list, copying a database list model into a UI model, yes/no checks over user access
 * data and lists, starting a user-access update on the main thread, and turning a KClass into its
 * Java class. Most branches instead fill a Koin Module with single and factory definitions. The
 * argument is typed Any? and each branch casts it to what it expects, so a caller must pair the
 * index with the matching argument. Module branches return Unit once they have registered their
 * definitions.
 */
package app.database

import app.account.ApiDataSource
import app.account.ApiSource
import app.auth.api.AuthApi
import app.auth.remote.AuthRemoteSource
import app.auth.repository.AuthLocalRepository
import app.auth.repository.AuthRepository
import app.checkin.CheckInViewModel
import app.checkin.detail.CheckInDetailViewModel
import app.checkin.input.CheckInResultViewModel
import app.checkin.input.DataCheckInViewModel
import app.checkin.usecase.AccountUseCase
import app.checkin.usecase.CheckInRepository
import app.checkin.usecase.ConfigUseCase
import app.contract.FirstSource
import app.contract.SecondSource
import app.contract.ThirdSource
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
import app.cashbank.delivery.DeliveryOrderHomeViewModel
import app.data.repository.CancelDeliveryOrderRepositoryImpl
import app.data.repository.DeleteDeliveryOrderRepositoryImpl
import app.deliveryorder.detail.DeliveryOrderDetailViewModel
import app.deliveryorder.domain.CancelDeliveryOrderRepository
import app.deliveryorder.domain.DeleteDeliveryOrderRepository
import app.deliveryorder.domain.DetailRepository
import app.deliveryorder.domain.ImagePdfRepository
import app.deliveryorder.domain.PrintPlainRepository
import app.deliveryorder3.DeliveryOrderPrintViewModel
import app.deliveryorder3.DeliveryOrderViewModel
import app.deliveryorder3.ProductWarehouseStockViewModel
import app.di.AccountUseCaseImpl
import app.di.AppModule
import app.di.AuthUseCaseImpl
import app.di.CheckinCustomerSaveRepository
import app.di.ConfigUseCaseImpl
import app.di.NotificationUseCaseImpl
import app.di.factory.FirstSourceFactory
import app.di.factory.FourthSourceFactory
import app.di.factory.ProjectSaveRepository
import app.di.factory.ProjectSaveSource
import app.di.factory.SecondSourceFactory
import app.di.factory.ThirdSourceFactory
import app.di.provider.EighthProviderFactory
import app.di.provider.FifthProviderFactory
import app.di.provider.FirstProviderFactory
import app.di.provider.PurchaseReturnHeaderCalculator
import app.di.provider.PurchaseReturnHeaderSource
import app.di.provider.PurchaseReturnOverview
import app.di.provider.PurchaseReturnOverviewSource
import app.di.provider.PurchaseReturnPdfPrinter
import app.di.provider.PurchaseReturnPdfSource
import app.di.provider.PurchaseReturnPngPrinter
import app.di.provider.PurchaseReturnPngSource
import app.di.provider.PurchaseReturnQuantityQuery
import app.di.provider.PurchaseReturnQuerySource
import app.di.provider.PurchaseReturnSetPrinted
import app.di.provider.PurchaseReturnSetPrintedSource
import app.di.provider.SecondProviderFactory
import app.di.provider.SixthProviderFactory
import app.di6.CoreDefinitions
import app.di6.ServiceDefinitionFactory
import app.di6.ServiceDefinitions
import app.di9.FirstDependencyProvider
import app.di9.SecondDependencyProvider
import app.di9.ThirdDependencyProvider
import app.login.LoginViewModel
import app.login.data.LoginDataSource
import app.login.data.TokenDataSource
import app.login.data.UserDataSource
import app.module.AppModuleHolder
import app.provider.ProviderApi
import app.data.repository.ApiClientHolder
import app.data.remote.ModuleDependencies
import app.salesorder3.SalesOrderHeaderCalculator
import app.source.SourceApi
import app.di.factory.ProjectDetailUseCase
import app.di.factory.ProjectUseCase
import com.velsalia.mobile.core.repository.project.ProjectRepository
import app.order.actions.PurchaseOrderInputViewModel
import app.order.actions.PurchaseOrderSuccessViewModel
import app.project.ProjectDetailViewModel
import app.project.data.ProjectRemoteSource
import app.project.domain.ProjectRepository2
import app.projectinput.ProjectInputViewModel
import app.providercontract.EighthProvider
import app.providercontract.FifthProvider
import app.providercontract.FirstProvider
import app.providercontract.SecondProvider
import app.providercontract.SixthProvider
import app.purchase.callbacks.ProjectViewModel
import app.purchaseorder.detail.PurchaseOrderDetailViewModel
import app.purchasereturn.ui.PurchaseReturnViewModel
import app.purchasereturn2.PurchaseReturnInvoiceListViewModel
import app.purchasereturn3.PurchaseReturnDetailViewModel as PurchaseReturnInputDetailViewModel
import app.settings.AppSettings
import app.shipment.remote.BaseRemoteSource
import app.sync.PurchaseOrderApiSource
import app.ui.notifications.NotificationsViewModel
import app.ui.notifications.PurchaseOrderCalculateRemote
import app.ui.notifications.PurchaseOrderDeleteRemote
import app.ui.notifications.PurchaseOrderOverviewRemote
import app.ui.notifications.PurchaseOrderOverviewRepository
import app.ui.notifications.PurchaseOrderPdfRemote
import app.ui.notifications.PurchaseOrderPngRemote
import app.ui.notifications.PurchaseOrderRemote
import app.ui.notifications.PurchaseOrderStatusRemote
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
import com.velsalia.mobile.core.repository.company.model.DetailCompanyModel
import com.velsalia.mobile.core.repository.database.model.DatabaseListModel
import com.velsalia.mobile.core.repository.useraccess.UserAccessRepository
import com.velsalia.mobile.core.repository.useraccess.model.UserAccessUpdateModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import contract.FirstDependency
import contract.ReportModel
import contract.SecondDependency
import contract.StatsModel
import contract.ThirdDependency
import database.LocalDatabase
import app.history.DeliveryOrderListUseCase
import app.history.OnDeliveryUseCase
import domain.DeliveryOrderNavigator
import domain.DeliveryOrderUseCase
import domain.PreferenceModel
import domain.ProfileModel2
import domain.SummaryModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlin.reflect.KClass
import models.CartModel
import models.DetailModel2
import models.ItemModel2
import models.SearchModel
import models.SessionModel
import notification.NotificationModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import provider.HttpClientProvider
import purchaseorder.data.FileStorage
import purchaseorder.domain.PurchaseOrderCalculator
import purchaseorder.domain.PurchaseOrderOverviewSource
import purchaseorder.domain.PurchaseOrderPdfPrinter
import purchaseorder.domain.PurchaseOrderPngPrinter
import purchaseorder.list.PurchaseOrderAllViewModel
import receivesource.AccurateApiClient
import app.itemreceive.api.AccurateApiProvider
import remote.RemoteDataSource
import shipment.ShipmentViewModel
import sorting.SortLambdas
import usecase.NotificationUseCase

/**
 * i is fixed at construction and chooses the branch on every call. Any value other than 0 through
 * 23, negative ones included, falls through to the else branch, the shipment module.
 */
class ModuleLambda(val i: Int) : (Any?) -> Any? {

    /**
     * Every branch starts with an explicit cast of p1, so a wrong argument type for the chosen
     * index throws ClassCastException before any work or registration happens.
     */
    override fun invoke(p1: Any?): Any? {
        return when (i) {
            // Hands the list to the companion's sortList; the order comes from the SortLambdas(11)
            // comparator.
            0 -> sortList(p1)

            1 -> {
                // The ten fields are passed to DatabaseUiModel by position, so their order here
                // must follow that constructor's parameter order.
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

            2 -> {
                // The cast is the only check made here: any Unit gives true, and a null or
                // non-Unit argument throws instead.
                p1 as Unit
                true
            }

            3 -> {
                // The value of the Boolean is ignored; true and false both give true, and only a
                // wrong type or null throws.
                p1 as Boolean
                true
            }

            4 -> {
                val model = p1 as DetailCompanyModel
                // Stores the company detail in StaticDataStore as a side effect, then reports
                // true.
                StaticDataStore.setCompanyDetail(model)
                true
            }

            5 -> {
                // Registration happens inside the helper; this branch only supplies the Unit
                // result.
                declareCoreModule(p1)
                Unit
            }

            6 -> {
                declareCoreServicesModule(p1)
                Unit
            }

            7 -> {
                val module = p1 as Module
                // A factory, so each lookup builds a new AccountViewModel; each of the nine get()
                // calls is resolved by Koin from the matching constructor parameter's type at that
                // moment, not at registration.
                module.factory { AccountViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
                Unit
            }

            8 -> {
                // The throwable is only cast and then dropped; the branch always yields Unit.
                p1 as Throwable
                Unit
            }

            9 -> {
                p1 as Boolean
                // The flag is not used: the result is whatever StaticData.getAlphaInit() returns
                // at call time.
                StaticData.getAlphaInit()
            }

            10 -> {
                p1 as Boolean
                // Same as case 9: the Boolean is cast and ignored.
                StaticData.getAlphaInit()
            }

            // True unless the email is exactly the empty string.
            11 -> (p1 as UserAccessModel).email != ""

            // Same test as case 11, applied to the mobile field.
            12 -> (p1 as UserAccessModel).mobile != ""

            13 -> {
                val triple = p1 as Triple<*, *, *>
                // Worked cases with non-null values: first [a], second [b] gives true at once;
                // first [a], second empty, third true gives true; the same with third false gives
                // false.
                val first = triple.first as List<*>?
                if (first?.isNotEmpty().orFalse()) {
                    // Only reached when first is non-empty; a non-empty second then settles the
                    // answer as true.
                    val second = triple.second as List<*>?
                    if (second?.isNotEmpty().orFalse()) {
                        return true
                    }
                }
                // When third is true the result still depends on first being non-empty, so an
                // empty first gives false whatever second and third hold.
                if ((triple.third as Boolean?).orFalse()) {
                    (triple.first as List<*>?)?.isNotEmpty().orFalse()
                } else {
                    false
                }
            }

            14 -> {
                val pair = p1 as Pair<*, *>
                // Worked cases: (false, [x]) gives true; (true, [x]) gives false; (null, [x])
                // gives false through the null check; (false, null) gives false because null is
                // not equal to true.
                val flag = pair.first as Boolean?
                flag != null && !flag.orFalse() && (pair.second as List<*>?)?.isNotEmpty() == true
            }

            15 -> {
                val model = p1 as UserAccessUpdateModel
                // Returns the stream from updateUser rather than its result; observeOn only moves
                // the downstream callbacks onto the Android main thread, and the caller must
                // subscribe to receive them.
                UserAccessRepository.updateUser(model).observeOn(AndroidSchedulers.mainThread())
            }

            // Gives the Java Class that backs the Kotlin KClass.
            16 -> (p1 as KClass<*>).java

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
                // Each single is built once, on its first lookup, and is then found both by its
                // own class and by the type given to bind.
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
                // Factories build a new view model on every request, so no view model state is
                // shared between screens.
                module.factory { DeliveryOrderViewModel(get()) }
                module.factory { DeliveryOrderPrintViewModel(get(), get(), get()) }
                module.factory { ProductWarehouseStockViewModel(get(), get(), get()) }
                module.factory { DeliveryOrderBranchViewModel(get()) }
                // The home's on-delivery overview and list sources read the data-host holder
                // (LocalDatabase above); its view model takes them by their domain interfaces.
                module.factory<DeliveryOrderUseCase> { OnDeliveryUseCase(get()) }
                module.factory<DeliveryOrderNavigator> { DeliveryOrderListUseCase(get()) }
                module.factory { DeliveryOrderHomeViewModel(get(), get()) }
                // The detail screen's sources over the same holder, and its view model.
                module.single { DetailRepository(get()) }
                module.single { CancelDeliveryOrderRepositoryImpl(get()) } bind CancelDeliveryOrderRepository::class
                module.single { DeleteDeliveryOrderRepositoryImpl(get()) } bind DeleteDeliveryOrderRepository::class
                module.single { PrintPlainRepository(get()) }
                module.single { ImagePdfRepository(get()) }
                // The five get() calls are resolved by the detail view model's parameter types,
                // for example the two interfaces bound just above.
                module.factory { DeliveryOrderDetailViewModel(get(), get(), get(), get(), get()) }
                Unit
            }

            20 -> {
                val module = p1 as Module
                // The gateway and the tenth repository come from ServiceDefinitionFactory. Everything
                // else here comes from CoreDefinitions.
                module.single(definition = ServiceDefinitionFactory(28) as Definition<PurchaseOrderApiSource>) bind FileStorage::class
                // Koin registers each definition under the type argument written in its Definition
                // cast. That cast is unchecked because of type erasure, so a CoreDefinitions index
                // that builds another type fails only where the instance is used. binds adds every
                // class in the array as an extra lookup type.
                module.single(definition = CoreDefinitions(5) as Definition<PurchaseOrderRemote>) binds arrayOf(app.purchaseorder.usecase.FetchUseCase::class, orderdomain.FetchDesignUseCase::class)
                module.single(definition = CoreDefinitions(6) as Definition<PurchaseOrderDeleteRemote>)
                // app.purchaseorder.usecase.PrintUseCase is also bound by the purchase-return
                // module (case 23), so a lookup by that type gets only one of the two printers.
                module.single(definition = CoreDefinitions(7) as Definition<PurchaseOrderPdfRemote>) binds arrayOf(PurchaseOrderPdfPrinter::class, app.purchaseorder.usecase.PrintUseCase::class)
                module.single(definition = CoreDefinitions(8) as Definition<PurchaseOrderPngRemote>) binds arrayOf(PurchaseOrderPngPrinter::class, orderdomain.PrintPngRemote::class)
                module.single(definition = CoreDefinitions(9) as Definition<PurchaseOrderCalculateRemote>) bind PurchaseOrderCalculator::class
                module.single(definition = CoreDefinitions(10) as Definition<PurchaseOrderOverviewRemote>) binds arrayOf(PurchaseOrderOverviewSource::class, orderdomain.SendOverviewRemote::class)
                module.single(definition = CoreDefinitions(11) as Definition<repository.PurchaseOrderRepositoryImpl>) binds arrayOf(app.purchaseorder.usecase.PurchaseOrderRepository::class, app.purchaseorder.usecase.ShareUseCase::class)
                module.single(definition = CoreDefinitions(12) as Definition<PurchaseOrderStatusRemote>) bind app.purchaseorder.usecase.UpdateUseCase::class
                module.single(definition = CoreDefinitions(13) as Definition<PurchaseOrderOverviewRepository>)
                module.single(definition = CoreDefinitions(30) as Definition<app.ui.notifications.PurchaseOrderListRepository>)
                // Registered as single, so the whole application shares one NotificationsViewModel
                // instance, which is also found by the orderdata.PurchaseOrderPreferences type.
                module.single(definition = ServiceDefinitionFactory(29) as Definition<NotificationsViewModel>) bind orderdata.PurchaseOrderPreferences::class
                // Factories again: each request runs the numbered definition anew and returns a
                // fresh view model.
                module.factory(definition = CoreDefinitions(0) as Definition<app.branch3.BranchSelectionViewModel>)
                module.factory(definition = CoreDefinitions(1) as Definition<PurchaseOrderAllViewModel>)
                module.factory(definition = CoreDefinitions(2) as Definition<PurchaseOrderDetailViewModel>)
                module.factory(definition = CoreDefinitions(3) as Definition<PurchaseOrderInputViewModel>)
                module.factory(definition = CoreDefinitions(4) as Definition<PurchaseOrderSuccessViewModel>)
                // The header calculator that the input's recalculation asks Koin for, over the
                // data-host holder it takes.
                module.single<ApiClientHolder> { ModuleDependencies(get(), get()) }
                module.single { SalesOrderHeaderCalculator(get()) }
                Unit
            }

            21 -> {
                val module = p1 as Module
                // Three repositories and a single view model factory, all from
                // CoreDefinitions.
                module.single(definition = CoreDefinitions(14) as Definition<AuthRemoteSource>) bind AuthApi::class
                // Each auth piece is found by its own type and by one bound data-source or API
                // interface.
                module.single(definition = CoreDefinitions(15) as Definition<AuthRepository>) bind LoginDataSource::class
                module.single(definition = CoreDefinitions(16) as Definition<AuthLocalRepository>) bind TokenDataSource::class
                module.single(definition = CoreDefinitions(17) as Definition<app.auth.repository.AuthUseCase>) bind UserDataSource::class
                // A new LoginViewModel is built on every request from definition 18.
                module.factory(definition = CoreDefinitions(18) as Definition<LoginViewModel>)
                Unit
            }

            22 -> {
                val module = p1 as Module
                // Five repositories and three view model factories, all from
                // CoreDefinitions.
                module.single(definition = CoreDefinitions(19) as Definition<ProjectRemoteSource>) bind RemoteDataSource::class
                // Each numbered source factory is also found by the contract interface it binds.
                module.single(definition = CoreDefinitions(20) as Definition<FirstSourceFactory>) bind FirstSource::class
                module.single(definition = CoreDefinitions(21) as Definition<SecondSourceFactory>) bind SecondSource::class
                module.single(definition = CoreDefinitions(22) as Definition<ThirdSourceFactory>) bind ThirdSource::class
                module.single(definition = CoreDefinitions(23) as Definition<FourthSourceFactory>) bind ProjectRepository2::class
                // One ProjectSaveRepository instance answers lookups for both ProjectSaveSource
                // and ProjectUseCase.
                module.single(definition = CoreDefinitions(24) as Definition<ProjectSaveRepository>) binds arrayOf(ProjectSaveSource::class, ProjectUseCase::class)
                module.factory(definition = CoreDefinitions(25) as Definition<ProjectDetailViewModel>)
                module.factory(definition = CoreDefinitions(26) as Definition<ProjectInputViewModel>)
                module.factory(definition = CoreDefinitions(27) as Definition<ProjectViewModel>)
                // The project input's repository object, and the handles the project sources and the
                // detail view model take: interfaces that declare no members, so nothing is called
                // on them.
                module.single { ProjectRepository }
                module.single<SourceApi> { object : SourceApi {} }
                module.single<ProjectDetailUseCase> { object : ProjectDetailUseCase {} }
                Unit
            }

            23 -> {
                val module = p1 as Module
                // The gateway and the tenth repository come from CoreDefinitions. Everything
                // else here comes from ServiceDefinitions.
                module.single(definition = CoreDefinitions(28) as Definition<AppModuleHolder>) binds arrayOf(AppModule::class, ProviderApi::class)
                // Each provider factory is found by its own class, its provider contract and a
                // purchase-return source interface, all sharing one instance.
                module.single(definition = ServiceDefinitions(6) as Definition<FirstProviderFactory>) binds arrayOf(FirstProvider::class, app.di.provider.PurchaseReturnDetailSource::class)
                module.single(definition = ServiceDefinitions(7) as Definition<SecondProviderFactory>) binds arrayOf(SecondProvider::class, app.di.provider.PurchaseReturnItemsSource::class)
                // This also binds app.purchaseorder.usecase.PrintUseCase, the same type the
                // purchase-order PDF remote binds in case 20.
                module.single(definition = ServiceDefinitions(8) as Definition<PurchaseReturnPdfPrinter>) binds arrayOf(PurchaseReturnPdfSource::class, app.purchaseorder.usecase.PrintUseCase::class)
                module.single(definition = ServiceDefinitions(9) as Definition<PurchaseReturnPngPrinter>) bind PurchaseReturnPngSource::class
                module.single(definition = ServiceDefinitions(10) as Definition<PurchaseReturnOverview>) binds arrayOf(PurchaseReturnOverviewSource::class, usecase.SummaryUseCase::class)
                module.single(definition = ServiceDefinitions(11) as Definition<FifthProviderFactory>) binds arrayOf(FifthProvider::class, app.di.provider.PurchaseReturnStatusSource::class)
                module.single(definition = ServiceDefinitions(12) as Definition<PurchaseReturnHeaderCalculator>) bind PurchaseReturnHeaderSource::class
                module.single(definition = ServiceDefinitions(13) as Definition<SixthProviderFactory>) binds arrayOf(SixthProvider::class, app.di.provider.PurchaseReturnHistorySource::class)
                module.single(definition = ServiceDefinitions(14) as Definition<PurchaseReturnQuantityQuery>) bind PurchaseReturnQuerySource::class
                // The only definition here besides the gateway that comes from CoreDefinitions
                // rather than ServiceDefinitions; index 29 of CoreDefinitions must build an
                // EighthProviderFactory.
                module.single(definition = CoreDefinitions(29) as Definition<EighthProviderFactory>) bind EighthProvider::class
                module.single(definition = ServiceDefinitions(0) as Definition<PurchaseReturnSetPrinted>) binds arrayOf(PurchaseReturnSetPrintedSource::class, usecase.SetPrintedUseCase::class)
                // No bind, so only a lookup by app.purchasereturn.domain.PurchaseReturnRepository
                // itself finds it.
                module.single(definition = ServiceDefinitions(20) as Definition<app.purchasereturn.domain.PurchaseReturnRepository>)
                // The input view model's three use cases: header totals, save, delete.
                module.factory { app.usecase.GetPurchaseReturnDetailUseCase(get()) }
                module.factory { app.usecase.SavePurchaseReturnUseCase(get()) }
                module.factory { app.usecase.DeletePurchaseReturnUseCase(get()) }
                // The detail sheet's, the input screen's and the saved screen's view models, then the
                // invoice list's and the list's.
                module.factory(definition = ServiceDefinitions(1) as Definition<app.purchasereturn.detail.PurchaseReturnDetailViewModel>)
                module.factory(definition = ServiceDefinitions(2) as Definition<PurchaseReturnInputDetailViewModel>)
                module.factory(definition = ServiceDefinitions(3) as Definition<app.purchasereturn.PurchaseReturnDetailViewModel>)
                module.factory(definition = ServiceDefinitions(4) as Definition<PurchaseReturnInvoiceListViewModel>)
                module.factory(definition = ServiceDefinitions(5) as Definition<PurchaseReturnViewModel>)
                Unit
            }

            else -> {
                // Reached for any index not matched above, so a mistyped index registers the
                // shipment definitions instead of failing.
                val module = p1 as Module
                // Each shipment source is found by its own class and by the one contract type it
                // binds.
                module.single(definition = ServiceDefinitions(15) as Definition<BaseRemoteSource>) bind data.DataSource::class
                module.single(definition = ServiceDefinitions(16) as Definition<FirstDependencyProvider>) bind FirstDependency::class
                module.single(definition = ServiceDefinitions(17) as Definition<SecondDependencyProvider>) bind SecondDependency::class
                module.single(definition = ServiceDefinitions(18) as Definition<ThirdDependencyProvider>) bind ThirdDependency::class
                // A new ShipmentViewModel is built on every request from definition 19.
                module.factory(definition = ServiceDefinitions(19) as Definition<ShipmentViewModel>)
                Unit
            }
        }
    }

    private companion object {

        /**
         * sortedWith returns a new list and leaves the input unchanged; it is a stable sort, so
         * items the comparator ranks equal keep their order, and an empty list gives an empty
         * list.
         */
        private fun sortList(p1: Any?): Any? {
            val list = p1 as List<*>
            return list.sortedWith(SortLambdas(11))
        }

        // Core singletons: nucleus module, API helper and the account source built on them.
        private fun declareCoreModule(p1: Any?) {
            val module = p1 as Module
            // Registers the object itself, so every lookup by its type returns that one instance.
            module.single { NucleusModule }
            module.single { APIUtil }
            // The two get() calls are resolved by ApiDataSource's parameter types when it is first
            // looked up; it is also found as ApiSource.
            module.single { ApiDataSource(get(), get()) } bind ApiSource::class
        }

        /**
         * These singletons have no bind, so each can be resolved only by its own type: the
         * profile loader and the eight holders that the database screen's view model takes.
         */
        private fun declareCoreServicesModule(p1: Any?) {
            val module = p1 as Module
            // Each of these singles takes one dependency, resolved by type on first lookup.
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
         * The item-receive feature module of another version (its list, form, picker, overview and
         * summary view models and their use cases and repositories): no file holds those classes
         * and nothing loads this case; the item-receive screens take their view models through
         * viewmodel.ViewModelInitializer, and the purchase-order repository that this module also
         * built is registered with the purchase-order module (case 20). Registers what the tree
         * holds of it: the data-host client, bound to the interface the receive sources take.
         */
        private fun declareFirstFeatureModule(p1: Any?) {
            val module = p1 as Module
            // Found both as AccurateApiProvider and as AccurateApiClient; both its dependencies
            // are resolved on first lookup.
            module.single { AccurateApiProvider(get(), get()) } bind AccurateApiClient::class
        }

        /**
         * The check-in screens' module (DefaultFilters): the API client is the gateway that the
         * use cases and the save repository are built on; each is bound to the interface that
         * the view models take.
         */
        private fun declareSecondFeatureModule(p1: Any?) {
            val module = p1 as Module
            // Found both as CheckInApiClient and as HttpClientProvider, the same single instance
            // either way.
            module.single { CheckInApiClient(get(), get()) } bind HttpClientProvider::class
            // usecase.AuthUseCase is a different type from the app.auth.repository.AuthUseCase
            // registered in case 21, so the two bindings do not collide.
            module.single { AuthUseCaseImpl(get()) } bind usecase.AuthUseCase::class
            module.single { AccountUseCaseImpl(get()) } bind AccountUseCase::class
            module.single { ConfigUseCaseImpl(get()) } bind ConfigUseCase::class
            module.single { NotificationUseCaseImpl(get()) } bind NotificationUseCase::class
            // Check-in saves go through this one repository instance, found by the
            // CheckInRepository interface.
            module.single { CheckinCustomerSaveRepository(get()) } bind CheckInRepository::class
            module.factory { CheckInViewModel(get()) }
            // The detail view model's three dependencies are resolved by its parameter types each
            // time a new one is built.
            module.factory { CheckInDetailViewModel(get(), get(), get()) }
            module.factory { DataCheckInViewModel(get()) }
            module.factory { CheckInResultViewModel(get()) }
        }
    }
}
