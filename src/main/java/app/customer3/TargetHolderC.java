package app.customer3;

import data.DataSource;

/**
 * Holds one DataSource; the field is final and set only by the constructor.
 */
public final class TargetHolderC {

    public final DataSource target;

    public TargetHolderC(DataSource target) {
        this.target = target;
    }
}
