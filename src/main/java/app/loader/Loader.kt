/*
 * Declares one loading call that takes a LoaderKey, an optional Bundle of options, a LoadResult
 * and a list of items.
 */
package app.loader

import android.os.Bundle

interface Loader {
    fun load(key: LoaderKey, options: Bundle?, result: LoadResult<Any?>, items: List<Any?>)
}
