// Moved aside from ViewAndDataHelper.kt: the abstract callbacks and companion helpers that copy
// library internals (ViewDragHelper and WorkManager callbacks, paging's placeholder diff, the vector
// path parser, ConstraintLayout grouping, tooltip and window compat, lifecycle scope) that nothing in
// the program calls; the program uses the libraries themselves. Stays out of the build (README).
package com.bumptech.glide

import android.graphics.Path
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import concurrent.PendingResult
import task.ResultListener
import concurrent.ResultWaiter
import database.SelectDatabaseViewModel
import grouping.LayoutGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import callbacks.AttachmentCardHolder
import owner.ViewTreeOwner
import paging.PaddedDiffCallback
import paging.PaddedDiffResult
import paging.PaddedList
import paging.PlaceholderChange
import paging.PlaceholderOffsetCallback
import pathparser.PathNode
import solver.LayoutAnchor
import solver.LayoutContainer
import solver.LayoutGuide
import solver.LayoutWidget
import widget.TooltipApi26
import widget.TooltipHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.math.max
import kotlin.math.min

/**
 * An abstract ViewCallbacks whose subclasses supply the drag, scroll, selection and
 * item-comparison hooks below; its companion holds static helpers for diffing padded lists,
 * parsing vector path strings, grouping layout widgets, caching a lifecycle's coroutine scope,
 * finding a tagged controller, freezing lists and maps, and setting tooltips.
 */
abstract class ViewAndDataHelperLibraryCopies : ViewCallbacks {
    abstract fun onSampleTransform(sample: Float, noise: Float, current: SelectDatabaseViewModel)

    /**
     * Both offset hooks default to zero, so a subclass that doesn't override them adds no shift.
     */
    open fun getDefaultOffset(): Int {
        return 0
    }

    open fun getOffsetForView(view: View): Int {
        return 0
    }

    /**
     * Callers must handle the two reflective exceptions declared here as well as a null result.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    abstract fun newInstanceOf(detailClazz: Class<*>?): Any?

    open fun onItemViewBound(view: View?, position: Int) {
    }

    abstract fun onScrolled(view: View?, x: Int, y: Int)

    abstract fun onStateChanged(state: Int)

    abstract fun onViewFlung(view: View?, velocityX: Float, velocityY: Float)

    abstract fun clampHorizontal(view: View?, value: Int): Int

    abstract fun clampVertical(view: View?, value: Int): Int

    abstract fun onSelectionChanged(waiter: ResultWaiter?, next: ResultWaiter?)

    abstract fun onTaskAssigned(waiter: ResultWaiter?, task: Thread?)

    abstract fun canDragView(view: View?, direction: Int): Boolean

    abstract fun shouldReplaceItem(
        result: PendingResult?,
        a: ResultListener?,
        b: ResultListener?
    ): Boolean

    abstract fun isSameContent(result: PendingResult?, a: Any?, b: Any?): Boolean

    abstract fun isCompatible(
        result: PendingResult?,
        a: ResultWaiter?,
        b: ResultWaiter?
    ): Boolean

    /**
     * Attach and detach are no-ops here; a subclass overrides only the one it needs.
     */
    override fun onDetached() {
    }

    override fun onAttached() {
    }

    companion object {
        /**
         * The result always has exactly length slots. Values [1, 2, 3] with length 2 give [1, 2],
         * and with length 5 give [1, 2, 3, 0, 0], because extra slots stay 0f. A negative length
         * throws IllegalArgumentException before anything is allocated.
         */
        @JvmStatic
        public fun copyFloats(values: FloatArray, length: Int): FloatArray {
            if (length < 0) {
                throw IllegalArgumentException()
            }
            val sourceLength: Int = values.size
            if (sourceLength < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            // Only as many values as both arrays hold are copied, so arraycopy never reads past
            // the source.
            val copyLength: Int = min(length, sourceLength)
            val result: FloatArray = FloatArray(length)
            System.arraycopy(values, 0, result, 0, copyLength)
            return result
        }

        /**
         * Only loaded items are diffed: placeholders are left out by passing dataCount, not size.
         * The overlap flag tells dispatchDiff and findNewAnchorIndex whether positions can be
         * mapped through the diff or must be rebuilt from the ranges alone.
         */
        @JvmStatic
        public fun computeDiff(
            oldList: PaddedList,
            newList: PaddedList,
            callback: DiffUtil.ItemCallback<*>
        ): PaddedDiffResult {
            val oldSize: Int = oldList.dataCount
            val newSize: Int = newList.dataCount
            val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(
                PaddedDiffCallback(
                    oldList,
                    newList,
                    callback,
                    oldSize,
                    newSize
                )
            )

            // True when at least one old item is still present in the new list
            val hasOverlap: Boolean = (0 until oldList.dataCount).any { someOldPosition: Int ->
                result.convertOldPositionToNew(someOldPosition) != -1
            }

            // A false flag means no old item survived, so the diff carries no usable position
            // mapping.
            return PaddedDiffResult(result, hasOverlap)
        }

        /**
         * Reports the changes between [oldList] and [newList] to [callback], including the
         * placeholders around the loaded items.
         */
        @JvmStatic
        public fun dispatchDiff(
            diffResult: PaddedDiffResult,
            oldList: PaddedList,
            newList: PaddedList,
            callback: ListUpdateCallback
        ) {
            // When some items survived, moves and edits go through PlaceholderOffsetCallback,
            // which shifts them by the leading placeholders. The placeholder counts at both ends
            // are then brought from old to new, and the placeholders kept at each end get a
            // position-change payload.
            if (diffResult.hasOverlap) {
                val offsetCallback: PlaceholderOffsetCallback = PlaceholderOffsetCallback(oldList, newList, callback)
                diffResult.diff.dispatchUpdatesTo(offsetCallback)
                val oldPadded: PaddedList = offsetCallback.oldList
                // The leading placeholders present both before and after this step keep their
                // slots and only change position.
                val beforeCount: Int = min(oldPadded.placeholdersBefore, offsetCallback.placeholdersBefore)
                val newPadded: PaddedList = offsetCallback.newList
                // If both old counts are 3 and the new list has 5, beforeDiff is 2: the 3 kept
                // placeholders get a PLACEHOLDER_POSITION_CHANGE change and 2 are inserted at 0.
                val beforeDiff: Int = newPadded.placeholdersBefore - offsetCallback.placeholdersBefore
                val payload: PlaceholderChange = PlaceholderChange.PLACEHOLDER_POSITION_CHANGE
                val updateCallback: ListUpdateCallback = offsetCallback.callback
                var positionsShifted: Boolean = false
                if (beforeDiff > 0) {
                    if (beforeCount > 0) {
                        updateCallback.onChanged(0, beforeCount, payload)
                    }
                    updateCallback.onInserted(0, beforeDiff)
                } else if (beforeDiff < 0) {
                    // If the count drops from 3 to 1, beforeDiff is -2: two are removed at 0 and
                    // the one left (3 + -2) gets the payload.
                    updateCallback.onRemoved(0, -beforeDiff)
                    val remaining: Int = beforeCount + beforeDiff
                    if (remaining > 0) {
                        updateCallback.onChanged(0, remaining, payload)
                    }
                }
                // The callback's leading count is updated before afterStart is computed, so the
                // trailing math uses positions as the list now stands.
                offsetCallback.placeholdersBefore = newPadded.placeholdersBefore
                var afterCount: Int = min(oldPadded.placeholdersAfter, offsetCallback.placeholdersAfter)
                val afterDiff: Int = newPadded.placeholdersAfter - offsetCallback.placeholdersAfter
                // afterStart is the index just past the end of the list as the callback now sees
                // it; changeStart is where the kept trailing placeholders begin.
                val afterStart: Int =
                    offsetCallback.placeholdersBefore + offsetCallback.storageCount + offsetCallback.placeholdersAfter
                val changeStart: Int = afterStart - afterCount
                // Kept trailing placeholders need a payload only if they no longer start where
                // they did in the old list.
                if (changeStart != oldPadded.size - afterCount) {
                    positionsShifted = true
                }
                if (afterDiff > 0) {
                    updateCallback.onInserted(afterStart, afterDiff)
                } else if (afterDiff < 0) {
                    // Shrinking removes from the tail end, and afterCount drops by the same
                    // amount, so only the survivors get the change payload.
                    updateCallback.onRemoved(afterStart + afterDiff, -afterDiff)
                    afterCount += afterDiff
                }
                if (afterCount > 0 && positionsShifted) {
                    updateCallback.onChanged(changeStart, afterCount, payload)
                }
                offsetCallback.placeholdersAfter = newPadded.placeholdersAfter
            } else {
                // With no surviving item, the loaded ranges are compared as padded positions. Old
                // (2 before, 4 loaded) spans [2, 6) and new (4 before, 3 loaded) spans [4, 7), so
                // they meet on [4, 6): 2 rows are removed and reinserted there, redrawing them
                // without claiming they are the same items.
                val overlapStart: Int = max(oldList.placeholdersBefore, newList.placeholdersBefore)
                val overlapEnd: Int = min(
                    oldList.dataCount + oldList.placeholdersBefore,
                    newList.dataCount + newList.placeholdersBefore
                )
                val overlapCount: Int = overlapEnd - overlapStart
                if (overlapCount > 0) {
                    callback.onRemoved(overlapStart, overlapCount)
                    callback.onInserted(overlapStart, overlapCount)
                }
                // When the ranges don't meet, overlapStart is past overlapEnd. Taking min and max
                // keeps the leading and trailing spans below from going negative or double
                // counting.
                val minOverlap: Int = min(overlapStart, overlapEnd)
                val maxOverlap: Int = max(overlapStart, overlapEnd)

                // The old loaded range is clipped to the new size, because rows past the new end
                // are removed by the size step at the end.
                var oldStart: Int = oldList.placeholdersBefore
                if (oldStart > newList.size) {
                    oldStart = newList.size
                }
                var oldEnd: Int = oldList.dataCount + oldList.placeholdersBefore
                if (oldEnd > newList.size) {
                    oldEnd = newList.size
                }
                val toPlaceholder: PlaceholderChange = PlaceholderChange.ITEM_TO_PLACEHOLDER
                // In the example, oldStart 2 and minOverlap 4 turn rows 2 and 3 into placeholders.
                // oldEnd 6 equals maxOverlap 6, so nothing trails.
                val leadingToPlaceholder: Int = minOverlap - oldStart
                if (leadingToPlaceholder > 0) {
                    callback.onChanged(oldStart, leadingToPlaceholder, toPlaceholder)
                }
                val trailingToPlaceholder: Int = oldEnd - maxOverlap
                if (trailingToPlaceholder > 0) {
                    callback.onChanged(maxOverlap, trailingToPlaceholder, toPlaceholder)
                }

                // The new loaded range is clipped to the old size, because rows past it arrive by
                // the insertion at the end, which needs no change call.
                var newStart: Int = newList.placeholdersBefore
                if (newStart > oldList.size) {
                    newStart = oldList.size
                }
                var newEnd: Int = newList.dataCount + newList.placeholdersBefore
                if (newEnd > oldList.size) {
                    newEnd = oldList.size
                }
                val toItem: PlaceholderChange = PlaceholderChange.PLACEHOLDER_TO_ITEM
                val leadingToItem: Int = minOverlap - newStart
                if (leadingToItem > 0) {
                    callback.onChanged(newStart, leadingToItem, toItem)
                }
                // In the example, if the old list has at least 7 rows, newEnd 7 minus maxOverlap 6
                // turns row 6 from a placeholder into an item.
                val trailingToItem: Int = newEnd - maxOverlap
                if (trailingToItem > 0) {
                    callback.onChanged(maxOverlap, trailingToItem, toItem)
                }

                // Any size difference is settled at the tail last, after every change above was
                // stated in old-list positions.
                val sizeDiff: Int = newList.size - oldList.size
                if (sizeDiff > 0) {
                    callback.onInserted(oldList.size, sizeDiff)
                } else if (sizeDiff < 0) {
                    callback.onRemoved(oldList.size + sizeDiff, -sizeDiff)
                }
            }
        }

        /**
         * Modifiers are read once. Interfaces are checked first because reflection also reports
         * them as abstract, and that order gives them their own message.
         */
        @JvmStatic
        public fun checkInstantiable(clazz: Class<*>) {
            val isStatic: Int = clazz.modifiers
            if (Modifier.isInterface(isStatic)) {
                throw UnsupportedOperationException("Interface can't be instantiated! Interface name: " + clazz.name)
            }
            if (Modifier.isAbstract(isStatic)) {
                throw UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + clazz.name)
            }
        }

        /**
         * The string is split before each ASCII letter other than e or E, and each piece becomes a
         * PathNode of its command letter and numbers. For example, "M10,20L5-5" gives M [10, 20]
         * and L [5, -5]. Scanning starts at 1, so the leading command letter never splits off an
         * empty piece.
         */
        @JvmStatic
        public fun parsePathNodes(pathData: String): Array<PathNode> {
            var nodeStart: Int = 0
            var start: Int = 1

            val list: ArrayList<PathNode> = ArrayList<PathNode>()
            while (start < pathData.length) {
                while (start < pathData.length) {
                    val isPathCommand: Char = pathData.get(start)
                    // A product of two differences is at most zero only for a character between
                    // the two bounds, so this tests for 'A'..'Z' or 'a'..'z'.
                    if ((isPathCommand.code - 'Z'.code) * (isPathCommand.code - 'A'.code) <= 0 || (isPathCommand.code - 'z'.code) * (isPathCommand.code - 'a'.code) <= 0) {
                        if (isPathCommand == 'e' || isPathCommand == 'E') {
                            // Exponent of a number, not a path command
                        } else {
                            break
                        }
                    }
                    start++
                }

                // Trimming drops every character up to and including the space, such as tabs and
                // newlines, so whitespace-only pieces are skipped.
                val trimPath: String = pathData.substring(nodeStart, start).trim({ it <= ' ' })

                if (trimPath.length > 0) {
                    // A close command takes no numbers, so its text is not parsed.
                    val isClosePathCommand: Boolean = trimPath.get(0) == 'z' || trimPath.get(0) == 'Z'
                    val nodeValues: FloatArray
                    if (isClosePathCommand) {
                        nodeValues = FloatArray(0)
                    } else {
                        nodeValues = try {
                            // The trimmed text's length bounds how many numbers it can hold;
                            // copyFloats later cuts the array to the count found.
                            val values: FloatArray = FloatArray(trimPath.length)
                            var endPosition: Int = 0
                            // Parsing starts at 1 to skip the command letter.
                            var currentComponentStart: Int = 1
                            while (currentComponentStart < trimPath.length) {
                                var afterExponent: Boolean = false
                                var seenDot: Boolean = false
                                var foundSeparator: Boolean = false
                                // The separator itself starts the next number
                                var separatorStartsNumber: Boolean = false
                                var end: Int = currentComponentStart
                                while (end < trimPath.length) {
                                    when (trimPath.get(end)) {
                                        ' ' -> {
                                            afterExponent = false
                                            foundSeparator = true
                                        }

                                        'E', 'e' -> afterExponent = true

                                        ',' -> {
                                            afterExponent = false
                                            foundSeparator = true
                                        }

                                        '-' -> {
                                            // A minus starts a new number unless it opens the
                                            // current one or follows an exponent, so "10-5" gives
                                            // 10 and -5 while "1e-5" stays one number.
                                            if (end != currentComponentStart && !afterExponent) {
                                                foundSeparator = true
                                                separatorStartsNumber = true
                                            }
                                            afterExponent = false
                                        }

                                        '.' -> {
                                            // A second dot starts a new number, so ".5.5" gives
                                            // 0.5 and 0.5.
                                            if (!seenDot) {
                                                seenDot = true
                                            } else {
                                                foundSeparator = true
                                                separatorStartsNumber = true
                                            }
                                            afterExponent = false
                                        }

                                        else -> afterExponent = false
                                    }
                                    if (foundSeparator) {
                                        break
                                    }
                                    end++
                                }
                                // Two separators in a row give an empty span, which is skipped
                                // rather than parsed.
                                if (currentComponentStart < end) {
                                    values[endPosition++] =
                                        trimPath.substring(currentComponentStart, end).toFloat()
                                }
                                // When the separator is a sign or a dot, it belongs to the next
                                // number and is not skipped.
                                currentComponentStart =
                                    if (separatorStartsNumber) end else end + 1
                            }
                            copyFloats(values, endPosition)
                        } catch (e: NumberFormatException) {
                            // A bad number is rethrown with the piece's text so the failing
                            // command can be found.
                            throw java.lang.RuntimeException(
                                "error in parsing \"" + trimPath + "\"",
                                e
                            )
                        }
                    }
                    list.add(PathNode(trimPath.get(0), nodeValues))
                }
                // The next piece begins at the command letter that ended this one.
                nodeStart = start
                start++
            }
            // A final one-letter command is never reached by the loop. In "M0 0Z", the loop stops
            // after "M0 0" with nodeStart at 4 and start at 5, so this step adds the Z node.
            if ((start - nodeStart) == 1 && nodeStart < pathData.length) {
                val values: FloatArray = FloatArray(0)
                list.add(PathNode(pathData.get(nodeStart), values))
            }
            return list.toTypedArray()
        }

        /**
         * Creates a [Path] object by parsing a string that describes a path.
         *
         * @param pathData The string representing a path, the same as "d" string in svg file.
         * @throws RuntimeException in case there is an error in parsing pathData data string.
         * @return the generated Path object.
         */
        @Throws(RuntimeException::class)
        @JvmStatic
        public fun createPathFromString(pathData: String): Path {
            // Parse errors throw from parsePathNodes as they are; only a failure while building
            // the Path is wrapped with the whole string.
            val path: Path = Path()
            val nodes: Array<PathNode> = parsePathNodes(pathData)
            try {
                PathNode.toPath(nodes, path)
            } catch (e: RuntimeException) {
                throw java.lang.RuntimeException("Error in parsing $pathData", e)
            }
            return path
        }

        @JvmStatic
        public fun copyPathNodes(source: Array<PathNode>): Array<PathNode> {
            // Each node goes through PathNode's copy constructor, so the new array holds new node
            // objects.
            val copy: Array<PathNode> = Array(source.size) { i ->
                PathNode(source[i])
            }
            return copy
        }

        /**
         * This is false if either array is null. Otherwise the arrays must have equal length and,
         * node by node, the same command letter and the same count of numbers.
         */
        @JvmStatic
        public fun haveSameNodeTypes(a: Array<PathNode>?, b: Array<PathNode>?): Boolean {
            if (a == null || b == null) {
                return false
            }

            if (a.size != b.size) {
                return false
            }
            for (i in a.indices) {
                if (a[i].type != b[i].type || a[i].params.size != b[i].params.size) {
                    return false
                }
            }
            return true
        }

        /**
         * Puts [widget] into the group of the given orientation, creating or merging groups as
         * needed, and then follows its anchors to the dependent widgets.
         */
        @JvmStatic
        public fun findWidgetGroup(
            widget: LayoutWidget,
            orientation: Int,
            groups: ArrayList<LayoutGroup>,
            group: LayoutGroup?
        ): LayoutGroup? {
            // Orientation 0 uses the horizontal group ids and anchors, and 1 uses the vertical
            // ones; -1 means the widget has no group yet.
            var group: LayoutGroup? = group
            val groupId: Int = if (orientation == 0) widget.horizontalGroup else widget.verticalGroup
            // If the widget already belongs to a group other than the one passed in, the passed
            // group's widgets move into that group and the passed group leaves the list.
            if (groupId != -1 && (group == null || groupId != group.id)) {
                for (i in 0 until groups.size) {
                    val candidate: LayoutGroup = groups[i]
                    if (candidate.id == groupId) {
                        if (group != null) {
                            group.moveTo(orientation, candidate)
                            groups.remove(group)
                        }
                        group = candidate
                        break
                    }
                }
            } else if (groupId != -1) {
                // The widget is already in this group, so the walk stops here; this ends the
                // recursion when anchors lead back to a visited widget.
                return group
            }
            if (group == null) {
                // An ungrouped container joins the group of its first child that has one in this
                // orientation.
                if (widget is LayoutContainer) {
                    var childGroupId: Int = -1
                    for (i in 0 until widget.childCount) {
                        val child: LayoutWidget = widget.children[i]
                        if (orientation == 0 && child.horizontalGroup != -1) {
                            childGroupId = child.horizontalGroup
                            break
                        }
                        if (orientation == 1 && child.verticalGroup != -1) {
                            childGroupId = child.verticalGroup
                            break
                        }
                    }
                    if (childGroupId != -1) {
                        for (i in 0 until groups.size) {
                            val candidate: LayoutGroup = groups[i]
                            if (candidate.id == childGroupId) {
                                group = candidate
                                break
                            }
                        }
                    }
                }
                if (group == null) {
                    // A new group takes its id from the shared LayoutGroup.count counter, which is
                    // then increased, so each new group gets the next id.
                    group = LayoutGroup()
                    group.widgets = ArrayList()
                    group.measureResults = null
                    group.targetGroupId = -1
                    group.id = LayoutGroup.count++
                    group.orientation = orientation
                }
                groups.add(group)
            }
            val widgets: ArrayList<LayoutWidget> = group.widgets
            // The contains check makes sure each widget is added and its anchors are followed only
            // once per group.
            if (!widgets.contains(widget)) {
                widgets.add(widget)
                if (widget is LayoutGuide) {
                    // A guide's own anchor is followed in the opposite orientation to the guide.
                    widget.anchor.findDependents(if (widget.guideOrientation == 0) 1 else 0, group, groups)
                }
                // The group id is stored on the widget before its anchors are followed, so a walk
                // that comes back to it hits the early return above.
                val id: Int = group.id
                val anchor: LayoutAnchor
                // Horizontal walks follow left, right and centre; vertical walks follow top,
                // baseline, bottom and centre.
                if (orientation == 0) {
                    widget.horizontalGroup = id
                    widget.left.findDependents(orientation, group, groups)
                    anchor = widget.right
                } else {
                    widget.verticalGroup = id
                    widget.top.findDependents(orientation, group, groups)
                    widget.baseline.findDependents(orientation, group, groups)
                    anchor = widget.bottom
                }
                anchor.findDependents(orientation, group, groups)
                widget.center.findDependents(orientation, group, groups)
            }
            return group
        }

        @JvmStatic
        public fun getViewModelCoroutineScope(lifecycle: Lifecycle): LifecycleCoroutineScopeImpl {
            // The loop repeats until one scope is stored for this lifecycle. compareAndSet lets
            // only the first new scope win when threads race, and a losing thread reads the stored
            // one on its next pass.
            while (true) {
                // Try to get a cached scope first
                val scopeRef = lifecycle.internalScopeRef
                val scope = scopeRef.get() as LifecycleCoroutineScopeImpl?
                if (scope != null) {
                    return scope
                }
                val newScope = LifecycleCoroutineScopeImpl(
                    lifecycle,
                    SupervisorJob() + Dispatchers.Main.immediate
                )
                // Only the first scope stored wins; otherwise read the stored one again
                if (scopeRef.compareAndSet(null, newScope)) {
                    // Registration runs on Main.immediate. A lifecycle already below INITIALIZED,
                    // which means it is destroyed, cancels the scope instead of adding it as an
                    // observer.
                    newScope.launch(Dispatchers.Main.immediate) {
                        if (newScope.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                            newScope.lifecycle.addObserver(newScope)
                        } else {
                            coroutineContext.cancel()
                        }
                    }
                    return newScope
                }
            }
        }

        @JvmStatic
        public fun setViewHolderTag(view: View, owner: ViewTreeOwner?): Unit {
            // The owner is stored in the view's tag under a fixed id; passing null clears it.
            view.setTag(2131366107, owner)
        }

        @JvmStatic
        public fun findNavController(view: View): AttachmentCardHolder {
            // The walk starts at the view and goes up while each parent is a View, taking the
            // first tag of the expected type under the navigation controller tag id.
            val navController: AttachmentCardHolder? = generateSequence(view) { it.parent as? View }
                .mapNotNull { it.getTag(androidx.navigation.R.id.nav_controller_view_tag) as? AttachmentCardHolder }
                .firstOrNull()
            if (navController != null) {
                return navController
            }
            // Reaching the top without a match throws IllegalStateException instead of returning
            // null.
            throw java.lang.IllegalStateException("View $view does not have a NavController set")
        }

        @JvmStatic
        public fun immutableListOf(list: ArrayList<Any?>): List<Any?> {
            // Sizes 0 and 1 use compact fixed forms. Larger lists are copied into a new ArrayList
            // before being wrapped, so later changes to the source do not show through.
            val size: Int = list.size
            return if (size == 0) emptyList<Any?>() else (if (size != 1) Collections.unmodifiableList<Any?>(
                ArrayList<Any?>(list)
            ) else Collections.singletonList<Any?>(
                list.first()
            ))
        }

        @JvmStatic
        public fun setTooltipTextCompat(view: View, tooltipText: CharSequence?): Unit {
            // From API 26 the platform call sets the tooltip. Below that, any pending tooltip for
            // this view is dropped first.
            if (Build.VERSION.SDK_INT >= 26) {
                TooltipApi26.setTooltipText(view, tooltipText)
            } else {
                val pending: TooltipHandler? = TooltipHandler.pendingHandler
                if (pending != null && pending.anchor === view) {
                    TooltipHandler.setPendingHandler(null)
                }
                // Empty or null text hides this view's showing tooltip and removes its long-click
                // and hover listeners. Otherwise a new TooltipHandler is built on the view.
                if (TextUtils.isEmpty(tooltipText)) {
                    val active: TooltipHandler? = TooltipHandler.activeHandler
                    if (active != null && active.anchor === view) {
                        active.hide()
                    }
                    view.setOnLongClickListener(null)
                    view.setLongClickable(false)
                    view.setOnHoverListener(null)
                } else {
                    TooltipHandler(view, tooltipText)
                }
            }
        }

        @JvmStatic
        fun immutableMapOf(map: Map<Any?, Any?>): Map<Any?, Any?> {
            // More than one entry is copied into a LinkedHashMap, which keeps the source's
            // iteration order, before being wrapped.
            val size: Int = map.size
            return when (size) {
                0 -> emptyMap<Any?, Any?>()
                1 -> {
                    val entry: Map.Entry<Any?, Any?> = map.entries.first()
                    Collections.singletonMap<Any?, Any?>(
                        entry.key,
                        entry.value
                    )
                }

                else -> Collections.unmodifiableMap<Any?, Any?>(LinkedHashMap(map))
            }
        }


        /**
         * This maps a position in the old list to the matching position in the new one. Without
         * overlap, the old index is only clamped into the new list's range.
         */
        @JvmStatic
        public fun findNewAnchorIndex(
            oldList: PaddedList,
            diffResult: PaddedDiffResult, newList: PaddedList,
            oldListIndex: Int
        ): Int {
            if (!diffResult.hasOverlap) {
                return oldListIndex.coerceIn(0 until newList.size)
            }
            // The offset is the position among loaded items; a position in a placeholder falls
            // through to the clamp.
            val offset: Int = oldListIndex - oldList.placeholdersBefore
            val thisSize: Int = oldList.dataCount
            if (offset >= 0 && thisSize > offset) {
                // search around the index to find an aligned position
                var i: Int = 0
                // Thirty tries check offset twice, then offset + 1, offset - 1, and so on out to
                // ±14. With offset 5, if item 5 was removed and item 6 kept, the try at i = 2 maps
                // 6 to its new index, which is then shifted by the new leading placeholders.
                while (i <= 29) {
                    // check offset, offset, offset + 1, offset - 1, offset + 2, offset - 2....
                    val place: Int = i / 2
                    val sign: Int = if ((i % 2 == 1)) -1 else 1
                    val index: Int = +place * sign + offset
                    if (index >= 0 && index < oldList.dataCount) {
                        val aligned: Int = diffResult.diff.convertOldPositionToNew(index)
                        if (aligned != -1) {
                            return newList.placeholdersBefore + aligned
                        }
                    }
                    i++
                }
            }
            // If no nearby item survived, the old index is clamped into the new list's range.
            return oldListIndex.coerceIn(0 until newList.size)
        }


    }
}
