package com.velsalia.mobile.core.utlis

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.util.Base64
import com.velsalia.mobile.core.generalmodel.GeneratePDFModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.toUriProvider
import java.io.File
import java.io.FileOutputStream
import java.util.regex.Pattern

object SharePrintUtil {

    fun replaceBodyContent(
        bodyText: String,
        transDate: String,
        customerName: String = "",
        totalAmount: String = "",
        totalBill: String = "",
        totalPay: String = "",
        invoiceNumber: String = "",
        orderNumber: String = "",
        vendorName: String = ""
    ): String {
        // Replacements run in order, so a value containing a later placeholder would be replaced
        // too. A null company name becomes empty.
        return bodyText.replace("[nama_perusahaan]", StaticData.company.name.orEmpty())
            .replace("[tanggal_transaksi]", transDate)
            .replace("[total_transaksi]", totalAmount)
            .replace("[nama_pelanggan]", customerName)
            .replace("[nomor_penjualan]", invoiceNumber)
            .replace("[total_tagihan]", totalBill)
            .replace("[total_bayar]", totalPay)
            .replace("[nomor_penawaran]", invoiceNumber)
            .replace("[nomor_pesanan]", if (!orderNumber.isNotEmptyOrNull()) invoiceNumber else orderNumber)
            .replace("[nomor_retur]", invoiceNumber)
            .replace("[nomor_pengiriman]", invoiceNumber)
            .replace("[nomor_pesanan_pembelian]", invoiceNumber)
            .replace("[nama_pemasok]", vendorName)
    }

    /**
     * A print-pdf / print-png answer's file: its base64 "output", the answer validated first so a
     * failed print reaches the caller as its error.
     */
    fun printOutput(apiUtil: APIUtil, response: String): ByteArray =
        Base64.decode(apiUtil.getResponseObject(response, GeneratePDFModel::class.java).output, Base64.DEFAULT)

    fun cachePDFFileTemp(context: Context, fileName: String, byteArray: ByteArray): File {
        // An existing file with the same name is truncated and overwritten.
        val file =
            File(context.cacheDir, fileName).apply { deleteOnExit() }

        FileOutputStream(file).use {
            it.write(byteArray)
        }
        return file
    }

    fun isSalesInvoiceNumber(code: String?): Boolean {
        // Requires the whole string to be 1 to 256 letters, digits, '-', '_' or '.'. Null and the
        // literal "null" give false.
        val pattern = "[0-9a-zA-Z\\-_.]{1,256}"
        val regex = Pattern.compile(pattern)
        return if (code != "null" && code != null) regex.matcher(code).matches() else false
    }


    fun shareReceipt(activity: Activity, email: String, content: String, file: File) {
        val contentUri = file.toUriProvider()

        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // Lets the receiving app read the content URI. This assignment replaces any flags already
        // set.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        //just pdf
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, StaticData.company.name)
        intent.putExtra(Intent.EXTRA_TEXT, content)
        intent.putExtra(Intent.EXTRA_STREAM, contentUri)
        // The URI is also put in clipData, so the read grant carries through the chooser.
        intent.clipData = ClipData.newRawUri("", contentUri)
        activity.startActivity(Intent.createChooser(intent, "Share with..."))
    }

    /**
     * replaceBodyContent in the form the purchase order detail's share calls: the order's date,
     * vendor and number; total and balance are the bill's amounts (the company name is the
     * company's own).
     */
    fun replaceBodyContent(
        bodyText: String,
        date: String,
        total: String,
        balance: String,
        companyName: String,
        salesName: String,
        id: String
    ): String = replaceBodyContent(bodyText, transDate = date, totalAmount = total, totalBill = balance,
        invoiceNumber = id, vendorName = salesName)

    /**
     * A share body for a contact: the transaction number fills the number placeholders. The
     * templates hold no address or phone placeholder, so those two are not written into it.
     */
    fun replaceBodyContent(
        bodyText: String,
        transDate: String,
        customerAddress: String,
        customerPhone: String,
        totalAmount: String,
        transactionNumber: String,
        customerName: String,
        vendorName: String = ""
    ): String = replaceBodyContent(bodyText, transDate, customerName = customerName, totalAmount = totalAmount,
        invoiceNumber = transactionNumber, vendorName = vendorName)
}
