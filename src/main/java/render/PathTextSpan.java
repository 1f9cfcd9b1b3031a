/*
 * Draws runs of text along a path, each with the fill paint, the stroke paint or both. After each
 * run it advances its offset by the text's width, so the next run continues where this one ended.
 */
package render;

import android.graphics.Path;

public final class PathTextSpan extends Pair2 {
  public final RenderContext context;
  public final Path path;

  public PathTextSpan(float startOffset, Path path, RenderContext context) {
    super(context, startOffset, 0f);
    this.context = context;
    this.path = path;
  }

  @Override
  public final void drawTextOnPath(String text) {
    if (context.isVisible()) {
      if (context.paintState.fill) {
        context.canvas.drawTextOnPath(text, path, x, y, context.paintState.fillPaint);
      }

      if (context.paintState.stroke) {
        context.canvas.drawTextOnPath(text, path, x, y, context.paintState.strokePaint);
      }
    }
    // The offset advances even when nothing is drawn, and the width is always measured with the
    // fill paint. A hidden run still takes up its width.
    x += context.paintState.fillPaint.measureText(text);
  }
}
