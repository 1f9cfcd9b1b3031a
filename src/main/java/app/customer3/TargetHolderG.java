package app.customer3;

import app.target.Target;

/**
 * Holds one Target; the field is final and set only by the constructor.
 */
public final class TargetHolderG {

    public final Target target;

    public TargetHolderG(Target target) {
        this.target = target;
    }
}
