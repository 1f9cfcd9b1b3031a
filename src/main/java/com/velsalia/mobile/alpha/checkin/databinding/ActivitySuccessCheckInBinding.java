/*
 * Declares typed view references and two String variables for one layout, with static bind and
 * inflate entry points that both resolve to the same layout id through ViewDataBinding. The
 * getters return whatever was last stored in mPrimaryText and mSecondaryText, while the setters
 * are left abstract for a subclass that also schedules the rebind.
 */
package com.velsalia.mobile.alpha.checkin.databinding;

import android.view.LayoutInflater;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import bindingmapper.BinderMapperHolder;

public abstract class ActivitySuccessCheckInBinding extends ViewDataBinding {
    /**
     * Zero means this layout observes no LiveData or observable fields; it matches the literal 0
     * the constructor passes to ViewDataBinding.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final AppCompatButton backToHomeButton;

    public final ConstraintLayout checkInSuccessLayoutId;

    public final CardView containerSessionOneCardView;

    public final CardView containerSessionThreeCardView;

    public final CardView containerSessionTwoCardView;

    public final NestedScrollView scrollviewContainerCardView;

    public final AppCompatTextView signInStatusSubtitleTextView;

    public final AppCompatTextView signInStatusTextView;

    public final AppCompatTextView signInTimeTextView;

    public final AppCompatImageView successIconId;

    /**
     * Last value given to setPrimaryText; null until it is first set.
     */
    public String mPrimaryText;

    public String mSecondaryText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The views arrive already looked up and cast; they are stored in final fields, so each
     * reference stays fixed for the life of the binding.
     */
    public ActivitySuccessCheckInBinding(Object _bindingComponent, View _root,
                                         AppCompatButton backToHomeButton,
                                         ConstraintLayout checkInSuccessLayoutId,
                                         CardView containerSessionOneCardView,
                                         CardView containerSessionThreeCardView,
                                         CardView containerSessionTwoCardView,
                                         NestedScrollView scrollviewContainerCardView,
                                         AppCompatTextView signInStatusSubtitleTextView,
                                         AppCompatTextView signInStatusTextView,
                                         AppCompatTextView signInTimeTextView,
                                         AppCompatImageView successIconId
    ) {
        super(_bindingComponent, _root, 0);
        this.backToHomeButton = backToHomeButton;
        this.checkInSuccessLayoutId = checkInSuccessLayoutId;
        this.containerSessionOneCardView = containerSessionOneCardView;
        this.containerSessionThreeCardView = containerSessionThreeCardView;
        this.containerSessionTwoCardView = containerSessionTwoCardView;
        this.scrollviewContainerCardView = scrollviewContainerCardView;
        this.signInStatusSubtitleTextView = signInStatusSubtitleTextView;
        this.signInStatusTextView = signInStatusTextView;
        this.signInTimeTextView = signInTimeTextView;
        this.successIconId = successIconId;
    }

    /**
     * Binds an already inflated view; the cast succeeds only if the view was inflated from this
     * layout.
     */
    public static ActivitySuccessCheckInBinding bind(View view) {
        // loads the binder mapper before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The layout id here must match the one in inflate so that both entry points yield the
        // same binding class.
        return (ActivitySuccessCheckInBinding) ViewDataBinding.bind(null, view, 2131558653);
    }

    public String getPrimaryText() {
        return mPrimaryText;
    }

    /**
     * Abstract so the implementation can mark the value dirty and request a rebind, not just store
     * it.
     */
    public abstract void setPrimaryText(String PrimaryText);

    public String getSecondaryText() {
        return mSecondaryText;
    }

    public abstract void setSecondaryText(String SecondaryText);

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied and
     * the caller adds the root view itself.
     */
    public static ActivitySuccessCheckInBinding inflate(LayoutInflater inflater) {
        return (ActivitySuccessCheckInBinding) ViewDataBinding.inflateInternal(inflater, 2131558653, null, false, null);
    }
}
