/*
 * Drives the reject-or-approve slider from its progress. While the thumb moves, each side of the
 * midpoint hides the side groups near the ends and shows the cancel or approve label at the
 * extremes. It also switches the background and sets its alpha from the distance travelled. When
 * the touch ends, only progress 0 or maxProgress fires the reject or approve action, and any other
 * position resets the layout; both callbacks work on the same seek bar's binding views.
 */
package app.seekbar.listener;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velsalia.mobile.component.R;
import com.velsalia.mobile.component.databinding.RejectOrApproveSeekBarBinding;
import com.velsalia.mobile.component.seekbar.RejectOrApproveSeekBar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class RejectOrApproveSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * The custom component whose binding, background and actions are changed; the framework
     * SeekBar passed to the callbacks is only read for its progress.
     */
    public final RejectOrApproveSeekBar seekBar;
    public final Context context;

    public RejectOrApproveSeekBarListener(RejectOrApproveSeekBar seekBar, Context context) {
        this.seekBar = seekBar;
        this.context = context;
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean pengguna) {
        RejectOrApproveSeekBar seekBar = this.seekBar;
        // Progress equal to this midpoint matches neither branch below, so the labels and
        // background are left as they were.
        int midProgress = seekBar.getDefaultProgress();
        Context context = this.context;

        if (progress < midProgress) {
            // Visibility 8 is View.GONE, so below 20 both side groups drop out of the layout.
            if (progress < 20) {
                RejectOrApproveSeekBarBinding binding = seekBar.binding;
                View leftGroup = binding.leftGroup;
                Intrinsics.checkNotNullExpressionValue(leftGroup, "leftGroup");
                leftGroup.setVisibility(8);
                binding.rightGroup.setVisibility(8);
            }

            // The cancel text appears only at progress 0 or 1; visibility 0 is View.VISIBLE.
            if (progress < 2) {
                String string = context.getString(R.string.cancel_action);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                TextView tvSelected = seekBar.binding.valueText;
                Intrinsics.checkNotNull(tvSelected);
                tvSelected.setVisibility(0);
                tvSelected.setText(string);
            }

            seekBar.resetBackground();

            float f = 100;
            // Scales progress by 100/50 and then by 100/maxAlpha; for example, with maxAlpha 100,
            // progress 20 gives 20/50*100/100*100 = 40.
            float f2 = progress / 50.0f * f / seekBar.maxAlpha * f;

            int progressInt = (int) f2;

            // Closer to the reject end gives a more opaque background
            float alpha;
            // The downTo ranges are inclusive and share end points, so the first match wins: 45
            // maps to 0 and 30 to 10, and the 40 from the example maps to 10; values below 5 or
            // above 50 fall through to 255.
            if (CollectionsKt.contains(RangesKt.downTo(50, 45), Integer.valueOf(progressInt))) {
                alpha = 0.0f;
            } else {
                if (CollectionsKt.contains(RangesKt.downTo(45, 30), Integer.valueOf(progressInt))) {
                    alpha = 10.0f;
                } else {
                    if (CollectionsKt.contains(RangesKt.downTo(30, 25), Integer.valueOf(progressInt))) {
                        alpha = 30.0f;
                    } else {
                        if (CollectionsKt.contains(RangesKt.downTo(25, 20), Integer.valueOf(progressInt))) {
                            alpha = 40.0f;
                        } else {
                            if (CollectionsKt.contains(RangesKt.downTo(20, 15), Integer.valueOf(progressInt))) {
                                alpha = 90.0f;
                            } else {
                                if (CollectionsKt.contains(RangesKt.downTo(15, 10), Integer.valueOf(progressInt))) {
                                    alpha = 150.0f;
                                } else {
                                    if (CollectionsKt.contains(RangesKt.downTo(10, 5), Integer.valueOf(progressInt))) {
                                        alpha = 200.0f;
                                    } else {
                                        alpha = 255.0f;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Both branches write the alpha of this same firstLayout background drawable.
            seekBar.binding.firstLayout.getBackground().setAlpha((int) alpha);
        }

        // Both comparisons are strict, so each call runs at most one of the two branches.
        if (progress > seekBar.getDefaultProgress()) {
            if (progress > 80) {
                seekBar.binding.leftGroup.setVisibility(8);
                seekBar.binding.rightGroup.setVisibility(8);
            }

            // The approve text appears only at progress 99 and up, mirroring the below-2 check on
            // the reject side.
            if (progress > 98) {
                String string = context.getString(R.string.approve_action);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                TextView tvSelected = seekBar.binding.valueText;
                Intrinsics.checkNotNull(tvSelected);
                tvSelected.setVisibility(0);
                tvSelected.setText(string);
            }

            seekBar.activateBackground();

            // Dividing by 50, multiplying by 100 and halving gives back progress itself up to
            // float rounding; progress 90 gives 90.
            int progressInt2 = (int) (progress / 50.0f * 100 / 2);

            // Closer to the approve end gives a more opaque background
            float alpha;
            // Each lower bound overlaps the previous upper bound, but the earlier test wins, so 65
            // maps to 10 and 70 to 15; the 90 from the example maps to 75, and 99 or more, or
            // anything under 50, maps to 255.
            if (50 <= progressInt2 && progressInt2 < 66) {
                alpha = 10.0f;
            } else {
                if (65 <= progressInt2 && progressInt2 < 71) {
                    alpha = 15.0f;
                } else {
                    if (70 <= progressInt2 && progressInt2 < 76) {
                        alpha = 25.0f;
                    } else {
                        if (75 <= progressInt2 && progressInt2 < 81) {
                            alpha = 35.0f;
                        } else {
                            if (80 <= progressInt2 && progressInt2 < 86) {
                                alpha = 45.0f;
                            } else {
                                if (85 <= progressInt2 && progressInt2 < 96) {
                                    alpha = 75.0f;
                                } else {
                                    if (95 <= progressInt2 && progressInt2 < 99) {
                                        alpha = 155.0f;
                                    } else {
                                        alpha = 255.0f;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            seekBar.binding.firstLayout.getBackground().setAlpha((int) alpha);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");

        int progress = seekBar.getProgress();

        RejectOrApproveSeekBar customSeekBar = this.seekBar;
        customSeekBar.getClass();

        // A release anywhere except the two ends resets the layout; the ends skip the reset and
        // trigger the matching action below.
        if (progress != 0 && seekBar.getProgress() != customSeekBar.maxProgress) {
            customSeekBar.resetLayout();
        }
        customSeekBar.getClass();

        // Progress 0 counts as reject: the reject action runs first, then the cancel text is
        // animated with an offset of -200.
        if (seekBar.getProgress() == 0) {
            customSeekBar.rejectAction.invoke();
            String string = this.context.getString(R.string.cancel_action);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            customSeekBar.showTextAnimated(-200.0f, string);
        }

        // Reaching maxProgress counts as approve: the approve action runs, then the approve text
        // is animated with the opposite offset of +200.
        if (seekBar.getProgress() == customSeekBar.maxProgress) {
            customSeekBar.approveAction.invoke();
            String string = this.context.getString(R.string.approve_action);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            customSeekBar.showTextAnimated(200.0f, string);
        }
    }
}
