/*
 * View model for the top-up dialog that keeps the typed fields, request results and promotion
 * state as LiveData, and starts cash, voucher and promotion requests through TopUpRepository. Each
 * request's callbacks are TopUpResultCallback instances bound to this view model. Results
 * therefore land back in voucher, cashModel, promotion, promoType, promoValid and loading, and
 * cash results also build topUpStatus. Subscriptions are added to the disposables container.
 */
package app.topup;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.topup.TopUpRepository;
import com.velsalia.mobile.core.repository.topup.model.CheckPromotionCodeModel;
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel;

import io.reactivex.rxjava3.internal.functions.Functions;
import java.math.BigDecimal;

import app.ui.base.FilterSelectionViewModel;
import common.HashCombiner;
import app.dbsettings.DelegatingCallback;
import observers.ConsumerPair;
import observers.SubscribeObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;

public final class TopUpViewModel extends FilterSelectionViewModel {
    public final DepositAmount amountPair = new DepositAmount();
    public final MutableLiveData<String> amountText = new MutableLiveData<>("");
    /** The amount the price field starts from (its binding's value), empty until one is given. */
    public final MutableLiveData<String> amount = new MutableLiveData<>("");
    public final MutableLiveData<String> accountNumber = new MutableLiveData<>("");
    public final MutableLiveData<String> remark = new MutableLiveData<>("");
    public final MutableLiveData<String> couponCode = new MutableLiveData<>("");
    public final MutableLiveData<String> promoCode = new MutableLiveData<>("");
    public final MutableLiveData<String> note = new MutableLiveData<>("");
    public final MutableLiveData voucher = new MutableLiveData();
    public final MutableLiveData cashModel = new MutableLiveData();
    public final MutableLiveData voucherSuccess = new MutableLiveData();
    public final MutableLiveData<CheckPromotionCodeModel> promotion = new MutableLiveData<>();
    public final MutableLiveData<Boolean> promoValid = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<String> inputA = new MutableLiveData<>("");
    public final MutableLiveData<String> inputB = new MutableLiveData<>("");
    public final MutableLiveData<String> inputC = new MutableLiveData<>("");
    public final MutableLiveData<Bundle> topUpStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    /**
     * The currency symbol is read once, when the view model is built, and a space is appended to
     * it.
     */
    public final MutableLiveData currencyPrefix = new MutableLiveData(StaticData.INSTANCE.getCurrencySymbol() + " ");
    /**
     * Starts at NONE, so the promotion type is not null before any code is checked.
     */
    public final MutableLiveData<PromoType> promoType = new MutableLiveData<>(PromoType.NONE);

    /** The preset amount picked, if any (an amount option with its code). */
    public final MutableLiveData<Object> selectedAmount = new MutableLiveData<>();
    /** The values of the applied promotion, cleared when a voucher turns out invalid. */
    public BigDecimal fixedCashback = BigDecimal.ZERO;
    public BigDecimal fixedDiscount = BigDecimal.ZERO;
    public BigDecimal percentageCashback = BigDecimal.ZERO;
    public BigDecimal percentageDiscount = BigDecimal.ZERO;

    /** The sub-amount mode: 1 while the breakdown follows the amount, 2 once a voucher fixes it. */
    public final int getTopUpSubAmount() {
        Integer mode = amountPair.subAmount.getValue();
        // A null mode, such as before anything was set, reads as 1.
        return mode != null ? mode : 1;
    }

    public final void setTopUpSubAmount(int mode) {
        amountPair.subAmount.setValue(mode);
    }

    /** Sends the deposit: cash for the typed amount, or the voucher code. */
    public final void submit() {
        // Only a note of exactly "VOUCHER" sends promoCode as a coupon. Any other note, including
        // the initial empty one, charges the typed amount as cash.
        if ("VOUCHER".equals(note.getValue())) {
            topUpByCoupon(AccurateModule.INSTANCE.getDataId(), String.valueOf(promoCode.getValue()));
        } else {
            topUpByCash(amountPair.amount.getValue(), AccurateModule.INSTANCE.getDataId());
        }
    }

    /** Checks the typed promotion code; the answer classifies the promotion (TopUpResultCallback). */
    public final void checkVoucherCode() {
        // Sends the current accountNumber value, which may be null, as the code to check.
        checkPromotion(accountNumber.getValue());
    }

    /** Loads the promotion with this id, as applying its code does. */
    public final void getVoucherPromoById(String id) {
        checkPromotion(id);
    }

    /** Drops the applied voucher, so the amount is charged without a promotion again. */
    public final void getVoucherCode() {
        // Nothing is sent to the repository. Only the local promotion state is reset, and the
        // stored promotion model and the BigDecimal promotion values stay as they are.
        promoType.setValue(PromoType.NONE);
        promoValid.setValue(Boolean.FALSE);
    }

    private void checkPromotion(String code) {
        // Loading is raised before subscribing, and doFinally lowers it after success, error or
        // disposal.
        loading.setValue(Boolean.TRUE);
        // A successful answer goes through TopUpResultCallback kind 4, the promotion branch. A
        // failed call only marks the promotion invalid and leaves promoType as it was.
        disposables.add(TopUpRepository.INSTANCE.checkPromotionCode(code)
                .doFinally(() -> loading.setValue(Boolean.FALSE))
                .subscribe(model -> new TopUpResultCallback(this, 4).invoke(model),
                        error -> promoValid.setValue(Boolean.FALSE)));
    }

    /** The deposit's outcome for the sheet: the success flag and the cash invoice to pay. */
    public final void postTopUpStatus(TopUpCashModel model) {
        Bundle status = new Bundle();
        // The flag is true for any non-null model, and the model itself is stored under
        // "INTENT_KEY". For example, a null model yields a Bundle holding false and a null
        // parcelable.
        status.putBoolean(BillingConst.IS_SUCCESS_DEPOSIT, model != null);
        status.putParcelable("INTENT_KEY", model);
        topUpStatus.setValue(status);
    }

    public final void topUpByCash(BigDecimal bigDecimal, long j) {
        Single topUpByCash = TopUpRepository.INSTANCE.topUpByCash(bigDecimal, String.valueOf(this.accountNumber.getValue()), j);
        // Kind 0 takes the Disposable and raises loading. Kind 1, wrapped below, stores the cash
        // model, clears loading and posts topUpStatus.
        DelegatingCallback successConsumer = new DelegatingCallback(13, new TopUpResultCallback(this, 0));
        topUpByCash.getClass();
        Action scheduler = Functions.EMPTY_ACTION;
        // Functions.ON_ERROR_MISSING is RxJava's placeholder error consumer, which hands errors to
        // RxJavaPlugins.onError rather than to this view model.
        ConsumerPair callbackConsumer = new ConsumerPair(new DelegatingCallback(14, new TopUpResultCallback(this, 1)), Functions.ON_ERROR_MISSING);
        try {
            // A NullPointerException from subscribe is rethrown as it is. Any other Throwable is
            // wrapped by HashCombiner.wrapError and thrown.
            topUpByCash.subscribe(new SubscribeObserver(callbackConsumer, successConsumer, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            throw HashCombiner.wrapError(th, th, "Actually not, but can't throw other exceptions due to RS", th);
        }
        // Adding the consumer to disposables means disposing the container also cancels this
        // request.
        this.disposables.add(callbackConsumer);
        this.disposables.add(callbackConsumer);
    }

    public final void topUpByCoupon(long j, String str) {
        Single topUpByCoupun = TopUpRepository.INSTANCE.topUpByCoupun(str, j);
        // Same shape as topUpByCash, but kinds 2 and 3 handle the coupon result, storing the
        // voucher and its success flag.
        DelegatingCallback successConsumer = new DelegatingCallback(15, new TopUpResultCallback(this, 2));
        topUpByCoupun.getClass();
        Action scheduler = Functions.EMPTY_ACTION;
        ConsumerPair callbackConsumer = new ConsumerPair(new DelegatingCallback(16, new TopUpResultCallback(this, 3)), Functions.ON_ERROR_MISSING);
        try {
            topUpByCoupun.subscribe(new SubscribeObserver(callbackConsumer, successConsumer, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            throw HashCombiner.wrapError(th, th, "Actually not, but can't throw other exceptions due to RS", th);
        }
        this.disposables.add(callbackConsumer);
        this.disposables.add(callbackConsumer);
    }
}
