package app.customer3;

import app.target.Target;

/**
 * Holds one Target; the field is final and set only by the constructor.
 */
public final class TargetHolderF {

    public final Target target;

    public TargetHolderF(Target target) {
        this.target = target;
    }
}
