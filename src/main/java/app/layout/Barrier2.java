/*
 * Places one line inside a ContainerWidget parent and spans the parent in the other direction.
 * barrierType picks which of the widget's anchors is the line and which parent anchors bound it;
 * the constructor and setBarrierType point both anchor lists at that one anchor. addToSolver adds
 * its equations to the LinearSystem, updateFromSolver reads the solved position back, and a margin
 * set through setMargin is applied once as a constant.
 */
package app.layout;

import app.pool.ArrayRow;
import app.pool.EnumOrdinals;
import app.pool.LinearSystem;
import app.pool.SolverVariable;

public final class Barrier2 extends ConstraintWidget {
    public ConstraintAnchor barrierWidget;
    public int barrierType;

    /**
     * leftMargin, rightMargin and gonePercent use -1 for unset; addToSolver applies the first one
     * that is set, in that order.
     */
    public int leftMargin = -1;
    /**
     * Set by setMargin and cleared by addToSolver's constant path; isResolved and isValid both
     * return it.
     */
    public boolean needsResolve;

    public int rightMargin = -1;
    public float gonePercent = -1.0f;

    public Barrier2() {
        barrierType = 0;
        this.barrierWidget = this.leftAnchor;
        this.listAnchors.clear();
        this.listAnchors.add(this.barrierWidget);
        int length = this.anchors.length;
        for (int i = 0; i < length; i++) {
            this.anchors[i] = this.barrierWidget;
        }
    }

    @Override
    public boolean allowsGoneWidgets() {
        return true;
    }

    @Override
    public final void addToSolver(LinearSystem linearSystem, boolean z) {
        ContainerWidget container = (ContainerWidget) this.parent;
        if (container == null) {
            return;
        }
        ConstraintAnchor beginAnchor = container.getAnchor(2);
        ConstraintAnchor endAnchor = container.getAnchor(4);
        ConstraintWidget parentWidget = this.parent;
        // This check compares the parent's behaviour on the first axis with 2; type 0 repeats it
        // on the second axis and uses parent anchors 3 and 5.
        boolean parentWrapContent = parentWidget != null && parentWidget.dimensionBehaviour[0] == 2;
        if (this.barrierType == 0) {
            beginAnchor = container.getAnchor(3);
            endAnchor = container.getAnchor(5);
            parentWidget = this.parent;
            parentWrapContent = parentWidget != null && parentWidget.dimensionBehaviour[1] == 2;
        }
        // This path runs once per setMargin, and only while the line's anchor is connected. It
        // fixes the line at the anchor's margin. When parentWrapContent is set, it keeps the
        // parent end at or past the line and, for rightMargin, also keeps the line at or past the
        // parent begin.
        if (this.needsResolve && this.barrierWidget.connected) {
            SolverVariable guideVariable = linearSystem.createVariable(this.barrierWidget);
            linearSystem.addConstant(guideVariable, this.barrierWidget.getMargin());
            if (this.leftMargin != -1) {
                if (parentWrapContent) {
                    linearSystem.addGreaterOrEqual(linearSystem.createVariable(endAnchor), guideVariable, 0, 5);
                }
            } else if (this.rightMargin != -1 && parentWrapContent) {
                SolverVariable endVariable = linearSystem.createVariable(endAnchor);
                linearSystem.addGreaterOrEqual(guideVariable, linearSystem.createVariable(beginAnchor), 0, 5);
                linearSystem.addGreaterOrEqual(endVariable, guideVariable, 0, 5);
            }
            this.needsResolve = false;
            return;
        }
        SolverVariable guideVariable;
        SolverVariable endVariable;
        if (this.leftMargin != -1) {
            guideVariable = linearSystem.createVariable(this.barrierWidget);
            // For example, leftMargin 16 with the begin anchor at 0 puts the line at 16.
            linearSystem.addEquality(guideVariable, linearSystem.createVariable(beginAnchor), this.leftMargin, 8);
            if (!parentWrapContent) {
                return;
            }
            endVariable = linearSystem.createVariable(endAnchor);
        } else {
            if (this.rightMargin == -1) {
                // If all three values are unset, no constraint is added.
                if (this.gonePercent != -1.0f) {
                    SolverVariable positionVariable = linearSystem.createVariable(this.barrierWidget);
                    SolverVariable parentEndVariable = linearSystem.createVariable(endAnchor);
                    float f = this.gonePercent;
                    ArrayRow createRow = linearSystem.createRow();
                    // The row gives the line coefficient -1 and the parent end coefficient
                    // gonePercent, for example 0.5.
                    createRow.variables.put(positionVariable, -1.0f);
                    createRow.variables.put(parentEndVariable, f);
                    linearSystem.addConstraint(createRow);
                }
                return;
            }
            guideVariable = linearSystem.createVariable(this.barrierWidget);
            endVariable = linearSystem.createVariable(endAnchor);
            // rightMargin counts back from the parent end: a margin of 16 with the end at 400 puts
            // the line at 384.
            linearSystem.addEquality(guideVariable, endVariable, -this.rightMargin, 8);
            if (!parentWrapContent) {
                return;
            }
            linearSystem.addGreaterOrEqual(guideVariable, linearSystem.createVariable(beginAnchor), 0, 5);
        }
        // When parentWrapContent is set, the parent end must not fall before the line.
        linearSystem.addGreaterOrEqual(endVariable, guideVariable, 0, 5);
    }

    @Override
    public final ConstraintAnchor getAnchor(int i) {
        // Anchor types 1 and 3 belong to barrier type 1, types 2 and 4 to barrier type 0
        switch (EnumOrdinals.ordinal(i)) {
            case 1:
            case 3:
                return this.barrierType == 1 ? this.barrierWidget : null;
            case 2:
            case 4:
                return this.barrierType == 0 ? this.barrierWidget : null;
            default:
                return null;
        }
    }

    @Override
    public final boolean isResolved() {
        return this.needsResolve;
    }

    @Override
    public final boolean isValid() {
        return this.needsResolve;
    }

    /**
     * Changing the type moves the line to the other anchor, and a margin set earlier stays on the
     * old anchor, so setMargin should be called after setBarrierType. Setting the current type
     * does nothing.
     */
    public final void setBarrierType(int i) {
        if (this.barrierType == i) {
            return;
        }
        this.barrierType = i;
        this.listAnchors.clear();
        // Type 1 uses the right anchor; every other value, not only 0, uses the left anchor.
        if (this.barrierType == 1) {
            this.barrierWidget = this.rightAnchor;
        } else {
            this.barrierWidget = this.leftAnchor;
        }
        this.listAnchors.add(this.barrierWidget);
        int length = this.anchors.length;
        for (int i2 = 0; i2 < length; i2++) {
            this.anchors[i2] = this.barrierWidget;
        }
    }

    public final void setMargin(int i) {
        this.barrierWidget.setMargin(i);
        // The margin is stored on the current anchor, and needsResolve asks the next addToSolver
        // to apply it as a constant.
        this.needsResolve = true;
    }

    @Override
    public final void updateFromSolver(LinearSystem linearSystem, boolean z) {
        if (this.parent == null) {
            return;
        }
        // Type 1 takes its x from the solved anchor and spans the parent height with zero width.
        // Other types take y and span the parent width with zero height.
        int anchorValue = LinearSystem.getAnchorValue(this.barrierWidget);
        if (this.barrierType == 1) {
            this.positionX = anchorValue;
            this.positionY = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
            return;
        }
        this.positionX = 0;
        this.positionY = anchorValue;
        setWidth(this.parent.getWidth());
        setHeight(0);
    }
}
