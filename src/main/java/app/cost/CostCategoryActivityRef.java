/*
 * Wraps a CostCategoryListActivity so it can be handed to AddCategoryCostFragment as one
 * reference.
 */
package app.cost;

import com.velsalia.mobile.alpha.biaya.inputcost.category.CostCategoryListActivity;

public final class CostCategoryActivityRef {

    public final CostCategoryListActivity activity;

    public CostCategoryActivityRef(CostCategoryListActivity activity) {
        this.activity = activity;
    }

}
