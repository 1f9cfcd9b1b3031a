package salesorder.input

import com.bumptech.glide.d_2
import source.SourceItem

/**
 * Case 13 of IndexedLambda: a source item of another version (SourceItem and its d_2 mapper stand
 * nowhere); no file builds that case. Moved aside; stays out of the build (README, What stays out).
 */
internal class IndexedLambdaOtherVersion(val caseIndex: Int) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? = when (caseIndex) {
        13 -> d_2.h(value as SourceItem)
        else -> Unit
    }
}
