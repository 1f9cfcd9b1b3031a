/*
 * Abstract ConstraintLayout base that also implements ViewContract, with a no-argument constructor
 * passing null for both super arguments.
 */
package ui.base;

import app.view.ViewContract;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewContract {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    protected BaseConstraintLayout() {
        super(null, null);
    }

}
