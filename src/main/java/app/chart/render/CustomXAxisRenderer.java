package app.chart.render;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Custom renderer that colors the X-Axis label at a given index
 * without affecting the others.
 */
public final class CustomXAxisRenderer extends XAxisRenderer {
    public final int highlightIndex;
    public final int[] highlightColors;

    public CustomXAxisRenderer(ViewPortHandler handler, XAxis axis, Transformer transformer, int[] highlightColors, int highlightIndex) {
        super(handler, axis, transformer);
        this.highlightIndex = highlightIndex;
        this.highlightColors = highlightColors;
    }

    @Override
    public void drawLabels(Canvas c, float pos, MPPointF anchor) {
        // Positions hold x,y pairs, so 3 entries give 6 floats [e0,0,e1,0,e2,0]; only the x slots
        // are filled and each y stays 0.
        int count = mXAxis.mEntryCount * 2;
        float[] positions = new float[count];

        // Preparing the positions array; filling stops at the first failure
        try {
            for (int i = 0; i < count; i += 2) {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        } catch (Throwable e) {

        }

        // Transform positions to pixels
        mTrans.pointValuesToPixel(positions);

        // Drawing labels with dynamic color
        for (int j = 0; j < positions.length; j += 2) {
            float x = positions[j];

            // Labels whose x falls outside the visible content width are skipped.
            if (mViewPortHandler.isInBoundsX(x)) {
                String formattedLabel = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[j / 2], mXAxis);

                // Determine the color based on index
                int currentColor = (int) (mXAxis.mEntries[j / 2]) == highlightIndex
                        ? highlightColors[0]
                        : mXAxis.getTextColor();

                // The paint is shared, so it is set for every label. The match is on the truncated
                // axis value (2.7 matches index 2), and only highlightColors[0] is used.
                mAxisLabelPaint.setColor(currentColor);

                // Draw the label with calculated position
                drawLabel(c, formattedLabel, x, pos, anchor, 0.0f);
            }
        }
    }
}
