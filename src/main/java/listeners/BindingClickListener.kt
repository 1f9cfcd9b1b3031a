package listeners

import android.content.ContextWrapper
import android.view.View
import app.sales.common.SalesProductInputCallback
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductInputBinding
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity

/**
 * The product input's primary button (kind 6), shown while the discount is fixed: it submits the
 * line as the secondary button does, on the screen that holds the binding.
 */
class BindingClickListener(private val binding: ActivitySalesProductInputBinding, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        var context = binding.root.context
        while (context !is SalesProductInputActivity && context is ContextWrapper) context = context.baseContext
        (context as? SalesProductInputActivity)?.let { SalesProductInputCallback(it, 1).invoke() }
    }
}
