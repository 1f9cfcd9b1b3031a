package app.menu2;

import analytics.Analytics;
import app.lambda.DispatchLambda;
import app.module.ModuleScope;
import util.ListUtils;

import java.util.List;

/**
 * The three scopes are built once, when the class is first used, and the list keeps them in this
 * order.
 */
public abstract class MenuItems {
    public static final List<ModuleScope> items;

    static {
        // Each scope is configured by its own lambda before it goes into the list
        DispatchLambda firstLambda = new DispatchLambda(15);
        ModuleScope first = new ModuleScope(false);
        firstLambda.invoke(first);
        DispatchLambda secondLambda = new DispatchLambda(16);
        ModuleScope second = new ModuleScope(false);
        secondLambda.invoke(second);
        DispatchLambda thirdLambda = new DispatchLambda(17);
        ModuleScope third = new ModuleScope(false);
        thirdLambda.invoke(third);
        items = ListUtils.listOf(new ModuleScope[] { first, second, third });
    }

    /**
     * Every call hands Analytics the same list instance; nothing here rebuilds it.
     */
    public static final void register() {
        Analytics.register(items);
    }
}
