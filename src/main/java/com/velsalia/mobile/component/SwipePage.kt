/*
 * Pages through a list of id and name models with previous and next arrows. The index lives in
 * GenericFilterState.selectedPosition, and every result is published through the
 * selectedGenericFilter LiveData. setFilterItems must run before any arrow tap or select call,
 * because those read the lateinit genericFilterSelectionHelper. After each change,
 * setSectionVisibility hides whichever arrow would step past an end. The arrow images come from
 * the SwipePage styleable, and the host's callbacks run before the selection moves.
 */
package com.velsalia.mobile.component

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.filter2.GenericFilterSelected
import app.filter2.GenericFilterState
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.velsalia.mobile.component.databinding.SwipePageBinding
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.viewVisible

class SwipePage(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned in init, so it is set before any other member uses it.
     */
    lateinit var binding: SwipePageBinding

    /**
     * Set only by setFilterItems, and replaced with new state on each call.
     */
    lateinit var genericFilterSelectionHelper: GenericFilterState

    private val mutableSelectedGenericFilter = MutableLiveData<GenericFilterSelected>()

    val selectedGenericFilter: LiveData<GenericFilterSelected> = mutableSelectedGenericFilter

    init {
        binding = SwipePageBinding.bind(inflate(context, R.layout.swipe_page, this))
        context.obtainStyledAttributes(attrs, R.styleable.SwipePage, 0, 0).apply {
            // Styleable index 1 holds the previous (start) arrow and index 0 the next (end) arrow.
            // A missing attribute gives null, which clears that image.
            val startDrawable = getDrawable(1)
            val endDrawable = getDrawable(0)
            recycle()
            setPrevLogo(startDrawable)
            setNextLogo(endDrawable)
        }

        // The host's callbacks run before the new selection is posted (the image slider moves its
        // target page in them, the approval pager its page).
        binding.prevSection.clicks { onPrevCallback(); selectPrevious() }
        binding.nextSection.clicks { onNextCallback(); selectNext() }
    }

    /**
     * Runs on a previous tap before selectPrevious moves the index.
     */
    var onPrevCallback: () -> Unit = { }

    @JvmField var onNextCallback: () -> Unit = { }

    private fun setPrevLogo(resource: Drawable?) {
        binding.prevSection.setImageDrawable(resource)
    }

    private fun setNextLogo(resource: Drawable?) {
        binding.nextSection.setImageDrawable(resource)
    }

    private fun setNextVisibilty(visible: Boolean) {
        binding.nextSection.viewVisible(visible)
    }

    private fun setPrevVisibilty(visible: Boolean) {
        binding.prevSection.viewVisible(visible)
    }

    fun setFilterItems(
        list: ArrayList<GenericIdAndNameModel>,
        id: Long?,
        initialSource: String?,
        selectedAttribute: GenericIdAndNameModel?,
    ) {
        // Null values become empty strings, so the starting model always has a non-null name and
        // custom values even without selectedAttribute.
        val predefinedModel = GenericIdAndNameModel(
            id = id,
            name = initialSource.orEmpty(),
            customValue1 = selectedAttribute?.customValue1.orEmpty(),
            customValue2 = selectedAttribute?.customValue2.orEmpty(),
            customValue3 = selectedAttribute?.customValue3.orEmpty(),
            customValue4 = selectedAttribute?.customValue4.orEmpty(),
        )
        genericFilterSelectionHelper = GenericFilterState(list, predefinedModel)
        // The initial selection is this built model, not an element of list; its index comes from
        // findSelectedPosition.
        mutableSelectedGenericFilter.value = GenericFilterSelected(
            predefinedModel,
            genericFilterSelectionHelper.findSelectedPosition(),
            genericFilterSelectionHelper.list.size,
            false,
        )
        // Shows only the arrows that are valid for the starting index.
        setSectionVisibility(mutableSelectedGenericFilter.value)
    }

    /**
     * With size 3, pos 0 shows only next, pos 1 shows both, and pos 2 falls to else and shows only
     * previous. Size 1 at pos 0 hides both. Any other case, including an empty list, also takes
     * the else branch.
     */
    private fun setSectionVisibility(genericFilterSelected: GenericFilterSelected?) {
        genericFilterSelected?.let { selectedItem ->
            val size = selectedItem.size
            val position = selectedItem.pos
            when {
                position == 0 && size == 1 -> {
                    setPrevVisibilty(false)
                    setNextVisibilty(false)
                }

                position == 0 && size > 1 -> {
                    setPrevVisibilty(false)
                    setNextVisibilty(true)
                }

                position > 0 && position < size - 1 -> {
                    setPrevVisibilty(true)
                    setNextVisibilty(true)
                }

                else -> {
                    setPrevVisibilty(true)
                    setNextVisibilty(false)
                }
            }
        }
    }

    fun selectPrevious(position: Int? = null, isDeleteMode: Boolean? = false) {
        // Returns without publishing only when an explicit position of 0 is given and the list has
        // more than one item. A null position always steps back.
        if (position != null && position.orZero() == 0 && genericFilterSelectionHelper.list.size > 1) {
            return
        } else {
            // The prefix decrement changes selectedPosition before the bounds check; at the first
            // item it goes from 0 to -1 and is put back.
            val pos = --genericFilterSelectionHelper.selectedPosition
            // Both branches publish, so observers get a value even when the index stays at 0.
            mutableSelectedGenericFilter.value = if (pos < 0) {
                // Already at the first item: restore the previous index
                genericFilterSelectionHelper.selectedPosition++
                GenericFilterSelected.copyWithDeleteMode(genericFilterSelectionHelper.createSelected(genericFilterSelectionHelper.selectedPosition), isDeleteMode)
            } else {
                genericFilterSelectionHelper.selectedPosition = pos
                GenericFilterSelected.copyWithDeleteMode(genericFilterSelectionHelper.createSelected(pos), isDeleteMode)
            }
            setSectionVisibility(mutableSelectedGenericFilter.value)
        }
    }

    fun selectNext(position: Int? = null, size: Int? = null, isDeleteMode: Boolean? = false) {
        // Returns without publishing when the given size equals the last index, for example size 4
        // with a list of 5 items.
        if (size != null && size.orZero() == genericFilterSelectionHelper.list.size - 1) {
            return
        } else {
            if (position != null) {
                // Sets the index one below the target so the increment below lands on it. A
                // position of 3 is stored as 2, then becomes 3.
                genericFilterSelectionHelper.selectedPosition = position - 1
            }
            val pos = ++genericFilterSelectionHelper.selectedPosition
            // At the end, with a list of 3 at index 2, the increment gives 3, which is not below
            // 3. The index goes back to 2, and item 2 is published again.
            mutableSelectedGenericFilter.value = if (pos < genericFilterSelectionHelper.list.size) {
                GenericFilterSelected.copyWithDeleteMode(genericFilterSelectionHelper.createSelected(pos), isDeleteMode)
            } else {
                genericFilterSelectionHelper.selectedPosition--
                GenericFilterSelected.copyWithDeleteMode(genericFilterSelectionHelper.createSelected(genericFilterSelectionHelper.selectedPosition), isDeleteMode)
            }
            // Refreshes the arrows for the new index.
            setSectionVisibility(mutableSelectedGenericFilter.value)
        }
    }

    /** Selects the item at [index], as the pagers' page change dispatcher calls it. */
    fun selectNext(index: Int?) = selectNext(position = index, size = null)
}
