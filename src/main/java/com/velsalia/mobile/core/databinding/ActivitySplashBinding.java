/*
 * Abstract binding for the activity_splash layout that exposes its animation view and its message
 * text. Subclasses supply both views in the constructor, which registers no observable local
 * fields with the base class. bind() turns an already inflated view into the concrete binding by
 * resolving the layout id through the app's mapper.
 */
package com.velsalia.mobile.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velsalia.mobile.core.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {

  public final LottieAnimationView animationView;

  public final AppCompatTextView messageText;

  public ActivitySplashBinding(Object _bindingComponent, View _root,
      LottieAnimationView animationView, AppCompatTextView messageText) {
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
    this.messageText = messageText;
  }

  public static ActivitySplashBinding bind(View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised first
    DataBinderMapperImpl appdatabinders = app.databinding.internal.DataBindingUtil.mapper;
    // Fails with the mapper's IllegalArgumentException when the view's tag is not
    // layout/activity_splash_0.
    return (ActivitySplashBinding) ViewDataBinding.bind(null, view, R.layout.activity_splash);
  }
}
