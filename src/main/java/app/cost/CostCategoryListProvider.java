/*
 * Supplies one of two things for a CostCategoryListActivity, chosen by kind: kind 0 opens the
 * add-category dialog fragment and returns Unit, and any other kind builds a CostCategoryAdapter
 * over the expense accounts from StaticData, with an ActionDispatcher on the activity.
 */
package app.cost;

import app.callback.ActionDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.category.AddCategoryCostFragment;

import com.velsalia.mobile.alpha.biaya.inputcost.category.CostCategoryListActivity;
import com.velsalia.mobile.core.appmodule.StaticData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class CostCategoryListProvider implements Function0 {
    public final int kind;
    public final CostCategoryListActivity activity;

    public CostCategoryListProvider(CostCategoryListActivity costCategoryListActivity, int kind) {
        this.kind = kind;
        this.activity = costCategoryListActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CostCategoryListActivity costCategoryListActivity = this.activity;
                Intrinsics.checkNotNullParameter(costCategoryListActivity, "this$0");
                AddCategoryCostFragment addCategoryCostFragment = new AddCategoryCostFragment(new CostCategoryActivityRef(this.activity));
                // Style 0 is DialogFragment.STYLE_NORMAL; setStyle has to come before show for the
                // theme to apply when the dialog is created.
                addCategoryCostFragment.setStyle(0, 2132082987);
                addCategoryCostFragment.show(this.activity.getSupportFragmentManager(), addCategoryCostFragment.getTag());
                return Unit.INSTANCE;
            default:
                CostCategoryListActivity costCategoryListActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(costCategoryListActivity2, "this$0");
                ActionDispatcher actionDispatcher = new ActionDispatcher(costCategoryListActivity2, 0);
                // Copies the static list so the adapter's list is separate from StaticData's
                // collection; a null list throws here.
                ArrayList list = new ArrayList((Collection) StaticData.INSTANCE.getGlAccountExpenseList());
                return new CostCategoryAdapter(actionDispatcher, list);
        }
    }
}
