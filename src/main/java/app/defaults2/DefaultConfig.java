package app.defaults2;

import app.module.ModuleScope;

import definitions.DefinitionBlock;

public abstract class DefaultConfig {
    /**
     * Built once in the static initializer when the class first loads, then shared.
     */
    public static final ModuleScope defaultConfig;

    static {
        DefinitionBlock definitionBlock = new DefinitionBlock(3);
        ModuleScope moduleScope = new ModuleScope(false);
        definitionBlock.invoke(moduleScope);
        defaultConfig = moduleScope;
    }
}
