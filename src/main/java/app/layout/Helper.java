/*
 * Base for widgets that refer to other widgets, held in widgets with widgetCount of them in use;
 * resetState does nothing here.
 */
package app.layout;

import layout.solver.DependencyCollector;

import java.util.ArrayList;

public abstract class Helper extends ConstraintWidget implements Resettable {
    /**
     * Only the first widgetCount slots count, and the array starts with room for four.
     */
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetCount = 0;

    public final void collectDependencies(int i, DependencyCollector dependencyCollector, ArrayList arrayList) {
        // Every widget is recorded in the collector's dependencies, each only once, before the
        // second loop passes each one to c_2.F.
        for (int index = 0; index < this.widgetCount; index++) {
            ConstraintWidget constraintWidget = this.widgets[index];
            ArrayList dependencies = dependencyCollector.dependencies;
            if (!dependencies.contains(constraintWidget)) {
                dependencies.add(constraintWidget);
            }
        }
        for (int index = 0; index < this.widgetCount; index++) {
            com.bumptech.glide.c_2.F(this.widgets[index], i, arrayList, dependencyCollector);
        }
    }

    @Override
    public void resetState() {
    }
}
