// Stands for a shrunk class of merged statics: Koin's fragment scope. Its other members are the project's own binding adapters (stubs/README.md).
// R8 merged the report menu's category base into it too, so the report categories (app/report/menu2) extend it.
package com.bumptech.glide;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.scope.Scope;

public class e_2 {
    /** Koin's getKoinScope (internal to Koin): the component's own scope, else the root scope. */
    public static Scope v(ComponentCallbacks component) {
        if (component instanceof AndroidScopeComponent) {
            return ((AndroidScopeComponent) component).getScope();
        }
        return ComponentCallbackExtKt.getKoin(component).getScopeRegistry().getRootScope();
    }
}
