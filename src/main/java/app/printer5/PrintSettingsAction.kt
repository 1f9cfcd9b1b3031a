/*
 * Turns the printer setup screen's callbacks into one function object, where the constructor's
 * action number picks the branch that invoke runs. Branch 1 takes a company profile and fills the
 * view model: it puts a default layout at the head of every document layout list, copies header
 * and footer texts, and picks each document's attach and printer layout from the ids in
 * StaticData.veltaRexDesign. Branch 5 goes the other way: it stores the selected printer in
 * preferences, builds a new VeltaRexDesignModel from the view model's current values, saves it
 * through StaticDataStore, and then posts a save event. The two branches share the view model, the
 * SHOW_CUSTOMER_ADDRESS preference and the stored design, so values saved by 5 are the ones 1
 * shows again next time. The remaining branches set the loading flag, record an error, run a
 * profile lookup or publish a logo bitmap.
 */
package app.printer5

import android.graphics.Bitmap
import app.printing.PrinterManifest
import com.bumptech.glide.f_2
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.StaticDataStore
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.preferences.PreferencesRepository
import com.velsalia.mobile.core.repository.preferences.model.CompanyProfileDetailDto
import com.velsalia.mobile.core.repository.preferences.model.VeltaRexDesignModel
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel
import com.velsalia.mobile.core.repository.preferences.model.orDefault
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.toJson
import com.velsalia.mobile.core.utlis.glidemodule.getImageUrlWithSession
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.veltarex.attributes.PrinterSystem

/**
 * Callbacks of the printer setup screen; [action] selects which one this instance runs.
 */
class PrintSettingsAction(
   val viewModel: PrinterSetupViewModel,
   val action: Int
) : (Any?) -> Any? {

   /**
    * The type p1 must have depends on action: CompanyProfileDetailDto for 1, Throwable for 2 and
    * 6, Bitmap for any number outside 0 to 6, and p1 is ignored for 0, 3, 4 and 5. Each cast uses
    * as, so a null or wrongly typed p1 makes that branch throw before it changes anything in the
    * view model. Every branch returns Unit except 3, which returns the chain it builds.
    */
   override fun invoke(p1: Any?): Any? {
      return when (action) {
         0 -> {
            // Only sets the flag to true; no branch of this class sets it back to false.
            viewModel.printerLoadingFlag.value = true
            Unit
         }
         1 -> {
            // A null dto or one of another type throws here, before any view model field is
            // touched.
            val dto = p1 as CompanyProfileDetailDto
            // A null list becomes an empty mutable copy, so the add at index 0 below always works,
            // and because toMutableList copies, the DTO's own lists stay unchanged. For example, a
            // null list ends as [default] and [A, B] ends as [default, A, B].
            val salesInvoiceLayoutList = (dto.salesInvoiceLayoutList ?: emptyList()).toMutableList()
            val salesReceiptLayoutList = (dto.salesReceiptLayoutList ?: emptyList()).toMutableList()
            val itemTransferLayoutList = (dto.itemTransferLayoutList ?: emptyList()).toMutableList()
            val salesQuotationLayoutList = (dto.salesQuotationLayoutList ?: emptyList()).toMutableList()
            val salesOrderLayoutList = (dto.salesOrderLayoutList ?: emptyList()).toMutableList()
            val salesReturnLayoutList = (dto.salesReturnLayoutList ?: emptyList()).toMutableList()
            val purchaseInvoiceLayoutList = (dto.purchaseInvoiceLayoutList ?: emptyList()).toMutableList()
            val receiveItemPrintLayoutList = (dto.receiveItemPrintLayoutList ?: emptyList()).toMutableList()
            val purchaseRequisitionPrintLayoutList =
               (dto.purchaseRequisitionPrintLayoutList ?: emptyList()).toMutableList()
            val deliveryOrderLayoutList = (dto.deliveryOrderLayoutList ?: emptyList()).toMutableList()
            val purchaseOrderLayoutList = (dto.purchaseOrderLayoutList ?: emptyList()).toMutableList()
            val purchaseReturnLayoutList = (dto.purchaseReturnLayoutList ?: emptyList()).toMutableList()

            // the default layout is always offered as the first choice
            salesInvoiceLayoutList.add(0, TypePrinterGoogleModel.default())
            salesReceiptLayoutList.add(0, TypePrinterGoogleModel.default())
            itemTransferLayoutList.add(0, TypePrinterGoogleModel.default())
            salesQuotationLayoutList.add(0, TypePrinterGoogleModel.default())
            salesOrderLayoutList.add(0, TypePrinterGoogleModel.default())
            salesReturnLayoutList.add(0, TypePrinterGoogleModel.default())
            purchaseInvoiceLayoutList.add(0, TypePrinterGoogleModel.default())
            receiveItemPrintLayoutList.add(0, TypePrinterGoogleModel.default())
            purchaseRequisitionPrintLayoutList.add(0, TypePrinterGoogleModel.default())
            deliveryOrderLayoutList.add(0, TypePrinterGoogleModel.default())
            purchaseOrderLayoutList.add(0, TypePrinterGoogleModel.default())
            purchaseReturnLayoutList.add(0, TypePrinterGoogleModel.default())

            // The copy holds the lists with the default prepended, while dto itself keeps the
            // original lists, which the attach and printer selection below searches.
            viewModel.companyProfile = dto.copy(
               salesInvoiceLayoutList = salesInvoiceLayoutList,
               purchaseInvoiceLayoutList = purchaseInvoiceLayoutList,
               purchaseReturnLayoutList = purchaseReturnLayoutList,
               purchaseRequisitionPrintLayoutList = purchaseRequisitionPrintLayoutList,
               receiveItemPrintLayoutList = receiveItemPrintLayoutList,
               salesQuotationLayoutList = salesQuotationLayoutList,
               salesOrderLayoutList = salesOrderLayoutList,
               salesReceiptLayoutList = salesReceiptLayoutList,
               itemTransferLayoutList = itemTransferLayoutList,
               salesReturnLayoutList = salesReturnLayoutList,
               deliveryOrderLayoutList = deliveryOrderLayoutList,
               purchaseOrderLayoutList = purchaseOrderLayoutList
            )

            val companyLogoUrl = dto.companyLogoUrl
            // A null URL, a blank one, or one that is blank once every "null" substring is removed
            // gives an empty string: null becomes "" and then "", and "null" becomes "" and then
            // "". Any other value goes through getImageUrlWithSession.
            viewModel.companyLogoUrl.value =
               if ((companyLogoUrl ?: "").replace("null", "").isBlank()) "" else getImageUrlWithSession(dto.companyLogoUrl)
            // Only header, footer and quotation notes get "" in place of null; the fields from
            // footerPaymentReceiptPrintout on take the DTO value as it is, null included.
            viewModel.headerPrintout.value = dto.headerPrintout ?: ""
            viewModel.footerPrintout.value = dto.footerPrintout ?: ""
            viewModel.quotationNotes.value = dto.quotationNotes ?: ""
            viewModel.footerPaymentReceiptPrintout.value = dto.footerPaymentReceiptPrintout
            viewModel.headerPrintoutSalesOrder.value = dto.headerPrintoutSalesOrder
            viewModel.footerPrintoutSalesOrder.value = dto.footerPrintoutSalesOrder
            viewModel.headerPrintoutSalesReturn.value = dto.headerPrintoutSalesReturn
            viewModel.footerPrintoutSalesReturn.value = dto.footerPrintoutSalesReturn
            viewModel.headerPrintoutPurchaseInvoice.value = dto.headerPrintoutPurchaseInvoice
            viewModel.footerPrintoutPurchaseInvoice.value = dto.footerPrintoutPurchaseInvoice
            viewModel.headerPrintoutRequisition.value = dto.headerPrintoutRequisition
            viewModel.footerPrintoutRequisition.value = dto.footerPrintoutRequisition
            viewModel.headerPrintoutItemReceive.value = dto.headerPrintoutItemReceive
            viewModel.footerPrintoutItemReceive.value = dto.footerPrintoutItemReceive
            viewModel.headerPrintoutDeliveryOrder.value = dto.headerPrintoutDeliveryOrder
            viewModel.footerPrintoutDeliveryOrder.value = dto.footerPrintoutDeliveryOrder
            viewModel.headerPrintoutPurchaseOrder.value = dto.headerPrintoutPurchaseOrder
            viewModel.footerPrintoutPurchaseOrder.value = dto.footerPrintoutPurchaseOrder
            viewModel.headerPrintoutPurchaseReturn.value = dto.headerPrintoutPurchaseReturn
            viewModel.footerPrintoutPurchaseReturn.value = dto.footerPrintoutPurchaseReturn
            // Reads the same preference key that action 5 writes, so the checkbox shows the last
            // saved choice.
            viewModel.showCustomerAddress.value = PreferenceUtil.getPreferencesBoolean("SHOW_CUSTOMER_ADDRESS")

            // The attach ids come from the design that action 5 last stored; a missing attach
            // object gives a null id.
            val veltaRexDesign = StaticData.veltaRexDesign
            val salesInvoiceAttachId = veltaRexDesign.salesInvoiceDesignAttach?.id
            val salesReceiptAttachId = veltaRexDesign.salesReceiptDesignAttach?.id
            val itemTransferAttachId = veltaRexDesign.itemTransferDesignAttach?.id
            val salesQuotationAttachId = veltaRexDesign.salesQuotationDesignAttach?.id
            val salesOrderAttachId = veltaRexDesign.salesOrderDesignAttach?.id
            val salesReturnAttachId = veltaRexDesign.salesReturnDesignAttach?.id
            val purchaseInvoiceAttachId = veltaRexDesign.purchaseInvoiceDesignAttach?.id
            val itemReceiveAttachId = veltaRexDesign.itemReceiveDesignAttach?.id
            val requisitionAttachId = veltaRexDesign.requisitionDesignAttach?.id
            val deliveryOrderAttachId = veltaRexDesign.deliveryOrderDesignAttach?.id
            val purchaseOrderAttachId = veltaRexDesign.purchaseOrderDesignAttach?.id
            val purchaseReturnAttachId = veltaRexDesign.purchaseReturnDesignAttach?.id

            // selects the stored layout of each document, or the default one when it is not found
            viewModel.salesInvoiceDesignAttach.value = (dto.salesInvoiceLayoutList ?: emptyList())
               .firstOrNull { salesInvoiceAttachId.isNotZeroOrNull() && it.id == salesInvoiceAttachId }.orDefault()
            // The search runs over the DTO's original list, not the copy that has the default
            // prepended, and firstOrNull picks the first match when ids repeat. If the stored id
            // fails isNotZeroOrNull, the predicate is false for every item, so the result is null
            // and orDefault() decides. For example, stored id 7 over ids [3, 7] picks 7, while
            // stored id 0 or null gives orDefault().
            viewModel.salesReceiptDesignAttach.value = (dto.salesReceiptLayoutList ?: emptyList())
               .firstOrNull { salesReceiptAttachId.isNotZeroOrNull() && it.id == salesReceiptAttachId }.orDefault()
            viewModel.itemTransferDesignAttach.value = (dto.itemTransferLayoutList ?: emptyList())
               .firstOrNull { itemTransferAttachId.isNotZeroOrNull() && it.id == itemTransferAttachId }.orDefault()
            viewModel.salesQuotationDesignAttach.value = (dto.salesQuotationLayoutList ?: emptyList())
               .firstOrNull { salesQuotationAttachId.isNotZeroOrNull() && it.id == salesQuotationAttachId }.orDefault()
            viewModel.salesOrderDesignAttach.value = (dto.salesOrderLayoutList ?: emptyList())
               .firstOrNull { salesOrderAttachId.isNotZeroOrNull() && it.id == salesOrderAttachId }.orDefault()
            viewModel.salesReturnDesignAttach.value = (dto.salesReturnLayoutList ?: emptyList())
               .firstOrNull { salesReturnAttachId.isNotZeroOrNull() && it.id == salesReturnAttachId }.orDefault()
            viewModel.purchaseInvoiceDesignAttach.value = (dto.purchaseInvoiceLayoutList ?: emptyList())
               .firstOrNull { purchaseInvoiceAttachId.isNotZeroOrNull() && it.id == purchaseInvoiceAttachId }.orDefault()
            viewModel.itemReceiveDesignAttach.value = (dto.receiveItemPrintLayoutList ?: emptyList())
               .firstOrNull { itemReceiveAttachId.isNotZeroOrNull() && it.id == itemReceiveAttachId }.orDefault()
            viewModel.requisitionDesignAttach.value = (dto.purchaseRequisitionPrintLayoutList ?: emptyList())
               .firstOrNull { requisitionAttachId.isNotZeroOrNull() && it.id == requisitionAttachId }.orDefault()
            viewModel.deliveryOrderDesignAttach.value = (dto.deliveryOrderLayoutList ?: emptyList())
               .firstOrNull { deliveryOrderAttachId.isNotZeroOrNull() && it.id == deliveryOrderAttachId }.orDefault()
            viewModel.purchaseOrderDesignAttach.value = (dto.purchaseOrderLayoutList ?: emptyList())
               .firstOrNull { purchaseOrderAttachId.isNotZeroOrNull() && it.id == purchaseOrderAttachId }.orDefault()
            viewModel.purchaseReturnDesignAttach.value = (dto.purchaseReturnLayoutList ?: emptyList())
               .firstOrNull { purchaseReturnAttachId.isNotZeroOrNull() && it.id == purchaseReturnAttachId }.orDefault()

            // This is the same StaticData.veltaRexDesign read a second time, now for printer ids.
            // There are eleven of them: sales quotation has an attach choice above but no printer
            // id here.
            val printerDesign = StaticData.veltaRexDesign
            val salesInvoicePrinterId = printerDesign.salesInvoiceDesignPrinter?.id
            val purchaseInvoicePrinterId = printerDesign.purchaseInvoiceDesignPrinter?.id
            val itemReceivePrinterId = printerDesign.itemReceiveDesignPrinter?.id
            val requisitionPrinterId = printerDesign.requisitionDesignPrinter?.id
            val salesReturnPrinterId = printerDesign.salesReturnDesignPrinter?.id
            val salesOrderPrinterId = printerDesign.salesOrderDesignPrinter?.id
            val salesReceiptPrinterId = printerDesign.salesReceiptDesignPrinter?.id
            val itemTransferPrinterId = printerDesign.itemTransferDesignPrinter?.id
            val deliveryOrderPrinterId = printerDesign.deliveryOrderDesignPrinter?.id
            val purchaseOrderPrinterId = printerDesign.purchaseOrderDesignPrinter?.id
            val purchaseReturnPrinterId = printerDesign.purchaseReturnDesignPrinter?.id

            // Printer choices are matched against the same layout lists as the attach choices, so
            // a stored printer id selects an entry only if a layout in that document's list has
            // that id.
            viewModel.salesInvoiceDesignPrinter.value = (dto.salesInvoiceLayoutList ?: emptyList())
               .firstOrNull { salesInvoicePrinterId.isNotZeroOrNull() && it.id == salesInvoicePrinterId }.orDefault()
            viewModel.salesOrderDesignPrinter.value = (dto.salesOrderLayoutList ?: emptyList())
               .firstOrNull { salesOrderPrinterId.isNotZeroOrNull() && it.id == salesOrderPrinterId }.orDefault()
            viewModel.salesReceiptDesignPrinter.value = (dto.salesReceiptLayoutList ?: emptyList())
               .firstOrNull { salesReceiptPrinterId.isNotZeroOrNull() && it.id == salesReceiptPrinterId }.orDefault()
            viewModel.itemTransferDesignPrinter.value = (dto.itemTransferLayoutList ?: emptyList())
               .firstOrNull { itemTransferPrinterId.isNotZeroOrNull() && it.id == itemTransferPrinterId }.orDefault()
            viewModel.salesReturnDesignPrinter.value = (dto.salesReturnLayoutList ?: emptyList())
               .firstOrNull { salesReturnPrinterId.isNotZeroOrNull() && it.id == salesReturnPrinterId }.orDefault()
            viewModel.purchaseInvoiceDesignPrinter.value = (dto.purchaseInvoiceLayoutList ?: emptyList())
               .firstOrNull { purchaseInvoicePrinterId.isNotZeroOrNull() && it.id == purchaseInvoicePrinterId }.orDefault()
            viewModel.itemReceiveDesignPrinter.value = (dto.receiveItemPrintLayoutList ?: emptyList())
               .firstOrNull { itemReceivePrinterId.isNotZeroOrNull() && it.id == itemReceivePrinterId }.orDefault()
            viewModel.requisitionDesignPrinter.value = (dto.purchaseRequisitionPrintLayoutList ?: emptyList())
               .firstOrNull { requisitionPrinterId.isNotZeroOrNull() && it.id == requisitionPrinterId }.orDefault()
            viewModel.deliveryOrderDesignPrinter.value = (dto.deliveryOrderLayoutList ?: emptyList())
               .firstOrNull { deliveryOrderPrinterId.isNotZeroOrNull() && it.id == deliveryOrderPrinterId }.orDefault()
            viewModel.purchaseOrderDesignPrinter.value = (dto.purchaseOrderLayoutList ?: emptyList())
               .firstOrNull { purchaseOrderPrinterId.isNotZeroOrNull() && it.id == purchaseOrderPrinterId }.orDefault()
            viewModel.purchaseReturnDesignPrinter.value = (dto.purchaseReturnLayoutList ?: emptyList())
               .firstOrNull { purchaseReturnPrinterId.isNotZeroOrNull() && it.id == purchaseReturnPrinterId }.orDefault()
            Unit
         }
         2 -> {
            // Stores the failure for the screen to observe; a null or non-Throwable p1 throws on
            // this cast.
            viewModel.error.value = p1 as Throwable
            Unit
         }
         3 -> {
            // Each profile value is passed to PreferenceValidator(17), and an error is replaced by
            // Unit. singleOrError then gives a single-value result that fails if the chain emits
            // no item or more than one.
            PreferencesRepository.profile()
               .map { PreferenceValidator(17).invoke(it) as Unit }
               .onErrorReturnItem(Unit)
               .singleOrError()
         }
         4 -> {
            // Same effect as action 0.
            viewModel.printerLoadingFlag.value = true
            Unit
         }
         5 -> {
            // Reading selectedPrinter once into a local lets the null check smart-cast it for the
            // calls below.
            val printer = viewModel.selectedPrinter
            if (printer != null) {
               val entry = f_2.g(printer)
               // A USB entry goes to PrinterManifest.saveUsbPrinter. Any other system is written
               // as JSON under printerKey() in the "printer-manifest" preferences, opened with
               // mode 0 (MODE_PRIVATE), and "{}" is stored when toJson returns null.
               if (entry.system == PrinterSystem.USB) {
                  PrinterManifest.saveUsbPrinter(entry)
               } else {
                  val editor = app().context.getSharedPreferences("printer-manifest", 0).edit()
                  editor.putString(PrinterManifest.printerKey(), entry.toJson() ?: "{}")
                  // commit writes synchronously before the design is built; its boolean result is
                  // not checked.
                  editor.commit()
               }
            }
            // With no printer selected, "{}" is stored under printerKey(), so the saved printer is
            // cleared rather than left as before.
            if (viewModel.selectedPrinter == null) {
               val editor = app().context.getSharedPreferences("printer-manifest", 0).edit()
               editor.putString(PrinterManifest.printerKey(), "{}")
               editor.commit()
            }

            // From here on, the current value of each screen field is read into a local, and all
            // of them are passed to the model in one call below.
            val headerPrintout = viewModel.headerPrintout.value
            val footerPrintout = viewModel.footerPrintout.value
            // orDefault() here means that an unset selection is saved as the default layout, not
            // as null.
            val salesInvoicePrinter = viewModel.salesInvoiceDesignPrinter.value.orDefault()
            val salesReceiptPrinter = viewModel.salesReceiptDesignPrinter.value.orDefault()
            val itemTransferPrinter = viewModel.itemTransferDesignPrinter.value.orDefault()
            val salesInvoiceAttach = viewModel.salesInvoiceDesignAttach.value.orDefault()
            val salesReceiptAttach = viewModel.salesReceiptDesignAttach.value.orDefault()
            val itemTransferAttach = viewModel.itemTransferDesignAttach.value.orDefault()
            // The template fields are read under the local names the constructor call uses:
            // salesInvoiceTemplate goes in as printTitle, salesReceiptTemplate as printSubtitle,
            // salesOwingTemplate as printNotes, and quotationTemplate as printSignature.
            val printTitle = viewModel.salesInvoiceTemplate.value
            val printSubtitle = viewModel.salesReceiptTemplate.value
            val printNotes = viewModel.salesOwingTemplate.value
            val printSignature = viewModel.quotationTemplate.value
            val salesQuotationAttach = viewModel.salesQuotationDesignAttach.value.orDefault()
            val quotationNotes = viewModel.quotationNotes.value
            val footerPaymentReceipt = viewModel.footerPaymentReceiptPrintout.value
            val salesOrderNotes = viewModel.salesOrderTemplate.value
            val salesOrderAttach = viewModel.salesOrderDesignAttach.value.orDefault()
            val headerSalesOrder = viewModel.headerPrintoutSalesOrder.getString()
            val footerSalesOrder = viewModel.footerPrintoutSalesOrder.getString()
            val salesOrderPrinter = viewModel.salesOrderDesignPrinter.value.orDefault()
            val salesReturnPrinter = viewModel.salesReturnDesignPrinter.value.orDefault()
            val footerSalesReturn = viewModel.footerPrintoutSalesReturn.getString()
            val headerSalesReturn = viewModel.headerPrintoutSalesReturn.getString()
            val salesReturnAttach = viewModel.salesReturnDesignAttach.value.orDefault()
            val salesReturnNotes = viewModel.salesReturnTemplate.value
            // The purchase invoice, requisition and item receive printer and attach values are
            // read without orDefault(), so whatever they hold, null included, goes into the model
            // unchanged.
            val purchaseInvoicePrinter = viewModel.purchaseInvoiceDesignPrinter.value
            val purchaseInvoiceAttach = viewModel.purchaseInvoiceDesignAttach.value
            val headerPurchaseInvoice = viewModel.headerPrintoutPurchaseInvoice.getString()
            val footerPurchaseInvoice = viewModel.footerPrintoutPurchaseInvoice.getString()
            val requisitionPrinter = viewModel.requisitionDesignPrinter.value
            val requisitionAttach = viewModel.requisitionDesignAttach.value
            val headerRequisition = viewModel.headerPrintoutRequisition.getString()
            val footerRequisition = viewModel.footerPrintoutRequisition.getString()
            val itemReceivePrinter = viewModel.itemReceiveDesignPrinter.value
            val itemReceiveAttach = viewModel.itemReceiveDesignAttach.value
            val headerItemReceive = viewModel.headerPrintoutItemReceive.getString()
            val footerItemReceive = viewModel.footerPrintoutItemReceive.getString()
            val footerDeliveryOrder = viewModel.footerPrintoutDeliveryOrder.getString()
            val headerDeliveryOrder = viewModel.headerPrintoutDeliveryOrder.getString()
            val deliveryOrderAttach = viewModel.deliveryOrderDesignAttach.value.orDefault()
            val deliveryOrderNotes = viewModel.deliveryOrderTemplate.value
            val deliveryOrderPrinter = viewModel.deliveryOrderDesignPrinter.value.orDefault()
            val footerPurchaseOrder = viewModel.footerPrintoutPurchaseOrder.getString()
            val headerPurchaseOrder = viewModel.headerPrintoutPurchaseOrder.getString()
            val purchaseOrderAttach = viewModel.purchaseOrderDesignAttach.value.orDefault()
            val purchaseOrderNotes = viewModel.purchaseOrderTemplate.value
            val purchaseOrderPrinter = viewModel.purchaseOrderDesignPrinter.value.orDefault()
            val footerPurchaseReturn = viewModel.footerPrintoutPurchaseReturn.getString()
            val headerPurchaseReturn = viewModel.headerPrintoutPurchaseReturn.getString()
            val purchaseReturnAttach = viewModel.purchaseReturnDesignAttach.value.orDefault()
            val purchaseReturnNotes = viewModel.purchaseReturnTemplate.value
            val purchaseReturnPrinter = viewModel.purchaseReturnDesignPrinter.value.orDefault()
            // Arguments are positional, so their order must match the VeltaRexDesignModel
            // constructor exactly. Swapping two nullable strings or two layout models still
            // compiles and silently stores one document's setting under another. This object is
            // what action 1 reads back as StaticData.veltaRexDesign.
            StaticDataStore.setVeltaRexDesign(VeltaRexDesignModel(
               printTitle, printSubtitle, printNotes, printSignature, salesOrderNotes,
               salesInvoiceAttach, salesReceiptAttach, itemTransferAttach, salesQuotationAttach, salesOrderAttach,
               salesInvoicePrinter, salesReceiptPrinter, itemTransferPrinter,
               headerPrintout, footerPrintout, quotationNotes, footerPaymentReceipt,
               headerSalesOrder, footerSalesOrder, salesOrderPrinter,
               headerSalesReturn, footerSalesReturn, salesReturnNotes, salesReturnAttach, salesReturnPrinter,
               purchaseInvoicePrinter, purchaseInvoiceAttach, headerPurchaseInvoice, footerPurchaseInvoice,
               requisitionPrinter, requisitionAttach, headerRequisition, footerRequisition,
               itemReceivePrinter, itemReceiveAttach, headerItemReceive, footerItemReceive,
               headerDeliveryOrder, footerDeliveryOrder, deliveryOrderNotes, deliveryOrderAttach, deliveryOrderPrinter,
               headerPurchaseOrder, footerPurchaseOrder, purchaseOrderNotes, purchaseOrderAttach, purchaseOrderPrinter,
               headerPurchaseReturn, footerPurchaseReturn, purchaseReturnNotes, purchaseReturnAttach, purchaseReturnPrinter
            ))
            // Writes the key that action 1 reads back into showCustomerAddress.
            PreferenceUtil.setPreferencesBoolean("SHOW_CUSTOMER_ADDRESS", viewModel.showCustomerAddress.getBoolean())
            // The event is posted only after the printer, the design and the flag are all stored,
            // so an observer that reacts to it sees the saved state; a new Event is created on
            // every save.
            viewModel.saveEvent.value = Event(Unit)
            Unit
         }
         6 -> {
            // Same handling as action 2.
            viewModel.error.value = p1 as Throwable
            Unit
         }
         else -> {
            // The else branch catches every action number other than 0 to 6, negative ones
            // included, so any of them expects a Bitmap.
            val bitmap = p1 as Bitmap
            // The bitmap is wrapped in a new Event before it is assigned to logoBitmap.
            viewModel.logoBitmap.value = Event(bitmap)
            Unit
         }
      }
   }
}
