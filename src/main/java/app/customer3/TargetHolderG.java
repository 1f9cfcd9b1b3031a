package app.customer3;

import data.DataSource;

/**
 * Holds one DataSource; the field is final and set only by the constructor.
 */
public final class TargetHolderG {

    public final DataSource target;

    public TargetHolderG(DataSource target) {
        this.target = target;
    }
}
