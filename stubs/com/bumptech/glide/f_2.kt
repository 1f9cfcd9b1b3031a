// Stands for a shrunk class of merged statics (and the open base that app.database.LicenseStatus
// extends, R8 having merged that base here): kotlin.ranges (s0, n0, r), the image compressor's size constraint (m0). Its other members are the project's own binding adapters and mappers (stubs/README.md).
package com.bumptech.glide

import android.text.Editable
import android.text.TextWatcher
import app.databinding.internal.Runnable2Step
import android.graphics.drawable.Drawable
import app.printer3.PrinterUiModel
import com.velsalia.mobile.veltarex.attributes.PrinterEntry
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListModel
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListUiModel
import com.velsalia.mobile.component.FilterSelectBasic
import com.velsalia.mobile.component.ListTwoLineCheckedBox
import com.velsalia.mobile.core.generalmodel.GenericDueDateModel
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.ListTwoLineNewUi
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.size

open class f_2 {
    companion object {
        /** An item list request's parameters: page (from 1) of 20, the warehouse (0: every one), the keyword. */
        @JvmStatic fun i(query: itemquery.ItemQuery, page: Int) =
            com.velsalia.mobile.core.appmodule.Param().addPaging(page, "sp.page", 20, "sp.pageSize").apply {
                if (query.warehouseId > 0) addLong("warehouseId", query.warehouseId)
                if (query.keyword.isNotEmpty()) addString("keywords", query.keyword)
            }

        @JvmStatic fun s0(from: Int, to: Int): IntRange = from until to
        @JvmStatic fun n0(progression: IntProgression, step: Int): IntProgression = progression step step
        @JvmStatic fun r(value: Int, maximum: Int): Int = value.coerceAtMost(maximum)

        /** The callers' one size setting (its value is not in the code; 2 MB, a guess). */
        @JvmStatic fun m0(compression: Compression) = compression.size(2_097_152)

        /** Project binding adapter: each edit of the outline field tells the binding's inverse listener. */
        @JvmStatic fun h0(field: InputFieldOutline, listener: Runnable2Step?) {
            field.getEditText().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    listener?.execute()
                }
            })
        }

        /** Project binding adapters, handing on to MiscUtils.kt (the project's own adapters of the field and row components). */
        @JvmStatic fun k0(field: InputFieldOutline, text: String?) = bindInputText(field, text)
        @JvmStatic fun d0(field: InputFieldOutline, enabled: Boolean?) = setInputEnabled(field, enabled)
        @JvmStatic fun F(field: InputFieldOutline): String? = getInputText(field)
        @JvmStatic fun f0(view: FilterSelectBasic, drawable: Drawable?) = bindLeftImage(view, drawable)
        @JvmStatic fun i0(view: FilterSelectBasic, drawable: Drawable?) = bindRightImage(view, drawable)
        @JvmStatic fun j0(view: FilterSelectBasic, text: String?) = bindFilterText(view, text)
        @JvmStatic fun g0(row: ListTwoLineNewUi, name: String) = bindHeadline(row, name)
        @JvmStatic fun k(entry: PrinterEntry): PrinterUiModel = toPrinterUiModel(entry)
        @JvmStatic fun g(model: PrinterUiModel): PrinterEntry = toPrinterEntry(model)
        @JvmStatic fun e0(model: GenericDueDateModel, row: ListTwoLineCheckedBox) = bindDueDate(model, row)
        @JvmStatic fun o(list: List<SelectNumberListModel>): ArrayList<SelectNumberListUiModel> = list.toSelectNumberUiModels()
    }
}
