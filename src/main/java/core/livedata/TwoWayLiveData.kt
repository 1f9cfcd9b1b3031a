package core.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

class TwoWayLiveData<T> (
    @JvmField val input: MutableLiveData<T> = MutableLiveData(),
    @JvmField val output: MutableLiveData<T> = MutableLiveData()
) {
    fun observeBoth(owner: LifecycleOwner, observe: (input: Any?, output: Any?) -> Any?) {
        // One flag serves both observers, so a change made inside observe does not call observe
        // again from the other side.
        val skip = Ref.BooleanRef()
        input.observe(owner, Observer(SkipGuardObserver(skip, observe, this)))
        output.observe(owner, Observer(SkipGuardObserver(skip, observe, this)))
    }

    fun setInput(value: T?) {
        // LiveData.setValue must run on the main thread.
        input.value = value
    }
    fun setOutput(value: T?) {
        output.value = value
    }

    /** A value set from code (a sheet's stepper or reset): both sides take it. */
    fun update(value: T?) {
        input.value = value
        output.value = value
    }

    /** The shrunk name that ProductAdjustmentRuleBinder calls for update. */
    fun b(value: T?) = update(value)

    /**
     * A value from code, from any thread: both sides take it once the main thread runs (a screen
     * starting on a saved total).
     */
    fun postValue(value: T?) {
        input.postValue(value)
        output.postValue(value)
    }

    /** A typed value goes in: the input side (a field's own change; the output stays). */
    fun calculate(value: T?) {
        input.value = value
    }

    /** The amounts to show in the field: the output side. */
    val liveData: LiveData<T> get() = output

    /** The current value: the input side. */
    val amount: MutableLiveData<T> get() = input

    /** The value as it changes: the output side. */
    val amountChanges: MutableLiveData<T> get() = output

    /**
     * Compares the holder instances with !=, not the values they hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TwoWayLiveData<*>) return false

        if (input != other.input) return false

        if (output != other.output) return false

        return true
    }

    override fun hashCode(): Int {
        var result = input.hashCode()
        result = 31 * result + output.hashCode()
        return result
    }

    override fun toString(): String {
        return "output:${output.value} input: ${input.value}"
    }

    /** A value pushed from code (a warehouse picked on the stock adjustment): both sides take it. */
    fun onNext(value: T?) = update(value)

    /** A quantity typed on the quantity-date sheet: both sides take it. */
    fun setValue(value: T?) = update(value)

    /** A typed amount: the input side, as the other version's transfer handler sets it. */
    fun setAmount(value: T?) = setInput(value)

    /** A typed amount goes in: the input side, as calculate. */
    fun updateAmount(value: T?) = calculate(value)

    /** An amount that the screen starts from: both sides take it, as update. */
    fun setDefaultAmount(value: T?) = update(value)

    /** Observes the typed value: the input side. */
    fun observe(owner: LifecycleOwner, observer: Observer<in T>) = input.observe(owner, observer)

    /** The amount left to receive: the output side, as the other version's receive handler sets it. */
    fun setRemainingAmount(value: T?) = setOutput(value)
}
