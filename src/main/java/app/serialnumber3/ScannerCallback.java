/*
 * Holds two callbacks for the serial-number scanner fragment, and the index chooses which one
 * runs. Index 0 takes a String and posts a DispatchRunnable, built from the fragment and that
 * string, on the fragment's root view to run after 200 ms. Any other index takes a Boolean, and
 * when it is false it hides the date selector and makes the root layout wrap its content width.
 * Both branches return Unit.
 */
package app.serialnumber3;

import kotlin.Unit;

import app.task.DispatchRunnable;

import android.view.View;
import android.view.ViewGroup;

import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.databinding.FragmentSerialNumberScannerBinding;
import com.velsalia.mobile.component.serialnumber.scanner.SerialNumberScannerFragment;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class ScannerCallback implements Function1 {
    /**
     * Picks the branch in invoke: 0 expects a String argument, and every other value expects a
     * Boolean.
     */
    public final int index;


    public final SerialNumberScannerFragment fragment;

    public ScannerCallback(SerialNumberScannerFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        SerialNumberScannerFragment fragment = this.fragment;
        switch (index) {
            case 0:
                String str = (String) obj;
                fragment.getClass();
                Intrinsics.checkNotNullParameter(str, "it");
                View root = fragment.getBinding9().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Posting through the root view runs the runnable on that view's UI thread no
                // sooner than 200 ms later. The constant 10 is passed to DispatchRunnable as it
                // is.
                root.postDelayed(new DispatchRunnable(fragment, str, 10), 200);
                break;
            default:
                Boolean bool = (Boolean) obj;
                fragment.getClass();
                // A true flag leaves the views untouched. A null argument throws on unboxing.
                if (!bool.booleanValue()) {
                    FragmentSerialNumberScannerBinding binding = fragment.getBinding9();
                    DropSelectBasic dropSelectBasic = binding.selectDate;
                    Intrinsics.checkNotNullExpressionValue(dropSelectBasic, "selectDate");
                    ViewExtensionKt.gone(dropSelectBasic);
                    View rootLayout = binding.rootLayout;
                    ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
                    Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. The params are assigned back
                    // through setLayoutParams so the view is laid out again with the new width.
                    layoutParams.width = -2;
                    rootLayout.setLayoutParams(layoutParams);
                }
                break;
        }
        return unit;
    }
}
