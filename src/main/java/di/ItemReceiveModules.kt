/*
 * Builds one Koin module for the item receive screens and guards its loading with a count of open
 * screens. The module is built once, when the object is first used. Its factory entries give a new
 * source on each resolution. open and close must come in pairs: the first open loads the module,
 * and the close that brings the count back to zero unloads it.
 */
package di

import app.dashboard2.BranchSelectionViewModel
import app.data.flow.ConverterFactory
import app.data.flow.DataStoreHolder
import app.file.importer.ItemReceiveViewModel
import app.itemreceive.api.AccurateApiProvider
import app.itemreceive.detail.ReceiveDetailViewModel
import app.parcel.util.PrintRepositoryImpl
import app.parcel.util.ReceiveItemListSource
import app.parcel.util.ReceiveItemOverviewSource
import app.parcel.util.ShippingRepositoryImpl
import app.repository.ItemReceiveRepository
import app.repository.PrintRepository
import app.repository.ShippingRepository
import app.selectorder.OrderViewModel
import com.google.gson.Gson
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.profile.ProfileRepository
import com.velsalia.mobile.core.utlis.APIUtil
import itemreceive.presentation.all.ItemReceiveAllViewModel
import itemreceive.search.SearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import modules.loadKoinModules
import modules.unloadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module
import receiveitem.ReceiveItemPrintPdfRepository
import receiveitem.ReceiveItemPrintPngRepository
import receiveitem.ReceiveItemSetPrintedRepository
import receivesource.AccurateApiClient
import usecase.CacheSource
import usecase.ConfigSource
import usecase.ItemReceiveSaveUseCase

/**
 * The item receive screens' Koin module: their view models over the receive-item sources on the
 * data host. The item receive home loads it when it opens (the screens it opens resolve their
 * view models while it stands underneath) and unloads it when the last such screen closes.
 */
object ItemReceiveModules {

    val module: Module = module {
        // Each get() below resolves a constructor argument by its type from the loaded
        // definitions, so every type a screen needs must have a binding when that screen asks.
        factory<AccurateApiClient> { AccurateApiProvider(AccurateModule, APIUtil) }
        factory { ReceiveItemListSource(get()) }
        factory<ItemReceiveRepository> { ReceiveItemOverviewSource(get()) }
        factory<ConfigSource> { ReceiveItemPrintPdfRepository(get()) }
        factory<ItemReceiveSaveUseCase> { ReceiveItemPrintPngRepository(get()) }
        factory<CacheSource> { ReceiveItemSetPrintedRepository(get()) }
        factory<PrintRepository> { PrintRepositoryImpl(get()) }
        factory<ShippingRepository> { ShippingRepositoryImpl(get()) }
        viewModel { BranchSelectionViewModel(get(), get()) }
        viewModel { SearchViewModel(get()) }
        viewModel { ItemReceiveAllViewModel(get()) }
        viewModel { OrderViewModel() }
        viewModel { ItemReceiveViewModel(get(), get(), get(), get()) }
        viewModel {
            // Besides its resolved arguments, it gets three values that do not come from Koin: a
            // converter over a new Gson and the app's data store, and the ProfileRepository object
            // itself.
            ReceiveDetailViewModel(
                get(), ConverterFactory(Gson(), DataStoreHolder.getDataStore(app().context)),
                ProfileRepository, get(), get(), get()
            )
        }
    }

    /** The screens open that use the module. */
    private var openScreens = 0

    fun open() {
        // The increment happens after the check, so the first call sees 0 and loads the module,
        // while a second call sees 1 and only raises the count to 2.
        if (openScreens++ == 0) loadKoinModules(module)
    }

    fun close() {
        // The guard keeps an unmatched close from taking the count below zero; from a count of 1,
        // the decrement reaches 0 and the module is unloaded.
        if (openScreens > 0 && --openScreens == 0) unloadKoinModules(module)
    }
}
