/*
 * Bundles many small two-argument functions into one class: each instance carries only an index,
 * and invoke dispatches on it to either build an object for dependency injection or evaluate a
 * Boolean predicate. Factory branches take a Koin Scope and ParametersHolder, matching the
 * receiver-plus-parameters shape of a Koin definition, and resolve constructor arguments from that
 * scope with get. Predicate branches take plain values, such as a RatingModel with a String, a
 * String with a BigDecimal, or two Booleans, and return a Boolean. Apart from the index nothing is
 * stored, so one instance can be invoked any number of times.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder as ModuleParameters
import org.koin.core.scope.Scope as ModuleScope
import app.api.NextBillApi
import app.nextbill.NextBillService
import app.notification.NotificationService
import app.address.input.OtherAddressInputViewModel as AddressInputViewModel
import app.otheraddress.OtherAddressInputViewModel
import app.otheraddress.OtherAddressViewModel
import app.di8.FilterPresets
import app.di7.AppDependencies
import app.defaults2.DefaultConfig
import app.defaults3.DefaultTemplates
import app.pricecategory.PriceCategoryViewModel
import app.rating.RatingViewModel
import rating.RatingModel
import refs.AccountApiHolder as RefHolderA
import refs.AccountApiWrapper as RefHolderB
import refs.AccountApiReference as RefHolderC
import app.scanner.fetch.ScanDependencies
import scanner.callbacks.ScannerViewModel
import app.serialnumber.SerialNumberViewModel
import app.serialnumber.SerialNumberViewModel2
import app.serialnumber3.SerialNumberViewModel as SerialNumberEntryViewModel
import app.serialnumber4.SerialNumberSelectViewModel
import app.chart.model.ChartModelHolder
import app.serialnumber4.SerialNumberSource
import app.report.ReportModuleRegistry
import com.velsalia.mobile.component.serialnumber.SerialNumberDomain
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import java.math.BigDecimal

/**
 * Shared two-argument factories and predicates; [index] selects which one runs.
 */
class ModuleDefinitions(
    val index: Int
) : (Any?, Any?) -> Any? {

    /**
     * Each index expects fixed types for p1 and p2 and casts them directly, so a wrong pairing
     * throws ClassCastException. Any index not listed (21 stands in ModuleDefinitionsOtherVersion) falls to the else branch, which needs two
     * Booleans.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch returns its result typed as Any?, so the caller must already know which
        // concrete type or Boolean a given index produces.
        return when (index) {
            0 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                // Index 0 builds the OtherAddressInputViewModel from app.otheraddress, and index 1
                // builds the same-named class from app.address.input, imported under the alias
                // AddressInputViewModel.
                OtherAddressInputViewModel()
            }
            1 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                AddressInputViewModel()
            }
            2 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                OtherAddressViewModel()
            }
            3 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val filters = FilterPresets.filters
                // NextBillApi is resolved by class with no qualifier and no parameters, so a
                // matching definition must be reachable from this scope or Koin's get throws.
                NextBillService(
                    scope.get(NextBillApi::class, null, null)
                )
            }
            4 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val filters = FilterPresets.filters
                // Yields the AccurateModule object itself rather than a new instance, so indexes
                // 4, 13 and 19 all return the same value on every call.
                AccurateModule
            }
            5 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val filters = FilterPresets.filters
                // Like the AccurateModule branches, this and indexes 14 and 20 return the APIUtil
                // object itself on every call.
                APIUtil
            }
            6 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val filters = FilterPresets.filters
                // Both dependencies are looked up by class with no qualifier and no parameters.
                // The same pair feeds ScanDependencies below.
                AppDependencies(
                    scope.get(AccurateModule::class, null, null),
                    scope.get(APIUtil::class, null, null)
                )
            }
            7 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val filters = FilterPresets.filters
                // get with no arguments infers the requested type from the PriceCategoryViewModel
                // constructor parameter.
                PriceCategoryViewModel(
                    scope.get()
                )
            }
            8 -> {
                // Any rating whose id is 4 or more gives true whatever the text; below 4, the
                // trimmed text must be longer than 9 characters. Example: id 2 with "  great app "
                // trims to 9 characters and gives false, id 2 with "great apps!" (11 characters)
                // gives true, and id 5 with "" gives true.
                val type = p1 as RatingModel
                val choice = p2 as String
                // Trimming first means surrounding whitespace neither counts toward the length nor
                // makes the choice non-blank.
                val currentChoice = choice.trim()
                (type.id >= 4 ||
                        !currentChoice.isBlank() && type.id < 4 &&
                        currentChoice.length > 9)
            }
            9 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val defaultConfig = DefaultConfig.defaultConfig
                // RatingViewModel receives the NotificationService resolved from the same scope.
                RatingViewModel(
                    scope.get(NotificationService::class, null, null)
                )
            }
            10 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val defaults = DefaultTemplates.defaults
                // Indexes 10, 11 and 12 each wrap one scope-resolved argument whose type is
                // inferred from the constructor; the holder types are imported under the aliases
                // RefHolderA, RefHolderC and RefHolderB.
                RefHolderA(
                    scope.get()
                )
            }
            11 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val defaults = DefaultTemplates.defaults
                RefHolderC(
                    scope.get()
                )
            }
            12 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val defaults = DefaultTemplates.defaults
                RefHolderB(
                    scope.get()
                )
            }
            13 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val defaults = DefaultTemplates.defaults
                AccurateModule
            }
            14 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val defaults = DefaultTemplates.defaults
                APIUtil
            }
            15 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val defaults = DefaultTemplates.defaults
                ScanDependencies(
                    scope.get(AccurateModule::class, null, null),
                    scope.get(APIUtil::class, null, null)
                )
            }
            16 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val defaults = DefaultTemplates.defaults
                // All three arguments are resolved by inferred type, in the order ScannerViewModel
                // declares its parameters.
                ScannerViewModel(
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }
            17 -> {
                // True only when text contains a non-whitespace character and amount passes
                // isNotZeroOrNull; a blank text short-circuits, so amount is then never checked.
                // The cast to BigDecimal? accepts a null amount.
                val text = p1 as String
                val amount = p2 as BigDecimal?
                (!text.isBlank() && amount.isNotZeroOrNull())
            }
            18 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val modules = ReportModuleRegistry.modules
                // The holder is given SerialNumberSource directly instead of anything resolved
                // from the scope.
                ChartModelHolder(SerialNumberSource)
            }
            19 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val modules = ReportModuleRegistry.modules
                AccurateModule
            }
            20 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val modules = ReportModuleRegistry.modules
                APIUtil
            }
            22 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val modules = ReportModuleRegistry.modules
                // Indexes 22, 23 and 24 create view models with no constructor arguments; 24's
                // class comes from app.serialnumber3 under the alias SerialNumberEntryViewModel.
                SerialNumberViewModel()
            }
            23 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val modules = ReportModuleRegistry.modules
                SerialNumberViewModel2()
            }
            24 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val modules = ReportModuleRegistry.modules
                SerialNumberEntryViewModel()
            }
            25 -> {
                val scope = p1 as ModuleScope
                val params = p2 as ModuleParameters
                val modules = ReportModuleRegistry.modules
                // Index 18 is the only branch here that constructs a ChartModelHolder.
                SerialNumberSelectViewModel(
                    scope.get(ChartModelHolder::class, null, null)
                )
            }
            26 -> {
                // When manageExpired is false the && short-circuits, so a null expiredDate is
                // never dereferenced; when it is true, a null date makes !! throw
                // NullPointerException.
                val manageExpired = p1 as Boolean
                val expiredDate = p2 as String?
                (manageExpired && expiredDate!!.isNotEmpty())
            }
            27 -> {
                // number is dereferenced with !! only after the domain's manageExpired check
                // passes, so a null number throws only in that case.
                val domain = p1 as SerialNumberDomain
                val number = p2 as String?
                (domain.manageExpired.orFalse() && number!!.isNotEmpty())
            }
            28 -> {
                // True only for (false, false); any true input gives false.
                val promptRequired = p1 as Boolean
                val channel = p2 as Boolean
                (!promptRequired && !channel)
            }
            else -> {
                // (true, false) gives true, while (true, true), (false, true) and (false, false)
                // give false, so the two flags must differ in exactly this way.
                val promptRequired = p1 as Boolean
                val channel = p2 as Boolean
                (promptRequired && !channel)
            }
        }
    }
}
