package observers

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseActivity

/**
 * One LiveData observer for the screens; kind picks the screen and what the value is.
 * 23: the warehouse picked on the warehouse list goes back to the caller ("INTENT_KEY") and the
 * list closes.
 */
class ActivityObserver(private val owner: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            23 -> {
                if (value == null) return
                val activity = owner as ProductWarehouseActivity
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("INTENT_KEY", value as java.io.Serializable))
                activity.finish()
            }
            else -> throw IllegalArgumentException("ActivityObserver has no kind $kind")
        }
    }
}
