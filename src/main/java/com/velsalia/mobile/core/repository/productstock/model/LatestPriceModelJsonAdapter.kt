/*
 * Reads and writes LatestPriceModel as a JSON object for Moshi. Adapters for each value type are
 * fetched once from the Moshi instance at construction and shared by fields of the same type.
 * fromJson matches each key against a fixed name table, fills local variables and builds the model
 * at the end. toJson writes the nine fields in a fixed order.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDate

class LatestPriceModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LatestPriceModel>() {
  /**
   * A name's position in this list is the index selectName returns, and the when in fromJson
   * relies on it: 0 is branchId and 8 is sectionFooterGone. Reordering the names without changing
   * the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("branchId", "latestPriceData",
      "branchName", "latestDiscountData", "categoryName", "categoryId", "transDate",
      "sectionHeader", "sectionFooterGone")

  /**
   * Uses the boxed Long type so that JSON null maps to a null Long; this one adapter serves both
   * branchId and categoryId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "branchId")

  private val nullableLatestPriceDataAdapter: JsonAdapter<LatestPriceData?> =
      moshi.adapter(LatestPriceData::class.java, emptySet(), "latestPriceData")

  /**
   * Shared by branchName and categoryName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "branchName")

  private val nullableLatestDiscountDataAdapter: JsonAdapter<LatestDiscountData?> =
      moshi.adapter(LatestDiscountData::class.java, emptySet(), "latestDiscountData")

  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "transDate")

  /**
   * Shared by sectionHeader and sectionFooterGone.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sectionHeader")

  /**
   * Every field starts as null, so a key missing from the input leaves that property null rather
   * than failing. A key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): LatestPriceModel {
    var branchId: Long? = null
    var latestPriceData: LatestPriceData? = null
    var branchName: String? = null
    var latestDiscountData: LatestDiscountData? = null
    var categoryName: String? = null
    var categoryId: Long? = null
    var transDate: LocalDate? = null
    var sectionHeader: Boolean? = null
    var sectionFooterGone: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> branchId = nullableLongAdapter.fromJson(reader)
        1 -> latestPriceData = nullableLatestPriceDataAdapter.fromJson(reader)
        2 -> branchName = nullableStringAdapter.fromJson(reader)
        3 -> latestDiscountData = nullableLatestDiscountDataAdapter.fromJson(reader)
        4 -> categoryName = nullableStringAdapter.fromJson(reader)
        5 -> categoryId = nullableLongAdapter.fromJson(reader)
        6 -> transDate = nullableLocalDateAdapter.fromJson(reader)
        7 -> sectionHeader = nullableBooleanAdapter.fromJson(reader)
        8 -> sectionFooterGone = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LatestPriceModel(
        branchId = branchId,
        latestPriceData = latestPriceData,
        branchName = branchName,
        latestDiscountData = latestDiscountData,
        categoryName = categoryName,
        categoryId = categoryId,
        transDate = transDate,
        sectionHeader = sectionHeader,
        sectionFooterGone = sectionFooterGone
    )
  }

  /**
   * A null model is rejected rather than written, so callers that need null must wrap this adapter
   * with nullSafe. Each field goes through its nullable adapter, so a null property is written as
   * JSON null, subject to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: LatestPriceModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("branchId")
    nullableLongAdapter.toJson(writer, value_.branchId)

    writer.name("latestPriceData")
    nullableLatestPriceDataAdapter.toJson(writer, value_.latestPriceData)

    writer.name("branchName")
    nullableStringAdapter.toJson(writer, value_.branchName)

    writer.name("latestDiscountData")
    nullableLatestDiscountDataAdapter.toJson(writer, value_.latestDiscountData)

    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value_.categoryName)

    writer.name("categoryId")
    nullableLongAdapter.toJson(writer, value_.categoryId)

    writer.name("transDate")
    nullableLocalDateAdapter.toJson(writer, value_.transDate)

    writer.name("sectionHeader")
    nullableBooleanAdapter.toJson(writer, value_.sectionHeader)

    writer.name("sectionFooterGone")
    nullableBooleanAdapter.toJson(writer, value_.sectionFooterGone)

    writer.endObject()
  }

  /**
   * The capacity of 38 equals the length of the appended text.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(LatestPriceModel)")
  }
}
