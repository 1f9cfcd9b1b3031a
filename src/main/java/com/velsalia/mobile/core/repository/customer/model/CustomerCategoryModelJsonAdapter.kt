/*
 * Converts CustomerCategoryModel to and from JSON with Moshi, handing each property to a typed
 * adapter matched by the names in options. Reading keeps values in locals and clears one mask bit
 * for each field seen. If all five fields arrived, it calls the primary constructor. Otherwise it
 * calls the defaults constructor with the mask, so missing fields take the class defaults. That
 * constructor is looked up by reflection once and then cached. Writing emits all five fields every
 * time, nulls included.
 */
package com.velsalia.mobile.core.repository.customer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerCategoryModelJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerCategoryModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "isDefault", "defaultCategory", "lineDiscId")

  /**
   * The boxed type is requested so that a JSON null is accepted for id.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

  /**
   * The parameterized type keeps the LineDiscModel element type, which List::class.java alone
   * would lose.
   */
  private val lineDiscListAdapter: JsonAdapter<List<LineDiscModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LineDiscModel::class.java), emptySet(), "lineDiscId")

  @Volatile
  private var constructorRef: Constructor<CustomerCategoryModel>? = null

  override fun fromJson(reader: JsonReader): CustomerCategoryModel {
    var id: Long? = null
    var name: String? = null
    var isDefault: Boolean? = null
    var defaultCategory: Boolean? = null
    var lineDiscId: List<LineDiscModel>? = null
    // All bits start set, and each field read clears its own bit: id 1, name 2, isDefault 4,
    // defaultCategory 8, lineDiscId 16.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the field's index in options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
            // id
            id = nullableLongAdapter.fromJson(reader)
            // An explicit JSON null still clears the bit, so id stays null instead of taking the
            // default 0.
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            // name
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            mask0 = mask0 and 2.inv()
        }
        2 -> {
            // isDefault
            isDefault = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 4.inv()
        }
        3 -> {
            // defaultCategory
            defaultCategory = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 8.inv()
        }
        4 -> {
            // lineDiscId
            lineDiscId = lineDiscListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lineDiscId", "lineDiscId", reader)
            mask0 = mask0 and 16.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 means the low five bits are all cleared, so every field was present. Example: reading
    // only id and name gives -4, leaving the other fields at their defaults.
    if (mask0 == -32) {
      // All parameters with defaults are set, invoke the constructor directly
      return CustomerCategoryModel(
          id = id,
          name = name as String,
          isDefault = isDefault,
          defaultCategory = defaultCategory,
          lineDiscId = lineDiscId as List<LineDiscModel>)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CustomerCategoryModel> = this.constructorRef ?:
          CustomerCategoryModel::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The mask tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter. For example, if name was absent, its bit stays set, the
      // null passed for it is ignored, and name becomes an empty string.
      return localConstructor.newInstance(id, name, isDefault, defaultCategory, lineDiscId, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerCategoryModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("isDefault")
    nullableBooleanAdapter.toJson(writer, value_.isDefault)
    writer.name("defaultCategory")
    nullableBooleanAdapter.toJson(writer, value_.defaultCategory)
    writer.name("lineDiscId")
    lineDiscListAdapter.toJson(writer, value_.lineDiscId)
    writer.endObject()
  }

  /**
   * 43 is the exact length of the text built here.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CustomerCategoryModel").append(')')
    }
}
