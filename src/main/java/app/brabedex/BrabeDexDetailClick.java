/*
 * Turns an action code into a no-argument callback for the detail activity, so one class serves
 * several clicks. Each call reads the activity it was built with, runs the branch for its code and
 * returns Unit.INSTANCE.
 */
package app.brabedex;

import android.content.Intent;
import android.os.Parcelable;

import com.velsalia.mobile.alpha.garredex.presentation.detail.BrabeDexDetailActivity;
import com.velsalia.mobile.alpha.garredex.presentation.input.BrabeDexInputActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import garredex.result.BrabeDexDetailSheet;

/**
 * Click actions of the detail screen. Type 0 opens BrabeDexBottomSheet, 1 opens the detail
 * sheet, and any other value opens the edit screen.
 */
public final class BrabeDexDetailClick implements Function0<Unit> {

    /**
     * Fixed at construction and switched on by every invoke call. Every value other than 0 and 1
     * reaches the default branch, so 2 and -1 both open the input activity.
     */
    public final int type;

    public final BrabeDexDetailActivity activity;

    public BrabeDexDetailClick(BrabeDexDetailActivity brabeDexDetailActivity, int i) {
        this.type = i;
        this.activity = brabeDexDetailActivity;
    }

    @Override
    public final Unit invoke() {
        Unit unit1 = Unit.INSTANCE;
        BrabeDexDetailActivity activity = this.activity;
        switch (this.type) {
            case 0:
                int i = BrabeDexDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BrabeDexBottomSheet brabeDexBottomSheet = new BrabeDexBottomSheet();
                // A new sheet instance is created on each click and shown on the activity's
                // support fragment manager with an empty string as its tag.
                brabeDexBottomSheet.show(activity.getSupportFragmentManager(), "");

                return unit1;
            case 1:
                int i2 = BrabeDexDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BrabeDexDetailSheet brabeDexDetailSheet = new BrabeDexDetailSheet();
                brabeDexDetailSheet.show(activity.getSupportFragmentManager(), brabeDexDetailSheet.getTag());

                return unit1;
            default:
                int i3 = BrabeDexDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, BrabeDexInputActivity.class);
                // The view model's current detail value is sent as a Parcelable under INTENT_KEY,
                // with CREATE set to false. If no detail has been loaded yet, the extra carries
                // null.
                intent.putExtra("INTENT_KEY", (Parcelable) activity.getViewModel().mutableDetail.getValue());
                intent.putExtra("CREATE", false);
                // Request code 100 is the same code the options sheet's edit action uses for this
                // same intent.
                activity.launchForResult(intent, 100);

                return unit1;
        }
    }
}
