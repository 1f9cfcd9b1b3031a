/*
 * Converts WarehouseAddress to and from JSON, and Moshi finds this adapter by name because the
 * class carries @JsonClass(generateAdapter = true). fromJson reads the keys in any order, skips
 * unknown ones, and throws when a value is null or a required field is missing. A mask records
 * whether id and address, the two parameters with defaults, were read. With both present the
 * constructor is called directly; otherwise the cached synthetic defaults constructor is called
 * with the mask. toJson writes all eight fields in a fixed order.
 */
package com.velsalia.mobile.canvasser.repository.generic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class WarehouseAddressJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<WarehouseAddress>() {
	private val options: JsonReader.Options =
		JsonReader.Options.of("id", "address", "street", "city", "zipCode", "province", "country",
			"concatFullAddress")

	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
		"id")

	/**
	 * One String adapter is shared by all seven string fields, since they have the same type and
	 * no qualifier annotations.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
		"address")

	/**
	 * Volatile so that a constructor cached by one thread is seen by the others; a race only
	 * repeats the same lookup.
	 */
	@Volatile
	private var constructorCache: Constructor<WarehouseAddress>? = null

	override fun fromJson(reader: JsonReader): WarehouseAddress {
		// Bit 0 stands for id and bit 1 for address, and each is cleared when its key is read. A
		// bit that is still set makes the synthetic constructor apply that parameter's default.
		var mask = -1
		// This starts at 0, but it reaches the object only when the key was read; otherwise the
		// mask makes the default of -1 apply.
		var id = 0L
		var address: String? = null
		var street: String? = null
		var city: String? = null
		var zipCode: String? = null
		var province: String? = null
		var country: String? = null
		var concatFullAddress: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
					mask = mask and 0xFFFFFFFE.toInt()
				}
				1 -> {
					address = stringAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("address", "address", reader)
					mask = mask and 0xFFFFFFFD.toInt()
				}
				// Only an explicit null is caught here for the six fields without defaults; if a
				// key is absent, missingProperty throws after the loop.
				2 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street", reader)
				3 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
				4 -> zipCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode", "zipCode",
					reader)
				5 -> province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province", "province",
					reader)
				6 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country",
					reader)
				7 -> concatFullAddress = stringAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("concatFullAddress", "concatFullAddress", reader)
			}
		}
		reader.endObject()
		// 0xFFFFFFFC is -1 with bits 0 and 1 cleared, so both id and address came from the JSON,
		// and the cast of address holds because bit 1 is cleared only after a null check. A
		// payload without "id" leaves 0xFFFFFFFD, which takes the reflective path and gives id -1
		// rather than the local 0.
		val result: WarehouseAddress = if (mask == 0xFFFFFFFC.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			WarehouseAddress(
                id = id,
                address = address as String,
                street = street ?: throw Util.missingProperty("street", "street", reader),
                city = city ?: throw Util.missingProperty("city", "city", reader),
                zipCode = zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
                province = province ?: throw Util.missingProperty("province", "province", reader),
                country = country ?: throw Util.missingProperty("country", "country", reader),
                concatFullAddress = concatFullAddress ?: throw Util.missingProperty("concatFullAddress",
                    "concatFullAddress", reader)
            )
		} else {
			// Reflectively invoke the synthetic defaults constructor (includes default arguments)
			val localConstructor: Constructor<WarehouseAddress> =
				constructorCache ?: WarehouseAddress::class.java.getDeclaredConstructor(
						Long::class.javaPrimitiveType, String::class.java, String::class.java,
						String::class.java, String::class.java, String::class.java,
						String::class.java, String::class.java, Int::class.javaPrimitiveType,
						DefaultConstructorMarker::class.java).also {
						constructorCache = it
					}
			// The array holds the eight parameters, then the mask, then the
			// DefaultConstructorMarker slot, which is passed as null.
			val initArgs: Array<Any?> = Array(10) { null }

			// Parameters are copied
			initArgs[0] = id
			// This is null when address was absent; because bit 1 is still set, the constructor
			// ignores it and uses the default.
			initArgs[1] = address
			initArgs[2] = street ?: throw Util.missingProperty("street", "street", reader)
			initArgs[3] = city ?: throw Util.missingProperty("city", "city", reader)
			initArgs[4] = zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader)
			initArgs[5] = province ?: throw Util.missingProperty("province", "province", reader)
			initArgs[6] = country ?: throw Util.missingProperty("country", "country", reader)
			initArgs[7] = concatFullAddress ?: throw Util.missingProperty("concatFullAddress", "concatFullAddress",
				reader)

			// Mask of the parameters that were read, then the constructor marker
			initArgs[8] = mask
			initArgs[9] = null
			localConstructor.newInstance(*initArgs)
		}
		return result
	}

	override fun toJson(writer: JsonWriter, value: WarehouseAddress?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		this.longAdapter.toJson(writer, value.id)
		writer.name("address")
		this.stringAdapter.toJson(writer, value.address)
		writer.name("street")
		this.stringAdapter.toJson(writer, value.street)
		writer.name("city")
		this.stringAdapter.toJson(writer, value.city)
		writer.name("zipCode")
		this.stringAdapter.toJson(writer, value.zipCode)
		writer.name("province")
		this.stringAdapter.toJson(writer, value.province)
		writer.name("country")
		this.stringAdapter.toJson(writer, value.country)
		writer.name("concatFullAddress")
		this.stringAdapter.toJson(writer, value.concatFullAddress)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(WarehouseAddress)"
}
