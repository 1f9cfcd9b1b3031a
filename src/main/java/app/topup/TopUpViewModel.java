package app.topup;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.topup.TopUpRepository;
import com.velsalia.mobile.core.repository.topup.model.CheckPromotionCodeModel;

import java.math.BigDecimal;

import app.ui.base.FilterSelectionViewModel;
import common.HashCombiner;
import app.dbsettings.DelegatingCallback;
import core.livedata.TwoWayLiveData;
import observers.ConsumerPair;
import observers.SubscribeObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Action;

/**
 * Top-up form state. Text inputs start as "" and promoValid starts false, so observers get a value
 * at once.
 */
public final class TopUpViewModel extends FilterSelectionViewModel {
    public final TwoWayLiveData amountPair;
    public final MutableLiveData amountText = new MutableLiveData("");
    public final MutableLiveData accountNumber = new MutableLiveData("");
    public final MutableLiveData remark = new MutableLiveData("");
    public final MutableLiveData couponCode = new MutableLiveData("");
    public final MutableLiveData promoCode = new MutableLiveData("");
    public final MutableLiveData note = new MutableLiveData("");
    public final MutableLiveData voucher = new MutableLiveData();
    public final MutableLiveData cashModel = new MutableLiveData();
    public final MutableLiveData voucherSuccess = new MutableLiveData();
    public final MutableLiveData<CheckPromotionCodeModel> promotion = new MutableLiveData<>();
    public final MutableLiveData promoValid = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData inputA = new MutableLiveData("");
    public final MutableLiveData inputB = new MutableLiveData("");
    public final MutableLiveData inputC = new MutableLiveData("");
    public final MutableLiveData topUpStatus = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    /**
     * The prefix is read once at construction, so a later change to the currency symbol is not
     * picked up.
     */
    public final MutableLiveData currencyPrefix = new MutableLiveData(StaticData.INSTANCE.getCurrencySymbol() + " ");
    public final MutableLiveData<PromoType> promoType = new MutableLiveData<>(PromoType.NONE);

    public TopUpViewModel() {
        BigDecimal value;
        // Both sides start from the same BigDecimal.ZERO instance. Sharing it links nothing,
        // because BigDecimal is immutable.
        this.amountPair = new TwoWayLiveData(new MutableLiveData(value = BigDecimal.ZERO), new MutableLiveData(value));
    }

    public final void topUpByCash(BigDecimal bigDecimal, long j) {
        // String.valueOf turns a null account number into the text "null" rather than throwing.
        Single topUpByCash = TopUpRepository.INSTANCE.topUpByCash(bigDecimal, String.valueOf(this.accountNumber.getValue()), j);
        // Callback kind 0 raises loading and kind 1 stores the cash result and clears loading.
        DelegatingCallback successConsumer = new DelegatingCallback(13, new TopUpResultCallback(this, 0));
        topUpByCash.getClass();
        Action scheduler = pk.d_2.b;
        ConsumerPair callbackConsumer = new ConsumerPair(new DelegatingCallback(14, new TopUpResultCallback(this, 1)), pk.d_2.d);
        // A NullPointerException is rethrown as is; any other throwable is wrapped by
        // HashCombiner.wrapError.
        try {
            topUpByCash.subscribe(new SubscribeObserver(callbackConsumer, successConsumer, scheduler));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            throw HashCombiner.wrapError(th, th, "Actually not, but can't throw other exceptions due to RS", th);
        }
        this.disposables.add(callbackConsumer);
        this.disposables.add(callbackConsumer);
    }

    public final void topUpByCoupon(long j, String str) {
        // The repository takes the string first, the reverse of this method's parameter order.
        Single topUpByCoupun = TopUpRepository.INSTANCE.topUpByCoupun(str, j);
        // Callback kinds 2 and 3 play the same roles for the coupon flow as kinds 0 and 1 do for
        // cash.
        DelegatingCallback successConsumer = new DelegatingCallback(15, new TopUpResultCallback(this, 2));
        topUpByCoupun.getClass();
        Action scheduler = pk.d_2.b;
        ConsumerPair callbackConsumer = new ConsumerPair(new DelegatingCallback(16, new TopUpResultCallback(this, 3)), pk.d_2.d);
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
