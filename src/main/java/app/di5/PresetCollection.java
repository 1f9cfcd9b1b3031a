package app.di5;

import app.ui.callbacks.LambdaAction;
import util.ListUtils;
import app.module.ModuleScope;

import java.util.List;

/**
 * Built once when the class loads. Each scope is created with false and configured by its own
 * action (24, 25, 26), and the list keeps that order.
 */
public abstract class PresetCollection {

    public static final List items;

    // Each scope is configured by its action before it is added to the list.
    static {
        LambdaAction firstAction = new LambdaAction(24);
        ModuleScope firstScope = new ModuleScope(false);
        firstAction.invoke(firstScope);
        LambdaAction secondAction = new LambdaAction(25);
        ModuleScope secondScope = new ModuleScope(false);
        secondAction.invoke(secondScope);
        LambdaAction thirdAction = new LambdaAction(26);
        ModuleScope thirdScope = new ModuleScope(false);
        thirdAction.invoke(thirdScope);
        items = ListUtils.listOf(new ModuleScope[]{firstScope, secondScope, thirdScope});
    }
}
