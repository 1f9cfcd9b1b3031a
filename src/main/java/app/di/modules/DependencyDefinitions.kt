/*
 * Acts as one two-argument function whose behaviour is fixed by variant. Variants 0–8 and 26
 * onward supply objects, most built from dependencies fetched out of a Koin scope passed as the
 * first argument. Variant 9 returns its first argument recast, and 10–25 combine their two
 * arguments into a Boolean. Arguments arrive untyped and are cast per branch, so a wrong type
 * throws, as does each !! on a null value.
 */
package app.di.modules

import app.callback4.ProductStockViewModel
import app.itemdetail.data.ItemDetailRepository
import app.itemdetail.data.ProductStockRepository2
import app.productdetail.ProductDetailViewModel
import app.productstock.input.ProductEditViewModel
import app.productstock.parse.ProductStockApiHolder
import app.productstock3.AddProductStockViewModel
import app.reference.SourceHolder
import app.reference.TargetHolder
import app.reference.WarehouseListRepository
import app.reference.WarehouseSaveRepository
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.productstock.model.ProductStockDetailModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.isEqualTo
import app.datasource.SourceRef
import listing.ListState
import org.koin.core.scope.Scope as ModuleScope
import java.math.BigDecimal
import app.api.ApiHolder
import app.itemdetail.domain.ProductStockApi

/**
 * Dependency definitions and value combiners, chosen by [variant].
 */
class DependencyDefinitions(@JvmField val variant: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                // Scope-based variants read only p1; each dependency is resolved by class with no
                // qualifier and no parameters.
                val scope = p1 as ModuleScope
                ProductEditViewModel(
                    scope.get<ItemDetailRepository>(ItemDetailRepository::class, null, null),
                    scope.get<ProductStockRepository2>(ProductStockRepository2::class, null, null)
                )
            }
            1 -> ProductStockViewModel()
            2 -> AddProductStockViewModel()
            3 -> {
                val scope = p1 as ModuleScope
                ProductDetailViewModel(
                    scope.get<ItemDetailRepository>(ItemDetailRepository::class, null, null),
                    scope.get<ProductStockRepository2>(ProductStockRepository2::class, null, null)
                )
            }
            // Variants 4 and 5 return the values named AccurateModule and APIUtil themselves
            // rather than constructing anything; variant 6 requests those same types from the
            // scope.
            4 -> AccurateModule
            5 -> APIUtil
            6 -> {
                val scope = p1 as ModuleScope
                ProductStockApiHolder(
                    scope.get<AccurateModule>(AccurateModule::class, null, null),
                    scope.get<APIUtil>(APIUtil::class, null, null)
                )
            }
            7 -> {
                val scope = p1 as ModuleScope
                // The requested type here is inferred from ItemDetailRepository's constructor
                // parameter.
                ItemDetailRepository(scope.get())
            }
            8 -> {
                val scope = p1 as ModuleScope
                ProductStockRepository2(scope.get<ProductStockApi>(ProductStockApi::class, null, null))
            }
            // Returns p1 unchanged; any other type throws.
            9 -> p1 as ProductStockDetailModel
            10 -> {
                // The result is true only when not loading and the list is empty; while loading,
                // && stops before list!!, so a null list throws only when loading is false.
                val state = p1 as ListState
                val list = p2 as List<*>?
                !state.loading && list!!.isEmpty()
            }
            11 -> {
                // Example: text "A1" with other "A1" gives true whatever Utils.isBarcodeAllowed
                // returns; with other "B2" it is true only when isBarcodeAllowed("A1") is false. A
                // null text throws, and a blank one gives false.
                val text = p1 as String?
                val other = p2 as String?
                !text!!.isBlank() && (!Utils.isBarcodeAllowed(text) || text == other)
            }
            12 -> {
                val text = p1 as String?
                val other = p2 as String?
                !text!!.isBlank() && text == other
            }
            13 -> {
                val text = p1 as String?
                val flag = p2 as Boolean;
                // flag is cast to a non-null Boolean on the line above, so a null flag throws even
                // when text is blank.
                !text!!.isBlank() && !flag
            }
            14 -> {
                // flag!! is reached only when text equals ListState.DEFAULT_KEY, so a null flag is
                // accepted for any other text.
                val text = p1 as String?
                val flag = p2 as Boolean?
                text == ListState.DEFAULT_KEY && flag!!
            }
            15 -> {
                val first = p1 as Boolean
                // False only when both are true; a false first gives true without reading second.
                val second = p2 as Boolean?
                !first || !second!!
            }
            16 -> {
                val enabled = p1 as Boolean
                val text = p2 as String?
                enabled && !text!!.isBlank()
            }
            17 -> {
                val first = p1 as Boolean
                val second = p2 as Boolean
                first && second
            }
            18 -> {
                val text = p1 as String?
                val amount = p2 as BigDecimal?
                !text!!.isBlank() && !amount.isEqualTo(BigDecimal.ZERO)
            }
            19 -> {
                // second!! is evaluated only when first is false.
                val first = p1 as Boolean?
                val second = p2 as Boolean?
                first!! || second!!
            }
            20 -> {
                // flag is read only for a non-empty list, and a null list throws; variants 20 and
                // 21 compute the same result.
                val list = p1 as List<*>?
                val flag = p2 as Boolean?
                list!!.isEmpty() || flag!!
            }
            21 -> {
                val list = p1 as List<*>?
                val flag = p2 as Boolean?
                list!!.isEmpty() || flag!!
            }
            22 -> {
                val pref = p1 as GenericIdAndNameModel
                val remote = p2 as GenericIdAndNameModel
                // Two models match when their ids are equal; no other field is compared, and
                // variant 25 repeats this test.
                pref.id == remote.id
            }
            23 -> {
                val pref = p1 as ProductWarehouseListModel
                val remote = p2 as ProductWarehouseListModel
                pref.id == remote.id
            }
            24 -> {
                val first = p1 as Boolean
                val second = p2 as Boolean
                first && second
            }
            25 -> {
                val pref = p1 as GenericIdAndNameModel
                val remote = p2 as GenericIdAndNameModel
                pref.id == remote.id
            }
            26 -> {
                val scope = p1 as ModuleScope
                WarehouseListRepository(scope.get<SourceRef>(SourceRef::class, null, null))
            }
            27 -> {
                val scope = p1 as ModuleScope
                TargetHolder(scope.get<SourceRef>(SourceRef::class, null, null))
            }
            28 -> {
                val scope = p1 as ModuleScope
                WarehouseSaveRepository(scope.get<SourceRef>(SourceRef::class, null, null))
            }
            else -> {
                val scope = p1 as ModuleScope
                // else also catches any variant other than 0–28, negatives included.
                SourceHolder(scope.get<SourceRef>(SourceRef::class, null, null))
            }
        }
    }
}
