/*
 * Builds a fixed list of three Koin modules once, when the class is loaded: each module is created
 * with false, passed to its own LambdaAction to be filled in, and only then added to items in
 * creation order.
 */
package app.di5;

import app.ui.callbacks.LambdaAction;
import util.ListUtils;
import org.koin.core.module.Module;

import java.util.List;

public abstract class PresetCollection {

    public static final List<Module> items;

    // Each scope is configured by its action before it is added to the list.
    static {
        LambdaAction firstAction = new LambdaAction(24);
        Module firstScope = new Module(false);
        firstAction.invoke(firstScope);
        LambdaAction secondAction = new LambdaAction(25);
        Module secondScope = new Module(false);
        secondAction.invoke(secondScope);
        LambdaAction thirdAction = new LambdaAction(26);
        Module thirdScope = new Module(false);
        thirdAction.invoke(thirdScope);
        items = ListUtils.listOf(new Module[]{firstScope, secondScope, thirdScope});
    }
}
