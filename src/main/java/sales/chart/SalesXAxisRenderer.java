/*
 * Draws x-axis labels like the base renderer but can color one label differently: the label whose
 * axis value, truncated to int, equals highlightValue takes colors[0], and all others take the
 * axis text color. SalesLineChartController installs it with -1, which matches no label, and with
 * 0.
 */
package sales.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import kotlin.jvm.internal.Intrinsics;

public final class SalesXAxisRenderer extends XAxisRenderer {
    public final int[] colors;
    public final int highlightValue;

    public SalesXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer transformer, int[] colors, int highlightValue) {
        super(viewPortHandler, xAxis, transformer);
        this.highlightValue = highlightValue;
        this.colors = colors;
    }

    @Override // com.github.mikephil.charting.renderer.XAxisRenderer
    public final void drawLabels(Canvas canvas, float posY, MPPointF anchor) {
        int textColor;
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        XAxis xAxis = this.mXAxis;
        // Two floats per axis entry, x at even slots and y left at 0; three entries give six
        // floats.
        int positionCount = xAxis.mEntryCount * 2;
        float[] positions = new float[positionCount];
        int index = 0;
        while (index < positionCount) {
            try {
                // If mEntries holds fewer values than mEntryCount, the failing read ends the fill
                // and the remaining x slots stay 0.
                positions[index] = xAxis.mEntries[index / 2];
                index += 2;
            } catch (Throwable th) {
                break;
            }
        }
        this.mTrans.pointValuesToPixel(positions);
        for (int j = 0; j < positionCount; j += 2) {
            float x = positions[j];
            if (this.mViewPortHandler.isInBoundsX(x)) {
                String formattedValue = xAxis.getValueFormatter().getFormattedValue(this.mXAxis.mEntries[j / 2], this.mXAxis);
                XAxis xAxis2 = this.mXAxis;
                // The label whose value matches highlightValue is drawn with the first of the given colors
                if (((int) xAxis2.mEntries[j / 2]) != this.highlightValue) {
                    textColor = xAxis2.getTextColor();
                } else {
                    textColor = this.colors[0];
                }
                // The label paint is shared, so its color is set for every label; otherwise the
                // highlight color would carry into later labels.
                this.mAxisLabelPaint.setColor(textColor);
                // Angle 0 draws labels unrotated, whatever rotation the axis is set to.
                drawLabel(canvas, formattedValue, x, posY, anchor, 0.0f);
            }
        }
    }
}
