package app.customer3;

import data.DataSource;

/**
 * Holds one DataSource; the field is final and set only by the constructor.
 */
public final class TargetHolderD {

    public final DataSource target;

    public TargetHolderD(DataSource target) {
        this.target = target;
    }
}
