/*
 * Builds one dependency object per integer kind for Koin: use cases, repositories, API clients and
 * view models. The kind is fixed when a DefinitionFactory is constructed, and invoke uses it to
 * pick the branch. Each branch resolves its constructor arguments from the given scope by class,
 * with no qualifier and no parameters. Resolution happens when the definition is invoked, so every
 * requested type must be resolvable from that scope by then. The ParametersHolder argument is
 * never read.
 */
package app.di13

import receivesource.AccurateApiClient
import accurateapi.AccurateApiService
import accurateclient.AccurateSessionClient
import accurateinteractor.AddItemUseCase
import accurateinteractor.RemoveItemUseCase
import accurateinteractor.UpdateItemUseCase
import accuraterepository.AttachmentRepository
import accuraterepository.BranchRepository
import accuraterepository.ItemRepository
import repository.PurchaseOrderRepositoryImpl
import purchaseorder.data.FileStorage
import accuraterepository.ReceiveItemRepository
import accuraterepository.SerialNumberRepository
import accuraterepository.TaxRepository
import accuraterepository.UnitRepository
import accuraterepository.VendorRepository
import accuraterepository.WarehouseRepository
import app.data.repository.PrintPdfRepository
import app.data.repository.PrintPngRepository
import accuratestore.SetPrintedRepository
import accurateusecase.GetBranchesUseCase
import accurateusecase.GetDetailUseCase
import accurateusecase.GetItemDetailUseCase
import accurateusecase.GetItemsUseCase
import accurateusecase.GetPurchaseOrdersUseCase
import accurateusecase.GetReceiveListUseCase
import accurateusecase.GetSummaryUseCase
import accurateusecase.GetUnitsUseCase
import accurateusecase.GetVendorsUseCase
import accurateusecase.GetWarehousesUseCase
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.utlis.APIUtil
import detailscreen.ItemDetailViewModel
import detailscreen.ItemPickerViewModel
import formscreen.ReceiveFormViewModel
import listscreen.ReceiveListViewModel
import nucleusrepository.NucleusRepository
import nucleusrepository.NucleusRepositoryImpl
import nucleusui.NucleusViewModel
import nucleususecase.GetAppVersionUseCase
import nucleususecase.GetCompanyUseCase
import nucleususecase.GetDatabasesUseCase
import nucleususecase.GetTokenUseCase
import nucleususecase.GetUserUseCase
import nucleususecase.LogoutUseCase
import nucleususecase.OpenDatabaseUseCase
import nucleususecase.RefreshTokenUseCase
import nucleususecase.SaveTokenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import overviewscreen.ReceiveOverviewViewModel
import preferences.AppPreferences
import selectscreen.ItemSelectionViewModel
import selectscreen.PurchaseOrderViewModel
import summaryscreen.ReceiveSummaryViewModel

/**
 * Koin definitions (single and viewModel) sharing one class; [kind] selects which instance is built.
 */
class DefinitionFactory(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Every scope.get call passes a null qualifier and null parameters, so it resolves the
     * unqualified definition of that class. If no such definition exists, this call fails instead
     * of producing a value.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        // Kinds 0, 1 and 2 each wrap the NucleusRepository resolved from the scope. Kind 6
        // requests the use case types that kinds 0, 1 and 2 build.
        0 -> GetDatabasesUseCase(scope.get(NucleusRepository::class, null, null))
        1 -> GetCompanyUseCase(scope.get(NucleusRepository::class, null, null))
        2 -> OpenDatabaseUseCase(scope.get(NucleusRepository::class, null, null))
        // Kinds 3 and 4 construct nothing. They return the NucleusModule and APIUtil values named
        // directly, so every call for these kinds yields the same value.
        3 -> NucleusModule
        4 -> APIUtil
        // Takes its two arguments by the same types that kinds 3 and 4 return.
        5 -> NucleusRepositoryImpl(scope.get(NucleusModule::class, null, null), scope.get(APIUtil::class, null, null))
        // Takes nine use cases as positional arguments. If the view model's constructor order
        // changes, this list must change with it.
        6 -> NucleusViewModel(scope.get(GetUserUseCase::class, null, null), scope.get(GetTokenUseCase::class, null, null),
                scope.get(RefreshTokenUseCase::class, null, null),
                scope.get(LogoutUseCase::class, null, null),
                scope.get(SaveTokenUseCase::class, null, null),
                scope.get(GetAppVersionUseCase::class, null, null),
                scope.get(GetCompanyUseCase::class, null, null),
                scope.get(GetDatabasesUseCase::class, null, null),
                scope.get(OpenDatabaseUseCase::class, null, null))
        // Kind 7 and the else branch both build their client from the same AccurateModule and
        // APIUtil pair.
        7 -> AccurateApiClient(scope.get(AccurateModule::class, null, null), scope.get(APIUtil::class, null, null))
        // Kinds 8 to 11, 18, 21, 22 and 24 to 28 each take only the scope's AccurateApiService.
        8 -> TaxRepository(scope.get(AccurateApiService::class, null, null))
        9 -> PrintPdfRepository(scope.get(AccurateApiService::class, null, null))
        10 -> PrintPngRepository(scope.get(AccurateApiService::class, null, null))
        11 -> SetPrintedRepository(scope.get(AccurateApiService::class, null, null))
        // Kinds 12 and 16 build different view models from the same GetReceiveListUseCase type.
        12 -> ReceiveListViewModel(scope.get(GetReceiveListUseCase::class, null, null))
        // Passes the item use cases as Update, Add, Remove. Kind 19 passes them as Add, Update,
        // Remove. Each order has to match its own constructor.
        13 -> ReceiveFormViewModel(scope.get(GetItemsUseCase::class, null, null),
            scope.get(GetVendorsUseCase::class, null, null),
            scope.get(GetDetailUseCase::class, null, null),
            scope.get(UpdateItemUseCase::class, null, null),
            scope.get(AddItemUseCase::class, null, null),
            scope.get(RemoveItemUseCase::class, null, null))
        // Among the view models here, ItemPickerViewModel is the only one that also receives
        // AppPreferences.
        14 -> ItemPickerViewModel(
            scope.get(GetItemsUseCase::class, null, null),
            scope.get(AppPreferences::class, null, null))
        15 -> ItemDetailViewModel(scope.get(GetItemDetailUseCase::class, null, null),
            scope.get(GetUnitsUseCase::class, null, null))
        16 -> ReceiveOverviewViewModel(scope.get(GetReceiveListUseCase::class, null, null))
        17 -> PurchaseOrderViewModel(scope.get(GetPurchaseOrdersUseCase::class, null, null))
        18 -> ItemRepository(scope.get(AccurateApiService::class, null, null))
        19 -> ItemSelectionViewModel(scope.get(GetItemsUseCase::class, null, null),
            scope.get(AddItemUseCase::class, null, null),
            scope.get(UpdateItemUseCase::class, null, null),
            scope.get(RemoveItemUseCase::class, null, null))
        20 -> ReceiveSummaryViewModel(scope.get(GetSummaryUseCase::class, null, null),
            scope.get(GetWarehousesUseCase::class, null, null),
            scope.get(GetBranchesUseCase::class, null, null))
        21 -> VendorRepository(scope.get(AccurateApiService::class, null, null))
        22 -> WarehouseRepository(scope.get(AccurateApiService::class, null, null))
        // This is the only repository built from FileStorage rather than from AccurateApiService.
        23 -> PurchaseOrderRepositoryImpl(scope.get(FileStorage::class, null, null))
        24 -> ReceiveItemRepository(scope.get(AccurateApiService::class, null, null))
        25 -> BranchRepository(scope.get(AccurateApiService::class, null, null))
        26 -> UnitRepository(scope.get(AccurateApiService::class, null, null))
        27 -> SerialNumberRepository(scope.get(AccurateApiService::class, null, null))
        // Kind 28 is the last explicit branch. Any other value, including 29, a negative kind or
        // any larger number, falls to the else branch and gets an AccurateSessionClient.
        28 -> AttachmentRepository(scope.get(AccurateApiService::class, null, null))
        else -> AccurateSessionClient(scope.get(AccurateModule::class, null, null),
            scope.get(APIUtil::class, null, null))
    }
}
