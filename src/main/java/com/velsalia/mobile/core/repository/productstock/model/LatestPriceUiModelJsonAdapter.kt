/*
 * Reads and writes LatestPriceUiModel as a JSON object for Moshi. fromJson walks the object's
 * names and matches each one against the options table, which decides which field to fill and
 * which delegate adapter reads it; it then builds the model from the collected values. toJson
 * writes all eleven keys in a fixed order. Every property is nullable, so no key is required.
 * Delegate adapters are looked up once when the adapter is constructed and are shared by reading
 * and writing.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDate

/** [#LatestPriceUiModel] */
@Suppress(
  names =
    [
      "UNCHECKED_CAST",
      "DEPRECATION",
      "NON_FINAL_MEMBER_IN_FINAL_CLASS",
      "SYNTHETIC_PROPERTY_WITHOUT_JAVA_ORIGIN",
    ]
)
internal class LatestPriceUiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LatestPriceUiModel>() {
  /**
   * A name's position in this list is the index selectName returns, and the when branches in
   * fromJson depend on that order. Adding or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
      "branchId",
      "latestPriceData",
      "branchName",
      "latestDiscountData",
      "categoryName",
      "categoryId",
      "id",
      "transDate",
      "sectionHeader",
      "sectionFooterGone",
      "useWholesalePrice",
      )

  /**
   * Shared by branchId and categoryId; javaObjectType gives the boxed Long, so a JSON null can be
   * held.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
          Long::class.javaObjectType,
          emptySet(),
          "branchId",
  )

  private val nullableLatestPriceDataAdapter: JsonAdapter<LatestPriceData?> = moshi.adapter(
          LatestPriceData::class.java,
          emptySet(),
          "latestPriceData",
  )

  /**
   * Shared by branchName and categoryName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
          String::class.java,
          emptySet(),
          "branchName",
  )

  private val nullableLatestDiscountDataAdapter: JsonAdapter<LatestDiscountData?> = moshi.adapter(
          LatestDiscountData::class.java,
          emptySet(),
          "latestDiscountData",
  )

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
          Int::class.javaObjectType,
          emptySet(),
          "id",
  )

  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(
          LocalDate::class.java,
          emptySet(),
          "transDate",
  )

  /**
   * This single adapter serves sectionHeader, sectionFooterGone and useWholesalePrice.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
          Boolean::class.javaObjectType,
          emptySet(),
          "sectionHeader",
  )

  /**
   * Every field starts at null, so a key absent from the JSON yields a null property. If a key
   * repeats, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): LatestPriceUiModel {
    var branchId: Long? = null
    var latestPriceData: LatestPriceData? = null
    var branchName: String? = null
    var latestDiscountData: LatestDiscountData? = null
    var categoryName: String? = null
    var categoryId: Long? = null
    var id: Int? = null
    var transDate: LocalDate? = null
    var sectionHeader: Boolean? = null
    var sectionFooterGone: Boolean? = null
    var useWholesalePrice: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index into options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped, name first and then value, so extra fields in the JSON are
          // ignored instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
        // Each value goes through its delegate adapter, so a JSON null becomes a Kotlin null.
        0 -> branchId = nullableLongAdapter.fromJson(reader)
        1 -> latestPriceData = nullableLatestPriceDataAdapter.fromJson(reader)
        2 -> branchName = nullableStringAdapter.fromJson(reader)
        3 -> latestDiscountData = nullableLatestDiscountDataAdapter.fromJson(reader)
        4 -> categoryName = nullableStringAdapter.fromJson(reader)
        5 -> categoryId = nullableLongAdapter.fromJson(reader)
        6 -> id = nullableIntAdapter.fromJson(reader)
        7 -> transDate = nullableLocalDateAdapter.fromJson(reader)
        8 -> sectionHeader = nullableBooleanAdapter.fromJson(reader)
        9 -> sectionFooterGone = nullableBooleanAdapter.fromJson(reader)
        10 -> useWholesalePrice = nullableBooleanAdapter.fromJson(reader)
      }
    }
    // Consumes the closing brace after the last name, leaving the reader positioned after this
    // object.
    reader.endObject()
    return LatestPriceUiModel(
        branchId = branchId,
        latestPriceData = latestPriceData,
        branchName = branchName,
        latestDiscountData = latestDiscountData,
        categoryName = categoryName,
        categoryId = categoryId,
        id = id,
        transDate = transDate,
        sectionHeader = sectionHeader,
        sectionFooterGone = sectionFooterGone,
        useWholesalePrice = useWholesalePrice,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LatestPriceUiModel?) {
    // A null model is rejected here; to write null, the adapter has to be wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in declaration order, including null ones. Whether null entries
    // actually appear depends on the writer's serializeNulls setting.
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
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("transDate")
    nullableLocalDateAdapter.toJson(writer, value_.transDate)
    writer.name("sectionHeader")
    nullableBooleanAdapter.toJson(writer, value_.sectionHeader)
    writer.name("sectionFooterGone")
    nullableBooleanAdapter.toJson(writer, value_.sectionFooterGone)
    writer.name("useWholesalePrice")
    nullableBooleanAdapter.toJson(writer, value_.useWholesalePrice)
    writer.endObject()
  }

  /**
   * The 40 is only the initial StringBuilder capacity.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LatestPriceUiModel").append(')')
    }
}
