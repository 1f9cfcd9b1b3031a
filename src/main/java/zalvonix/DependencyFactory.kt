/*
 * Builds the objects Koin asks for, plus a few value mappings, from one Function2 whose caseVal
 * picks the branch. Most branches cast first to a Scope, resolve constructor arguments from it,
 * and return a remote source, repository, use case or view model. Cases 0 to 2 and 25 to 26 return
 * the AccurateModule and APIUtil objects themselves, and cases 4 and 28 make a new SearchUtil on
 * each call. Cases 15 to 18 combine two plain values instead. Since every branch returns Any, only
 * caseVal ties an instance to the type it produces.
 */
package zalvonix

import app.opname.OpnameViewModel
import app.salesorder.warehouse.WarehouseData2 as CorrectionItem
import app.ralraren.remote.RalraRenRemoteSource
import app.holder2.NearestCostApi
import app.holder2.RalraRenApi
import ralraren.RalraRenViewModel2
import app.ralraren.RalraRenRepository
import usecase.ProductByIdUseCase
import usecase.ProductListUseCase
import app.ralraren.usecase.SaveCorrectionUseCase
import app.garredex.CacheHolder
import app.garredex.ConfigHolder
import app.garredex.RequestHolder
import app.garredex.SessionHolder
import app.garredex.GarreDexOrderRepository
import app.garredex.TokenHolder
import app.garredex.result.BrabeDexViewModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.toRoundAndTrailingZero
import java.math.BigDecimal
import jalbevio.SelectJalbeVioViewModel
import opname.order.GarreDexViewModel
import datasource.OpnameDataSource
import garredex.remote.OpnameRemoteSource
import viewmodel.factory.SearchGarreDexViewModel
import org.koin.core.scope.Scope

// caseVal selects the dependency definition or value mapping this instance performs
class DependencyFactory(@JvmField val caseVal: Int) : Function2<Any?, Any?, Any> {
	/**
	 * Every caseVal yields a non-null value. Any value outside 0..28, including negatives, falls
	 * to the final branch and builds a GarreDexOrderRepository.
	 */
	override fun invoke(first: Any?, second: Any?):Any {
        // Only case 18 uses str, to hold the fallback unit name.
        var str: String? = null
        when(this.caseVal) {
            0 -> {
                // Returns the APIUtil object itself rather than a new instance, as cases 2 and 26
                // also do.
                return APIUtil
            }
            1 -> {
                return AccurateModule
            }
            2 -> {
                return APIUtil
            }
            3 -> {
                val scope = first as Scope
                // Resolves the same AccurateModule and APIUtil types that cases 1 and 2 return;
                // case 27 repeats this for the opname remote source.
                val accurateModule = scope.get<AccurateModule>(AccurateModule::class, null, null)
                val apiUtil = scope.get<APIUtil>(APIUtil::class, null, null)
                return RalraRenRemoteSource(accurateModule, apiUtil)
            }
            4 -> {
                // A new SearchUtil is made on each call, as in case 28.
                return SearchUtil()
            }
            // Cases 5 to 10 each build one part of the stock-correction module from what the scope
            // holds: its repository, the input's product use cases, and the correction and
            // nearest-cost APIs over case 3's source.
            5 -> {
                val scope = first as Scope
                // The parameterless scope.get() takes its type from the constructor parameter, so
                // changing that parameter's type changes what these branches look up.
                return RalraRenRepository(scope.get())
            }
            6 -> {
                val scope = first as Scope
                return ProductListUseCase(scope.get())
            }
            7 -> {
                val scope = first as Scope
                return ProductByIdUseCase(scope.get())
            }
            8 -> {
                val scope = first as Scope
                return RalraRenApi(scope.get())
            }
            9 -> {
                val scope = first as Scope
                return SaveCorrectionUseCase(scope.get())
            }
            10 -> {
                val scope = first as Scope
                return NearestCostApi(scope.get())
            }
            11 -> {
                val scope = first as Scope
                return app.mirevan.RalraRenViewModel(scope.get())
            }
            12 -> {
                val scope = first as Scope
                // Each scope.get() resolves by the type of the parameter at its position, so the
                // arguments can be of different types drawn from the same scope.
                return app.ralraren.RalraRenViewModel(scope.get(), scope.get())
            }
            // The list (11), detail (12), input (13) and scanner (14) screens' view models.
            13 -> {
                val scope = first as Scope
                return ralraren.RalraRenViewModel(scope.get(), scope.get(), scope.get())
            }
            14 -> {
                val scope = first as Scope
                return RalraRenViewModel2(scope.get(), scope.get())
            }
            15 -> {
                // Returns true only when both values are non-null; a non-null value of another
                // type still throws ClassCastException.
                val model = first as SalesProductListModel?
                val genericModel = second as GenericIdAndNameModel?
                return model != null && genericModel != null
            }
            16 -> {
                val decimal = first as BigDecimal
                val multiplier = second as BigDecimal
                // The product is passed through toRoundAndTrailingZero and the result wrapped in a
                // new BigDecimal; cases 16 and 17 are identical.
                return BigDecimal(decimal.multiply(multiplier).toRoundAndTrailingZero())
            }
            17 -> {
                val decimal = first as BigDecimal
                val multiplier = second as BigDecimal
                return BigDecimal(decimal.multiply(multiplier).toRoundAndTrailingZero())
            }
            18 -> {
                // Returns the item's quantityByUnit text when present, otherwise zero, a space and
                // the model's first unit name.
                val item = first as CorrectionItem?
                val model = second as SalesProductListModel?
                if (item != null) {
                    val quantityText = item.quantityByUnit
                    if (quantityText != null) {
                        return quantityText
                    }
                }
                // Example: with no quantity text and unit1 named "pcs" the result is "0 pcs"; with
                // no model or no unit1 it is "0 " with a trailing space.
                val builder = StringBuilder().append(BigDecimal.ZERO).append(' ')
                if (model != null) {
                    val unit1: ProductUnitModel? = model.unit1
                    if (unit1 != null) {
                        str = unit1.name
                    }
                }
                return builder.append(str ?: "").toString()
            }
            // Cases 19 and 24 take a GarreDexOrderRepository, the same type the final branch
            // constructs from an OpnameDataSource.
            19 -> {
                val scope = first as Scope
                val repository = scope.get<GarreDexOrderRepository>(GarreDexOrderRepository::class, null, null)
                return GarreDexViewModel(repository)
            }
            20 -> {
                val scope = first as Scope
                val cacheHolder = scope.get<CacheHolder>(CacheHolder::class, null, null)
                // Cases 20 to 23 each build a view model from one or two holders resolved from the
                // scope.
                return OpnameViewModel(cacheHolder)
            }
            21 -> {
                val scope = first as Scope
                val requestHolder = scope.get<RequestHolder>(RequestHolder::class, null, null)
                return BrabeDexViewModel(requestHolder)
            }
            22 -> {
                val scope = first as Scope
                val tokenHolder = scope.get<TokenHolder>(TokenHolder::class, null, null)
                return SelectJalbeVioViewModel(tokenHolder)
            }
            23 -> {
                val scope = first as Scope
                val configHolder = scope.get<ConfigHolder>(ConfigHolder::class, null, null)
                val sessionHolder = scope.get<SessionHolder>(SessionHolder::class, null, null)
                return app.brabedex.BrabeDexViewModel(configHolder, sessionHolder)
            }
            24 -> {
                val scope = first as Scope
                val repository = scope.get<GarreDexOrderRepository>(GarreDexOrderRepository::class, null, null)
                val searchUtil = scope.get<SearchUtil>(SearchUtil::class, null, null)
                // Resolves SearchUtil, the type that cases 4 and 28 construct.
                return SearchGarreDexViewModel(repository, searchUtil)
            }
            25 -> {
                return AccurateModule
            }
            26 -> {
                return APIUtil
            }
            27 -> {
                val scope = first as Scope
                val accurateModule = scope.get<AccurateModule>(AccurateModule::class, null, null)
                val apiUtil = scope.get<APIUtil>(APIUtil::class, null, null)
                return OpnameRemoteSource(accurateModule, apiUtil)
            }
            28 -> {
                return SearchUtil()
            }
            else -> {
                val scope = first as Scope
                val dataSource = scope.get<OpnameDataSource>(OpnameDataSource::class, null, null)
                return GarreDexOrderRepository(dataSource)
            }
        }
	}

}
