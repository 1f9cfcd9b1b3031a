/*
 * Bundles many small, unrelated jobs in one function object whose integer kind, fixed at
 * construction, picks the branch that invoke runs. Some kinds map or test price adjustment, unit,
 * list, date and string values. Others convert shipment pages and stock correction details into UI
 * models. The kinds that take a Koin Module register data-layer types as eagerly created
 * singletons, or view models as factories, all under the root scope qualifier, and return Unit.
 * Each call casts its input to the type its kind expects, so a non-null input of another type
 * throws ClassCastException.
 */
@file:OptIn(KoinInternalApi::class)

package app.adjustment

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as DefinitionKind
import org.koin.core.definition.Definition
import datasource.StockCorrectionDataSource
import app.holder2.NearestCostApi
import app.holder2.RalraRenApi
import app.ralraren.RalraRenRepository
import app.ralraren.toWarehouseItems
import app.ralraren.usecase.SaveCorrectionUseCase
import usecase.ProductByIdUseCase
import usecase.ProductListUseCase
import app.model2.CorrectionDetail
import app.model4.CorrectionDetailUiModel
import app.model4.ItemDetailUiModel
import org.koin.core.module.Module as ModuleScope
import app.di.RootQualifier
import inject.registration.DefinitionRegistration.factory as registerFactory
import inject.registration.DefinitionRegistration.single as registerSingle
import app.ralraren.remote.RalraRenRemoteSource
import app.salesorder.warehouse.DetailWarehouseData
import stockvalue.StockValueResult
import app.ralraren.RalraRenViewModel
import com.velsalia.mobile.alpha.shipment.domain.models.ShipmentListModel
import com.velsalia.mobile.alpha.shipment.presentation.models.ShipmentListUiModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.paging.common.PagingResponse
import org.threeten.bp.LocalDate
import zalvonix.DependencyFactory
import sales.priceadjustment.PriceAdjustmentDomain
import ralraren.RalraRenViewModel2

/**
 * Kinds with no branch, such as 16, anything above 28 or a negative one, fall to the last case,
 * which only tests that the input is non-null.
 */
class PriceAdjustmentMappers(
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * value1, value2 and empty are fresh on every call. Only kinds 14, 27 and 28 touch value1, and
     * only kind 14 touches value2.
     */
    override fun invoke(input: Any?): Any? {
        // The root scope qualifier is read on every call, though only the registration kinds use
        // it.
        val qualifier = RootQualifier.rootScopeQualifier
        var value1: String? = null
        var value2 = false
        val empty = ""
        when (kind) {
            0 -> {
                // A null model and a model with a null name both fall back to the default price
                // category's name.
                val id = (input as GenericIdAndNameModel?)?.name
                if (id == null) {
                    val defaultPriceCategory = StaticData.defaultPriceCategory
                    return defaultPriceCategory.name
                }
                return id
            }
            // A null date throws here, because the cast is to a non-null LocalDate.
            1 -> return DateUtils.asReadbleDate(input as LocalDate)
            // A list of three items gives "3".
            2 -> return (input as List<*>).size.toString()
            3 -> return !(input as List<*>).isEmpty()
            4 -> return (input as List<*>).isEmpty()
            5 -> return (input as ProductUnitModel).name ?: ""
            6 -> return (input as PriceAdjustmentDomain).type == "ITEM_PRICE_TYPE"
            7 -> return (input as PriceAdjustmentDomain).fromInput
            8 -> return (input as PriceAdjustmentDomain).productDetail.useWholesalePrice
            9 -> return (input as PriceAdjustmentDomain).productDetail.detailName
            // Kinds 9 and 10 return the same detailName.
            10 -> return (input as PriceAdjustmentDomain).productDetail.detailName
            11 -> return (input as PriceAdjustmentDomain).productDetail.item.numberUpcView
            12 -> {
                // This only checks that the input is null or a PriceAdjustmentDomain, then always
                // returns true.
                input as PriceAdjustmentDomain?
                return true
            }
            // A null input throws, because the cast is to a non-null Boolean.
            13 -> return !(input as Boolean)
            // Whether a discount is shown: the current rules for new input, the old rules otherwise
            14 -> {
                // Only the first rule's discount decides the result. Discounts "5" and "10" give
                // true through the size check. A single rule "5" gives true after the
                // reassignment. A first discount that is empty or null gives false whatever
                // follows it, and so does a null list.
                input as PriceAdjustmentDomain
                val discountRule = input.productDetail.discountRule
                val discountRuleOld = input.productDetail.discountRuleOld
                // A null fromInput counts as false through orFalse, so the current discountRule
                // list is read.
                if (!(input.fromInput.orFalse())) {
                    value1 = discountRule?.firstOrNull()?.discount
                    if (!(value1.isNotEmptyOrNull() && discountRule?.size.orZero() > 1)) {
                        if (discountRule != null) {
                            value1 = discountRule.firstOrNull()?.discount
                        }
                        if (value1.isNotEmptyOrNull()) {
                            value2 = true
                        }
                    } else {
                        value2 = true
                    }
                } else {
                    // The other branch reads oldDiscount from discountRuleOld and follows the same
                    // first-entry rule.
                    value1 = discountRuleOld?.firstOrNull()?.oldDiscount
                    if (!(value1.isNotEmptyOrNull() && discountRuleOld?.size.orZero() > 1)) {
                        if (discountRuleOld != null) {
                            value1 = discountRuleOld.firstOrNull()?.oldDiscount
                        }
                        if (value1.isNotEmptyOrNull()) {
                            value2 = true
                        }
                    } else {
                        value2 = true
                    }
                }
                return value2
            }
            15 -> {
                input as ModuleScope
                // Each registration follows one pattern: a singleton BeanDefinition under the root
                // qualifier is registered through registerSingle, then handed to
                // prepareForCreationAtStart so Koin builds it eagerly, not on first lookup.
                val beanDefinition = BeanDefinition<AccurateModule>(
                    qualifier,
                    AccurateModule::class,
                    null,
                    DependencyFactory(1) as Definition<AccurateModule>,
                    DefinitionKind.Singleton
                )
                val scopeDefinition = registerSingle(beanDefinition, input)
                input.prepareForCreationAtStart(scopeDefinition)
                val beanDefinition2 = BeanDefinition<APIUtil>(
                    qualifier,
                    APIUtil::class,
                    null,
                    DependencyFactory(0) as Definition<APIUtil>,
                    DefinitionKind.Singleton
                )
                val scopeDefinition2 = registerSingle(beanDefinition2, input)
                input.prepareForCreationAtStart(scopeDefinition2)
                return Unit
            }
            // "  ab " gives true, while a string of only spaces trims to empty and gives false.
            17 -> return (input as String).trim().isNotBlankOrNull()
            18 -> {
                input as PagingResponse<ShipmentListModel>
                // Only id, name and suspended are carried over, and the paging information is
                // passed through as is.
                val shipments = input.data.map { shipment ->
                    ShipmentListUiModel(shipment.id, shipment.name, shipment.suspended)
                }
                return PagingResponse(shipments, input.paging)
            }
            19 -> {
                input as CorrectionDetailUiModel
                // A lone dash counts as no description, as does an empty or null one.
                return input.description.isNotEmptyOrNull() && input.description != "-"
            }
            // Every adjustment type other than exactly "SET" gives true.
            20 -> return (input as CorrectionDetailUiModel).adjustmentType != "SET"
            21 -> {
                input as CorrectionDetail
                // A null number becomes the empty string.
                val typeDesc = input.number ?: empty
                val item = input.item
                // The item is copied field by field, including all five unit fields, into an
                // ItemDetailUiModel.
                val itemwithFirstLastVertexHomotopy = ItemDetailUiModel(
                    item.id,
                    item.unitPrice,
                    item.no,
                    item.typeDesc,
                    item.name,
                    item.upcNo,
                    item.type,
                    item.category,
                    item.unit1,
                    item.unit2,
                    item.unit3,
                    item.unit4,
                    item.unit5
                )
                val warehouse = com.bumptech.glide.ViewAndDataHelper.toNamedItemModel(input.warehouse)
                val branch = com.bumptech.glide.ViewAndDataHelper.toNamedItemModel(input.branch)
                // A null old quantity becomes the empty string, like the number.
                return CorrectionDetailUiModel(
                    input.id,
                    input.detailId,
                    typeDesc,
                    input.transDate,
                    input.unit,
                    itemwithFirstLastVertexHomotopy,
                    input.unitCost,
                    input.description,
                    warehouse,
                    branch,
                    input.quantityNumber,
                    input.totalCost,
                    input.totalStock,
                    input.quantity,
                    input.adjustmentType,
                    input.setType,
                    input.creatorName,
                    input.createDate,
                    input.oldQuantity ?: empty
                )
            }
            // Registers AccurateModule, APIUtil, RalraRenRemoteSource and SearchUtil as eagerly
            // created singletons. AccurateModule uses the same factory number as in kind 15, and
            // APIUtil a different one.
            22 -> {
                input as ModuleScope
                run {
                    val beanDefinition3 = BeanDefinition<AccurateModule>(
                        qualifier,
                        AccurateModule::class,
                        null,
                        DependencyFactory(1) as Definition<AccurateModule>,
                        DefinitionKind.Singleton
                    )
                    val scopeDefinition3 = registerSingle(beanDefinition3, input)
                    input.prepareForCreationAtStart(scopeDefinition3)
                }
                val beanDefinition4 = BeanDefinition<APIUtil>(
                    qualifier,
                    APIUtil::class,
                    null,
                    DependencyFactory(2) as Definition<APIUtil>,
                    DefinitionKind.Singleton
                )
                val scopeDefinition4 = registerSingle(beanDefinition4, input)
                input.prepareForCreationAtStart(scopeDefinition4)
                val beanDefinition5 = BeanDefinition<RalraRenRemoteSource>(
                    qualifier,
                    RalraRenRemoteSource::class,
                    null,
                    DependencyFactory(3) as Definition<RalraRenRemoteSource>,
                    DefinitionKind.Singleton
                )
                val scopeDefinition5 = registerSingle(beanDefinition5, input)
                input.prepareForCreationAtStart(scopeDefinition5)
                // The correction and nearest-cost APIs ask for the source by its interface.
                beanDefinition5.secondaryTypes += StockCorrectionDataSource::class
                // Indexing must follow the secondary type being added, because the module indexes
                // the types the definition lists at that moment. Done earlier, a lookup by
                // StockCorrectionDataSource would not find this source.
                input.indexSecondaryTypes(scopeDefinition5)
                val beanDefinition6 = BeanDefinition<SearchUtil>(
                    qualifier,
                    SearchUtil::class,
                    null,
                    DependencyFactory(4) as Definition<SearchUtil>,
                    DefinitionKind.Singleton
                )
                val scopeDefinition6 = registerSingle(beanDefinition6, input)
                input.prepareForCreationAtStart(scopeDefinition6)
                return Unit
            }
            // Registers the repository, two product use cases, two API types and the save use case
            // as eagerly created singletons, with factory numbers 5 to 10.
            23 -> {
                input as ModuleScope
                val beanDefinition = BeanDefinition<RalraRenRepository>(
                    qualifier,
                    RalraRenRepository::class,
                    null,
                    DependencyFactory(5) as Definition<RalraRenRepository>,
                    DefinitionKind.Singleton
                )
                val scopeDefinition = registerSingle(beanDefinition, input)
                input.prepareForCreationAtStart(scopeDefinition)
                val beanDefinition2 = BeanDefinition<ProductListUseCase>(
                    qualifier,
                    ProductListUseCase::class,
                    null,
                    DependencyFactory(6) as Definition<ProductListUseCase>,
                    DefinitionKind.Singleton
                )
                val scopeDefinition2 = registerSingle(beanDefinition2, input)
                input.prepareForCreationAtStart(scopeDefinition2)
                val beanDefinition3 = BeanDefinition<ProductByIdUseCase>(
                    qualifier,
                    ProductByIdUseCase::class,
                    null,
                    DependencyFactory(7) as Definition<ProductByIdUseCase>,
                    DefinitionKind.Singleton
                )
                val scopeDefinition3 = registerSingle(beanDefinition3, input)
                input.prepareForCreationAtStart(scopeDefinition3)
                val beanDefinition4 = BeanDefinition<RalraRenApi>(
                    qualifier,
                    RalraRenApi::class,
                    null,
                    DependencyFactory(8) as Definition<RalraRenApi>,
                    DefinitionKind.Singleton
                )
                val scopeDefinition4 = registerSingle(beanDefinition4, input)
                input.prepareForCreationAtStart(scopeDefinition4)
                val beanDefinition5 = BeanDefinition<SaveCorrectionUseCase>(
                    qualifier,
                    SaveCorrectionUseCase::class,
                    null,
                    DependencyFactory(9) as Definition<SaveCorrectionUseCase>,
                    DefinitionKind.Singleton
                )
                val scopeDefinition5 = registerSingle(beanDefinition5, input)
                input.prepareForCreationAtStart(scopeDefinition5)
                val beanDefinition6 = BeanDefinition<NearestCostApi>(
                    qualifier,
                    NearestCostApi::class,
                    null,
                    DependencyFactory(10) as Definition<NearestCostApi>,
                    DefinitionKind.Singleton
                )
                val scopeDefinition6 = registerSingle(beanDefinition6, input)
                input.prepareForCreationAtStart(scopeDefinition6)
                return Unit
            }
            24 -> {
                input as ModuleScope
                // The view models are registered with Factory kind, unlike the singleton data
                // layer.
                val beanDefinition = BeanDefinition<app.mirevan.RalraRenViewModel>(
                    qualifier,
                    app.mirevan.RalraRenViewModel::class,
                    null,
                    DependencyFactory(11) as Definition<app.mirevan.RalraRenViewModel>,
                    DefinitionKind.Factory
                )
                // Factory definitions are not passed to prepareForCreationAtStart, so none of
                // these view models is built in advance.
                registerFactory(beanDefinition, input)
                // The unqualified RalraRenViewModel is the one imported from app.ralraren. The
                // others come from app.mirevan and ralraren, plus RalraRenViewModel2, so each of
                // the four registrations is a different class.
                val beanDefinition2 = BeanDefinition<RalraRenViewModel>(
                    qualifier,
                    RalraRenViewModel::class,
                    null,
                    DependencyFactory(12) as Definition<RalraRenViewModel>,
                    DefinitionKind.Factory
                )
                registerFactory(beanDefinition2, input)
                val beanDefinition3 = BeanDefinition<ralraren.RalraRenViewModel>(
                    qualifier,
                    ralraren.RalraRenViewModel::class,
                    null,
                    DependencyFactory(13) as Definition<ralraren.RalraRenViewModel>,
                    DefinitionKind.Factory
                )
                registerFactory(beanDefinition3, input)
                val beanDefinition4 = BeanDefinition<RalraRenViewModel2>(
                    qualifier,
                    RalraRenViewModel2::class,
                    null,
                    DependencyFactory(14) as Definition<RalraRenViewModel2>,
                    DefinitionKind.Factory
                )
                registerFactory(beanDefinition4, input)
                return Unit
            }
            25 -> {
                input as DetailWarehouseData
                // The warehouse list is converted with toWarehouseItems and wrapped in a
                // StockValueResult.
                return StockValueResult(input.warehouses.toWarehouseItems())
            }
            26 -> {
                // This only checks that the input is a non-null Int, and it always returns Unit.
                input as Int
                return Unit
            }
            27 -> {
                // value1 is still null here, so a null model or a null customValue1 compares null
                // with "IN" and gives false. Only an exact "IN" gives true.
                input as GenericIdAndNameModel?
                return (input?.customValue1 ?: value1) == "IN"
            }
            28 -> {
                // A null model or a null unit name gives the empty string.
                value1 = (input as ProductUnitModel?)?.name
                return if (value1 == null) empty else value1
            }
            else -> return (input as SalesProductListModel?) != null
        }
    }
}
