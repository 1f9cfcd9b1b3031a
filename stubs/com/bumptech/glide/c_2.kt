// Stands for a shrunk class of merged statics: Lifecycle.coroutineScope. Its other members are the project's own binding adapters and mappers (stubs/README.md).
package com.bumptech.glide

import app.databinding.internal.Runnable2Step
import com.velsalia.mobile.component.InputFieldDiscountPricePercent
import com.velsalia.mobile.component.ListOneLineContentArrow
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import app.cashbank.list.toUiModel

object c_2 {
    @JvmStatic fun lifecycleScope(lifecycle: Lifecycle): LifecycleCoroutineScope = lifecycle.coroutineScope

    /** Project binding adapters of the double drop-select: its left and right texts. */
    @JvmStatic fun b0(view: com.velsalia.mobile.component.DropSelectDoubleNewUi, text: String?) = view.setTextLeft(text)
    @JvmStatic fun c0(view: com.velsalia.mobile.component.DropSelectDoubleNewUi, text: String?) = view.setTextRight(text)

    /**
     * Project binding adapters of the one-line row and of the discount field, handing on to ViewAndDataHelper: a0 the
     * subheadline, d0 the headline, g0 the extra (the first commit's bindings name their values so: subHeadline, headline, subHeadlineExtra).
     */
    @JvmStatic fun a0(row: ListOneLineContentArrow, text: String?) = ViewAndDataHelper.setSubheadlineIfChanged(row, text)
    @JvmStatic fun d0(row: ListOneLineContentArrow, text: String?) = ViewAndDataHelper.setHeadlineIfChanged(row, text)
    @JvmStatic fun g0(row: ListOneLineContentArrow, text: String?) = ViewAndDataHelper.setSubHeadlineExtraIfChanged(row, text)
    @JvmStatic fun f0(field: InputFieldDiscountPricePercent, text: String?) = ViewAndDataHelper.onPercentInputChanged(field, text)
    @JvmStatic fun e0(field: InputFieldDiscountPricePercent, text: String?) = ViewAndDataHelper.onRupiahInputChanged(field, text)
    @JvmStatic fun J(field: InputFieldDiscountPricePercent): String = ViewAndDataHelper.getPercentInputText(field)
    @JvmStatic fun K(field: InputFieldDiscountPricePercent): String = ViewAndDataHelper.getRpInputText(field)
    @JvmStatic fun Z(field: InputFieldDiscountPricePercent, listener: Runnable2Step) = ViewAndDataHelper.bindPercentTextWatcher(field, listener)
    @JvmStatic fun Y(field: InputFieldDiscountPricePercent, listener: Runnable2Step) = ViewAndDataHelper.bindRupiahTextWatcher(field, listener)

    /** Project binding adapter of a list: the bound items go to the RecyclerView's list adapter (a null list leaves it). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun X(recycler: RecyclerView, items: List<*>?) {
        if (items != null) (recycler.adapter as? ListAdapter<Any?, *>)?.submitList(items.toList())
    }

    /** An adjustment's detail as the input screen's domain (the project's mapper). */
    @JvmStatic fun f(detail: adjustment.AdjustmentDetailUiModel) = ViewAndDataHelper.toAdjustmentDetailModel(detail)

    /** The cash/bank accounts of a list page as the search screen's rows (AccountListModel.toUiModel). */
    @JvmStatic fun m(accounts: List<*>): List<com.velsalia.mobile.alpha.cashbank.main.search.models.AccountListUiModel> =
        accounts.map { (it as com.velsalia.mobile.core.repository.cashaccount.main.model.AccountListModel).toUiModel() }
}
