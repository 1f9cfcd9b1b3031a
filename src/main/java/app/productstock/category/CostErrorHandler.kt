/*
 * Wraps about thirty unrelated one-step conversions behind one (Any?) -> Any? signature. invoke
 * casts its argument to the type the branch for id expects and returns a per-branch result. Some
 * branches store paging data in StaticData or return an Rx Single or a repository result. Most are
 * predicates or mappings over strings, lists, dates, ids and models. The caller must pair id with
 * the matching argument type, since any mismatch throws ClassCastException.
 */
package app.productstock.category

import android.graphics.Bitmap
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.FilterSelectedParameterModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.productstock.ProductUnitRepository
import com.velsalia.mobile.core.repository.productstock.model.ProductStockDetailModel
import com.velsalia.mobile.core.utlis.BarFilterType
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.paging.common.PagingResponse
import id.zelory.compressor.constraint.Compression as ImageFile
import util.ListUtils
import logging.LoggerHolder
import org.threeten.bp.LocalDate
import belbelor.EmptyPageParamModel
import product.stock.model.ProductStockDetailUiModel
import product.stock.model.ProductStockImageUiModel
import binding.TextBindingAdapter
import io.reactivex.rxjava3.core.Single

/**
 * A single function object whose behaviour is selected by [id].
 */
class CostErrorHandler(val id: Int) : (Any?) -> Any? {
    /**
     * Ids are not checked: any id other than 0 to 28 falls through to the image branch at the end.
     */
    override fun invoke(value: Any?): Any? {
        when (id) {
            0 -> {
                // The page's data is stored as the product category list, and the branch returns
                // Unit.
                val it = value as PagingResponse<*>
                StaticData.setProductCategory(it.data)
                return Unit
            }

            1 -> {
                val it = value as Unit
                // The Unit argument only passes through the cast, and the repository is always
                // asked with an EmptyPageParamModel.
                return ProductUnitRepository.getProductUnitList(EmptyPageParamModel())
            }

            2 -> {
                val it = value as PagingResponse<*>
                // Unlike branch 0, this branch returns true after storing the units.
                StaticData.setProductUnit(it.data)
                return true
            }

            3 -> {
                val it = value as Unit
                return Unit
            }

            4 -> {
                val it = value as ProductStockDetailModel
                return it.assignItemUnitList()
            }

            5 -> {
                val it = value as Unit
                // Single.just emits Unit once and then completes.
                return Single.just(Unit)
            }

            6 -> {
                val it = value as Throwable
                // The Throwable is only cast and is never passed to LoggerHolder.onError.
                LoggerHolder.onError()
                return Unit
            }

            7 -> {
                val it = value as FilterSelectedParameterModel
                // Maps each of four filter types to a fixed Int; any other filter value throws
                // NoWhenBranchMatchedException.
                val titleRes: Int = when (it.filter) {
                    BarFilterType.WEEK -> 2132020943
                    BarFilterType.MONTH -> 2132019497
                    BarFilterType.YEAR -> 2132019498
                    BarFilterType.DAY -> 2132017865
                    else -> throw NoWhenBranchMatchedException()
                }

                return titleRes
            }

            8 -> {
                val it = value as Boolean?
                return it
            }

            9 -> {
                val it = value as List<*>
                // True only from four items up: a list of 3 gives false, and a list of 4 gives
                // true.
                return it.size > 3
            }

            10 -> {
                val it = value as List<*>
                return it.isNotEmpty()
            }

            11 -> {
                val it = value as String?
                return it.isNotEmptyOrNull()
            }

            12 -> {
                val it = value as String?
                return it.isNotEmptyOrNull()
            }

            13 -> {
                val it = value as LocalDate
                // A date equal to DateUtils.emptyDateFake() turns into "", and any other date is
                // formatted by Utils.localDateToString.
                val text = if (it == DateUtils.emptyDateFake()) "" else Utils.localDateToString(it)
                return text
            }

            14 -> {
                val it = value as LocalDate
                val text = if (it == DateUtils.emptyDateFake()) "" else Utils.localDateToString(it)
                return text
            }

            15 -> {
                val it = value as Pair<*, *>
                // Either element being the fake empty date makes the result false.
                return it.first != DateUtils.emptyDateFake() && it.second != DateUtils.emptyDateFake()
            }

            16 -> {
                val it = value as ProductWarehouseListModel
                return it.name
            }

            17 -> {
                val it = value as String?
                return it
            }

            18 -> {
                val it = value as BranchSelectionModel?
                return if (it != null) it.name else null
            }

            19 -> {
                val it = value as String
                return it
            }

            20 -> {
                // Only -1 gives false: null gives true, and 5 gives true.
                val it = value as Long?
                return it == null || it != -1L
            }

            21 -> {
                val it = value as ProductStockDetailUiModel
                // An id of -1 gives true whatever the unit name is; otherwise the result is true
                // only when unit1Name is blank.
                return if (it.id != -1L) it.unit1Name.isBlank() else true
            }

            22 -> {
                val it = value as String?
                val isNotType2 = it != ProductStockDetailUiModel.itemTypeName2
                return isNotType2
            }

            23 -> {
                val it = value as List<*>
                // Picks the first image with a blank status and returns its fileName, or "" if
                // there is none. Each element must be a ProductStockImageUiModel, or the cast
                // throws.
                val image = it.firstOrNull {
                    ((it as ProductStockImageUiModel).status).isBlank()
                } as ProductStockImageUiModel?
                return if (image != null) image.fileName else ""
            }

            24 -> {
                val it = value as List<*>
                // Returns a new list without the images whose status is exactly "delete".
                return it.filter { (it as ProductStockImageUiModel).status != "delete" }
            }

            25 -> {
                val it = value as String
                return it.isBlank()
            }

            26 -> {
                val it = value as String?
                return if (it == ProductStockDetailUiModel.itemTypeName1 || it == ProductStockDetailUiModel.itemTypeName2) StaticData.canSeePurchasePrice else false
            }

            27 -> {
                val it = value as String?
                val isType1 = it == ProductStockDetailUiModel.itemTypeName1
                return isType1
            }

            28 -> {
                val it = value as List<*>
                return it.isNotEmpty()
            }

            else -> {
                // The fallback branch needs a Compression, imported as ImageFile. The calls below
                // run in order on that same object, and all of their results are discarded before
                // the branch returns Unit.
                val image = value as ImageFile
                ListUtils.resize(612, 816, image)
                TextBindingAdapter.applyQuality(image)
                dj.a_2.P(image, Bitmap.CompressFormat.JPEG)
                com.bumptech.glide.f_2.m0(image)
                return Unit
            }
        }
    }
}
