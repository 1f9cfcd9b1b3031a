/*
 * Holds small conversions used by the purchase screens: formatting amounts and dates, reading
 * names from branch, payment and account models, deriving submit and visibility flags, mapping
 * invoice and purchase order lists to UI models, processing an image, and registering two
 * singletons in a dependency module. The kind passed to the constructor fixes which branch invoke
 * runs. Each branch casts its input to the type it expects, so an input of another type throws a
 * ClassCastException. Several kinds repeat the same conversion, such as 1, 6 and 10, or 2, 20 and
 * 23.
 */
package app.purchase.mapping

import inject.registration.ModuleFlags
import org.koin.core.definition.Kind as DefinitionKind
import android.graphics.Bitmap
import binding.TextBindingAdapter
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.purchaseorder.data.models.PurchaseOrderListModel
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel
import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOrderListUiModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel
import com.velsalia.mobile.core.repository.sales.model.PaymentModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.paging.common.PagingResponse
import kotlin.Pair as ValuePair
import org.koin.core.module.Module as ModuleScope
import inject.registration.DefinitionRegistration
import id.zelory.compressor.constraint.Compression as ImageFile
import app.di.RootQualifier
import util.ListUtils
import org.threeten.bp.LocalDate
import java.math.BigDecimal
import org.koin.core.definition.BeanDefinition

/** Groups several small mapping functions; [kind] selects which one runs. */
class PurchaseMappingFunction<T>(val kind: Int) : (T) -> Any? {
  override fun invoke(it: T): Any? {
    when (kind) {
        0 -> {
            // A null name becomes an empty string, unlike kinds 2, 20 and 23, which pass null
            // through.
            return (it as BranchSelectionModel).name ?: ""
        }
        1 -> {
            return (it as BigDecimal?).formatCurrency()
        }
        2 -> {
            return (it as BranchSelectionModel).name
        }
        3 -> {
            return (it as PaymentMethodModel).description
        }
        4 -> {
            return (it as GlAccountCashList).name
        }
        5 -> {
            // The payment's submit state from its three sources (CombinedLiveData2's Triple): true
            // only when an amount is distributed, submitting is allowed and the third flag is
            // unset. A null flag counts as false.
            return (it as Triple<*, *, *>).let { (distributed, canSubmit, flag) ->
              distributed != null && (canSubmit as Boolean?).orFalse() && !(flag as Boolean?).orFalse()
            }
        }
        6 -> {
            return (it as BigDecimal?).formatCurrency()
        }
        7 -> {
            return DateUtils.getDateString(it as LocalDate?)
        }
        8 -> {

            // True only for the BANK_CHEQUE method. Kind 1 of PurchasePaymentPartialFormCallback
            // uses the same name test to clear the cheque date for every other method.
            return (it as PaymentMethodModel).name == "BANK_CHEQUE"
        }
        9 -> {
            // Each invoice is converted with PurchaseInvoiceUiMapper, and the list order is kept.
            return (it as List<PurchaseInvoiceModel>).map { item ->
              PurchaseInvoiceUiMapper.toUiModel(item)
            }
        }
        10 -> {
            return (it as BigDecimal?).formatCurrency()
        }
        11-> {
          // Sums what is owed on the checked invoices, starting from zero, so an empty list or one
          // with nothing checked gives 0. Checked balances of 100 and -30 give 70.
          return (it as List<PurchaseInvoiceUiModel>).filter { item ->
            item.checked
          }.fold(0.toBigDecimal()) { acc, item ->
            acc.add(item.primeOwing)
          }
        }

        12 -> {
            return (it as BigDecimal).formatCurrency()
        }

        13-> {
          val checkedItems = (it as List<PurchaseInvoiceUiModel>).filter { it.checked }
          // Builds a label such as "(2) " followed by the localized outstanding text. Kind 14
          // compares its input against the zero-count form of this label.
          return "(${checkedItems.size}) " + app().contextLanguage.getString(R.string.purchase_payment_outstanding)
        }
        14 -> {
            // True whenever the label differs from the zero-count form: "(3) ..." gives true and
            // "(0) ..." gives false. Any other text also gives true.
            return (it as String) != "(0) " + app().contextLanguage.getString(R.string.purchase_payment_outstanding)
        }
        15 -> {
            return (it as Long?).isNotZeroOrNull()
        }
        16 -> {
            val payment = it as PaymentModel
            return payment.paymentAmount == payment.totalAmount
        }
        17 -> {
            // Resize to 300x500, then encode as JPEG
            val image = it as ImageFile
            ListUtils.resize(300, 500, image)
            TextBindingAdapter.prepare(image)
            dj.a_2.P(image, Bitmap.CompressFormat.JPEG)
            com.bumptech.glide.f_2.m0(image)
            return Unit
        }
        18 -> {
            val pair = it as ValuePair<*, *>
            // True only when the first flag is false or null and the collection holds at least one
            // element. A null or empty collection gives false.
            return !(pair.first as Boolean?).orFalse() && !(pair.second as Collection<*>?).isNullOrEmpty()
        }
        19 -> {
            // Registers AccurateModule and APIUtil as singletons in the module
            val module = it as ModuleScope
            val kind = DefinitionKind.Singleton
            val rootQualifier = RootQualifier.rootScopeQualifier
            val accurateFactory = DefinitionRegistration.single(
              BeanDefinition<AccurateModule>(rootQualifier, AccurateModule::class, null, { AccurateModule }, kind), module
            )
            // The eager check is made once and applied to both definitions, so either both or
            // neither are added to eagerInstances.
            val isEager = ModuleFlags.createdAtStart(module)
            if (isEager) {
                module.eagerInstances.add(accurateFactory)
            }
            val apiFactory = DefinitionRegistration.single(
              BeanDefinition<APIUtil>(rootQualifier, APIUtil::class, null, { APIUtil }, kind), module
            )
            if (isEager) {
                module.eagerInstances.add(apiFactory)
            }
            return Unit
        }
        20 -> {
            return (it as BranchSelectionModel).name
        }
        21 -> {
            // Kinds 21, 22, 26 and 27 only check the input's type and return Unit.
            it as Boolean
            return Unit
        }
        22 -> {
            it as Boolean
            return Unit
        }
        23 -> {
            return (it as BranchSelectionModel).name
        }
        24 -> {
            return (it as BranchSelectionModel).name ?: ""
        }
        25 -> {
            val response = it as PagingResponse<PurchaseOrderListModel>
            // Each list model is copied field by field into a PurchaseOrderListUiModel, and the
            // list order is kept.
            val items = response.data.map { model ->
              PurchaseOrderListUiModel(
                model.number,
                model.id,
                model.vendor,
                model.transDate,
                model.statusName,
                model.status,
                model.totalAmount
              )
            }
            // Keeps the original paging, so mapping the items leaves the paging position
            // unchanged.
            return PagingResponse(items, response.paging)
        }
        26 -> {
            it as GenericIdAndNameModel
            return Unit
        }
        27 -> {
            it as Boolean
            return Unit
        }
        28 -> {
            return (it as PurchaseOrderDetailModel).summary.tax2Amount.isNotZeroOrNull()
        }
        else -> {
          // Any kind from 29 upward lands here and reports whether the order detail has at least
          // one item.
          return (it as PurchaseOrderDetailModel).detailItem.isNotEmpty()
        }
    }
  }
}
