/*
 * Fetches a simple balance sheet as of a given date and turns its rows into display entries.
 * getBalanceSheet posts the date and the showZeroData flag, applies threadIO, and maps the raw
 * JSON through parseBalanceSheet, which validates, deserializes and unwraps the data list. The
 * mapper keeps non-header rows, splits them by their asset flag, pairs each with its section total
 * and capitalizes its label. Section totals and excluded subtotal rows are found by matching
 * labels against localized string resources.
 */
package com.velsalia.mobile.core.repository.report

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.report.model.balancesheet.BalanceSheetMapper
import com.velsalia.mobile.core.repository.report.model.balancesheet.BalanceSheetModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.capitalizeEachWord
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.squareup.moshi.Types
import org.json.JSONException
import java.math.BigDecimal
import java.util.Locale

object BalanceSheetRepository {
    fun getBalanceSheet(date: String) =
        AccurateModule.postRequest(
            "/accurate/api/report/simple-balance-sheet.do",
            Param().apply {
                addString("asOfDate", date)
                addBoolean("showZeroData", true)
            }
        )
            .threadIO()
            .map { response ->
                parseBalanceSheet(response)
            }

    @JvmStatic fun parseBalanceSheet(json: String): List<BalanceSheetMapper> {
        try {
            val adapterData = app().moshi.adapter<BaseResponse<List<BalanceSheetModel>>>(
                Types.newParameterizedType(
                    BaseResponse::class.java,
                    Types.newParameterizedType(List::class.java, BalanceSheetModel::class.java)
                )
            )
            APIUtil.validateResponse(json)
            // A null result from the adapter or a null data field both become DtoParsingException
            // carrying the raw JSON.
            val dto = adapterData.fromJson(json) ?: throw DtoParsingException(json)
            val balanceSheetModel = dto.data ?: throw DtoParsingException(json)
            return balanceSheetModel.balanceSheetMapper()
        } catch (e: JSONException) {
            // Only JSONException is rewrapped; any other exception, including one raised by
            // validateResponse, is rethrown unchanged.
            throw DtoParsingException(json)
        } catch (e: Exception) {
            throw e
        }
    }

    private fun List<BalanceSheetModel>.balanceSheetMapper(): List<BalanceSheetMapper> {
        val totalAsset = calculateTotalAsset(this)
        val totalNonAsset = calculateTotalNonAsset(this)
        val sourceList = mutableListOf<BalanceSheetMapper>()
        val equtityList = mutableListOf<BalanceSheetMapper>()
        // A row whose isAsset is null matches neither check and is dropped, as is every header
        // row.
        this.forEach {
            if (isAsset(it)) {
                sourceList.add(BalanceSheetMapper(true, totalAsset, it.copy(label = it.label.capitalizeEachWord())))
            }
            if (isNonAsset(it)) {
                equtityList.add(BalanceSheetMapper(false, totalNonAsset, it.copy(label = it.label.capitalizeEachWord())))
            }
        }
        // Non-asset entries come before asset entries: rows [A1 asset, L1 liability] yield [L1,
        // A1].
        return equtityList + sourceList
    }

    private fun isAsset(balanceSheetModel: BalanceSheetModel) = balanceSheetModel.isAsset == true && !balanceSheetModel.isHeader
    /**
     * Rows whose label equals, ignoring case, one of the three localized liability total strings
     * are also left out, so those subtotals do not become entries.
     */
    private fun isNonAsset(balanceSheetModel: BalanceSheetModel) =
        balanceSheetModel.isAsset == false
                && !balanceSheetModel.isHeader
                && !balanceSheetModel.label.equals(app().contextLanguage.getString(R.string.balance_sheet_total_liabilities), ignoreCase = true)
                && !balanceSheetModel.label.equals(app().contextLanguage.getString(R.string.balance_sheet_total_current_liabilities), ignoreCase = true)
                && !balanceSheetModel.label.equals(app().contextLanguage.getString(R.string.balance_sheet_total_long_term_liability), ignoreCase = true)

    private fun calculateTotalAsset(balanceSheetModel: List<BalanceSheetModel>): BigDecimal {
        // The first total row whose lowercased label contains the localized total-assets string
        // supplies the value. The resource string itself is not lowercased. If no row matches, the
        // total is zero.
        return balanceSheetModel.find {
            it.isTotal && it.label.lowercase(Locale.ROOT)
                .contains(app().contextLanguage.getString(R.string.balance_sheet_total_assets))
        }?.value ?: BigDecimal.ZERO
    }

    private fun calculateTotalNonAsset(balanceSheetModel: List<BalanceSheetModel>): BigDecimal {
        // Uses the same lookup as calculateTotalAsset, but with the total-equity string. This
        // value becomes the total for every non-asset entry.
        return balanceSheetModel.find {
            it.isTotal && it.label.lowercase(Locale.ROOT)
                .contains(app().contextLanguage.getString(R.string.balance_sheet_total_equity))
        }?.value ?: BigDecimal.ZERO
    }

}
