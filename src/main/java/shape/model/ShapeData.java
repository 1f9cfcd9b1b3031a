/*
 * Mutable path data made of a start point, a closed flag and a list of curves.
 */
package shape.model;

import android.graphics.PointF;

import common.HashCombiner;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public boolean closed;

    public final ArrayList curves;

    public PointF initialPoint;

    public ShapeData(PointF pointF, boolean closed, List list) {
        // Copies the given list, so later changes to the caller's list do not reach this one.
        this.curves = new ArrayList(list);
        this.initialPoint = pointF;
        this.closed = closed;
    }

    public ShapeData() {
        // Starts with no curves, a null start point and not closed.
        this.curves = new ArrayList();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ShapeData{numCurves=");
        builder.append(this.curves.size());
        builder.append("closed=");
        return HashCombiner.appendAndClose(builder, this.closed, '}');
    }

}
