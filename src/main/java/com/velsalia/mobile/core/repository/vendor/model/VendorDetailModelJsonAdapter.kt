/*
 * Reads and writes VendorDetailModel as a JSON object for Moshi. fromJson matches each name by
 * index against a fixed options table and collects values into nullable locals. It then builds the
 * model, failing if any required field was null or absent. toJson writes every field in the same
 * fixed order. Three delegate adapters, taken from the Moshi instance once at construction, handle
 * the long, required string and nullable string values.
 */
package com.velsalia.mobile.core.repository.vendor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class VendorDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<VendorDetailModel>() {
  /**
   * Index order here must match the when branches in fromJson: selectName returns 0 for id through
   * 13 for defaultPurchaseDisc. Reordering or inserting a name without renumbering the branches
   * would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "vendorNo",
      "workPhone", "mobilePhone", "email", "billAddressId", "billStreet", "billCity", "billZipCode",
      "billProvince", "billCountry", "defaultInvoiceDesc", "defaultPurchaseDisc")

  /**
   * One adapter serves both id and billAddressId; likewise stringAdapter below serves all ten
   * required text fields.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This adapter is used only for defaultInvoiceDesc and defaultPurchaseDisc, the two fields whose
   * JSON null is kept as null rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "defaultInvoiceDesc")

  public override fun toString(): String = "GeneratedJsonAdapter(VendorDetailModel)"

  public override fun fromJson(reader: JsonReader): VendorDetailModel {
    // Null here means not yet seen. After the loop, a still-null required field raises
    // missingProperty, while the two optional fields simply stay null.
    var id: Long? = null
    var name: String? = null
    var vendorNo: String? = null
    var workPhone: String? = null
    var mobilePhone: String? = null
    var email: String? = null
    var billAddressId: Long? = null
    var billStreet: String? = null
    var billCity: String? = null
    var billZipCode: String? = null
    var billProvince: String? = null
    var billCountry: String? = null
    var defaultInvoiceDesc: String? = null
    var defaultPurchaseDisc: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: for {"email":"x","extra":1}, selectName returns 5 for email and -1 for extra,
      // which is then skipped. A name repeated in one object overwrites its earlier value.
      when (reader.selectName(options)) {
        // A required value that is present but null throws unexpectedNull here, which is distinct
        // from the missingProperty error thrown later for a name that never appeared.
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> vendorNo = stringAdapter.fromJson(reader) ?: throw unexpectedNull("vendorNo",
            "vendorNo", reader)
        3 -> workPhone = stringAdapter.fromJson(reader) ?: throw unexpectedNull("workPhone",
            "workPhone", reader)
        4 -> mobilePhone = stringAdapter.fromJson(reader) ?: throw unexpectedNull("mobilePhone",
            "mobilePhone", reader)
        5 -> email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email", reader)
        6 -> billAddressId = longAdapter.fromJson(reader) ?: throw unexpectedNull("billAddressId",
            "billAddressId", reader)
        7 -> billStreet = stringAdapter.fromJson(reader) ?: throw unexpectedNull("billStreet",
            "billStreet", reader)
        8 -> billCity = stringAdapter.fromJson(reader) ?: throw unexpectedNull("billCity",
            "billCity", reader)
        9 -> billZipCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("billZipCode",
            "billZipCode", reader)
        10 -> billProvince = stringAdapter.fromJson(reader) ?: throw unexpectedNull("billProvince",
            "billProvince", reader)
        11 -> billCountry = stringAdapter.fromJson(reader) ?: throw unexpectedNull("billCountry",
            "billCountry", reader)
        12 -> defaultInvoiceDesc = nullableStringAdapter.fromJson(reader)
        13 -> defaultPurchaseDisc = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed only after every pair is read, leaving the reader positioned
    // for any enclosing adapter.
    reader.endObject()
    return VendorDetailModel(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        vendorNo = vendorNo ?: throw missingProperty("vendorNo", "vendorNo", reader),
        workPhone = workPhone ?: throw missingProperty("workPhone", "workPhone", reader),
        mobilePhone = mobilePhone ?: throw missingProperty("mobilePhone", "mobilePhone", reader),
        email = email ?: throw missingProperty("email", "email", reader),
        billAddressId = billAddressId ?: throw missingProperty("billAddressId", "billAddressId",
            reader),
        billStreet = billStreet ?: throw missingProperty("billStreet", "billStreet", reader),
        billCity = billCity ?: throw missingProperty("billCity", "billCity", reader),
        billZipCode = billZipCode ?: throw missingProperty("billZipCode", "billZipCode", reader),
        billProvince = billProvince ?: throw missingProperty("billProvince", "billProvince", reader),
        billCountry = billCountry ?: throw missingProperty("billCountry", "billCountry", reader),
        defaultInvoiceDesc = defaultInvoiceDesc,
        defaultPurchaseDisc = defaultPurchaseDisc
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VendorDetailModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fourteen names are written in options order, and the two optional fields go through
    // nullableStringAdapter even when their value is null.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("vendorNo")
    stringAdapter.toJson(writer, value_.vendorNo)
    writer.name("workPhone")
    stringAdapter.toJson(writer, value_.workPhone)
    writer.name("mobilePhone")
    stringAdapter.toJson(writer, value_.mobilePhone)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("billAddressId")
    longAdapter.toJson(writer, value_.billAddressId)
    writer.name("billStreet")
    stringAdapter.toJson(writer, value_.billStreet)
    writer.name("billCity")
    stringAdapter.toJson(writer, value_.billCity)
    writer.name("billZipCode")
    stringAdapter.toJson(writer, value_.billZipCode)
    writer.name("billProvince")
    stringAdapter.toJson(writer, value_.billProvince)
    writer.name("billCountry")
    stringAdapter.toJson(writer, value_.billCountry)
    writer.name("defaultInvoiceDesc")
    nullableStringAdapter.toJson(writer, value_.defaultInvoiceDesc)
    writer.name("defaultPurchaseDisc")
    nullableStringAdapter.toJson(writer, value_.defaultPurchaseDisc)
    writer.endObject()
  }
}
