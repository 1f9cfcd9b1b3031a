package app.di8;

import java.util.List;

import app.ui.callbacks.LambdaAction;
import org.koin.core.module.Module;
import util.ListUtils;

public abstract class FilterPresets {
    public static final List<Module> filters;

    static {
        // Each declaration fills its own fresh Module before that scope is listed. The list
        // order is first, second, third, and it is built once during class initialization.
        LambdaAction firstDeclaration = new LambdaAction(29);
        Module firstModule = new Module(false);
        firstDeclaration.invoke(firstModule);
        LambdaDispatcher secondDeclaration = new LambdaDispatcher(0);
        Module secondModule = new Module(false);
        secondDeclaration.invoke(secondModule);
        LambdaDispatcher thirdDeclaration = new LambdaDispatcher(1);
        Module thirdModule = new Module(false);
        thirdDeclaration.invoke(thirdModule);
        filters = ListUtils.asList(new Module[]{firstModule, secondModule, thirdModule});
    }
}
