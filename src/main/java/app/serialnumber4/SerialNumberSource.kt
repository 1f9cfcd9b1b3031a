/*
 * Posts a request for one item's serial numbers in one warehouse and turns the JSON answer into
 * list models. APIUtil.validateResponse checks the answer first, then each row of its "d" array
 * becomes one model, and firstOrError with threadIO makes the result a Single.
 */
package app.serialnumber4

import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.asSaverLocalDate
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Single
import org.json.JSONObject
import java.math.BigDecimal

/**
 * The serial numbers of one item in one warehouse, which the select screen offers: each row's
 * number, quantity on hand and expiry date (dd/MM/yyyy, absent when the number has none).
 */
object SerialNumberSource {

    /**
     * firstOrError turns a post that emits nothing into a NoSuchElementException error, so the
     * Single never succeeds empty-handed.
     */
    fun getSerialNumbers(itemNo: String, warehouseName: String): Single<List<SelectSerialNumberItemListModel>> =
        AccurateModule.postRequest(
            "/accurate/api/serial-number/list.do",
            Param().apply {
                // The three requested fields are the same keys read from each row below.
                addString("fields", "number,quantity,expiredDate")
                addString("itemNo", itemNo)
                addString("warehouseName", warehouseName)
            }
        ).map { json ->
            APIUtil.validateResponse(json)
            // A missing "d" array gives an empty list, since the range becomes 0 until 0.
            val rows = JSONObject(json).optJSONArray("d")
            (0 until (rows?.length() ?: 0)).map { index ->
                val row = rows!!.getJSONObject(index)
                // A missing key reads as "" and a JSON null as "null"; both leave expiredDate
                // null.
                val expiredDate = row.optString("expiredDate")
                // A quantity that does not parse falls back to zero, so "" gives 0 while "12.5"
                // stays 12.5.
                SelectSerialNumberItemListModel(
                    quantity = row.optString("quantity").toBigDecimalOrNull() ?: BigDecimal.ZERO,
                    expiredDate = if (expiredDate.isBlank() || expiredDate == "null") null else expiredDate.asSaverLocalDate(),
                    number = row.optString("number")
                )
            }
        }.firstOrError().threadIO()
}
