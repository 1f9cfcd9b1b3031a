/*
 * Converts objects to and from JSON with the app's shared Moshi instance. toMap goes through a
 * JSON string to build a string-keyed map.
 */
package com.velsalia.mobile.core.utlis.extension

import com.velsalia.mobile.core.appmodule.app

import com.squareup.moshi.Types

fun Any.toJson(): String {
    return app().moshi
        .adapter(Any::class.java)
        .toJson(this)
}

fun <T> String.toSingleObject(clazz: Class<T>): T? {
    return app().moshi
        .adapter(clazz)
        .fromJson(this)
}

fun Any.toMap(): Map<String, Any> {
    // Serialises with the runtime-type adapter, then reads the text back as a generic map.
    val json = this.toJson()
    val type = Types.newParameterizedType(
        Map::class.java,
        String::class.java,
        Any::class.java
    )
    return with(app().moshi) {
        // A null parse result becomes an empty map.
        adapter<Map<String, Any>>(type)
    }.fromJson(json).orEmpty()
}
