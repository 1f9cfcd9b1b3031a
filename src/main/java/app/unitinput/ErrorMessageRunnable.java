/*
 * Sets an error message on a quantity input field, using one of two string resources picked by
 * index. It is meant to be posted and run later.
 */
package app.unitinput;

import androidx.fragment.app.Fragment;

import com.velsalia.mobile.component.InputFieldQuantityNewUi;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageRunnable implements Runnable {
    public final int index;
    public final InputFieldQuantityNewUi field;
    public final AddUnitBottomSheet fragment;

    public ErrorMessageRunnable(InputFieldQuantityNewUi inputFieldQuantityNewUi, AddUnitBottomSheet addUnitBottomSheet, int i) {
        this.index = i;
        this.field = inputFieldQuantityNewUi;
        this.fragment = addUnitBottomSheet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        InputFieldQuantityNewUi inputFieldQuantityNewUi = this.field;
        // getString is called on the fragment when run executes, not when the runnable is built.
        // If the fragment is detached by then, Fragment.getString throws IllegalStateException.
        Fragment host = this.fragment;
        switch (i) {
            // Index 0 picks the first message; every other index, not only 1, picks the second.
            case 0:
                String string = host.getString(2132017219);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                inputFieldQuantityNewUi.setError(string);
                break;
            default:
                String string2 = host.getString(2132017231);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                inputFieldQuantityNewUi.setError(string2);
                break;
        }
    }
}
