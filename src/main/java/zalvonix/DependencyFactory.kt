package zalvonix

import app.opname.OpnameViewModel
import app.ralraren.RalraRenRepository
import app.ralraren.filter.CorrectionFilterViewModel
import app.ralraren.input.CorrectionInputViewModel
import app.ralraren.input.CorrectionItemViewModel
import app.ralraren.list.CorrectionListViewModel
import app.ralraren.model.CorrectionItem
import app.ralraren.remote.RalraRenRemoteSource
import app.ralraren.usecase.CorrectionDetailUseCase
import app.ralraren.usecase.CorrectionListUseCase
import app.ralraren.usecase.FilterDefaultsUseCase
import app.ralraren.usecase.FilterOptionsUseCase
import app.ralraren.usecase.NearestCostUseCase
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
import productlist.ProductStockViewModel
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
        // Only the caseVal 18 branch assigns str; it stays null everywhere else.
        var str: String? = null
        when(this.caseVal) {
            // Cases 0, 2 and 26 return the same APIUtil object, and cases 1 and 25 the same
            // AccurateModule object. None of them creates a new instance.
            0 -> {
                return APIUtil
            }
            1 -> {
                return AccurateModule
            }
            2 -> {
                return APIUtil
            }
            3 -> {
                // Needs both an AccurateModule and an APIUtil. The same pair feeds
                // OpnameRemoteSource in case 27.
                val scope = first as Scope
                val accurateModule = scope.get<AccurateModule>(AccurateModule::class, null, null)
                val apiUtil = scope.get<APIUtil>(APIUtil::class, null, null)
                return RalraRenRemoteSource(accurateModule, apiUtil)
            }
            // Cases 4 and 28 create a fresh SearchUtil on every call.
            4 -> {
                return SearchUtil()
            }
            // Cases 5 to 10 each wrap the one RalraRenRepository taken from the scope in a
            // single use case.
            5 -> {
                val scope = first as Scope
                val repository = scope.get<RalraRenRepository>(RalraRenRepository::class, null, null)
                return CorrectionListUseCase(repository)
            }
            6 -> {
                val scope = first as Scope
                val repository = scope.get<RalraRenRepository>(RalraRenRepository::class, null, null)
                return FilterOptionsUseCase(repository)
            }
            7 -> {
                val scope = first as Scope
                val repository = scope.get<RalraRenRepository>(RalraRenRepository::class, null, null)
                return FilterDefaultsUseCase(repository)
            }
            8 -> {
                val scope = first as Scope
                val repository = scope.get<RalraRenRepository>(RalraRenRepository::class, null, null)
                return NearestCostUseCase(repository)
            }
            9 -> {
                val scope = first as Scope
                val repository = scope.get<RalraRenRepository>(RalraRenRepository::class, null, null)
                return SaveCorrectionUseCase(repository)
            }
            10 -> {
                val scope = first as Scope
                val repository = scope.get<RalraRenRepository>(RalraRenRepository::class, null, null)
                return CorrectionDetailUseCase(repository)
            }
            11 -> {
                val scope = first as Scope
                val listUseCase = scope.get<CorrectionListUseCase>(CorrectionListUseCase::class, null, null)
                return CorrectionListViewModel(listUseCase)
            }
            12 -> {
                val scope = first as Scope
                val filterOptionsUseCase = scope.get<FilterOptionsUseCase>(FilterOptionsUseCase::class, null, null)
                val filterDefaultsUseCase = scope.get<FilterDefaultsUseCase>(FilterDefaultsUseCase::class, null, null)
                return CorrectionFilterViewModel(filterOptionsUseCase, filterDefaultsUseCase)
            }
            // The input view model needs the save, detail and nearest-cost use cases. The item
            // view model in case 14 takes the same ones minus save.
            13 -> {
                val scope = first as Scope
                val saveCorrectionUseCase = scope.get<SaveCorrectionUseCase>(SaveCorrectionUseCase::class, null, null)
                val detailUseCase = scope.get<CorrectionDetailUseCase>(CorrectionDetailUseCase::class, null, null)
                val nearestCostUseCase = scope.get<NearestCostUseCase>(NearestCostUseCase::class, null, null)
                return CorrectionInputViewModel(saveCorrectionUseCase, detailUseCase, nearestCostUseCase)
            }
            14 -> {
                val scope = first as Scope
                val detailUseCase = scope.get<CorrectionDetailUseCase>(CorrectionDetailUseCase::class, null, null)
                val nearestCostUseCase = scope.get<NearestCostUseCase>(NearestCostUseCase::class, null, null)
                return CorrectionItemViewModel(detailUseCase, nearestCostUseCase)
            }
            // Returns true only when both the product and the generic model are non-null. Either
            // may be null without throwing.
            15 -> {
                val model = first as SalesProductListModel?
                val genericModel = second as GenericIdAndNameModel?
                return model != null && genericModel != null
            }
            // Cases 16 and 17 are identical. The product is passed through toRoundAndTrailingZero
            // and rebuilt as a BigDecimal. A null operand throws on the non-null cast.
            16 -> {
                val decimal = first as BigDecimal
                val multiplier = second as BigDecimal
                return BigDecimal(decimal.multiply(multiplier).toRoundAndTrailingZero())
            }
            17 -> {
                val decimal = first as BigDecimal
                val multiplier = second as BigDecimal
                return BigDecimal(decimal.multiply(multiplier).toRoundAndTrailingZero())
            }
            // An existing quantityText is returned as is. Otherwise the text is zero plus the
            // product's first unit name: a unit1 named "PCS" gives "0 PCS". With no item text and
            // no unit1 the result is "0 " with a trailing space.
            18 -> {
                val item = first as CorrectionItem?
                val model = second as SalesProductListModel?
                if (item != null) {
                    val quantityText = item.quantityText
                    if (quantityText != null) {
                        return quantityText
                    }
                }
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
                return ProductStockViewModel(configHolder, sessionHolder)
            }
            24 -> {
                val scope = first as Scope
                val repository = scope.get<GarreDexOrderRepository>(GarreDexOrderRepository::class, null, null)
                val searchUtil = scope.get<SearchUtil>(SearchUtil::class, null, null)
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
