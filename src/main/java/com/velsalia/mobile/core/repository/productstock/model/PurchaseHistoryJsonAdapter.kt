/*
 * Maps a three-key JSON object onto PurchaseHistory, passing each value to a Moshi adapter for its
 * nullable type. Every field may be absent or null, so parsing never fails for a missing key.
 * Unknown keys are skipped, and writing emits the three keys in a fixed order.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Converts [PurchaseHistory] objects to and from JSON.
 */
class PurchaseHistoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseHistory>() {
  /**
   * The order here fixes the indices that fromJson matches: 0 is the date, 1 the company, 2 the
   * price.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("historyDate", "companyName",
      "historyPrice")

  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "historyDate")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "companyName")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "historyPrice")

  /**
   * The capacity of 37 is the exact length of the result: 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("PurchaseHistory").append(')')
  }

  override fun fromJson(reader: JsonReader): PurchaseHistory {
    var historyDate: LocalDate? = null
    var companyName: String? = null
    var historyPrice: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; with two historyPrice entries, the second is
      // kept.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> historyDate = nullableLocalDateAdapter.fromJson(reader)
        1 -> companyName = nullableStringAdapter.fromJson(reader)
        2 -> historyPrice = nullableBigDecimalAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // An empty object {} yields a PurchaseHistory with all three fields null, whose readable
    // values are then formatted from those nulls.
    return PurchaseHistory(
      historyDate = historyDate,
      companyName = companyName,
      historyPrice = historyPrice
    )
  }

  /**
   * A null value throws instead of being written as JSON null; wrap the adapter with nullSafe() to
   * allow null.
   */
  override fun toJson(writer: JsonWriter, value_: PurchaseHistory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("historyDate")
    nullableLocalDateAdapter.toJson(writer, value_.historyDate)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("historyPrice")
    nullableBigDecimalAdapter.toJson(writer, value_.historyPrice)
    writer.endObject()
  }
}
