/*
 * Gathers stateless static helpers, all on the companion object, that data-binding layouts and
 * screens call: view adapters for a combined percent/amount discount field and for list and
 * drop-select rows, an untyped Bundle builder, and mappers between UI and domain models. For the
 * discount field, text goes into the view through bindText and bindSecondaryText. Typed text
 * reaches the view model through the doAfterTextChanged listeners. onPercentInputChanged and
 * onRupiahInputChanged reformat the text in place. Each text setter skips writes when the value is
 * unchanged, so the write-back path does not feed itself. The mappers copy fields one to one, and
 * null parts stay null unless a default is given.
 */
package com.bumptech.glide

import adjustment.AdjustmentDetailUiModel
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import app.databinding.internal.Runnable2Step
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderModel
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderUiModel
import com.velsalia.mobile.alpha.cashbank.main.search.domain.models.AccountList
import com.velsalia.mobile.alpha.cashbank.main.search.models.AccountListUiModel
import com.velsalia.mobile.alpha.salesorder.presentation.models.AddressListUiModel
import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailModel
import com.velsalia.mobile.alpha.tordania.domain.models.detail.SummaryAdjustmentDetailModel
import com.velsalia.mobile.alpha.garredex.domain.models.JalbeVioListModel
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import app.ui.callbacks.GridDetailTransactionAdapter
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.component.DropSelectDoubleNewUi
import com.velsalia.mobile.component.InputFieldDiscountPricePercent
import com.velsalia.mobile.component.ListOneLineContentArrow
import com.velsalia.mobile.core.repository.productstock.model.WarehouseData
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.utlis.extension.toApprovalHeaderViewType
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import app.model2.GenericIdAndName2
import app.model4.GenericIdAndNameUiModel
import util.ListUtils
import navigation.IntentNavigator
import app.address.JalbeVioListUiModel
import app.inventory.model.OpnameProgressUiModel
import productstock.ProductGroupPrice
import app.bribetia.model.BribeTiaDetailUiModel
import app.requisition.DetailItemRequisition
import app.requisition.Item2
import app.model.ui.ItemUiModel
import app.model.ui.RequisitionDetailItem
import io.reactivex.Observable
import app.salesorder.warehouse.WarehouseData2
import androidx.appcompat.content.res.AppCompatResources
import java.io.Serializable
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.InverseBindingListener

/**
 * Abstract and without members of its own, so callers only ever use the companion's static
 * functions.
 */
abstract class ViewAndDataHelper {
    companion object {
        /** The discount field's two inputs (percent, amount) as the bindings write and read them. */
        // Only a different text is set: the two-way listeners below echo every set text back to the
        // view model, whose observers recalculate, so an equal text set again would loop (a rebind and
        // a new calculation request every frame).
        @JvmStatic
        fun bindText(field: InputFieldDiscountPricePercent, text: String?) {
            if (field.binding.inputfieldDiscountPercent.text.toString() != text.orEmpty()) field.setPercentTextInput(text)
        }

        @JvmStatic
        fun bindSecondaryText(field: InputFieldDiscountPricePercent, text: String?) {
            // Same guard as bindText, but it compares against the amount EditText and writes
            // through setRpTextInput.
            if (field.binding.inputfieldDiscountRupiah.text.toString() != text.orEmpty()) field.setRpTextInput(text)
        }

        /** Typing a percent writes back to the view model (two-way binding). */
        @JvmStatic
        fun setOnFocusChange(field: InputFieldDiscountPricePercent, listener: InverseBindingListener?) {
            // Each call adds another watcher, so a field bound twice reports each keystroke twice.
            // A null listener adds nothing.
            if (listener != null) field.binding.inputfieldDiscountPercent.doAfterTextChanged { listener.onChange() }
        }

        /** Typing an amount writes back to the view model (two-way binding). */
        @JvmStatic
        fun setOnManualChangeListener(field: InputFieldDiscountPricePercent, listener: InverseBindingListener?) {
            if (listener != null) field.binding.inputfieldDiscountRupiah.doAfterTextChanged { listener.onChange() }
        }

        /**
         * Builds a Bundle from key/value pairs by choosing a typed put for each value's runtime
         * type. The order of the when branches decides ties. Bundle is tested before Parcelable,
         * and CharSequence, so String too, before Serializable. Object arrays are tested before
         * Serializable because Java arrays are Serializable. When a key repeats, the later pair
         * overwrites the earlier one. A value of an unsupported type throws
         * IllegalArgumentException naming the type and key. Pairs already put stay in the bundle,
         * but the bundle is never returned.
         */
        @JvmStatic
        public fun createBundle(vararg elements: Pair<String, Any?>): Bundle {
            // The size is only an initial capacity hint for the bundle's map.
            val bundle: Bundle = Bundle(elements.size)
            for (element in elements) {
                val first = element.first as String
                when (val second = element.second) {
                    // A null value of any declared type is stored through putString, so the key is
                    // present with a null value.
                    null -> bundle.putString(first, second)
                    is Boolean -> bundle.putBoolean(
                        first,
                        second
                    )

                    is Byte -> bundle.putByte(first, second)
                    is Char -> bundle.putChar(first, second)
                    is Double -> bundle.putDouble(first, second)
                    is Float -> bundle.putFloat(first, second)
                    is Int -> bundle.putInt(first, second)
                    is Long -> bundle.putLong(first, second)
                    is Short -> bundle.putShort(first, second)
                    is Bundle -> bundle.putBundle(first, second)
                    is CharSequence -> bundle.putCharSequence(first, second)
                    is Parcelable -> bundle.putParcelable(first, second)
                    is BooleanArray -> bundle.putBooleanArray(first, second)
                    is ByteArray -> bundle.putByteArray(first, second)
                    is CharArray -> bundle.putCharArray(first, second)
                    is DoubleArray -> bundle.putDoubleArray(first, second)
                    is FloatArray -> bundle.putFloatArray(first, second)
                    is IntArray -> bundle.putIntArray(first, second)
                    is LongArray -> bundle.putLongArray(first, second)
                    is ShortArray -> bundle.putShortArray(first, second)
                    is Array<*> -> {
                        // Only object arrays reach this branch. Primitive arrays were matched
                        // above, so componentType is non-null here.
                        val clazz: Class<*> =
                            second.javaClass.componentType!!
                        // Checks go by the array's declared element class, not its contents.
                        // arrayOf("a") has component String and becomes a string array.
                        // arrayOf<Any>("a") has component Object, fails every check and throws.
                        if (Parcelable::class.java.isAssignableFrom(clazz)) {
                            @Suppress("UNCHECKED_CAST")
                            bundle.putParcelableArray(
                                first,
                                second as Array<Parcelable?>
                            )
                        } else if (String::class.java.isAssignableFrom(clazz)) {
                            @Suppress("UNCHECKED_CAST")
                            bundle.putStringArray(first, second as Array<String?>)
                        } else if (CharSequence::class.java.isAssignableFrom(clazz)) {
                            @Suppress("UNCHECKED_CAST")
                            bundle.putCharSequenceArray(
                                first,
                                second as Array<CharSequence?>
                            )
                        } else if (Serializable::class.java.isAssignableFrom(clazz)) {
                            // Element types such as Integer land here and the whole array is
                            // stored as one Serializable.
                            bundle.putSerializable(first, second as Serializable?)
                        } else {
                            val type: String? = clazz.canonicalName
                            throw IllegalArgumentException("Illegal value array type " + type + " for key \"" + first + "\"")
                        }
                    }

                    is Serializable -> bundle.putSerializable(first, second)
                    else -> {
                        // These three types are neither Parcelable nor Serializable, so they can
                        // only be handled after the typed branches fail. continue moves straight
                        // to the next pair.
                        if (second is IBinder) {
                            bundle.putBinder(first, second)
                            continue
                        }
                        if (second is Size) {
                            bundle.putSize(first, second)
                            continue
                        }
                        if (second is SizeF) {
                            bundle.putSizeF(first, second)
                            continue
                        }

                        // Reached only for a value matching none of the types above.
                        val type: String? = second.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type " + type + " for key \"" + first + "\"")

                    }
                }
            }
            return bundle
        }

        /**
         * Returns the field's percentTextInput property rather than reading its EditText, the
         * counterpart to bindText's write.
         */
        @JvmStatic
        public fun getPercentInputText(binding: InputFieldDiscountPricePercent): String {
            return binding.percentTextInput
        }

        /**
         * Returns the field's rpTextInput property, the counterpart to bindSecondaryText's write.
         */
        @JvmStatic
        public fun getRpInputText(binding: InputFieldDiscountPricePercent): String {
            return binding.rpTextInput
        }

        /**
         * Resolves through AppCompatResources instead of the context's own resources.
         */
        @JvmStatic
        public fun loadDrawable(context: Context, @DrawableRes resId: Int): Drawable? {
            return AppCompatResources.getDrawable(context, resId)
        }

        /**
         * True lets the window's content stay inside the system bars, and false lets it draw
         * behind them. From API 30 the platform call does this directly.
         */
        @JvmStatic
        public fun applyDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean): Unit {
            if (Build.VERSION.SDK_INT >= 35) {
                window.setDecorFitsSystemWindows(decorFitsSystemWindows)
            } else if (Build.VERSION.SDK_INT >= 30) {
                window.setDecorFitsSystemWindows(decorFitsSystemWindows)
            } else {
                // Below API 30 only the three flag bits are changed, and other visibility bits are
                // kept. Starting from 0x702, true gives 0x002 and false gives 0x702 again.
                val decorView: View = window.getDecorView()
                val sysUiVis: Int = decorView.getSystemUiVisibility()
                // 0x700: layout-stable, layout-hide-navigation and layout-fullscreen flags
                decorView.setSystemUiVisibility(
                    if (decorFitsSystemWindows) sysUiVis and 0x700.inv() else sysUiVis or 0x700
                )
            }
        }

        /**
         * The RecyclerView must already have a GridDetailTransactionAdapter. A missing or
         * different adapter throws at the cast. The list's elements are not checked by the cast.
         */
        @JvmStatic
        public fun submitDetailList(view: RecyclerView, list: List<Any?>) {
            (view.getAdapter() as GridDetailTransactionAdapter).submitList(list as List<GenericIdAndNameModel>)
        }


        /**
         * Runs the listener on every emission of the amount field's text stream and ignores the
         * emitted text itself.
         */
        @JvmStatic
        fun bindRupiahTextWatcher(customField: InputFieldDiscountPricePercent, listener: Runnable2Step) {
            val binder: Observable<CharSequence> = ListUtils.textChanges(customField.binding.inputfieldDiscountRupiah)
            // The returned subscription is not kept, so it lives as long as the observable keeps
            // emitting.
            binder.subscribe { value ->
                listener.execute()
            }
        }

        /**
         * Percent-field twin of bindRupiahTextWatcher, with the same per-emission call and no use
         * of the value.
         */
        @JvmStatic
        fun bindPercentTextWatcher(customField: InputFieldDiscountPricePercent, listener: Runnable2Step) {
            val binding: Observable<CharSequence> = ListUtils.textChanges(customField.binding.inputfieldDiscountPercent)
            binding.subscribe { value ->
                listener.execute()
            }
        }

        /**
         * Assigns only on a real change, so rebinding with equal text leaves the view untouched.
         * Null is passed through and can clear the subheadline.
         */
        @JvmStatic
        public fun setSubheadlineIfChanged(view: ListOneLineContentArrow, text: String?): Unit {
            if (text != view.textSubheadline) {
                view.textSubheadline = text
            }
        }


        /**
         * The text is written only on change, but bindLabelLeftColor runs on every call. The
         * label's color is therefore refreshed even when the text is equal.
         */
        @JvmStatic
        public fun setLeftTextIfChanged(view: DropSelectDoubleNewUi, text: String?): Unit {
            if (text != view.textLeft) {
                view.setTextLeft(text)
            }
            DropSelectDoubleNewUi.bindLabelLeftColor(view, text)
        }


        /**
         * Right-hand twin of setLeftTextIfChanged: the text is guarded, and the color rebinding is
         * unconditional.
         */
        @JvmStatic
        public fun setRightTextIfChanged(view: DropSelectDoubleNewUi, text: String?): Unit {
            if (text != view.textRight) {
                view.setTextRight(text)
            }
            DropSelectDoubleNewUi.bindLabelRightColor(view, text)
        }


        /**
         * The arguments are positional, so their order must follow GenericLocationModel's
         * constructor. Only the second one is derived: generateAddressEnter builds it with the
         * given context, and the other fields are copied as they are.
         */
        @JvmStatic
        fun toGenericLocationModel(model: AddressListUiModel, context: Context): GenericLocationModel {
            return GenericLocationModel(
                model.id,
                model.generateAddressEnter(context),
                model.street,
                model.city,
                model.zipCode,
                model.province,
                model.country
            )
        }

        /**
         * Same equality guard as the subheadline setter, and null is also passed through here.
         */
        @JvmStatic
        public fun setHeadlineIfChanged(view: ListOneLineContentArrow, text: String?): Unit {
            if (text != view.textHeadline) {
                view.textHeadline = text
            }
        }


        /**
         * Converts a UI requisition row to the domain DetailItemRequisition. It is the reverse of
         * toCashBankModel, so a field added to one mapper needs adding to the other. Arguments are
         * positional and must keep the constructor's order.
         */
        @JvmStatic
        fun toDomainSearchModel(a_: RequisitionDetailItem): DetailItemRequisition {
            return DetailItemRequisition(
                a_.id,
                a_.item?.let {
                    // A null item stays null. Each of the five unit slots, and itemUnit below, is
                    // converted only when present, so a missing unit stays null rather than
                    // becoming a default.
                    Item2(
                        it.id,
                        it.itemType,
                        it.no,
                        it.name,
                        it.upcNo,
                        it.unit1?.let { it1 -> IntentNavigator.toProductUnit(it1) },
                        it.unit2?.let { it2 -> IntentNavigator.toProductUnit(it2) },
                        it.unit3?.let { it3 -> IntentNavigator.toProductUnit(it3) },
                        it.unit4?.let { it4 -> IntentNavigator.toProductUnit(it4) },
                        it.unit5?.let { it5 -> IntentNavigator.toProductUnit(it5) }
                    )
                },
                a_.quantity,
                a_.quantityOrdered,
                a_.quantityTransferred,
                a_.quantityOrderedDesc,
                a_.quantityTransferredDesc,
                a_.itemUnit?.let { IntentNavigator.toProductUnit(it) },
                a_.unitRatio,
                a_.isDeleted,
                a_.requiredDate,
                a_.detailNotes,
                a_.department,
                a_.detailName
            )
        }

        /**
         * Normalizes the amount input. It strips the raw text with stripCurrencyNoise and records
         * the result as the before-text. It then formats the raw text against that value and
         * writes the result back only if it differs from rpTextInput.
         */
        @JvmStatic
        public fun onRupiahInputChanged(binding: InputFieldDiscountPricePercent, changedText: String?): Unit {
            var changedText = changedText
            var previousText: String = binding.stripCurrencyNoise(changedText)
            // Only for these two exact raw inputs are commas removed from the stripped text and a
            // doubled minus collapsed to one, before it is recorded.
            if (changedText == "-," || changedText == "--") {
                previousText = previousText.replace(",", "").replace("--", "-")
            }
            // Recorded before formatting, and formatRupiahInput also receives the same value as
            // its second argument.
            binding.setBeforeTextChanged(previousText)

            changedText = binding.formatRupiahInput(changedText.toString(), previousText)
            // Setting the text fires the field's text watchers again. Writing only on a difference
            // lets the second pass find equal text and stop.
            if (changedText != binding.rpTextInput) {
                binding.setRpTextInput(changedText)
            }
        }

        /**
         * Builds the domain adjustment detail. The summary is rebuilt field by field, and the list
         * casts are unchecked: only the list reference is cast, and elements are checked only when
         * read.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toAdjustmentDetailModel(a_: AdjustmentDetailUiModel): AdjustmentDetailModel {
            return AdjustmentDetailModel(
                summary= SummaryAdjustmentDetailModel(
                    lastAppKey=a_.summary.lastAppKey,
                    id=a_.summary.id,
                    number=a_.summary.number,
                    priceCategory=a_.summary.priceCategory,
                    transDate=a_.summary.transDate,
                    salesAdjustmentType=a_.summary.salesAdjustmentType,
                    branchDesc=a_.summary.branchDesc,
                    branch=a_.summary.branch,
                    description=a_.summary.description,
                    approvalStatus= a_.summary.approvalStatus,
                    approvalHistory=a_.summary.approvalHistory as List<com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel>?,
                    creatorEmail=a_.summary.creatorEmail,
                    lastUpdateDate=a_.summary.lastUpdateDate,
                    creatorName=a_.summary.creatorName,
                    lastUpdaterEmail=a_.summary.lastUpdaterEmail,
                    createDate=a_.summary.createDate,
                    suspended=a_.summary.suspended,
                    lastUpdaterName=a_.summary.lastUpdaterName,
                ),
                // Every row carries the document's adjustment type.
                detailItem= a_.detailItems.map {
                        // copy keeps every other field of the row and replaces only the adjustment
                        // type with the summary's.
                        x->
                    x.copy(
                        salesAdjustmentType=a_.summary.salesAdjustmentType,
                    )
                },
                attachment=a_.attachments as List<com.velsalia.mobile.core.repository.cost.detail.model.Attachment>
            )

        }

        /**
         * Percent counterpart of onRupiahInputChanged. The raw text, not a stripped form, is
         * recorded as the before-text.
         */
        @JvmStatic
        fun onPercentInputChanged(binding: InputFieldDiscountPricePercent, s: String?) {
            var formatted = binding.formatPercentInput(s.toString())
            binding.setBeforeTextChanged(s.toString())

            // Same loop guard as the amount path: an equal result is not written back, so the
            // watchers do not fire again.
            if (formatted != binding.percentTextInput) {
                binding.setPercentTextInput(formatted)
            }
        }

        /**
         * The summary is copied with its own warehouse values, so the result gets a new summary
         * object with the same contents. Each list cast keeps null as null and does not check
         * elements.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toBribeTiaDetailModel(a_: BribeTiaDetailUiModel): BribeTiaDetailModel {
            return BribeTiaDetailModel(
                summary = a_.summary.copy(
                    warehouse = a_.summary.warehouse,
                    referenceWarehouse = a_.summary.referenceWarehouse
                ),
                // The ui model holds the same lists untyped.
                detailItem = a_.detailItem as MutableList<com.velsalia.mobile.core.repository.bribetia.model.DetailItem>?,
                attachment = a_.attachment as MutableList<com.velsalia.mobile.core.repository.attachment.Attachment>?,
                receiveHistory = a_.receiveHistory as MutableList<com.velsalia.mobile.core.repository.bribetia.model.ReceiveHistory>?
            )
        }

        /**
         * Unlike the headline setters, null is never assigned, so a null argument keeps whatever
         * extra text is already shown.
         */
        @JvmStatic
        public fun setSubHeadlineExtraIfChanged(view: ListOneLineContentArrow, sub: String?): Unit {
            if (sub != view.textSubHeadlineExtra && sub != null) {
                view.textSubHeadlineExtra = sub
            }
        }

        /**
         * The price group's unitId becomes the unit's id. Name, ratio and price are copied
         * unchanged.
         */
        @JvmStatic
        fun toProductUnitModel(g: ProductGroupPrice): ProductUnitModel {
            return ProductUnitModel(
                id = g.unitId,
                name = g.name,
                ratio = g.ratio,
                price = g.price,
            )
        }

        @JvmStatic
        fun toCashBankModels(list: List<RequisitionDetailItem>) :   ArrayList<DetailItemRequisition> {
            val data= ArrayList<DetailItemRequisition>(list.size)
            list.forEach {
                data.add(toDomainSearchModel(it))
            }
            return data
        }


        @JvmStatic
        fun toCashBankModel(a_: DetailItemRequisition) : RequisitionDetailItem {
            return RequisitionDetailItem(
                id=a_.id,
                item=a_.item?.let {
                    ItemUiModel(
                        it.id,
                        it.itemType,
                        it.no,
                        it.name,
                        it.upcNo,
                        it.unit1?.let { it1 -> IntentNavigator.toProductUnitUiModel(it1) },
                        it.unit2?.let { it2 -> IntentNavigator.toProductUnitUiModel(it2) },
                        it.unit3?.let { it3 -> IntentNavigator.toProductUnitUiModel(it3) },
                        it.unit4?.let { it4 -> IntentNavigator.toProductUnitUiModel(it4) },
                        it.unit5?.let { it5 -> IntentNavigator.toProductUnitUiModel(it5) }
                    )
                },
                quantity=a_.quantity,
                quantityOrdered=a_.quantityOrdered,
                quantityTransferred=a_.quantityTransferred,
                quantityOrderedDesc=a_.quantityOrderedDesc,
                quantityTransferredDesc=a_.quantityTransferredDesc,
                itemUnit=a_.itemUnit?.let { IntentNavigator.toProductUnitUiModel(it) },
                unitRatio=a_.unitRatio,
                isDeleted = a_.isDeleted,
                requiredDate = a_.requiredDate,
                detailNotes = a_.detailNotes,
                department = a_.department,
                detailName = a_.detailName
            )
        }

        /**
         * recordId is copied as it is, and a null name becomes an empty string.
         */
        @JvmStatic
        fun toNamedItemModel(b: GenericIdAndName2): GenericIdAndNameUiModel {
            return GenericIdAndNameUiModel(
                b.recordId,
                b.name.orEmpty(),
            )
        }


        /**
         * Maps every header first and then filters, so viewType is computed even for rows that are
         * dropped. Only rows whose value passes isNotEmptyOrNull are kept, in input order. The
         * result is copied into a fresh ArrayList.
         */
        @JvmStatic
        public fun filterApprovalHeaders(data: List<ApprovalHeaderModel>): ArrayList<ApprovalHeaderUiModel> {
            val result: ArrayList<ApprovalHeaderUiModel> = data.size.let { size ->
                ArrayList<ApprovalHeaderUiModel>(size).let { it: ArrayList<ApprovalHeaderUiModel> ->
                    for(item in data)
                        it.add(toApprovalHeaderUiModel(item))
                    it
                }
            }.filter {
                it.value.isNotEmptyOrNull()
            }.let { ArrayList(it) }
            return result
        }

        /**
         * A null valueType becomes an empty string before toApprovalHeaderViewType, so viewType is
         * always derived from a non-null string.
         */
        @JvmStatic
        fun toApprovalHeaderUiModel(model: ApprovalHeaderModel): ApprovalHeaderUiModel =
            ApprovalHeaderUiModel(
                valueType = model.valueType,
                index = model.index,
                title = model.title,
                value = model.value,
                viewType = model.valueType.orEmpty().toApprovalHeaderViewType()
            )

        // True when either kind value is 1 or 2, or is 4 while its paired value is not 2
        @JvmStatic
        fun isAnyFlagRestricted(
            oldKind: Int, newKind: Int,
            oldSuspended: Int, newSuspended: Int
        ): Boolean {
            // Each check can only set result to true and none resets it, so the order of the four
            // checks does not matter.
            return kotlin.run {
                var result = false
                if (oldSuspended == 1 || oldSuspended == 2) result = true
                // The suspended value 4 counts only when the matching kind is not 2. For example,
                // oldSuspended 4 with oldKind 2 adds nothing, while newSuspended 4 with newKind 3
                // returns true.
                if (oldSuspended == 4 && oldKind != 2) result = true
                // The new pair repeats the old pair's rules. For example, (oldKind 2, newKind 1,
                // oldSuspended 4, newSuspended 0) returns false.
                if (newSuspended == 1 || newSuspended == 2) result =
                    true
                if (newSuspended == 4 && newKind != 2) result =
                    true
                result

            }
        }

        /**
         * A field-by-field copy into a presized list that keeps the input order. The access lists
         * are passed by reference, not copied.
         */
        @JvmStatic
        fun toAccountListUiModels(list: List<AccountList>): ArrayList<AccountListUiModel> {
            return ArrayList<AccountListUiModel>(list.size)
                .also { result ->
                    list.forEach { model ->
                        result.add(
                            AccountListUiModel(
                                id = model.id,
                                no = model.no,
                                name = model.name,
                                balance = model.balance,
                                userRoleAccessList = model.userRoleAccessList,
                                useUserAccessList = model.useUserAccessList,
                                userAccessList = model.userAccessList,
                                asOf = model.asOf,
                                suspended = model.suspended,
                                usedAllUser = model.usedAllUser,
                            )
                        )
                    }
                }
        }

        /**
         * Converts each list row into its UI model in input order. Only userList gets a default:
         * null becomes an empty list. Progress, warehouse, branch and both lists stay null when
         * absent.
         */
        @JvmStatic
        fun toJalbeVioListUiModels(list: List<JalbeVioListModel>): ArrayList<JalbeVioListUiModel> {
            val data =
                ArrayList<JalbeVioListUiModel>(list.size)
            list.forEach {
                val userList = it.userList ?: emptyList()

                // Inside run, totalDetail and totalHasOpname are read from the non-null progress
                // object.
                val progress = it.progress?.run {
                    OpnameProgressUiModel(
                        totalDetail,
                        totalHasOpname
                    )
                }
                val warehouse = it.warehouse?.run { ListUtils.toUiModel(this) }
                val branch = it.branch?.run { ListUtils.toUiModel(this) }
                // Category and vendor lists are converted as a whole by ListUtils.toUiModels, and
                // warehouse and branch one by one by toUiModel.
                val categoryList = it.categoryList?.run { ListUtils.toUiModels(this) }
                val vendorList = it.vendorList?.run { ListUtils.toUiModels(this) }
                // The arguments are positional, so this order must match JalbeVioListUiModel's
                // constructor.
                val item = JalbeVioListUiModel(
                    it.id,
                    it.number,
                    it.resultCount,
                    userList,
                    progress,
                    it.transDate,
                    warehouse,
                    branch,
                    categoryList,
                    vendorList,
                    it.startDate,
                    it.status,
                )
                data.add(item)
            }
            return data
        }

        /**
         * A positional one-to-one copy into WarehouseData2. The argument order must follow that
         * constructor.
         */
        @JvmStatic
        public fun toWarehouseStockModel(
            model: WarehouseData
        ): WarehouseData2 {
            return WarehouseData2(
                model.warehouseId,
                model.unitQuantity,
                model.name,
                model.quantityByUnit,
                model.description,
                model.suspended,
            )
        }

        /**
         * Applies toWarehouseStockModel to each entry, keeps the order, and presizes the result to
         * the input size.
         */
        @JvmStatic
        public fun toWarehouseStockModels(list: ArrayList<WarehouseData>): ArrayList<WarehouseData2> {
            val data = ArrayList<WarehouseData2>(list.size)
            list.forEach {
                data.add(toWarehouseStockModel(it))
            }
            return data
        }
    }
}
