/*
 * Wraps many small one-argument callbacks in a single function type and picks which one runs from
 * caseIndex, fixed at construction. Each call casts the untyped argument to the type its branch
 * expects, then maps it to another value, tests it and returns a Boolean, or registers bindings on
 * a Koin Module and returns Unit. A wrong argument type fails at the cast with ClassCastException.
 * Generic casts such as Definition<T> are unchecked, so a mismatch surfaces only later, when the
 * value is used.
 */
package app.stock.adjust

import android.graphics.Bitmap
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.productstock.model.ProductWarehouseDetailModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.paging.common.PagingResponse
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListModel
import app.di.modules.DependencyDefinitions
import app.reference.SourceHolder
import app.reference.TargetHolder
import app.reference.WarehouseListRepository
import app.reference.WarehouseSaveRepository
import app.di3.DiDefinitions
import app.data.repository.ApiClientHolder
import app.itemtransfer.outstanding.OutstandingTransferOutRepository
import app.itemtransfer.outstanding.ProductDetailsPageState
import app.obrinia.SearchViewModel
import app.obrinia.SelectNumberStateViewModel
import app.selectnumber.search.SelectNumberSearchViewModel
import id.zelory.compressor.constraint.resolution
import binding.TextBindingAdapter
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import app.datasource.SourceRef
import app.obrinia.SelectNumberViewModel
import androidx.lifecycle.combined.Quadruple
import warehouse.ui.ProductWarehouseDetailUiModel
import app.warehouse.detail.WarehouseDetailDataSource
import app.warehouse.detail.WarehouseDetailMapper
import app.warehouse.detail.WarehouseDetailViewModel
import app.warehouse.detail.WarehouseErrorMapper
import productwarehouse.input.QuotationFormViewModel
import app.warehouse2.WarehouseListViewModel
import id.zelory.compressor.constraint.Compression

// Single-argument callbacks (mappers, predicates and Koin module declarations), selected by caseIndex.
class ProductLambda(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * The suppression covers the unchecked generic casts to PagingResponse<...>, Pair<...> and
     * Definition<...>. The runtime cannot verify their type arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Any index without its own branch, such as 11, 23, a negative number or one above 28,
        // falls to else. That branch then requires a ProductUnitModel argument.
        when(caseIndex) {
            0 -> {
                // The cast still runs even though the result is always true. A non-Boolean
                // argument therefore throws, and so does null, because the target type is
                // non-null.
                value as Boolean
                return true
            }
            1 -> {
                // Keeps only the data list and drops the paging information.
                val m = value as PagedListModel<*>
                return m.data
            }
            2 -> {
                // Ignores the argument and returns Unit for callers that only need a completion
                // signal.
                return Unit
            }
            3 -> {
                val m = value as PagedListModel<*>
                // Rebuilds the wrapper from the same two fields, data and paging.
                return PagedListModel(m.data, m.paging)
            }
            4 -> {
                val it = value as ProductWarehouseDetailUiModel
                // Used as a predicate: the item counts when its role-access text is non-empty.
                return it.userRoleAccessText.isNotEmptyOrNull()
            }
            5 -> {
                val it = value as ProductWarehouseDetailModel
                // Arguments are positional, in the UI model's constructor order. Reordering that
                // constructor could swap same-typed fields, such as street and city, without a
                // compile error.
                return ProductWarehouseDetailUiModel(it.id, it.name, it.street, 
                    it.city, it.province, it.zipCode, it.country, it.suspended, it.useUserRoleAccessList, 
                    it.useUserAccessList, it.usedAllUser, it.scrapWarehouse)
            }
            6 -> {
                val model = value as PagingResponse<ProductWarehouseListModel>
                // Side effect only: stores the loaded warehouse page in StaticData, together with
                // the current all-warehouse access flag, and returns Unit.
                StaticData.setWarehouse(model.data, StaticData.userHasAllWarehouseAccess)
                return Unit
            }
            7 -> {
                // Koin module: singletons
                val module = value as Module
                // AccurateModule and APIUtil are Kotlin objects, so these singles hand out that
                // one object.
                module.single<AccurateModule> { AccurateModule }
                module.single<APIUtil> { APIUtil }
                // The instance comes from DiDefinitions(2). The unchecked cast means that index
                // must really build a SourceRef.
                module.single<SourceRef>(definition = DiDefinitions(2) as Definition<SourceRef>)
                return Unit
            }
            8 -> {
                // Koin module: singletons
                val module = value as Module
                // Indices 26 to 29 of DependencyDefinitions must each build the type they are
                // registered under, because the casts do not check it.
                module.single<WarehouseListRepository>(definition = DependencyDefinitions(26) as Definition<WarehouseListRepository>)
                module.single<TargetHolder>(definition = DependencyDefinitions(27) as Definition<TargetHolder>)
                module.single<WarehouseSaveRepository>(definition = DependencyDefinitions(28) as Definition<WarehouseSaveRepository>)
                module.single<SourceHolder>(definition = DependencyDefinitions(29) as Definition<SourceHolder>)
                // The detail sheet's loader and mappers that its view model takes (case 9).
                module.factory { WarehouseDetailDataSource() }
                // These are factories, so each resolution creates a new instance.
                module.factory { WarehouseDetailMapper() }
                module.factory { WarehouseErrorMapper() }
                return Unit
            }
            9 -> {
                // Koin module: factories
                val module = value as Module
                // get() resolves the constructor argument from the container when the view model
                // is created. Its binding must be in a loaded module.
                module.factory<WarehouseListViewModel> { WarehouseListViewModel(get()) }
                // Four get() calls, each resolved by the type of its constructor parameter. The
                // detail data source and the two mappers come from case 8's factories.
                module.factory<WarehouseDetailViewModel> { WarehouseDetailViewModel(get(), get(), get(), get()) }
                // The built instance comes from DiDefinitions(5), unchecked like the other
                // definitions.
                module.factory<QuotationFormViewModel>(definition = DiDefinitions(5) as Definition<QuotationFormViewModel>)
                module.factory<WarehouseDetailViewModel>(definition = DiDefinitions(6) as Definition<WarehouseDetailViewModel>)
                return Unit
            }
            10 -> {
                val quad = value as Quadruple<*, *, *, *>
                // && binds tighter than ||, so first must be non-empty, and then either fourth ==
                // true or at least one of second and third must be a non-empty list. Example:
                // ("a", null, [x], false) gives true. ("a", null, null, false) gives false,
                // because isNullOrEmpty treats null as empty. A null fourth counts as not true.
                return (quad.first as String?).isNotEmptyOrNull() && quad.fourth == true || 
                    (quad.first as String?).isNotEmptyOrNull() && (!(quad.second as List<*>?).isNullOrEmpty() || !(quad.third as List<*>?).isNullOrEmpty())
            }
            12 -> {
                val it = value as GenericIdAndNameModel
                return it.name
            }
            13 -> {
                val it = value as GenericIdAndNameModel
                return it.fullName
            }
            14 -> {
                val it = value as BribeTiaDetailModel
                return it.summary.description.isNotBlankOrNull()
            }
            15 -> {
                val it = value as BribeTiaDetailModel
                // Returns null rather than false when receiveHistory is null, so the result is a
                // Boolean?.
                return it.receiveHistory?.isNotEmpty()
            }
            16 -> {
                val it = value as BribeTiaDetailModel
                // orZero turns a null size into 0, so a missing history gives false. The check is
                // true only from three entries upward.
                return (it.receiveHistory?.size).orZero() > 2
            }
            17 -> {
                val compression = value as Compression
                // Limits the output resolution to 300 by 500 before the quality step and the JPEG
                // format are applied.
                compression.resolution(300, 500)
                TextBindingAdapter.applyQuality(compression)
                dj.a_2.P(compression, Bitmap.CompressFormat.JPEG)
                com.bumptech.glide.f_2.m0(compression)
                return Unit
            }
            18 -> {
                val compression = value as Compression
                // Same sequence as case 17: 300 by 500 resolution, quality, then JPEG.
                compression.resolution(300, 500)
                TextBindingAdapter.applyQuality(compression)
                dj.a_2.P(compression, Bitmap.CompressFormat.JPEG)
                com.bumptech.glide.f_2.m0(compression)
                return Unit
            }
            19 -> {
                val pair = value as Pair<ProductWarehouseListModel?, ProductWarehouseListModel?>
                // Both warehouses must have a non-empty name. A null element gives a null name,
                // which this check evaluates.
                return pair.first?.name.isNotEmptyOrNull() && pair.second?.name.isNotEmptyOrNull()
            }
            20 -> {
                val it = value as LocalDate?
                if (it == null) return ""
                // LocalDate.now() uses the system default time zone. Today's date shows the
                // localized "today" text; any other date uses a two-digit day, a short month name
                // in the default locale and a four-digit year.
                return if (it == LocalDate.now()) app.helpers.getString(R.string.text_today)
                else it.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
            }
            21 -> {
                // True only for a non-null, non-empty list.
                val it = value as ArrayList<*>?
                return !it.isNullOrEmpty()
            }
            22 -> {
                // Passes the value through unchanged. The cast only checks the type, and null is
                // allowed.
                return value as GenericIdAndNameModel?
            }
            24 -> {
                val response = value as PagingResponse<*>
                // Keeps the paging as is and replaces the data with the transformed list. The
                // element type in the cast is not checked.
                return PagingResponse(com.bumptech.glide.f_2.o(response.data as List<SelectNumberListModel>), response.paging)
            }
            25 -> {
                // Koin module: singletons
                val module = value as Module
                module.single<AccurateModule> { AccurateModule }
                module.single<APIUtil> { APIUtil }
                module.single<ApiClientHolder>(definition = DiDefinitions(13) as Definition<ApiClientHolder>)
                // A new SearchUtil is constructed once and then shared for the life of the
                // container.
                module.single<SearchUtil> { SearchUtil() }
                return Unit
            }
            26 -> {
                // Koin module: singletons
                val module = value as Module
                // Indices 15 and 16 of DiDefinitions must build these two singletons.
                module.single<OutstandingTransferOutRepository>(definition = DiDefinitions(15) as Definition<OutstandingTransferOutRepository>)
                module.single<ProductDetailsPageState>(definition = DiDefinitions(16) as Definition<ProductDetailsPageState>)
                return Unit
            }
            27 -> {
                // Koin module: factories
                val module = value as Module
                // SelectNumberViewModel's one dependency is resolved from the container on each
                // creation.
                module.factory<SelectNumberViewModel> { SelectNumberViewModel(get()) }
                module.factory<SearchViewModel>(definition = DiDefinitions(7) as Definition<SearchViewModel>)
                module.factory<SelectNumberStateViewModel>(definition = DiDefinitions(9) as Definition<SelectNumberStateViewModel>)
                module.factory<SelectNumberSearchViewModel>(definition = DiDefinitions(10) as Definition<SelectNumberSearchViewModel>)
                return Unit
            }
            28 -> {
                val it = value as String
                // Identity mapping for strings. A null argument throws at the non-null cast.
                return it
            }
            else -> {
                val invoke = value as ProductUnitModel
                // A null unit name maps to an empty string, so the result is never null.
                return invoke.name.orEmpty()
            }
        }
    }
}
