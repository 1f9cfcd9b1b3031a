/*
 * Acts as one two-argument function whose behavior is fixed by the kind given at construction.
 * Kinds 0 to 16 and the fallback treat p1 as a Koin scope and p2 as its parameters, and they
 * resolve every constructor argument from the scope by type. Kinds 27 and 28 return AccurateModule
 * and APIUtil directly. Kinds 20 to 26 compute a Boolean or a color from their two arguments.
 * Arguments are cast before use, so a wrong type for a kind fails with a cast exception.
 */
package app.filter3

import kotlin.jvm.functions.Function2 as BinaryFunction
import app.data.repository.ApiClientHolder
import org.koin.core.parameter.ParametersHolder as ModuleParameters
import org.koin.core.scope.Scope as ModuleScope
import kotlin.collections.CollectionUtils
import app.salesorder.SalesOrderFilterViewModel
import app.salesorder2.BranchSelectionViewModel
import app.salesorder.search.SalesOrderSearchViewModel
import salesorder.input.SalesOrderInputViewModel
import salesorder.SalesOrderAddressViewModel
import salesorder.success.SalesOrderSavedViewModel
import app.callbacks4.ModuleDependencies
import app.salesorder3.ConfirmCallback
import app.salesorder3.ProductRepository
import app.salesorder3.SalesOrderCache
import app.salesorder3.SalesOrderConfig
import app.salesorder3.SalesOrderHeaderCalculator
import app.salesorder3.SalesOrderListService
import app.salesorder3.SalesOrderOverviewService
import app.salesorder3.SalesOrderPdfService
import app.salesorder3.SalesOrderPngService
import app.salesorder3.SalesOrderRepository
import app.salesorder3.SavedStateSupport
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import render.ParcelHelper

// Dependency definitions and small two-argument functions, selected by kind
class DefinitionFactory(val kind: Int) : BinaryFunction<Any?, Any?, Any?> {
    /**
     * Kinds with no branch, such as 17 to 19, negative values or anything above 28, fall through
     * to else. They build ModuleDependencies rather than raising an error.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Passing two nulls asks Koin for the definition registered for that class with no
                // qualifier and no injected parameters.
                val scope = p1 as ModuleScope
                // This cast only checks the type. No branch that resolves from the scope reads p2.
                p2 as ModuleParameters
                return BranchSelectionViewModel(
                    scope.get(ApiClientHolder::class, null, null) as ApiClientHolder,
                    scope.get(ApiClientHolder::class, null, null) as ApiClientHolder
                )
            }
            1 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                return SalesOrderFilterViewModel(scope.get(SalesOrderListService::class, null, null) as SalesOrderListService)
            }
            2 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                return SalesOrderAddressViewModel(
                    scope.get(SalesOrderRepository::class, null, null) as SalesOrderRepository
                )
            }
            3 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                // Three separate definitions are resolved in argument order. If any of them is
                // missing from the scope, Koin throws instead of returning a view model.
                return SalesOrderInputViewModel(
                    scope.get(SalesOrderRepository::class, null, null) as SalesOrderRepository,
                    scope.get(ProductRepository::class, null, null) as ProductRepository,
                    scope.get(SalesOrderHeaderCalculator::class, null, null) as SalesOrderHeaderCalculator
                )
            }
            4 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                return SalesOrderSavedViewModel(
                    scope.get(SalesOrderOverviewService::class, null, null) as SalesOrderOverviewService,
                    scope.get(SalesOrderPdfService::class, null, null) as SalesOrderPdfService,
                    scope.get(SalesOrderPngService::class, null, null) as SalesOrderPngService
                )
            }
            5 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                return SalesOrderSearchViewModel(
                    scope.get(SalesOrderListService::class, null, null) as SalesOrderListService
                )
            }
            // Kinds 6 to 12, 14 and 15 share one pattern: a single ApiClientHolder is resolved and
            // passed to the constructor.
            6 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                return ProductRepository(scope.get(ApiClientHolder::class, null, null) as ApiClientHolder)
            }
            7 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                return SalesOrderListService(scope.get(ApiClientHolder::class, null, null) as ApiClientHolder)
            }
            8 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                return SalesOrderRepository(scope.get(ApiClientHolder::class, null, null) as ApiClientHolder)
            }
            9 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                return SalesOrderCache(scope.get(ApiClientHolder::class, null, null) as ApiClientHolder)
            }
            10 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                return SalesOrderConfig(scope.get(ApiClientHolder::class, null, null) as ApiClientHolder)
            }
            11 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                return SalesOrderHeaderCalculator(scope.get(ApiClientHolder::class, null, null) as ApiClientHolder)
            }
            12 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                return SalesOrderOverviewService(scope.get(ApiClientHolder::class, null, null) as ApiClientHolder)
            }
            13 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                scope.get(ApiClientHolder::class, null, null) as ApiClientHolder
                return ConfirmCallback()
            }
            14 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                return SalesOrderPdfService(scope.get(ApiClientHolder::class, null, null) as ApiClientHolder)
            }
            15 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                return SalesOrderPngService(scope.get(ApiClientHolder::class, null, null) as ApiClientHolder)
            }
            16 -> {
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                scope.get(ApiClientHolder::class, null, null) as ApiClientHolder
                return SavedStateSupport()
            }
            20 -> {
                // True when no item in the list carries the same name as the given model
                val model = p1 as GenericIdAndNameModel
                // The element type is erased at runtime, so only the list itself is checked here.
                // An element of another type fails later, when its name is read in the loop.
                val items = p2 as ArrayList<GenericIdAndNameModel>
                val names = ArrayList<String?>(CollectionUtils.sizeOrDefault(items))
                for (item in items) {
                    names.add(item.name)
                }
                // contains compares with equals, so the match is case-sensitive, a null model name
                // matches an item with a null name, and an empty list gives true. Example: names
                // [A, B] with model name C gives true, and with model name B gives false.
                return !names.contains(model.name)
            }
            21 -> {
                // A null p1 fails the cast. p2 is only cast when p1 is true, because &&
                // short-circuits. Kinds 23 to 25 repeat this same logic.
                return (p1 as Boolean) && (p2 as Boolean)
            }
            22 -> {
                val text = p1 as String?
                val color: Int
                // text is only dereferenced when the flag is false. A null text is accepted with a
                // true flag, but with a false flag it throws through !!.
                if (!(p2 as Boolean)) {
                    // The first color is chosen only when the flag is false and the trimmed text
                    // fails isNotEmptyOrNull. Both other paths return the second color.
                    if (!text!!.trim().toString().isNotEmptyOrNull()) {
                        color = ParcelHelper.getColor(2131099695)
                    } else {
                        color = ParcelHelper.getColor(2131099995)
                    }
                } else {
                    color = ParcelHelper.getColor(2131099995)
                }
                return color
            }
            23 -> {
                return (p1 as Boolean) && (p2 as Boolean)
            }
            24 -> {
                return (p1 as Boolean) && (p2 as Boolean)
            }
            25 -> {
                return (p1 as Boolean) && (p2 as Boolean)
            }
            26 -> {
                // Both arguments are type-checked, and then true is returned whatever they
                // contain.
                p1 as SalesCalculateHeaderModel
                p2 as SalesCalculateHeaderModel
                return true
            }
            27 -> {
                p1 as ModuleScope
                p2 as ModuleParameters
                // Returns the value named AccurateModule without creating anything, so every call
                // yields that same reference. Kind 28 does the same for APIUtil.
                return AccurateModule
            }
            28 -> {
                p1 as ModuleScope
                p2 as ModuleParameters
                return APIUtil
            }
            else -> {
                // Both arguments are resolved from the scope by type, so this path needs
                // definitions for AccurateModule and APIUtil to be registered.
                val scope = p1 as ModuleScope
                p2 as ModuleParameters
                return ModuleDependencies(
                    scope.get(AccurateModule::class, null, null) as AccurateModule,
                    scope.get(APIUtil::class, null, null) as APIUtil
                )
            }
        }
    }
}
