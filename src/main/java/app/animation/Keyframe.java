/*
 * Describes one animation keyframe: a start and end value over a frame span, with either one
 * interpolator or separate x and y interpolators, and places that span on the composition's frame
 * range. getStartProgress and getEndProgress turn frames into fractions of the composition's
 * length and cache them in startProgress and endProgress, where Float.MIN_VALUE means not yet
 * computed. When endFrame is set, getEndProgress builds on getStartProgress. Without a composition
 * the span is fixed at 0 to 1 and nothing is cached.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import task.Composition;

public class Keyframe {
  public final Composition composition;
  public final float startFrame;
  public final Interpolator interpolator;
  public final Interpolator xInterpolator;
  public final Interpolator yInterpolator;

  public final Object startValue;
  /**
   * Not final, unlike startValue, so the end value can be replaced after construction.
   */
  public Object endValue;

  /**
   * Null means the keyframe runs to the end of the composition, and getEndProgress then returns 1.
   */
  public Float endFrame;

  /**
   * Float.MIN_VALUE is the smallest positive float, not a negative number; here it only marks the
   * cached progress as not yet computed.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  public float startValueFloat = -3.9876458E06F;
  public float endValueFloat = -3.9876458E06F;
  public int startValueInt = 784923401;
  public int endValueInt = startValueInt;
  public PointF startValuePoint = null;
  public PointF endValuePoint = null;

  /**
   * Builds a constant keyframe: start and end share the value, no interpolator is set so isStatic
   * returns true, and with no composition the progress span is 0 to 1.
   */
  public Keyframe(Object value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  public Keyframe(
      @Nullable Composition composition,
      @Nullable Object startValue,
      @Nullable Object endValue,
      @Nullable Interpolator interpolator,
      float startFrame,
      @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  public Keyframe(
      @Nullable Composition composition,
      @Nullable PointF startValue,
      @Nullable PointF endValue,
      @Nullable Interpolator interpolator,
      @Nullable Interpolator xInterpolator,
      @Nullable Interpolator yInterpolator,
      float startFrame,
      @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * No single interpolator and a null endFrame, so getEndProgress yields 1 with or without a
   * composition.
   */
  public Keyframe(
      @Nullable Composition composition,
      @Nullable Object startValue,
      @Nullable Object endValue,
      @Nullable Interpolator xInterpolator,
      @Nullable Interpolator yInterpolator,
      float startFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = null;
  }

  /**
   * True when no interpolator of any kind is set.
   */
  public final boolean isStatic() {
    return interpolator == null
        && xInterpolator == null
        && yInterpolator == null;
  }

  @Override public final String toString() {
    return "Keyframe{" +
        "startValue=" + startValue +
        ", endValue=" + endValue +
        ", startFrame=" + startFrame +
        ", endFrame=" + endFrame +
        ", interpolator=" + interpolator +
        '}';
  }

  public final float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        float durationFrames = endFrame - startFrame;
        // Example: composition frames 0 to 100, startFrame 25, endFrame 75 give start progress
        // 0.25, duration 50 / 100 = 0.5, end progress 0.75. A composition spanning zero frames
        // makes this float division give infinity or NaN rather than throw.
        float durationProgress = durationFrames / (composition.endFrame - composition.startFrame);
        endProgress = startProgress + durationProgress;
      }
    }

    return endProgress;
  }

  public final float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (startProgress == Float.MIN_VALUE) {
      float startFrameProgress = startFrame - composition.startFrame;
      float duration = composition.endFrame - composition.startFrame;
      startProgress = startFrameProgress / duration;
    }
    return startProgress;
  }
}
