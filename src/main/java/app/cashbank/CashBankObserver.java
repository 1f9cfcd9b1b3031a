package app.cashbank;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Lifecycle;

import app.paging.ItemOrderListAdapter;
import androidx.paging.PagingData;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.cashbank.databinding.ActivityCashBankBinding;
import com.velsalia.mobile.alpha.cashbank.main.CashBankActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as four CashBankActivity observers, picked by kind, each casting the incoming value to
 * its expected type. Kind 0 feeds PagingData to cashBankAdapter. Kind 1 shows a Throwable in an
 * error dialog whose action finishes the activity. Kind 2 mirrors a Boolean loading flag onto the
 * binding and the shimmer, and any other kind treats a Unit as a signal to reload. Each branch
 * reads activity fields that throw if read before they are set.
 */
public final class CashBankObserver implements Function1
{
    /**
     * 0 is paging data, 1 is an error, 2 is a loading flag, and every other value is a reload
     * signal.
     */
    public final int kind;

    public final CashBankActivity activity;

    public CashBankObserver(CashBankActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object javaObject)
    {
        switch (kind)
        {
            case 0:
                activity0:
            {
                PagingData pagingData = (PagingData) javaObject;

                int i = CashBankActivity.DEFAULT_REQUEST_CODE;
                CashBankActivity cashBankActivity = activity;
                Intrinsics.checkNotNullParameter(cashBankActivity, "this$0");
                ItemOrderListAdapter cashBankAdapter = cashBankActivity.cashBankAdapter;
                if (cashBankAdapter == null) {
                    // Throws UninitializedPropertyAccessException, so submitData is reached only
                    // once an adapter is set.
                    Intrinsics.throwUninitializedPropertyAccessException("cashBankAdapter");
                    cashBankAdapter = null;
                }
                Lifecycle lifecycle = cashBankActivity.getLifecycle();
                Intrinsics.checkNotNull(pagingData);
                // The Lifecycle overload runs the paging submission in the activity's lifecycle
                // scope.
                cashBankAdapter.submitData(lifecycle, pagingData);

                return Unit.INSTANCE;
            }

            case 1:
                start1:
                {
                    Throwable t = (Throwable)javaObject;
                    int i = CashBankActivity.DEFAULT_REQUEST_CODE;
                    CashBankActivity cashBankActivity =  activity;
                    Intrinsics.checkNotNullParameter(cashBankActivity, "this$0");
                    // A null error is ignored, so clearing the error value with null shows
                    // nothing.
                    if (t != null) {
                        ErrorDialogHelper.showThrowableError(cashBankActivity, t, null, null, null, new CashBankFinishAction(cashBankActivity, 1), 14);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                start2:
            {
                Boolean bool = (Boolean) javaObject;

                int i = CashBankActivity.DEFAULT_REQUEST_CODE;
                CashBankActivity cashBankActivity = activity;
                Intrinsics.checkNotNullParameter(cashBankActivity, "this$0");
                ActivityCashBankBinding binding = cashBankActivity.binding;
                ShimmerFrameLayout shimmerFrameLayout0 = null;
                if (binding == null) {
                    // Thrown if the activity's binding has not been assigned yet.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                // The binding always gets the flag first; the shimmer is then started or stopped
                // to match it.
                binding.setIsLoading(bool);
                // True starts the shimmer animation and false stops it; the same binding check
                // repeats in each branch.
                if (bool.booleanValue())
                {
                    ActivityCashBankBinding binding2 = cashBankActivity.binding;
                    if (binding2 == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }

                    shimmerFrameLayout0 = binding2.shimmerLayout;
                    Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout0, "shimmerCashBank");

                    ShimmerFrameLayout shimmerFrameLayout3 = shimmerFrameLayout0;
                    shimmerFrameLayout3.startShimmer();

                } else {
                    ActivityCashBankBinding binding2 = cashBankActivity.binding;
                    if (binding2 == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }

                    shimmerFrameLayout0 = binding2.shimmerLayout;
                    Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout0, "shimmerCashBank");

                    ShimmerFrameLayout shimmerFrameLayout3 = shimmerFrameLayout0;
                    shimmerFrameLayout3.stopShimmer();
                }

                return Unit.INSTANCE;
            }

            default:
                start2:
            {
                // The value carries no data; only its arrival matters.
                Unit unit = (Unit) javaObject;

                int i = CashBankActivity.DEFAULT_REQUEST_CODE;
                CashBankActivity cashBankActivity = activity;
                Intrinsics.checkNotNullParameter(cashBankActivity, "this$0");
                // A null value fails this check before any reload.
                Intrinsics.checkNotNullParameter(unit, "it");
                // Same reload as CashBankFinishAction kind 0.
                cashBankActivity.reloadCashBanks();
                return Unit.INSTANCE;
            }

        }

    }
}
