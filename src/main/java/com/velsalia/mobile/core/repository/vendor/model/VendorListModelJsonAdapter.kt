/*
 * Converts VendorListModel to and from JSON with Moshi, handing each field to a per-type adapter
 * obtained once at construction. fromJson matches keys by their index in options and rejects a
 * missing or null id, name or vendorNo. It also records in mask0 which of the two defaulted
 * parameters appeared. When both appeared it calls the constructor directly; otherwise it invokes
 * Kotlin's synthetic defaults constructor through reflection and caches the lookup in
 * constructorRef.
 */
package com.velsalia.mobile.core.repository.vendor.model

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class VendorListModelJsonAdapter(moshi: Moshi) : JsonAdapter<VendorListModel>() {
  /**
   * selectName returns indices into this list, so the when branches in fromJson depend on its
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "vendorNo",
      "billAddress", "workPhone", "mobilePhone", "email", "defaultTerm", "useBillNumber",
      "defaultIncTax")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableGenericLocationModelAdapter: JsonAdapter<GenericLocationModel?> =
      moshi.adapter(GenericLocationModel::class.java, emptySet(), "billAddress")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "workPhone")

  private val nullablePaymentTermModelAdapter: JsonAdapter<PaymentTermModel?> =
      moshi.adapter(PaymentTermModel::class.java, emptySet(), "defaultTerm")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "useBillNumber")

  @Volatile
  private var constructorRef: Constructor<VendorListModel>? = null

  override fun fromJson(reader: JsonReader): VendorListModel {
    var id: Long? = null
    var name: String? = null
    var vendorNo: String? = null
    var billAddress: GenericLocationModel? = null
    var workPhone: String? = null
    var mobilePhone: String? = null
    var email: String? = null
    var defaultTerm: PaymentTermModel? = null
    var useBillNumber: Boolean? = null
    var defaultIncTax: Boolean? = null
    // Every bit starts set; bit 8 stands for useBillNumber and bit 9 for defaultIncTax, matching
    // their parameter positions, and a set bit tells the synthetic constructor to use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here at once; an absent key is caught
          // after endObject by missingProperty.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          vendorNo = stringAdapter.fromJson(reader)
          if (vendorNo == null) {
            throw Util.unexpectedNull("vendorNo", "vendorNo", reader)
          }
        }
        3 -> billAddress = nullableGenericLocationModelAdapter.fromJson(reader)
        4 -> workPhone = nullableStringAdapter.fromJson(reader)
        5 -> mobilePhone = nullableStringAdapter.fromJson(reader)
        6 -> email = nullableStringAdapter.fromJson(reader)
        7 -> defaultTerm = nullablePaymentTermModelAdapter.fromJson(reader)
        8 -> {
          useBillNumber = nullableBooleanAdapter.fromJson(reader)
          // The bit is cleared even when the value read is JSON null, so an explicit null is kept
          // rather than replaced by the default.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          defaultIncTax = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with both flags present, bits 8 and 9 are cleared, giving 0xfffffcff and the direct
    // call; with only useBillNumber present, the mask is 0xfffffeff, so the reflective path runs
    // with bit 9 still set and defaultIncTax takes its default.
    if (mask0 == 0xfffffcff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VendorListModel(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          vendorNo = vendorNo ?: throw Util.missingProperty("vendorNo", "vendorNo", reader),
          billAddress = billAddress,
          workPhone = workPhone,
          mobilePhone = mobilePhone,
          email = email,
          defaultTerm = defaultTerm,
          useBillNumber = useBillNumber,
          defaultIncTax = defaultIncTax)
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<VendorListModel> = this.constructorRef ?:
    VendorListModel::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, String::class.java,GenericLocationModel::class.java,
        String::class.java,String::class.java,String::class.java,PaymentTermModel::class.java,
        Boolean::class.javaObjectType,Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The lookup's parameter types must mirror the data class constructor, followed by the Int
    // mask and the DefaultConstructorMarker slot, which receives null; adding a property means
    // updating that list, options and the mask constants.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        vendorNo ?: throw Util.missingProperty("vendorNo", "vendorNo", reader),
        billAddress,
        workPhone,
        mobilePhone,
        email,
        defaultTerm,
        useBillNumber,
        defaultIncTax,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: VendorListModel?) {
    // A null value is rejected here; callers that need to write nulls must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("vendorNo")
    stringAdapter.toJson(writer, value.vendorNo)
    // Nullable properties go to their adapters even when null, so whether the key is emitted
    // depends on the writer's serializeNulls setting.
    writer.name("billAddress")
    nullableGenericLocationModelAdapter.toJson(writer, value.billAddress)
    writer.name("workPhone")
    nullableStringAdapter.toJson(writer, value.workPhone)
    writer.name("mobilePhone")
    nullableStringAdapter.toJson(writer, value.mobilePhone)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("defaultTerm")
    nullablePaymentTermModelAdapter.toJson(writer, value.defaultTerm)
    writer.name("useBillNumber")
    nullableBooleanAdapter.toJson(writer, value.useBillNumber)
    writer.name("defaultIncTax")
    nullableBooleanAdapter.toJson(writer, value.defaultIncTax)
    writer.endObject()
  }

  /**
   * 37 is the exact length of the resulting text, so the builder never has to grow.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("VendorListModel").append(')')
  }
}
