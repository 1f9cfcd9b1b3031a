/*
 * Serves as the Choreographer frame callback for two kinds of target, chosen by kind. Kind 0 runs
 * a binding's pending rebind. The other kind advances every registered frame animation of a
 * handler by the time since its last frame, clamps each value and pushes it to its property. It
 * then removes nulled entries and, as long as any animations remain, posts itself again for the
 * next frame.
 */
package app.databinding.internal;

import android.os.SystemClock;
import android.view.Choreographer;

import androidx.databinding.ViewDataBinding;

import animation.FrameAnimation;
import animation.FrameAnimationCallback;
import animation.FrameAnimationHandler;
import animation.FrameScheduler;

import collection.LookupMap;

import app.wrapper.TargetWrapper;

import java.util.ArrayList;

public final class FrameCallbackHolder implements Choreographer.FrameCallback {
    public final int kind;
    public final Object target;

    public FrameCallbackHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

	@Override
    public final void doFrame(long frameTimeNanos) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 expects the target to be a ViewDataBinding.
            case 0:
				((ViewDataBinding) target).mRebindRunnable.run();
				return;
			// Any other kind expects a FrameScheduler whose owner wraps the handler.
			default:
                FrameAnimationHandler handler = (FrameAnimationHandler) ((TargetWrapper) ((FrameScheduler) target).owner).target;
                long now = SystemClock.uptimeMillis();
                handler.getClass();
                long currentTime = SystemClock.uptimeMillis();


                int index = 0;
                ArrayList list;
                // The size is read on every pass, so callbacks added during the frame are visited
                // in the same frame.
                while (true) {
                    list = handler.callbacks;
                	if(index >= list.size()) break;
	                FrameAnimationCallback callback = (FrameAnimationCallback) list.get(index);
					// The single-pass loop lets break skip a callback while still reaching
					// index++.
					do {
						// A null entry is a callback removed during iteration. It is skipped here
						// and cleared out after the loop.
						if (callback != null) {
							LookupMap map = handler.delayedStartTimes;
							Long delayedTime = (Long) map.get(callback);
							if (delayedTime != null) {
								// still waiting for its start delay
								if (delayedTime >= currentTime) break;
								map.remove(callback);
							}

							FrameAnimation animation = (FrameAnimation) callback;
							long lastTime = animation.lastFrameTime;
							// On an animation's first frame, only the start time is recorded and
							// the current value applied. Time deltas begin from the next frame.
							if (lastTime == 0) {
								animation.lastFrameTime = now;
								animation.setPropertyValue(animation.value);
							} else {
								long deltaTime = now - lastTime;
								animation.lastFrameTime = now;
								boolean finished = animation.updateValue(deltaTime);
								// The updated value is clamped to the range from minValue to
								// maxValue. For example, with a range of 0 to 1, a value of 1.3
								// becomes 1.0 and -0.2 becomes 0.
								animation.value = Math.min(animation.value, animation.maxValue);
								float current = animation.value;
								float minValue = animation.minValue;
								animation.value = Math.max(current, minValue);
								animation.setPropertyValue(animation.value);
								if (finished) animation.endAnimation(false);
							}
						}
					} while(false);
					index++;
				}

				// drop callbacks that were removed during the frame
				if (handler.listDirty) {
					// Removing from the end keeps the indexes that have not yet been checked
					// valid.
					for (int i = list.size() - 1; i >= 0; i--) {
						if (list.get(i) == null) list.remove(i);
					}
					handler.listDirty = false;
				}

				// The scheduler is created lazily, and another frame is posted only while
				// animations remain, so the loop stops once the list is empty.
				if (list.size() > 0) {
					if (handler.scheduler == null) {
						handler.scheduler = new FrameScheduler(handler.frameCallback);
					}
					handler.scheduler.postFrameCallback();
				}
        }
    }
}
