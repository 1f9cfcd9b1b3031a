/*
 * Reads and writes a PagedListModel as a JSON object with a "data" array and a "paging" object,
 * through Moshi. The constructor builds one adapter for List<T> from the single type argument and
 * one for SortPagingModel. fromJson walks the object's names and hands each known value to its
 * adapter, and toJson writes both fields in that fixed order.
 */
package com.velsalia.mobile.canvasser.repository.paging.model

import com.velsalia.mobile.core.repository.paging.SortPagingModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Type

class PagedListModelJsonAdapter<T : Any>(moshi: Moshi, types: Array<out Type>) :
    JsonAdapter<PagedListModel<T>>() {
  init {
    // The list adapter is built from types[0], so exactly one type argument is needed, e.g. [User]
    // for PagedListModel<User>.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "paging")

  private val dataAdapter: JsonAdapter<List<T>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "data")

  private val pagingAdapter: JsonAdapter<SortPagingModel> =
      moshi.adapter(SortPagingModel::class.java, emptySet(), "paging")

  override fun fromJson(reader: JsonReader): PagedListModel<T>? {
    var data_: List<T>? = null
    var paging: SortPagingModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either field fails here at once, while a field left out fails only after
        // endObject, when the model is built.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
        1 -> paging = pagingAdapter.fromJson(reader) ?: throw unexpectedNull("paging", "paging",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys, such as a third "total", are skipped with their values so the reader
          // stays on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PagedListModel<T>(
        data = data_ ?: throw missingProperty("data_", "data", reader),
        paging = paging ?: throw missingProperty("paging", "paging", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PagedListModel<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("paging")
    pagingAdapter.toJson(writer, value_.paging)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(PagedListModel)") }
}
