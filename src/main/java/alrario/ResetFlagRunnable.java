package alrario;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * An RxJava Action that clears a busy flag. Index 0 clears isLoading and any other index clears
 * isSubmitting, undoing cases 3 and 6 of AlraRioHandler.
 */
public final class ResetFlagRunnable implements Action {
    public final int caseIndex;
    public final AlraRioViewModel2 viewModel;

    public ResetFlagRunnable(AlraRioViewModel2 alraRioViewModel2, int n) {
        this.caseIndex = n;
        this.viewModel = alraRioViewModel2;
    }

    @Override
    public final void run() {
        int n = this.caseIndex;
        AlraRioViewModel2 alraRioViewModel2 = this.viewModel;
        switch (n) {
            default: {
                Intrinsics.checkNotNullParameter((Object)alraRioViewModel2, (String)"this$0");
                // Runs for every index except 0.
                alraRioViewModel2.isSubmitting.setValue(Boolean.FALSE);
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter((Object)alraRioViewModel2, (String)"this$0");
                alraRioViewModel2.isLoading.setValue(Boolean.FALSE);
            }
        }
    }
}
