/*
 * Converts UpdatePriceResultModel.ResultList to and from a JSON object of seventeen keys, with one
 * Moshi adapter per value type shared among fields of the same type. fromJson gathers values into
 * locals and uses an int mask to track which of the three trailing fields (unitPriceRule,
 * discountRule and useWholesalePrice) were seen. When all three were present, it calls the
 * constructor directly. Otherwise it calls a constructor found by reflection and cached in
 * constructorRef, passing the mask so unseen fields take their declared defaults. Only itemId is
 * required, and toJson writes every key in a fixed order.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import binding.TextBindingAdapter
import java.lang.reflect.Constructor
import java.math.BigDecimal

class UpdatePriceResultModel_ResultListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePriceResultModel.ResultList>() {
  /**
   * Key order sets the index that selectName returns, and branches 0 to 16 in fromJson follow this
   * order, so inserting a name here shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itemId", "price", "unitId",
      "discount", "unit1Discount", "unit2Discount", "unit3Discount", "unit4Discount",
      "unit5Discount", "unit1", "unit2", "unit3", "unit4", "unit5", "unitPriceRule",
      "discountRule", "useWholesalePrice")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "itemId")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "price")

  /**
   * Uses the boxed Long, unlike longAdapter, so a JSON null for unitId reads as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "unitId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "discount")

  /**
   * One adapter serves all five unit slots, unit1 to unit5.
   */
  private val nullableProductUnitAdapter: JsonAdapter<ProductUnit?> = moshi.adapter(ProductUnit::class.java,
      emptySet(), "unit1")

  private val nullableListOfUnitPriceRuleAdapter: JsonAdapter<List<UnitPriceRule>?> = moshi.adapter(TextBindingAdapter.newParameterizedType(List::class.java,
      UnitPriceRule::class.java), emptySet(), "unitPriceRule")

  private val nullableListOfDiscountRuleAdapter: JsonAdapter<List<DiscountRule>?> = moshi.adapter(TextBindingAdapter.newParameterizedType(List::class.java,
      DiscountRule::class.java), emptySet(), "discountRule")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "useWholesalePrice")

  /**
   * Holds the reflective constructor after its first lookup, so later decodes with a partial mask
   * skip getDeclaredConstructor. It is volatile so that a value stored by one thread is seen by
   * other threads.
   */
  @Volatile
  private var constructorRef:
      Constructor<UpdatePriceResultModel.ResultList>? = null

  public override fun fromJson(reader: JsonReader): UpdatePriceResultModel.ResultList {
    var _reader = reader
    reader.beginObject()
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var _mask = -1
    var itemId: Long? = null
    var price: BigDecimal? = null
    var unitId: Long? = null
    var discount: String? = null
    var unit1Discount: String? = null
    var unit2Discount: String? = null
    var unit3Discount: String? = null
    var unit4Discount: String? = null
    var unit5Discount: String? = null
    var unit1: ProductUnit? = null
    var unit2: ProductUnit? = null
    var unit3: ProductUnit? = null
    var unit4: ProductUnit? = null
    var unit5: ProductUnit? = null
    var unitPriceRule: List<UnitPriceRule>? = null
    var discountRule: List<DiscountRule>? = null
    var useWholesalePrice: Boolean? = null
    // Unknown keys are skipped, and a repeated key overwrites the earlier value.
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
        0 -> {
          // itemId is the only non-null field: an explicit JSON null fails here, and an absent key
          // fails after the loop.
          itemId = longAdapter.fromJson(_reader) ?: throw unexpectedNull("itemId",
              "itemId", _reader)
        }
        1 -> price = nullableBigDecimalAdapter.fromJson(_reader)
        2 -> unitId = nullableLongAdapter.fromJson(_reader)
        3 -> discount = nullableStringAdapter.fromJson(_reader)
        4 -> unit1Discount = nullableStringAdapter.fromJson(_reader)
        5 -> unit2Discount = nullableStringAdapter.fromJson(_reader)
        6 -> unit3Discount = nullableStringAdapter.fromJson(_reader)
        7 -> unit4Discount = nullableStringAdapter.fromJson(_reader)
        8 -> unit5Discount = nullableStringAdapter.fromJson(_reader)
        9 -> unit1 = nullableProductUnitAdapter.fromJson(_reader)
        10 -> unit2 = nullableProductUnitAdapter.fromJson(_reader)
        11 -> unit3 = nullableProductUnitAdapter.fromJson(_reader)
        12 -> unit4 = nullableProductUnitAdapter.fromJson(_reader)
        13 -> unit5 = nullableProductUnitAdapter.fromJson(_reader)
        14 -> {
          unitPriceRule = nullableListOfUnitPriceRuleAdapter.fromJson(_reader)
          // Clears bit 14, the position of unitPriceRule. This happens even when the value read is
          // null, so an explicit null replaces the default rather than falling back to it.
          _mask = _mask and 0xffffbfff.toInt()
        }
        15 -> {
          discountRule = nullableListOfDiscountRuleAdapter.fromJson(_reader)
          // Clears bit 15 for discountRule, under the same rule.
          _mask = _mask and 0xffff7fff.toInt()
        }
        16 -> {
          useWholesalePrice = nullableBooleanAdapter.fromJson(_reader)
          // Clears bit 16 for useWholesalePrice.
          _mask = _mask and 0xfffeffff.toInt()
        }
      }
    }
    _reader.endObject()
    // 0xfffe3fff is -1 with bits 14, 15 and 16 cleared, meaning all three defaulted fields
    // appeared, so every parameter has a value and the plain constructor is enough. For example,
    // if the JSON has unitPriceRule and discountRule but no useWholesalePrice, the mask ends at
    // 0xffff3fff, this test fails and the reflective path runs.
    if (_mask == 0xfffe3fff.toInt()) {
      val localItemId = itemId ?: throw missingProperty("itemId", "itemId", _reader)
      return UpdatePriceResultModel.ResultList(
          itemId  = localItemId, 
          price  = price, 
          unitId  = unitId, 
          discount  = discount, 
          unit1Discount  = unit1Discount, 
          unit2Discount  = unit2Discount, 
          unit3Discount  = unit3Discount, 
          unit4Discount  = unit4Discount, 
          unit5Discount  = unit5Discount, 
          unit1  = unit1, 
          unit2  = unit2, 
          unit3  = unit3, 
          unit4  = unit4, 
          unit5  = unit5, 
          unitPriceRule  = unitPriceRule, 
          discountRule  = discountRule, 
          useWholesalePrice  = useWholesalePrice
      )
    } else {
      // The parameter types must match the seventeen fields in order, followed by the Int mask and
      // the marker class; any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
      // If two threads miss the cache together, each does the lookup and the last store wins.
      val localConstructor: Constructor<UpdatePriceResultModel.ResultList> = this.constructorRef ?: UpdatePriceResultModel.ResultList::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType, BigDecimal::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, ProductUnit::class.java, ProductUnit::class.java, ProductUnit::class.java, ProductUnit::class.java, ProductUnit::class.java, List::class.java, List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Arguments follow the same order. Each mask bit still set makes the constructor use that
      // parameter's default and ignore the null passed for it, and the trailing null fills the
      // marker slot.
      return localConstructor.newInstance(
          itemId ?: throw missingProperty("itemId", "itemId", _reader), 
          price, 
          unitId, 
          discount, 
          unit1Discount, 
          unit2Discount, 
          unit3Discount, 
          unit4Discount, 
          unit5Discount, 
          unit1, 
          unit2, 
          unit3, 
          unit4, 
          unit5, 
          unitPriceRule, 
          discountRule, 
          useWholesalePrice, 
          _mask, 
           null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: UpdatePriceResultModel.ResultList?) {
    // Nulls are rejected here; wrap the adapter with nullSafe() to accept them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemId")
    longAdapter.toJson(writer, value_.itemId)
    writer.name("price")
    nullableBigDecimalAdapter.toJson(writer, value_.price)
    writer.name("unitId")
    nullableLongAdapter.toJson(writer, value_.unitId)
    writer.name("discount")
    nullableStringAdapter.toJson(writer, value_.discount)
    writer.name("unit1Discount")
    nullableStringAdapter.toJson(writer, value_.unit1Discount)
    writer.name("unit2Discount")
    nullableStringAdapter.toJson(writer, value_.unit2Discount)
    writer.name("unit3Discount")
    nullableStringAdapter.toJson(writer, value_.unit3Discount)
    writer.name("unit4Discount")
    nullableStringAdapter.toJson(writer, value_.unit4Discount)
    writer.name("unit5Discount")
    nullableStringAdapter.toJson(writer, value_.unit5Discount)
    writer.name("unit1")
    nullableProductUnitAdapter.toJson(writer, value_.unit1)
    writer.name("unit2")
    nullableProductUnitAdapter.toJson(writer, value_.unit2)
    writer.name("unit3")
    nullableProductUnitAdapter.toJson(writer, value_.unit3)
    writer.name("unit4")
    nullableProductUnitAdapter.toJson(writer, value_.unit4)
    writer.name("unit5")
    nullableProductUnitAdapter.toJson(writer, value_.unit5)
    writer.name("unitPriceRule")
    nullableListOfUnitPriceRuleAdapter.toJson(writer, value_.unitPriceRule)
    writer.name("discountRule")
    nullableListOfDiscountRuleAdapter.toJson(writer, value_.discountRule)
    writer.name("useWholesalePrice")
    nullableBooleanAdapter.toJson(writer, value_.useWholesalePrice)
    writer.endObject()
  }

  /**
   * Capacity 55 matches the length of the appended text.
   */
  public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(UpdatePriceResultModel.ResultList)")
      }
}
