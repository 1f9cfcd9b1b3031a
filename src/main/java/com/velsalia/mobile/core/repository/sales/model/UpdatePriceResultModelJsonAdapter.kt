/*
 * Converts UpdatePriceResultModel to and from a JSON object with six keys, handing each value to a
 * Moshi adapter obtained once in the constructor. fromJson collects fields into local nullables
 * while it scans keys, and builds the model only after the closing brace, so the key order in the
 * input does not matter. toJson writes all six keys in a fixed order. transDate, priceCategoryId
 * and resultList are required, while the other three ids may be null or absent.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import org.threeten.bp.LocalDate
import binding.TextBindingAdapter

class UpdatePriceResultModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePriceResultModel>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson are
   * numbered to match, so reordering names here means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transDate",
      "priceCategoryId", "discountCategoryId", "branchId", "currencyId", "resultList")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "transDate")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "priceCategoryId")

  /**
   * Uses the boxed Long type so a JSON null reads back as null instead of failing, which the three
   * optional ids rely on.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "discountCategoryId")

  private val listOfResultListAdapter: JsonAdapter<List<UpdatePriceResultModel.ResultList>> =
      moshi.adapter(TextBindingAdapter.newParameterizedType(List::class.java,
      UpdatePriceResultModel.ResultList::class.java), emptySet(), "resultList")

  public override fun fromJson(reader: JsonReader): UpdatePriceResultModel {
    var _reader = reader
    reader.beginObject()
    var transDate: LocalDate? = null
    var priceCategoryId: Long? = null
    var discountCategoryId: Long? = null
    var branchId: Long? = null
    var currencyId: Long? = null
    var resultList: List<UpdatePriceResultModel.ResultList>? = null
    // A key repeated in the input overwrites the earlier value, so the last occurrence wins.
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here, naming the field and the
          // reader's path. An absent field is caught only after the loop.
          transDate = localDateAdapter.fromJson(_reader) ?: throw unexpectedNull("transDate", "transDate", _reader)
        }
        1 -> {
          priceCategoryId = longAdapter.fromJson(_reader) ?: throw unexpectedNull("priceCategoryId",
              "priceCategoryId", _reader)
        }
        2 -> discountCategoryId = nullableLongAdapter.fromJson(_reader)
        3 -> branchId = nullableLongAdapter.fromJson(_reader)
        4 -> currencyId = nullableLongAdapter.fromJson(_reader)
        5 -> {
          resultList = listOfResultListAdapter.fromJson(_reader) ?: throw unexpectedNull("resultList",
              "resultList", _reader)
        }
      }
    }
    _reader.endObject()
    // A required field still null at this point never appeared in the object, so it raises
    // missingProperty. The optional ids simply stay null.
    return UpdatePriceResultModel(
        transDate = transDate ?: throw missingProperty("transDate", "transDate", _reader),
        priceCategoryId = priceCategoryId ?: throw
            missingProperty("priceCategoryId", "priceCategoryId", _reader),
        discountCategoryId = discountCategoryId,
        branchId = branchId,
        currencyId = currencyId,
        resultList = resultList ?: throw missingProperty("resultList", "resultList", _reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdatePriceResultModel?) {
    // Only non-null models are accepted; a caller that needs null output wraps this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transDate")
    localDateAdapter.toJson(writer, value_.transDate)
    writer.name("priceCategoryId")
    longAdapter.toJson(writer, value_.priceCategoryId)
    writer.name("discountCategoryId")
    nullableLongAdapter.toJson(writer, value_.discountCategoryId)
    writer.name("branchId")
    nullableLongAdapter.toJson(writer, value_.branchId)
    writer.name("currencyId")
    nullableLongAdapter.toJson(writer, value_.currencyId)
    writer.name("resultList")
    listOfResultListAdapter.toJson(writer, value_.resultList)
    writer.endObject()
  }

  /**
   * Capacity 44 is exactly the length of the appended text.
   */
  public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(UpdatePriceResultModel)")
      }
}
