/*
 * Reads a JSON string, turning a JSON null into an empty string rather than a Kotlin null.
 */
package com.velsalia.mobile.core.utlis

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

@Suppress("unused")
class MoshiAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): String {
        return if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
        } else {
            reader.nextNull<Unit>()
            ""
        }
    }
}
