package com.velsalia.mobile.alpha.sales.input.selectproduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.extension.formatNumber

/**
 * The sales product selection's cart: the lines picked so far (CART_LIST, as the product screen
 * starts it), each with its quantity and unit. Back returns to the selection unchanged.
 */
class SalesProductCartPageActivity : BaseActivity() {

    companion object {
        /** The cart's lines, an ArrayList of SalesProductDetailModel. */
        const val CART_LIST = "EXTRA_CART_LIST"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales_product_cart_page)

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val lines = (intent.getSerializableExtra(CART_LIST) as? List<SalesProductDetailModel>).orEmpty()
        // The child rows of a grouped product are part of their parent's line.
        val shown = lines.filterNot { it.isChildGroup }

        findViewById<View>(R.id.cart_back_button).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        findViewById<TextView>(R.id.cart_empty_text).visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.cart_list).apply {
            layoutManager = LinearLayoutManager(this@SalesProductCartPageActivity)
            adapter = CartLineAdapter(shown)
        }
    }

    /** One row a cart line: the product's name, then its quantity and unit. */
    private class CartLineAdapter(val lines: List<SalesProductDetailModel>) :
        RecyclerView.Adapter<CartLineAdapter.LineHolder>() {

        class LineHolder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.cart_line_name)
            val quantity: TextView = view.findViewById(R.id.cart_line_quantity)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LineHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_sales_product_cart_line, parent, false)
        )

        override fun onBindViewHolder(holder: LineHolder, position: Int) {
            val line = lines[position]
            holder.name.text = line.detailName
            holder.quantity.text = "${line.quantity.formatNumber()} ${line.itemUnit?.name.orEmpty()}".trim()
        }

        override fun getItemCount() = lines.size
    }
}
