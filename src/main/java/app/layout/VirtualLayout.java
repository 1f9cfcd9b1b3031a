/*
 * Base for layouts that own a list of child widgets and pass reset and resolveChildren on to them.
 */
package app.layout;

import Qi.t_2;

import java.util.ArrayList;

public abstract class VirtualLayout extends ConstraintWidget {
    /**
     * This field has no initializer here and must be set before reset or resolveChildren runs.
     */
    public ArrayList widgets;

    @Override
    public void reset() {
        this.widgets.clear();
        super.reset();
    }

    @Override
    public final void resolveChildren(t_2 bindingMarker) {
        // The layout resolves itself first, then its children in list order.
        super.resolveChildren(bindingMarker);
        int size = this.widgets.size();
        for (int i = 0; i < size; i++) {
            ((ConstraintWidget) this.widgets.get(i)).resolveChildren(bindingMarker);
        }
    }

    public abstract void updateChildren();
}
