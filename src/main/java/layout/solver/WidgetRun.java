/*
 * Base for one axis of a widget's layout resolution. It holds a start node, an end node and a
 * dimension node, plus the widget's sizing mode and behavior. Static helpers map a constraint
 * anchor to the node it targets on the other widget's runs, and connect and connectDimension
 * record each dependency edge in both directions. resolveDimension uses those mappings: once both
 * target nodes are resolved, it fixes the size when the mode calls for it, then places start and
 * end. Subclasses supply the other resolution steps.
 */
package layout.solver;

import app.pool.ConstraintType;
import app.layout.ConstraintAnchor;
import app.layout.ConstraintWidget;

public abstract class WidgetRun implements ActivityCallback {
    /**
     * Read by resolveDimension only when matchMode is 3: 0 sizes to the available distance, 1 uses
     * the clamped wrap size capped by that distance, 2 takes a percentage of the parent, 3 applies
     * the widget's ratio.
     */
    public int dimensionBehavior;
    public DialogDismissAction runGroup;
    public int matchMode;
    public final AmountLine dimension = new AmountLine(this);
    public int margin = 0;
    public boolean resolved = false;
    public final AnimatedBarRenderer start = new AnimatedBarRenderer(this);
    public final AnimatedBarRenderer end = new AnimatedBarRenderer(this);
    public int priority = 1;
    public ConstraintWidget widget;

    public WidgetRun(ConstraintWidget constraintWidget) {
        this.widget = constraintWidget;
    }

    /**
     * Links both ways: node lists target, and target lists node as a dependent; the margin is kept
     * on node.
     */
    public static void connect(AnimatedBarRenderer node, AnimatedBarRenderer target, int margin) {
        node.targets.add(target);
        node.margin = margin;
        target.dependents.add(node);
    }

    /**
     * node depends on both target and this run's dimension, while only the given run records node
     * as a dependent.
     */
    public final void connectDimension(AnimatedBarRenderer node, AnimatedBarRenderer target, int offset, AmountLine run) {
        node.targets.add(target);
        node.targets.add(this.dimension);
        node.offset = offset;
        node.run = run;
        target.dependents.add(node);
        run.dependents.add(node);
    }

    /**
     * Maps the target's type index to a node: 1 horizontal start, 2 vertical start, 3 horizontal
     * end, 4 vertical end, 5 vertical center. Any other index, or a missing target, gives null.
     */
    public static AnimatedBarRenderer anchorOf(ConstraintAnchor constraintAnchor) {
        WidgetRun widgetRun;
        ConstraintAnchor target = constraintAnchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget constraintWidget = target.owner;
        int typeIndex = ConstraintType.typeIndex(target.type);
        if (typeIndex == 1) {
            widgetRun = constraintWidget.horizontalRun;
        } else if (typeIndex == 2) {
            widgetRun = constraintWidget.verticalRun;
        } else {
            if (typeIndex != 3) {
                if (typeIndex != 4) {
                    if (typeIndex != 5) {
                        return null;
                    }
                    return constraintWidget.verticalRun.center;
                }
                return constraintWidget.verticalRun.end;
            }
            return constraintWidget.horizontalRun.end;
        }
        return widgetRun.start;
    }

    /**
     * Unlike anchorOf, the run comes from orientation (0 horizontal, anything else vertical);
     * indexes 1 and 2 give its start, 3 and 4 its end, anything else null.
     */
    public static AnimatedBarRenderer anchorFor(ConstraintAnchor constraintAnchor, int orientation) {
        ConstraintAnchor target = constraintAnchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget constraintWidget = target.owner;
        WidgetRun widgetRun = orientation == 0 ? constraintWidget.horizontalRun : constraintWidget.verticalRun;
        int typeIndex = ConstraintType.typeIndex(target.type);
        if (typeIndex != 1 && typeIndex != 2) {
            if (typeIndex != 3 && typeIndex != 4) {
                return null;
            }
            return widgetRun.end;
        }
        return widgetRun.start;
    }

    /**
     * Raises size to the minimum, then lowers it to the maximum only when that maximum is
     * positive. With min 10 and max 50, 70 gives 50 and 5 gives 10; with max 0, 70 stays 70. If
     * min exceeds a positive max, the max wins.
     */
    public final int clampSize(int size, int orientation) {
        if (orientation == 0) {
            ConstraintWidget constraintWidget = this.widget;
            int maxWidth = constraintWidget.maxWidth;
            int clampedWidth = Math.max(constraintWidget.minWidth, size);
            if (maxWidth > 0) {
                clampedWidth = Math.min(maxWidth, clampedWidth);
            }
            if (clampedWidth != size) {
                return clampedWidth;
            }
        } else {
            ConstraintWidget constraintWidget = this.widget;
            int maxHeight = constraintWidget.maxHeight;
            int clampedHeight = Math.max(constraintWidget.minHeight, size);
            if (maxHeight > 0) {
                clampedHeight = Math.min(maxHeight, clampedHeight);
            }
            if (clampedHeight != size) {
                return clampedHeight;
            }
        }
        return size;
    }

    /**
     * Returns 0 until the dimension is resolved.
     */
    public long getResolvedOffset() {
        AmountLine amountLine = this.dimension;
        if (amountLine.resolved) {
            return amountLine.value;
        }
        return 0L;
    }

    public abstract boolean isResolved();

    public abstract void updateAnchors();

    public abstract void applyResult();

    public abstract void resetRun();

    /**
     * Both anchors must map to nodes, since the results are used without a null check. Nothing is
     * placed until both target nodes are resolved, so a later call can finish the job.
     */
    public final void resolveDimension(ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
        AnimatedBarRenderer startTarget = anchorOf(startAnchor);
        AnimatedBarRenderer endTarget = anchorOf(endAnchor);
        if (startTarget.resolved && endTarget.resolved) {
            int startPosition = startTarget.value + startAnchor.getMargin();
            int endPosition = endTarget.value - endAnchor.getMargin();
            // Example: targets at 0 and 200 with margins of 8 give startPosition 8, endPosition
            // 192 and distance 184.
            int distance = endPosition - startPosition;
            if (!this.dimension.resolved && this.matchMode == 3) {
                int behavior = this.dimensionBehavior;
                if (behavior == 0) {
                    this.dimension.resolve(clampSize(distance, orientation));
                } else if (behavior == 1) {
                    // Example: a wrap size of 250 with distance 184 gives 184.
                    this.dimension.resolve(Math.min(clampSize(this.dimension.wrapValue, orientation), distance));
                } else if (behavior == 2) {
                    ConstraintWidget constraintWidget = this.widget;
                    ConstraintWidget parent = constraintWidget.parent;
                    if (parent != null) {
                        AmountLine parentDimension = orientation == 0 ? parent.horizontalRun.dimension : parent.verticalRun.dimension;
                        if (parentDimension.resolved) {
                            // Adding 0.5 before truncating rounds: a parent size of 400 at 0.5
                            // gives 200. With no parent, or an unresolved parent size, the
                            // dimension stays unresolved.
                            this.dimension.resolve(clampSize((int) ((parentDimension.value * (orientation == 0 ? constraintWidget.matchPercentWidth : constraintWidget.matchPercentHeight)) + 0.5f), orientation));
                        }
                    }
                } else if (behavior == 3) {
                    ConstraintWidget ratioWidget = this.widget;
                    // Both runs being ratio-constrained leaves nothing to derive the size from
                    if (!(ratioWidget.horizontalRun.matchMode == 3 && ratioWidget.horizontalRun.dimensionBehavior == 3 && ratioWidget.verticalRun.matchMode == 3 && ratioWidget.verticalRun.dimensionBehavior == 3)) {
                        AmountLine otherDimension = orientation == 0 ? ratioWidget.verticalRun.dimension : ratioWidget.horizontalRun.dimension;
                        if (otherDimension.resolved) {
                            // Horizontal size is the other size times the ratio, vertical size is
                            // the other size divided by it: with ratio 2, a height of 100 gives
                            // width 200, and a width of 200 gives height 100. This size is not
                            // passed through clampSize.
                            int ratioSize = (int) ((otherDimension.value * ratioWidget.dimensionRatio) + 0.5f);
                            if (orientation == 1) {
                                float f = ratioWidget.dimensionRatio;
                                ratioSize = (int) ((otherDimension.value / f) + 0.5f);
                            }
                            this.dimension.resolve(ratioSize);
                        }
                    }
                }
            }
            AmountLine resolvedDimension = this.dimension;
            if (resolvedDimension.resolved) {
                AnimatedBarRenderer startNode = this.start;
                AnimatedBarRenderer endNode = this.end;
                // When the size leaves slack, or overflows, the difference is split by bias; a
                // size equal to the distance goes straight to the margin-adjusted positions.
                if (resolvedDimension.value != distance) {
                    float bias = orientation == 0 ? this.widget.horizontalBiasPercent : this.widget.verticalBiasPercent;
                    // Both sides targeting the same node centers the widget on that node, ignoring
                    // margins and the widget's bias.
                    if (startTarget == endTarget) {
                        startPosition = startTarget.value;
                        endPosition = endTarget.value;
                        bias = 0.5f;
                    }
                    // Example: positions 8 and 192, size 100, bias 0.5: the slack of 84 gives 42,
                    // so start is (int)(8.5 + 42) = 50 and end is 150. A size of 200 gives slack
                    // -16 and a start of 0.
                    startNode.resolve((int) (startPosition + 0.5f + (((endPosition - startPosition) - this.dimension.value) * bias)));
                    // The end is derived from the rounded start, so the placed span always equals
                    // the dimension exactly.
                    endNode.resolve(this.start.value + this.dimension.value);
                    return;
                }
                startNode.resolve(startPosition);
                endNode.resolve(endPosition);
            }
        }
    }
}
