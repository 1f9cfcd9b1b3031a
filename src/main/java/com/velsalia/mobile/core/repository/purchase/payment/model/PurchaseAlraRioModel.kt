/*
 * Holds a vendor together with a list of payment entries, where each entry wraps one purchase
 * invoice, and can be sent through a Parcel. totalPayment adds up the prime owing of every wrapped
 * invoice. The companion factories build entries that are enabled and have a zero payment amount,
 * either from a single purchase summary or from a list of invoices. The list overload returns the
 * bare entry list, not a whole model, so the caller supplies the vendor.
 */
package com.velsalia.mobile.core.repository.purchase.payment.model

import android.os.Parcelable

import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseSummaryModel
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseAlraRioModel(
    var vendor: VendorDetailPurchase,
    var alraRioModel: List<AlraRioModel>,
    val totalInvoicePrimeOwning: BigDecimal = BigDecimal.ZERO
) : Parcelable {

    /**
     * Recomputed on every read from the current list and ignores paymentAmount and
     * totalInvoicePrimeOwning. An entry with no invoice, or with a null primeOwing, adds zero, so
     * invoices owing 100 and 50.25 give 150.25.
     */
    val totalPayment: BigDecimal
        get() {
            var decimal = BigDecimal.ZERO
            alraRioModel.forEach {
                decimal += it.purchaseInvoiceModel?.primeOwing ?: BigDecimal.ZERO
            }
            return decimal
        }

    companion object {

        /**
         * No entries and a zero totalInvoicePrimeOwning default, so totalPayment reads zero.
         */
        fun empty(): PurchaseAlraRioModel {
            return PurchaseAlraRioModel(
                VendorDetailPurchase.empty(),
                listOf<AlraRioModel>()
            )
        }

        /**
         * Wraps the summary as one entry, with branch null on both the entry and its invoice. A
         * null number, primeOwing, transDate, vendor customerNo or vendor name throws
         * NullPointerException.
         */
        fun create(model: PurchaseSummaryModel): PurchaseAlraRioModel {
            val vendor = model.vendor
            return PurchaseAlraRioModel(
                vendor = vendor,
                alraRioModel = listOf(
                    AlraRioModel(
                        id = model.id,
                        isEnabled = true,
                        paymentAmount = BigDecimal.ZERO,
                        purchaseInvoiceModel = PurchaseInvoiceModel(
                            model.number!!,
                            model.totalAmount,
                            model.primeOwing!!,
                            model.dueDate,
                            model.transDate!!,
                            null,
                            vendor = PurchaseInvoiceModel.Vendor(
                                model.vendor.customerNo!!,
                                model.vendor.name!!,
                                model.vendor.id, model.vendor.contactInfo
                            ),
                            billNumber = model.billNumber,
                            branch = null
                        ),
                        branch = null
                    )
                )
            )
        }

        /**
         * Keeps input order, so an empty list gives an empty ArrayList. Each invoice's branch is
         * copied onto both the entry and the rebuilt invoice, and a null number, primeOwing or
         * transDate throws NullPointerException.
         */
        fun create(modelList: List<PurchaseInvoiceModel>): ArrayList<AlraRioModel> {
            val result = ArrayList<AlraRioModel>()
            modelList.forEach { alraRioModel ->
                result.add(
                    AlraRioModel(
                    id = alraRioModel.id,
                    isEnabled = true,
                    paymentAmount = BigDecimal.ZERO,
                    purchaseInvoiceModel = PurchaseInvoiceModel(
                        alraRioModel.number!!,
                        alraRioModel.totalAmount,
                        alraRioModel.primeOwing!!,
                        alraRioModel.dueDate,
                        alraRioModel.transDate!!,
                        null,
                        vendor = PurchaseInvoiceModel.Vendor(
                            alraRioModel.vendor.vendorNo,
                            alraRioModel.vendor.name,
                            alraRioModel.vendor.id
                        ),
                        billNumber = alraRioModel.billNumber,
                        branch = alraRioModel.branch
                    ),
                        branch = alraRioModel.branch
                )
                )
            }
            return result
        }
    }

}
