/*
 * Converts a warehouse list entry between a JSON object and ProductWarehouseListModel. fromJson
 * reads the keys in any order into locals and uses a bit mask to record whether scrapWarehouse and
 * address were present. When both are present it calls the constructor directly. Otherwise it
 * calls Kotlin's synthetic defaults constructor through reflection, and that constructor is looked
 * up once and kept for later calls. toJson writes all five fields back in a fixed order.
 */
package com.velsalia.mobile.canvasser.repository.generic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class ProductWarehouseListModelJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<ProductWarehouseListModel>() {
	/**
	 * The order of these names fixes the indexes that selectName returns, so any reordering must
	 * be matched in the when branches of fromJson.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("id", "name", "suspended", "scrapWarehouse", "address")

	private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
		"id")

	private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

	private val suspendedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
		emptySet(), "suspended")

	/**
	 * This adapter uses the primitive type, unlike the boxed one for suspended; fromJson rejects a
	 * null here but keeps a null suspended.
	 */
	private val scrapWarehouseAdapter: JsonAdapter<Boolean> =
		moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "scrapWarehouse")

	private val addressAdapter: JsonAdapter<WarehouseAddress> =
		moshi.adapter(WarehouseAddress::class.java, emptySet(), "address")

	/**
	 * Volatile so that a constructor cached by one thread is seen by the others; if two threads
	 * race, each only repeats the same lookup.
	 */
	@Volatile
	private var constructorCache: Constructor<ProductWarehouseListModel>? = null

	override fun fromJson(reader: JsonReader): ProductWarehouseListModel {
		// Every bit starts set, and a set bit tells the synthetic constructor to use that
		// parameter's default. Bit 3 (scrapWarehouse) and bit 4 (address) are cleared only when
		// their keys are read.
		var mask = -1
		var id: Long? = null
		var name: String? = null
		var suspended: Boolean? = null
		var scrapWarehouse = false
		var address: WarehouseAddress? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown keys are skipped together with their values, so extra fields in the
					// payload are ignored.
					reader.skipName()
					reader.skipValue()
				}
				0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
				1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
				2 -> suspended = suspendedAdapter.fromJson(reader)
				3 -> {
					scrapWarehouse = scrapWarehouseAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("scrapWarehouse", "scrapWarehouse", reader)
					mask = mask and 0xFFFFFFF7.toInt()
				}
				4 -> {
					address = addressAdapter.fromJson(reader)
					mask = mask and 0xFFFFFFEF.toInt()
				}
			}
		}
		reader.endObject()
		// 0xFFFFFFE7 is -1 with bits 3 and 4 cleared, which means both of those fields came from
		// the JSON. If only scrapWarehouse was present, mask is 0xFFFFFFF7, so this path is not
		// taken and address gets its default.
		val result: ProductWarehouseListModel = if (mask == 0xFFFFFFE7.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			ProductWarehouseListModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                suspended = suspended,
                scrapWarehouse = scrapWarehouse,
                address = address
            )
		} else {
			// Reflectively invoke the synthetic defaults constructor (includes default arguments)
			val localConstructor: Constructor<ProductWarehouseListModel> =
				constructorCache ?: ProductWarehouseListModel::class.java.getDeclaredConstructor(
						Long::class.javaPrimitiveType, String::class.java,
						Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
						WarehouseAddress::class.java, Int::class.javaPrimitiveType,
						DefaultConstructorMarker::class.java).also {
						constructorCache = it
					}
			val params = 5
			// The array holds the five parameters, then the mask, then the
			// DefaultConstructorMarker slot.
			val initArgs: Array<Any?> = Array(params + 2) { null }

			// Parameters are copied
			initArgs[0] = id ?: throw Util.missingProperty("id", "id", reader)
			initArgs[1] = name ?: throw Util.missingProperty("name", "name", reader)
			initArgs[2] = suspended
			// When the key was absent, this local false is passed but ignored, because bit 3 is
			// still set in the mask.
			initArgs[3] = scrapWarehouse
			initArgs[4] = address

			// Mask of the parameters that were read, then the constructor marker
			initArgs[5] = mask
			initArgs[6] = null
			localConstructor.newInstance(*initArgs)
		}
		return result
	}

	override fun toJson(
		writer: JsonWriter,
		value: ProductWarehouseListModel?,
	) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		idAdapter.toJson(writer, value.id)
		writer.name("name")
		nameAdapter.toJson(writer, value.name)
		writer.name("suspended")
		suspendedAdapter.toJson(writer, value.suspended)
		writer.name("scrapWarehouse")
		scrapWarehouseAdapter.toJson(writer, value.scrapWarehouse)
		writer.name("address")
		addressAdapter.toJson(writer, value.address)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(ProductWarehouseListModel)"
}
