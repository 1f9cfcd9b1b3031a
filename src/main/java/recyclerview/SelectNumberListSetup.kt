package recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bribetia.adapter.SelectNumberListAdapter
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel
import selectproduct.SelectProductAdapter

/**
 * Shows the select-number list in [recyclerView] (a vertical list unless the screen set a layout);
 * a tapped row's number goes to [onNumberClick] (the flag is false: every listed number can be
 * picked).
 */
fun setupRecyclerView(
    recyclerView: RecyclerView,
    adapter: SelectNumberListAdapter,
    onNumberClick: (String, Boolean) -> Unit,
) {
    if (recyclerView.layoutManager == null) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
    recyclerView.adapter = adapter
    adapter.onNumberClick = onNumberClick
}

/**
 * Shows the select-product list in [recyclerView] (a vertical list unless the screen set a
 * layout); a tapped row's product goes to [onProductClick].
 */
fun setupRecyclerView(
    recyclerView: RecyclerView,
    adapter: SelectProductAdapter,
    onProductClick: (ProductListLookupModel) -> Unit,
) {
    if (recyclerView.layoutManager == null) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
    recyclerView.adapter = adapter
    adapter.onItemClick = onProductClick
}
