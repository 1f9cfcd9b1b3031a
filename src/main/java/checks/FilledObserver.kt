package checks

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

/** Reads whether a field holds text into a flag, once, one case per kind. */
class FilledObserver(
    private val flag: Ref.BooleanRef,
    private val field: LiveData<String>,
    private val kind: Int
) : Observer<String?> {
    override fun onChanged(value: String?) {
        when (kind) {
            3 -> {
                flag.element = !value.isNullOrBlank()
                field.removeObserver(this)
            }
            else -> {}
        }
    }
}
