/*
 * Dispatches the callbacks of a quotation detail screen through one invoke method whose behaviour
 * depends on the constructor's index, casting the untyped argument to whatever that branch
 * expects. Branches update the activity's views, open dialogs and sheets, start other screens
 * through launchForResult with request codes 1, 2 or 96, or post values into the view model's
 * event holders. Index 7 builds a second handler with index 21 and hands it to the processing
 * sheet, so the chosen transaction type returns through the else branch, which posts either a
 * status string or Unit. The handler keeps no state of its own, since all shared state lives in
 * the activity and its viewModel.
 */
package app.quotation

import android.content.Intent
import com.velsalia.mobile.alpha.quotation.presentation.detail.QuotationDetailActivity
import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel
import com.velsalia.mobile.core.repository.attachment.asAttachmentParams
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import com.velsalia.mobile.core.repository.purchase.detail.model.asAttachmentSerializeUi
import com.velsalia.mobile.core.repository.quotation.model.ProcessHistory
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel
import com.velsalia.mobile.core.repository.quotation.model.asSalesDetailModel
import com.velsalia.mobile.core.repository.quotation.model.asSalesOrderModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.toBold
import com.velsalia.mobile.core.utlis.getSalesOrderStatusImage
import app.attachment.handlers.FailureListenerAdapter
import app.dialog2.ConfirmDeleteDialog
import app.ui.base.ErrorDialogHelper
import app.ui.base.showEnterDialog
import app.ui.base.showThrowableError
import quotation.approval.sheet.QuotationApprovalHistorySheet

// Handles the callbacks of QuotationDetailActivity; index selects which one.
class QuotationDetailHandler(
  val activity: QuotationDetailActivity,
  val index: Int
) : Function1<Any?, Any> {
  /**
   * Each branch casts p1 to a fixed type, so passing the wrong type for an index throws
   * ClassCastException. The result is Unit whatever the index.
   */
  override fun invoke(p1: Any?): Any {
    // Inside with(activity), unqualified members such as viewModel, binding, getString and
    // launchForResult resolve against the activity, and this@with names it explicitly.
    with(activity) {
      when (index) {
        0 -> {
          val item = p1 as ProcessHistory
          // Unknown history types map to false, so they are always treated as not allowed.
          val allowed: Boolean? = when (item.historyType) {
            "SRT" -> StaticData.allowSalesReturn
            "SO" -> StaticData.allowSalesOrder
            "SI" -> StaticData.allowSalesInvoice
            else -> false
          }
          // orFalse turns a null flag into false, so a type whose flag is unset is handled like a
          // denied one. For example, "SO" with allowSalesOrder null posts
          // processHistoryNotAllowedEvent.
          if (allowed.orFalse()) {
            viewModel.openProcessHistoryEvent.value = Event(item)
          } else {
            viewModel.processHistoryNotAllowedEvent.value = Event(item)
          }
        }
        1 -> {
          (p1 as Pair<ErrorActionCategory, Throwable>).run {
            // The pair stores the category first and the throwable second, but the helper takes
            // them in the opposite order.
            ErrorDialogHelper.showThrowableError(activity, second, first)
          }
        }
        2 -> {
          (p1 as Unit).run {
            // If the detail or its customer is not loaded yet, the name in the message is an empty
            // string, made bold.
            ConfirmDeleteDialog(
              activity,
              getString(R.string.title_confirm_delete),
              getString(
                R.string.message_confirm_delete_quotation,
                activity.viewModel.quotationDetail.value?.summary?.customer?.name.orEmpty()
                  .toBold()
              ),
              getString(R.string.lbl_delete)
            ).apply {
              listener = FailureListenerAdapter(activity, 9)
            }.show()
          }
        }
        3 -> {
          activity.showThrowableError(
            p1 as Throwable,
            callback = { QuotationDetailAction(activity, 4).invoke() }
          )
        }
        4 -> {
          (p1 as QuotationDetailModel).run {
            // The status image comes from the model passed in p1, not from the view model's
            // current value.
            binding.statusImage.setImageDrawable(getSalesOrderStatusImage(summary.status))
          }
        }
        5 -> {
          // The screen is marked changed and reloaded before the success dialog is shown.
          hasChanged = true
          loadQuotation()
          // The string in p1 is wrapped by HtmlTextUtil.encode with the "title" and "black"
          // arguments, then formatted into the success message.
          val id = HtmlTextUtil.encode(p1 as String, "title", "black")
          val title = getString(R.string.title_success_save_purchase_order)
          val message = getString(
            R.string.message_success_save_sales_order,
            getString(R.string.title_sales_order),
            id
          )
          val btn = getString(R.string.btn_ok)
          ErrorDialogHelper.showDefaultDialog(
            this,
            title,
            message,
            R.drawable.ic_approval_complete,
            btn
          )
        }
        6 -> {
          (p1 as Unit).run { QuotationApprovalHistorySheet().show(supportFragmentManager, "") }
        }
        7 -> {
          (p1 as Unit).run {
            // index 21 handles the chosen transaction type
            val callback = QuotationDetailHandler(this@with, 21)
            // The sheet's result is forwarded unchanged to the index-21 handler, which reaches the
            // else branch of this when.
            val sheet = QuotationProcessingBottomSheet { callback.invoke(it) }
            sheet.show(supportFragmentManager, sheet.tag)
          }
        }
        8 -> {
          (p1 as Unit).run {
            // The checks run in order: a non-lite app key shows the edit dialog, then edit
            // permission or DRAFT status, then the branch list. For example, a lite key with
            // editSalesQuotation false but approvalStatus "DRAFT" still reaches the branch check.
            when (APIUtil.isLiteAppKey(this@with.viewModel.getSummary()?.lastAppKey.orEmpty())) {
              false -> ErrorDialogHelper.showEditDialog(this@with)
              else -> {
                when (StaticData.editSalesQuotation || viewModel.getSummary()?.approvalStatus == "DRAFT") {
                  false -> ErrorDialogHelper.showEnterDialog(this@with, ErrorActionCategory.Edit())
                  else -> {
                    when (viewModel.branchList.isEmpty()) {
                      // With no branches, loading is only hidden and the input screen is not
                      // opened.
                      true -> hideLoading()
                      else -> {
                        val intent = Intent(this@with, QuotationInputActivity::class.java)
                        // The current detail is passed as is and may be null if nothing has
                        // loaded.
                        intent.putExtra("INTENT_KEY", viewModel.quotationDetail.value)
                        launchForResult(intent, 1)
                      }
                    }
                  }
                }
              }
            }
          }
        }
        9 -> {
          // true shows the loading dialog, and false clears dialogs through the activity.
          when (p1 as Boolean) {
            true -> ErrorDialogHelper.showLoadingDialog(this)
            else -> this@with.resetDialogs()
          }
        }
        10 -> {
          itemAdapter.submitList(p1 as List<ProcessHistory>)
        }
        11 -> {
          (p1 as ProcessHistory).run {
            // These codes match the ones checked in index 0. An unknown code yields an empty type
            // name, which is still formatted into the message.
            val typeName = when (historyType) {
              "SRT" -> getString(R.string.lbl_sales_return)
              "SO" -> getString(R.string.lbl_sales_order)
              "SI" -> getString(R.string.title_sales_invoice)
              else -> ""
            }
            val message = getString(R.string.lbl_invoice_from, typeName)
            showEnterDialog(this@with, message = message)
          }
        }
        12 -> {
          // Only these three strings are handled. Any other value falls through the when with no
          // effect.
          when (p1 as String) {
            "EMPTY_BRANCH" -> this@with.hideLoading()
            "CAN_NOT_PROCESS_TO_INVOICE" -> {
              val title = getString(R.string.title_can_process_to_invoice)
              val message = getString(R.string.error_can_to_process_to_invoice)
              ErrorDialogHelper.showDefaultDialog(
                this,
                title,
                message,
                R.drawable.ic_approval_rejeceted
              )
            }
            "NOT_ALLOW_ACCESS" -> ErrorDialogHelper.showEnterDialog(this)
          }
        }
        13 -> {
          (p1 as Unit).run {
            val intent = Intent(this@with, SalesInputActivity::class.java)
            // asSalesDetailModel is reached through a safe call, so a missing detail puts a null
            // extra.
            intent.putExtra("INTENT_KEY", viewModel.quotationDetail.value?.asSalesDetailModel())
            intent.putExtra("EXTRA_FROM_QUOTATION_DETAIL", true)
            launchForResult(intent, 2)
          }
        }
        14 -> {
          (p1 as Unit).run {
            val activityClass = DetailActivityClasses.salesOrderHomeClass
            val intent = Intent(this@with, activityClass)
            intent.putExtra("INTENT_KEY", viewModel.quotationDetail.value?.asSalesOrderModel())
            intent.putExtra("ACTIVITY_FROM_PROCESSING_QUOTATION_DETAIL", true)
            intent.putExtra("EXTRA_QUOTATION_ID", viewModel.refreshTime.value)
            launchForResult(intent, 2)
          }
        }
        15 -> {
          (p1 as ProcessHistory).run {
            // The defaults cover the fallback case. "SI" and "SO" swap the class but keep the key
            // "ID", while any other type, such as "SRT", keeps the sales return class and uses the
            // key "EXTRA_SALES_RETURN_ID".
            var activityClass: Class<*> = DetailActivityClasses.salesReturnDetailClass
            var key = "ID"

            when (historyType) {
              "SI" -> {
                activityClass = DetailActivityClasses.salesInvoiceDetailClass
              }
              "SO" -> activityClass =
                DetailActivityClasses.salesOrderHomeClass
              else -> key = "EXTRA_SALES_RETURN_ID"
            }

            val intent = Intent(this@with, activityClass)
            // id resolves against the ProcessHistory receiver of run, the innermost scope.
            intent.putExtra(key, id)
            intent.putExtra("ACTIVITY_FROM_QUOTATION_DETAIL", true)
            intent.putExtra("EXTRA_QUOTATION_ID", viewModel.refreshTime.value)
            launchForResult(intent, 96)
          }
        }
        16 -> {
          (p1 as Boolean).run {
            // p1 true selects the hold message and false selects the release message.
            ErrorDialogHelper.showCustomToast(
              this@with,
              getString(if (p1) R.string.lbl_hold_action_success else R.string.lbl_release_action_success),
              "CUSTOM_TOAST_BLUE_LITE_OVAL"
            )
            // After the toast, the screen is marked changed and the quotation is reloaded.
            this@with.hasChanged = true
            loadQuotation()
          }
        }
        17 -> {
          binding.shimmerBinding.shimmerLayout.startShimmer()
          this@with.viewModel.isSaving.value = true
        }
        18 -> {
          (p1 as QuotationDetailModel).run {
            // Both sections read from the view model's current detail rather than from p1. Missing
            // address or description fields show as empty text.
            val section1 = GenericTitleAndContentModel(
              title = getString(R.string.lbl_shipping_address),
              content = viewModel.quotationDetail.value?.summary?.toAddress.orEmpty()
            )
            binding.addressTitle.text = section1.title
            binding.addressText.text = section1.content

            val section2 = GenericTitleAndContentModel(
              title = getString(R.string.lbl_note),
              content = viewModel.quotationDetail.value?.summary?.description.orEmpty()
            )
            binding.notesTitle.text = section2.title
            binding.notesText.text = section2.content

            // Stored attachments are converted to params and posted so that observers can redraw
            // the attachment view.
            viewModel.reloadEventView.value =
              viewModel.quotationDetail.value?.attachment.orEmpty().asAttachmentParams()
          }
        }
        19 -> {
          // Unlike index 1, no action category is passed with the error.
          ErrorDialogHelper.showThrowableError(this, p1 as Throwable)
        }
        20 -> {
          // Because the left side is a safe call, a null detail skips the whole assignment and the
          // conversion never runs.
          viewModel.quotationDetail.value?.attachment =
            (p1 as List<AttachmentParam>).asAttachmentSerializeUi()
        }
        else -> {
          // Index 21 and any other unmatched index land here with a transaction-type string. Only
          // "SI" takes the invoice path, and every other value goes to the sales order path.
          // Both the invoice and the sales order outcomes are posted to processingStatus, which the
          // screen observes.
          when (p1 as String) {
            "SI" -> {
              // The create permission is checked first, then branches, then canProcessToInvoice.
              // Only when all three pass is Unit posted to emailEventMutable instead of a status
              // string.
              when (StaticData.createSalesInvoice) {
                false -> app.helpers.postEvent("NOT_ALLOW_ACCESS", viewModel.processingStatus)
                else -> when (viewModel.branchList.isEmpty()) {
                  true -> app.helpers.postEvent("EMPTY_BRANCH", viewModel.processingStatus)
                  else -> when (viewModel.quotationDetail.value?.summary?.canProcessToInvoice.orFalse()) {
                    true -> app.helpers.postEvent(Unit, viewModel.emailEventMutable)
                    else -> app.helpers.postEvent("CAN_NOT_PROCESS_TO_INVOICE", viewModel.processingStatus)
                  }
                }
              }
            }
            else -> {
              // The warehouse list is read once, so all of the checks below see the same list.
              val warehouses = StaticData.productWarehouseListWithoutSuspended
              when (StaticData.createSalesOrder) {
                false -> app.helpers.postEvent("NOT_ALLOW_ACCESS", viewModel.processingStatus)
                else -> {
                  when {
                    // The combined case must come before the single ones. With no branches and no
                    // warehouses, this posts "EMPTY_BRANCH_WAREHOUSE" rather than
                    // "EMPTY_WAREHOUSE".
                    viewModel.branchList.isEmpty() && warehouses.isEmpty() -> {
                      app.helpers.postEvent(
                        "EMPTY_BRANCH_WAREHOUSE",
                        viewModel.processingStatus
                      )
                    }
                    warehouses.isEmpty() -> {
                      app.helpers.postEvent("EMPTY_WAREHOUSE", viewModel.processingStatus)
                    }
                    viewModel.branchList.isEmpty() -> {
                      app.helpers.postEvent("EMPTY_BRANCH", viewModel.processingStatus)
                    }
                    else -> app.helpers.postEvent(Unit, viewModel.dialogEventMutable)
                  }
                }
              }
            }
          }
        }
      }
    }
    return Unit
  }

}
