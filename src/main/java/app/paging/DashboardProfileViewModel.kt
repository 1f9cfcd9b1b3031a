/*
 * Implements one FlowCollector that serves as the body of many different flow operators, with the
 * operator chosen by an integer kind fixed at construction. Each emit casts downstream and source
 * to the types its branch expects and usually forwards a new or filtered value. Kinds 3 and 8 act
 * on other objects instead of emitting. A kind that does not match the objects passed in only
 * fails with a ClassCastException when the first value arrives, because the constructor checks
 * nothing.
 */
package app.paging

import salesreturndetail.ItemAdapter
import app.list.ListScreen
import app.requests.Request
import app.requests.RequestQueue
import app.settings.SettingsKeys
import app.settings.SettingsValue
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CompletableDeferred
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.Preferences

/**
 * Flow collector shared by several flow operators; [kind] selects the operator,
 * [downstream] and [source] hold what that operator works with.
 */
class ForwardingCollector(
    val kind: Int,
    val downstream: Any?,
    val source: Any?,
) : FlowCollector<Any?> {

    /**
     * Queue form: the queue becomes source and the downstream collector stays second, so the
     * argument order is swapped relative to the primary constructor.
     */
    constructor(queue: RequestQueue, downstream: FlowCollector<Any?>) : this(7, downstream, queue)

    /**
     * The casts to generic function and collector types cannot be checked at runtime, which is why
     * the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any kind not listed, including negative values or values above 10, takes the else
        // branch.
        when (kind) {
            0 -> {
                val collector = downstream as FlowCollector<Any?>
                val data = value as PageData
                val scope = (source as CapturedOwner).owner as CoroutineScope
                // Kind 1 undoes this wrapping, turning the shared form back into a PageData.
                collector.emit(SharedPageData(scope, data))
            }
            1 -> {
                val collector = downstream as FlowCollector<Any?>
                val shared = value as SharedPageData
                collector.emit(PageData(shared.accumulator.flow as Flow<Any?>, shared.parent.receiver))
            }
            2 -> {
                // Forwards only the non-null part of the value.
                val collector = downstream as FlowCollector<Any?>
                val item = (value as Pair).second
                if (item != null) {
                    collector.emit(item)
                }
            }
            3 -> {
                // This branch emits nothing itself and hands the hint to the dispatcher, with
                // source as the target.
                val hint = value as GenerationHint
                (downstream as HintDispatcher).dispatch(source as HintTarget, hint)
            }
            4 -> {
                val collector = downstream as FlowCollector<Any?>
                val hint = value as ScrollHint
                // The generation is read again on every emit, so each hint is tagged with the
                // generation that is current at that moment.
                val generation = (source as VersionedSource).generation
                collector.emit(GenerationHint(generation, hint))
            }
            5 -> {
                // Passes a hint on only once it lies beyond the configured threshold.
                val collector = downstream as FlowCollector<Any?>
                val hint = value as ScrollHint
                val threshold = ((source as CapturedOwner).owner as FetchSnapshot).fetcher.config.threshold
                // Negative counts are flipped before the comparison: with threshold 3, itemsBefore
                // -5 gives 5 > 3 and passes, while itemsBefore -2 with itemsAfter 1 is dropped.
                if (hint.itemsBefore * -1 > threshold || hint.itemsAfter * -1 > threshold) {
                    collector.emit(value)
                }
            }
            6 -> {
                val collector = downstream as FlowCollector<Any?>
                val input = value as TransformInput
                val transformer = (source as CapturedOwner).owner as ItemTransformer
                collector.emit(transformer.transform(input))
            }
            7 -> {
                // Hands the payload on, then acknowledges the request.
                val collector = downstream as FlowCollector<Any?>
                val request = value as Request
                // The ack completes only after the downstream emit returns, so an awaiting
                // requester resumes after consumption; if emit throws, the ack is never completed.
                collector.emit(request.payload)
                (request.ack as CompletableDeferred<Any?>).complete(Unit)
            }
            8 -> {
                // This branch only ever shows the empty view and never hides it; every other value
                // is ignored.
                if (value is LoadFinished && (downstream as ItemAdapter).getItemCount() == 0) {
                    (source as ListScreen).setEmptyVisible(true)
                }
            }
            9 -> {
                val collector = downstream as FlowCollector<Any?>
                val preferences = value as Preferences
                val selected = preferences.a(SettingsKeys.valueKey) as String?
                collector.emit(SettingsValue(selected))
            }
            10 -> {
                // Runs the action on each value before passing it on.
                val collector = downstream as FlowCollector<Any?>
                // The action's result is discarded, so the original value is what gets passed on.
                val action = source as suspend (Any?) -> Any?
                action(value)
                collector.emit(value)
            }
            else -> {
                // Pairs each value with its running index.
                val collector = downstream as FlowCollector<Any?>
                val counter = source as Ref.IntRef
                // Post-increment hands out the old count, so the first value gets index 0; after
                // Int.MAX_VALUE the counter wraps to a negative number and the next check throws.
                val index = counter.element++
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                collector.emit(IndexedValue(index, value))
            }
        }
    }
}
