package formcallbacks

import android.app.Activity
import android.widget.Toast
import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseFormActivity
import io.reactivex.rxjava3.functions.Consumer

/** A form's save answer, one case per kind; id is the saved item's id, null for a new one. */
class SaveResultConsumer(private val id: Long?, private val owner: Any, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (kind) {
            5 -> if (t == true) {
                val activity = owner as ProductWarehouseFormActivity
                val text = if (id == null) "Gudang berhasil ditambahkan" else "Gudang berhasil diubah"
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> {}
        }
    }
}
