/*
 * Builds three Koin modules once, when the class is first initialized, each filled by its own
 * DispatchLambda, and keeps them as one list that register() passes to Analytics.register.
 */
package app.menu2;

import analytics.Analytics;
import app.lambda.DispatchLambda;
import org.koin.core.module.Module;
import util.ListUtils;

import java.util.List;

public abstract class MenuItems {
    public static final List<Module> items;

    static {
        // Each scope is configured by its own lambda before it goes into the list
        DispatchLambda firstLambda = new DispatchLambda(15);
        Module first = new Module(false);
        firstLambda.invoke(first);
        DispatchLambda secondLambda = new DispatchLambda(16);
        Module second = new Module(false);
        secondLambda.invoke(second);
        DispatchLambda thirdLambda = new DispatchLambda(17);
        Module third = new Module(false);
        thirdLambda.invoke(third);
        // List order follows construction order: first, second, third.
        items = ListUtils.listOf(new Module[] { first, second, third });
    }

    public static final void register() {
        // Static initialization finishes before this runs, so items is always set here.
        Analytics.register(items);
    }
}
