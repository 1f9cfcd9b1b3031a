/*
 * Shows the cost category list and relays results between the cost detail screen and the category
 * search screen. The add button appears only when StaticData.createAccount is true and opens the
 * search screen with request code 1. If the search screen returns result code 10, the chosen
 * category is copied under a new extra key and passed back with the same code, then this screen
 * finishes. Pressing back instead returns code 12 with a dismiss flag.
 */
package com.velsalia.mobile.alpha.biaya.inputcost.category

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.alpha.biaya.databinding.ActivityCostCategoryListBinding
import com.velsalia.mobile.alpha.biaya.inputcost.category.searchcategory.SearchCategoryCostActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.clicks
import app.cost.CostCategoryAdapter
import app.cost.CostCategoryListProvider
import app.cost.CostCategoryViewModel

class CostCategoryListActivity : BaseActivity() {

    private lateinit var binding: ActivityCostCategoryListBinding

    private val viewModel: CostCategoryViewModel by viewModels()
    /** Lists the expense accounts; a tap returns the picked category to the caller. */
    private val categoryAdapter: CostCategoryAdapter by lazy {
        // Built on first access, which happens when onCreate attaches it to the recycler view. The
        // provider's result is cast, so it must be a CostCategoryAdapter or a ClassCastException
        // is thrown.
        CostCategoryListProvider(this, 1).invoke() as CostCategoryAdapter
    }

    companion object {
        /**
         * Base for the codes below: 0 + 1 is the search request, 0 + 10 a selected category and 0
         * + 12 a dismiss.
         */
        private const val INITIAL_FLAG = 0
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            INITIAL_FLAG + 1 -> {
                when (resultCode) {
                    INITIAL_FLAG + 10 -> {
                        // The search screen sends the category under EXTRA_SELECTED_CATEGORY. It
                        // is re-sent under EXTRA_CATEGORY_NAME_SELECTED, the key
                        // InputCostDetailActivity reads for code 10.
                        val result = data?.getSerializableExtra("EXTRA_SELECTED_CATEGORY") as GenericIdAndNameModel
                        val intent = Intent().apply {
                            putExtra("EXTRA_CATEGORY_NAME_SELECTED", result)
                        }
                        setResult(INITIAL_FLAG + 10, intent)
                        finish()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cost_category_list)
        binding.lifecycleOwner = this

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = categoryAdapter
        }
        categoryAdapter.notifyDataSetChanged()

        if (StaticData.createAccount) {
            binding.addButton.visibility = View.VISIBLE
        } else {
            binding.addButton.visibility = View.GONE
        }

        binding.appBar.listener = {
            onBackPressed()
        }
        binding.addButton.clicks {
            startActivityForResult(Intent(this, SearchCategoryCostActivity::class.java), INITIAL_FLAG + 1)
        }
    }

    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra("DISMISS_FROM_COST_CATEGORY_LIST", true)
        }
        // InputCostDetailActivity finishes on code 12 when this flag is true, so backing out here
        // closes the detail screen too.
        setResult(INITIAL_FLAG + 12, intent)
        finish()
    }
}
