package app.di8;

import java.util.List;

import app.ui.callbacks.LambdaAction;
import app.module.ModuleScope;
import util.ListUtils;

public abstract class FilterPresets {
    public static final List filters;

    static {
        // Each declaration fills its own fresh ModuleScope before that scope is listed. The list
        // order is first, second, third, and it is built once during class initialization.
        LambdaAction firstDeclaration = new LambdaAction(29);
        ModuleScope firstModule = new ModuleScope(false);
        firstDeclaration.invoke(firstModule);
        ModuleDeclarations secondDeclaration = new ModuleDeclarations(0);
        ModuleScope secondModule = new ModuleScope(false);
        secondDeclaration.invoke(secondModule);
        ModuleDeclarations thirdDeclaration = new ModuleDeclarations(1);
        ModuleScope thirdModule = new ModuleScope(false);
        thirdDeclaration.invoke(thirdModule);
        filters = ListUtils.asList(new ModuleScope[]{firstModule, secondModule, thirdModule});
    }
}
