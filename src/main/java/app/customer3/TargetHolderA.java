package app.customer3;

import app.target.Target;

/**
 * Holds one Target; the field is final and set only by the constructor.
 */
public final class TargetHolderA {

    public final Target target;

    public TargetHolderA(Target target) {
        this.target = target;
    }
}
