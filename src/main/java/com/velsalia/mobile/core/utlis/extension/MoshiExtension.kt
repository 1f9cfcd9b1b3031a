/*
 * Builds Moshi parameterized types and adapters for lists, maps and a BaseResponse wrapping a
 * list. Each element, key or value type defaults to the reified type argument, but can be passed
 * explicitly for nested generics.
 */
package com.velsalia.mobile.core.utlis.extension

import com.velsalia.mobile.core.base.BaseResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * The adapter is typed JsonAdapter<Any>, so callers cast what fromJson returns to the list type.
 */
inline fun <reified E> Moshi.listAdapter(elementType: Type = E::class.java): JsonAdapter<Any> = adapter(
    Types.newParameterizedType(
        List::class.java,
        elementType
    )
)

/**
 * Describes BaseResponse<List<MODEL>>, with the list as the wrapper's type argument.
 */
inline fun <reified MODEL> Moshi.listBaseResponseAdapter(elementType: Type = MODEL::class.java): JsonAdapter<Any> = adapter(
    Types.newParameterizedType(
        BaseResponse::class.java,
        Types.newParameterizedType(List::class.java, elementType)
    )
)

inline fun <reified K, reified V> Moshi.mapAdapter(
    keyType: Type = K::class.java,
    valueType: Type = V::class.java
): JsonAdapter<Any> = adapter(
    Types.newParameterizedType(
        Map::class.java,
        keyType,
        valueType
    )
)

/**
 * Returns only the Type, for callers that build the adapter themselves.
 */
inline fun <reified E> listType(elementType: Type = E::class.java): Type {
    return Types.newParameterizedType(List::class.java, elementType)
}

inline fun <reified K, reified V> mapType(keyType: Type = K::class.java, valueType: Type = V::class.java): Type {
    return Types.newParameterizedType(Map::class.java, keyType, valueType)
}
