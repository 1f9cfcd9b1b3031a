package app.view

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope
import support.ViewGroupChildren

// Yields the view itself, then, for a view group, every view its iterator walks through.
suspend fun SequenceScope<View>.collectViews(view: View) {
    yield(view)
    // A plain view has no children, so the sequence ends with it.
    if (view !is ViewGroup)
        return
    yieldAll(ViewTreeIterator(ViewGroupChildren(view, 1)))
}
