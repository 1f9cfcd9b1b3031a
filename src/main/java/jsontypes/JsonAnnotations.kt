package jsontypes

import com.squareup.moshi.internal.Util

/**
 * The empty qualifier set that moshi's adapter(type, annotations, fieldName) takes when a type
 * carries no JSON qualifier, under the names the parsers read.
 */
object JsonAnnotations {
    @JvmField
    val NO_ANNOTATIONS: Set<Annotation> = Util.NO_ANNOTATIONS

    @JvmField
    val NONE: Set<Annotation> = NO_ANNOTATIONS

    @JvmField
    val EMPTY_ANNOTATIONS: Set<Annotation> = NO_ANNOTATIONS
}
