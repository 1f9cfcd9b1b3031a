/*
 * Converts ProductWarehouseAccessibleBranchModel to and from a JSON object with the keys
 * userRoleId, name and checked, using one Moshi adapter per value type. fromJson gathers each key
 * into a nullable local and builds the model only once the object closes, so all three keys must
 * be present and non-null. toJson writes the three keys in a fixed order.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ProductWarehouseAccessibleBranchModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductWarehouseAccessibleBranchModel>() {
    
    /**
     * The index order here is what fromJson's when branches match on: selectName gives 0 for
     * userRoleId, 1 for name, 2 for checked and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userRoleId", "name", "checked")
    
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userRoleId")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "checked")
    
    override fun toString(): String = "GeneratedJsonAdapter(ProductWarehouseAccessibleBranchModel)"
    
    override fun fromJson(reader: JsonReader): ProductWarehouseAccessibleBranchModel {
        // Each local starts null, so a value still null after the loop means its key never
        // appeared.
        var userRoleId: Long? = null
        
        var name: String? = null
        
        var checked: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an explicit JSON null fails at
                // once with unexpectedNull instead of reaching the missing-key check.
                0 -> userRoleId = longAdapter.fromJson(reader) ?: throw unexpectedNull("userRoleId", "userRoleId", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                2 -> checked = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("checked", "checked", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so an absent key is reported here; for example,
        // {"name":"A","checked":true} throws missingProperty for userRoleId.
        return ProductWarehouseAccessibleBranchModel(
            userRoleId = userRoleId ?: throw missingProperty("userRoleId", "userRoleId", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            checked = checked ?: throw missingProperty("checked", "checked", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value: ProductWarehouseAccessibleBranchModel?) {
        if (value == null) {
            // Passing null throws, so callers that need JSON null output must use the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("userRoleId")
        longAdapter.toJson(writer, value.userRoleId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("checked")
        booleanAdapter.toJson(writer, value.checked)
        writer.endObject()
    }
}
