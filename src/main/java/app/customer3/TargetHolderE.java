package app.customer3;

import data.DataSource;

/**
 * Holds one DataSource; the field is final and set only by the constructor.
 */
public final class TargetHolderE {

    public final DataSource target;

    public TargetHolderE(DataSource target) {
        this.target = target;
    }
}
