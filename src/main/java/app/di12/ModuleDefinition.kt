/*
 * Builds the objects behind a set of dependency bindings. Each binding gets its own
 * ModuleDefinition with a fixed id, and each call to invoke does one of three things: it
 * constructs a component from dependencies pulled out of the Koin Scope passed as first, it
 * returns a shared object such as AccurateModule or APIUtil, or it computes a small String or
 * Boolean from the two arguments. Dependencies chain through the scope: ModuleHolder needs
 * AccurateModule and APIUtil, DelegateHolder needs ModuleHolder, and SearchViewModel needs
 * DelegateHolder and SearchUtil. Resolution therefore succeeds only when those bindings live in
 * the same scope. Most branches first read PresetList.presets or DefaultFilters.filters.
 */
package app.di12

import app.cashbank.search.SearchViewModel
import app.customer.CustomerDataSource
import app.customer.detail.CustomerDetailViewModel
import app.customer.input.CustomerInputViewModel
import app.customer.input.OpenBalanceViewModel
import app.customer.search.CustomerSearchViewModel
import app.customer3.CustomerDetailActionUseCase
import app.customer3.CustomerDetailUseCase
import app.customer3.CustomerSaveRepository
import data.DataSource
import app.delegate.DelegateHolder
import app.hpp.setup.DefaultFilters
import app.modules.ModuleHolder
import app.payment.ui.PaymentViewModel
import app.presets.PresetList
import com.velsalia.mobile.alpha.customer.data.models.CustomerListDto
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import customer.list.CustomerListViewModel
import render.resolveStringRes
import org.koin.core.scope.Scope
import app.customer3.TargetHolderC
import com.velsalia.mobile.core.repository.customer.CustomerRepository

/**
 * One factory type serves many bindings, and id selects what invoke builds. Where first is cast to
 * Scope, any other type throws ClassCastException. second is read only by ids 8 to 11.
 */
class ModuleDefinition(val id: Int) : Function2<Any?, Any?, Any> {
    /**
     * The return type is Any, so callers must cast the result to the type their binding expects,
     * for example Boolean for ids 9 to 11.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        return when (id) {
            0 -> {
                // Koin's get with a class and two nulls resolves the binding with no qualifier and
                // no parameters, and it throws if nothing is registered for that class.
                val module = first as Scope
                SearchViewModel(
                    module.get<DelegateHolder>(DelegateHolder::class, null, null),
                    module.get<SearchUtil>(SearchUtil::class, null, null)
                )
            }
            // Ids 1 and 2 return the AccurateModule and APIUtil objects themselves, so every
            // resolution shares one instance instead of constructing a new one.
            1 -> AccurateModule
            2 -> APIUtil
            3 -> {
                val module = first as Scope
                ModuleHolder(
                    module.get<AccurateModule>(AccurateModule::class, null, null),
                    module.get<APIUtil>(APIUtil::class, null, null)
                )
            }
            // Ids 4 and 15 construct a new SearchUtil on every call.
            4 -> SearchUtil()
            5 -> {
                val module = first as Scope
                DelegateHolder(
                    module.get<ModuleHolder>(ModuleHolder::class, null, null)
                )
            }
            6 -> {
                // Reads the module list so its holder class gets initialized.
                DefaultFilters.filters
                AccurateModule
            }
            7 -> {
                DefaultFilters.filters
                APIUtil
            }
            8 -> {
                val name = first as String?
                val isBlank = second as Boolean
                // The name is non-null asserted only when isBlank is false, so a null name with
                // isBlank true falls to the second resource without throwing. With isBlank false
                // and a name of spaces, trim leaves it empty, and the first resource is resolved
                // if isNotEmptyOrNull rejects it.
                if (!isBlank && !name!!.trim().isNotEmptyOrNull()) {
                    resolveStringRes(2131099695)
                } else {
                    resolveStringRes(2131099995)
                }
            }
            9 -> {
                // Ids 9 and 10 are the same predicate: whether the DTO's id equals the given Long.
                // For example, 42L against a DTO with id 42 gives true.
                val id = first as Long
                val output = second as CustomerListDto
                output.id == id
            }
            10 -> {
                val id = first as Long
                val output = second as CustomerListDto
                output.id == id
            }
            11 -> {
                // Returns true if either flag is set. Only both being false gives false.
                val isEmpty = first as Boolean
                val hasFilters = second as Boolean
                isEmpty || hasFilters
            }
            12 -> {
                // Reads the module list so its holder class gets initialized.
                PresetList.presets
                AccurateModule
            }
            13 -> {
                PresetList.presets
                APIUtil
            }
            14 -> {
                PresetList.presets
                val module = first as Scope
                CustomerDataSource(
                    module.get<AccurateModule>(AccurateModule::class, null, null),
                    module.get<APIUtil>(APIUtil::class, null, null)
                )
            }
            15 -> {
                PresetList.presets
                SearchUtil()
            }
            // Ids 16, 17, 19, 20, 23 and any unlisted id (negatives included) fall through to the
            // else branch and build a CustomerSearchViewModel.
            18 -> {
                PresetList.presets
                val module = first as Scope
                CustomerDetailUseCase(
                    module.get<DataSource>(DataSource::class, null, null)
                )
            }
            21 -> {
                PresetList.presets
                val module = first as Scope
                CustomerSaveRepository(
                    module.get<DataSource>(DataSource::class, null, null)
                )
            }
            22 -> {
                PresetList.presets
                val module = first as Scope
                CustomerDetailActionUseCase(
                    module.get<DataSource>(DataSource::class, null, null)
                )
            }
            24 -> {
                PresetList.presets
                val module = first as Scope
                CustomerListViewModel(
                    module.get<CustomerRepository>(CustomerRepository::class, null, null)
                )
            }
            25 -> {
                PresetList.presets
                val module = first as Scope
                // The untyped get calls infer their class from the constructor's parameter types,
                // so changing those parameters changes what is resolved.
                CustomerDetailViewModel(
                    module.get(),
                    module.get<CustomerSaveRepository>(CustomerSaveRepository::class, null, null),
                    module.get()
                )
            }
            26 -> {
                PresetList.presets
                val module = first as Scope
                PaymentViewModel(
                    module.get(),
                    module.get()
                )
            }
            27 -> {
                PresetList.presets
                val module = first as Scope
                CustomerInputViewModel(
                    module.get<CustomerSaveRepository>(CustomerSaveRepository::class, null, null),
                    module.get<TargetHolderC>(TargetHolderC::class, null, null)
                )
            }
            28 -> {
                PresetList.presets
                // Unlike its neighbours, id 28 needs no scope, so first is never cast here.
                OpenBalanceViewModel()
            }
            else -> {
                // The else branch casts first to Scope, so an unexpected id with a non-Scope
                // argument throws ClassCastException.
                PresetList.presets
                val module = first as Scope
                CustomerSearchViewModel(
                    module.get(),
                    module.get<SearchUtil>(SearchUtil::class, null, null)
                )
            }
        }
    }

}
