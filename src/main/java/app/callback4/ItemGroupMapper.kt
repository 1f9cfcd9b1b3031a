/*
 * Maps values as one function object whose kind picks a conversion: predicates, resource ids,
 * label strings, colors, or data pulled out of paged results. Each branch casts its input to the
 * type that kind expects, so callers must pair each kind with the matching input. The count and
 * quantity labels skip entries marked isChildGroup, and several kinds share identical logic.
 */
package app.callback4

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.productstock.model.WarehouseData
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.isPositive
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.qtyFormat
import product.stock.model.ProductStockItemGroupUiModel
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import warehouse.ui.ProductWarehouseListUiModel as SpWarehouseUiModel

// Shared function object; `kind` selects which mapping is performed.
class ItemGroupMapper(val kind: Int) : (Any?) -> Any? {

    /**
     * The suppression covers the generic casts to List and PagedListModel, which cannot be checked
     * at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // Casts are unchecked per branch, so an input of the wrong type throws ClassCastException,
        // and null throws for every non-nullable cast.
        return when (kind) {
            // True for any model that is not equal to EMPTY.
            0 -> {
                val model = obj as ProductStockItemGroupUiModel
                model != ProductStockItemGroupUiModel.EMPTY
            }
            1 -> (obj as ProductStockItemGroupUiModel).id == -1L
            // Chooses one of three resource ids. EMPTY is tested first, then an id of -1, and
            // everything else falls through. For example, a non-empty model with id 5 returns the
            // last value.
            2 -> {
                val model = obj as ProductStockItemGroupUiModel
                val empty = ProductStockItemGroupUiModel.EMPTY
                if (model == empty) {
                    2132019068
                } else if (model != empty && model.id == -1L) {
                    2132019072
                } else {
                    2132019071
                }
            }
            3 -> (obj as ProductUnitModel).name.toString()
            4 -> {
                val list = obj as List<SalesProductDetailModel>
                // Only non-child entries are counted. Three entries with one child group give "2 "
                // followed by the localized string.
                val count = list.count { !it.isChildGroup }
                "$count " + app().contextLanguage.getString(2132018759)
            }
            5 -> {
                val list = obj as List<SalesProductDetailModel>
                // Each non-child quantity passes through orOne before it is added. Quantities 2
                // and 3 sum to 5, which qtyFormat renders before the localized unit text.
                var total = BigDecimal.valueOf(0L)
                for (model in list.filter { !it.isChildGroup }) {
                    total = total.add(model.quantity.orOne())
                }
                total.qtyFormat() + " " + app().contextLanguage.getString(2132018606)
            }
            // Any string with at least one character counts, including a single space, and an
            // empty string gives false.
            6 -> (obj as String).length > 0
            7 -> (obj as PagedListModel<*>).data
            8 -> (obj as PagedListModel<*>).data
            9 -> obj as Boolean
            // Same count as kind 4, but with a fixed suffix in place of the localized string.
            10 -> {
                val list = obj as List<SalesProductDetailModel>
                val count = list.count { !it.isChildGroup }
                "$count Produk"
            }
            // Same total as kind 5, but with a fixed " Qty" suffix.
            11 -> {
                val list = obj as List<SalesProductDetailModel>
                var total = BigDecimal.valueOf(0L)
                for (model in list.filter { !it.isChildGroup }) {
                    total = total.add(model.quantity.orOne())
                }
                total.qtyFormat() + " Qty"
            }
            12 -> (obj as String).length > 0
            13 -> (obj as PagedListModel<*>).data
            14 -> (obj as PagedListModel<*>).data
            15 -> (obj as PagedListModel<*>).data
            16 -> Unit
            17 -> (obj as PagedListModel<*>).data
            18 -> Unit
            // Builds a new PagedListModel from the same data and paging, so callers get a separate
            // instance holding the same contents.
            19 -> {
                val paged = obj as PagedListModel<Any?>
                PagedListModel(paged.data, paged.paging)
            }
            20 -> {
                // A null date gives an empty string, today's date gives a localized string, and
                // any other date is formatted as day, short month name and four-digit year. The
                // month text follows the default locale.
                val date = obj as LocalDate?
                if (date == null) {
                    ""
                } else if (date == LocalDate.now()) {
                    app().contextLanguage.getString(2132018807)
                } else {
                    date.format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
                }
            }
            21 -> {
                // A blank warehouse name picks the first color resource and any other name the
                // second. Either is resolved to a color int through the app context.
                val colorRes = if ((obj as SpWarehouseUiModel).name.isBlank()) 2131099695 else 2131099997
                app().context.getCompatColor(colorRes)
            }
            22 -> {
                // The second element is checked first: false or null returns the first id.
                // Otherwise a true first element returns the second id, and false or null returns
                // the third.
                val pair = obj as Pair<*, *>
                if (!(pair.second as Boolean?).orFalse()) {
                    2132017225
                } else if ((pair.first as Boolean?).orFalse()) {
                    2132017224
                } else {
                    2132017211
                }
            }
            23 -> obj as Boolean
            24 -> {
                // True only when the warehouse is non-null with a non-blank name and the second
                // element is true.
                val pair = obj as Pair<*, *>
                val warehouse = pair.first as SpWarehouseUiModel?
                warehouse?.name.isNotBlankOrNull() && (pair.second as Boolean?).orFalse()
            }
            25 -> obj as PagedListModel<*>
            26 -> Unit
            27 -> (obj as WarehouseData).name
            // The nullable amount is passed straight to isPositive.
            28 -> (obj as BigDecimal?).isPositive()
            else -> (obj as BigDecimal?).orZero() < Constants.MAX_VALUE_QTY
        }
    }
}
