/*
 * Maps a flat JSON object of twelve keys onto ProductWarehouseSaveModel, handing each value to one
 * of four Moshi adapters that the constructor looks up once. fromJson gathers each key into a
 * nullable local and builds the model only after the object ends. So it rejects a JSON null for a
 * required field as soon as it reads it, and a missing required key only at the end. toJson writes
 * the same twelve keys in declaration order.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

/**
 * Converts [ProductWarehouseSaveModel] objects to and from JSON.
 */
class ProductWarehouseSaveModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductWarehouseSaveModel>(){
  /**
   * A name's position in this list is the index selectName returns, so the list must stay in step
   * with branches 0 to 11 of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "street", "city",
      "province", "zipCode", "country", "suspended", "useUserRoleAccessListId",
      "useUserAccessListId", "usedAllUser", "scrapWarehouse")
  /**
   * Each adapter serves every field of its type: the string adapter serves six fields, the boolean
   * adapter three and the list adapter two.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "suspended")
  /**
   * The type is parameterized as MutableList of boxed Long so that Moshi can resolve an adapter
   * for the generic element type.
   */
  private val nullableListOfLongAdapter: JsonAdapter<MutableList<Long>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Long::class.javaObjectType), emptySet(),
      "useUserRoleAccessListId")

  /**
   * The capacity of 47 is the exact length of the result: 21 + 25 + 1 characters.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ProductWarehouseSaveModel").append(')') }

  override fun fromJson(reader: JsonReader): ProductWarehouseSaveModel {
    var id: Long? = null
    var name: String? = null
    var street: String? = null
    var city: String? = null
    var province: String? = null
    var zipCode: String? = null
    var country: String? = null
    var suspended: Boolean? = null
    var useUserRoleAccessListId: MutableList<Long>? = null
    var useUserAccessListId: MutableList<Long>? = null
    var usedAllUser: Boolean? = null
    var scrapWarehouse: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A matched name is consumed and its index returned. A repeated key overwrites the earlier
      // value, so the last one wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // id has no null check, so both a JSON null and an absent key leave it null, as with the
        // two lists below.
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> {
          // A JSON null for a required field throws here at once and names the field. An absent
          // key is caught only after the loop.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader)
        }
        3 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
        }
        4 -> {
          province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province", "province", reader)
        }
        5 -> {
          zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode", "zipCode", reader)
        }
        6 -> {
          country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
        }
        7 -> {
          suspended = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suspended", "suspended", reader)
        }
        8 -> useUserRoleAccessListId = nullableListOfLongAdapter.fromJson(reader)
        9 -> useUserAccessListId = nullableListOfLongAdapter.fromJson(reader)
        10 -> {
          usedAllUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usedAllUser", "usedAllUser", reader)
        }
        11 -> {
          scrapWarehouse = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scrapWarehouse", "scrapWarehouse", reader)
        }
      }
    }
    // Any required field still null here never appeared in the object, and missingProperty throws
    // for it. For example, an object without scrapWarehouse fails even though the Kotlin factory
    // function would set it to false.
    reader.endObject()
    return ProductWarehouseSaveModel(
      id = id,
      name = name ?: throw Util.missingProperty("name", "name", reader),
      street = street ?: throw Util.missingProperty("street", "street", reader),
      city = city ?: throw Util.missingProperty("city", "city", reader),
      province = province ?: throw Util.missingProperty("province", "province", reader),
      zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
      country = country ?: throw Util.missingProperty("country", "country", reader),
      suspended = suspended ?: throw Util.missingProperty("suspended", "suspended", reader),
      useUserRoleAccessListId = useUserRoleAccessListId,
      useUserAccessListId = useUserAccessListId,
      usedAllUser = usedAllUser ?: throw Util.missingProperty("usedAllUser", "usedAllUser", reader),
      scrapWarehouse = scrapWarehouse ?: throw Util.missingProperty("scrapWarehouse", "scrapWarehouse",
          reader)
    )
  }

  /**
   * Emits a name for all twelve properties, nullable ones too, in declaration order.
   */
  override fun toJson(
    writer: JsonWriter,
    value_: ProductWarehouseSaveModel?
  ) {
    // A null model throws instead of being written as JSON null; wrapping the adapter with
    // nullSafe() allows null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("street")
    stringAdapter.toJson(writer, value_.street)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    writer.name("zipCode")
    stringAdapter.toJson(writer, value_.zipCode)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("suspended")
    booleanAdapter.toJson(writer, value_.suspended)
    writer.name("useUserRoleAccessListId")
    nullableListOfLongAdapter.toJson(writer, value_.useUserRoleAccessListId)
    writer.name("useUserAccessListId")
    nullableListOfLongAdapter.toJson(writer, value_.useUserAccessListId)
    writer.name("usedAllUser")
    booleanAdapter.toJson(writer, value_.usedAllUser)
    writer.name("scrapWarehouse")
    booleanAdapter.toJson(writer, value_.scrapWarehouse)
    writer.endObject()
  }
}
