/*
 * Maps a layout resource id to the data binding object for the login module's eight layouts. Each
 * getDataBinder call first turns the resource id into a small local constant through layoutIdMap.
 * It then checks the root view's tag against the expected layout tag before building the binding.
 * Seven layouts are built through their one-argument constructors, while the login layout is put
 * together field by field in the mapper itself. collectDependencies lists the mappers of other
 * modules and of the base adapters, which stay separate from this one.
 */
package com.velsalia.mobile.login;

import app.quotation.input.BindingLiveDataSync;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindings;

import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.login.databinding.ActivityForgotPasswordBindingImpl;
import com.velsalia.mobile.login.databinding.ActivityInputVerifyOtpBindingImpl;
import com.velsalia.mobile.login.databinding.ActivityLoginBindingImpl;
import com.velsalia.mobile.login.databinding.ActivityOnboardingBindingImpl;
import com.velsalia.mobile.login.databinding.ActivityResetPasswordBindingImpl;
import com.velsalia.mobile.login.databinding.ActivityWebViewForgotPasswordBindingImpl;
import com.velsalia.mobile.login.databinding.BottomSheetInputAuthBindingImpl;
import com.velsalia.mobile.login.databinding.ItemOnboardingLayoutBindingImpl;

import agentcode.ActionCallback;

import render.ParcelHelper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYINPUTVERIFYOTP = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYONBOARDING = 4;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYWEBVIEWFORGOTPASSWORD = 6;

  private static final int LAYOUT_BOTTOMSHEETINPUTAUTH = 7;

  private static final int LAYOUT_ITEMONBOARDINGLAYOUT = 8;

  /**
   * The static block fills this once with eight entries, one per local constant. The map is public
   * and mutable, so a put from elsewhere would change which layouts the mapper recognises.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(8);

  static {
    layoutIdMap.put(com.velsalia.mobile.login.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    layoutIdMap.put(com.velsalia.mobile.login.R.layout.activity_input_verify_otp, LAYOUT_ACTIVITYINPUTVERIFYOTP);
    layoutIdMap.put(com.velsalia.mobile.login.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIdMap.put(com.velsalia.mobile.login.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    layoutIdMap.put(com.velsalia.mobile.login.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    layoutIdMap.put(com.velsalia.mobile.login.R.layout.activity_web_view_forgot_password, LAYOUT_ACTIVITYWEBVIEWFORGOTPASSWORD);
    layoutIdMap.put(com.velsalia.mobile.login.R.layout.bottom_sheet_input_auth, LAYOUT_BOTTOMSHEETINPUTAUTH);
    layoutIdMap.put(com.velsalia.mobile.login.R.layout.item_onboarding_layout, LAYOUT_ITEMONBOARDINGLAYOUT);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the map yields 0, which skips the whole switch and returns null at the
    // end.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag fails for any known layout before the switch. It throws a RuntimeException
      // rather than the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYFORGOTPASSWORD: {
          // The expected tag is the layout name with a layout/ prefix and a _0 suffix. Any other
          // tag, such as the tag of a different layout, throws with the received value in the
          // message.
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_forgot_password is invalid. Received: ", tag));
        }
        case LAYOUT_ACTIVITYINPUTVERIFYOTP: {
          if ("layout/activity_input_verify_otp_0".equals(tag)) {
            return new ActivityInputVerifyOtpBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_input_verify_otp is invalid. Received: ", tag));
        }
        case LAYOUT_ACTIVITYLOGIN: {
          // This uses the same tag rule as the other cases, checked first so that a wrong tag
          // throws before mapBindings walks the view tree.
          if (!"layout/activity_login_0".equals(tag)) {
            throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_login is invalid. Received: ", tag));
          }
          // The login binding is assembled here rather than through a one-argument constructor.
          // The array has 26 slots and the casts depend on fixed indexes: slot 0 is the
          // CoordinatorLayout root, and slots 1 and 2 are the email and password fields.
          Object[] bindings = ViewDataBindings.mapBindings(null, view, 26, null, ActivityLoginBindingImpl.sViewsWithIds);
          // Constructor arguments are positional. Swapping two slot indexes of the same type still
          // compiles but binds the wrong view, while a slot holding another type fails its cast at
          // run time.
          ActivityLoginBindingImpl binding = new ActivityLoginBindingImpl(null, view,
              (AppCompatTextView) bindings[8], (AppCompatButton) bindings[3], (FrameLayout) bindings[17],
              (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[12],
              (AppCompatTextView) bindings[20], (CoordinatorLayout) bindings[0],
              (InputFieldBasicNewUi) bindings[1], (InputFieldBasicNewUi) bindings[2],
              (ProgressBar) bindings[13], (AppCompatTextView) bindings[11],
              (AppCompatTextView) bindings[24], (AppCompatButton) bindings[25]);
          // Both helpers take the finished binding, so they can only be created after the
          // constructor returns.
          binding.actionCallback = new ActionCallback(binding, 17);
          binding.liveDataSync = new BindingLiveDataSync(binding, 26);
          binding.dirtyFlags = -1L;
          // Only these four of the thirteen views passed in have their tags cleared here; the
          // others keep the tag the layout gave them.
          binding.loginButton.setTag(null);
          binding.rootLayout.setTag(null);
          binding.emailField.setTag(null);
          binding.passwordField.setTag(null);
          // store the binding on its root view
          view.setTag(2131362898, binding);
          // invalidateAll runs last, once the callbacks, dirty flags and root tag are in place.
          binding.invalidateAll();
          return binding;
        }
        case LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_onboarding is invalid. Received: ", tag));
        }
        case LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_reset_password is invalid. Received: ", tag));
        }
        case LAYOUT_ACTIVITYWEBVIEWFORGOTPASSWORD: {
          if ("layout/activity_web_view_forgot_password_0".equals(tag)) {
            return new ActivityWebViewForgotPasswordBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for activity_web_view_forgot_password is invalid. Received: ", tag));
        }
        case LAYOUT_BOTTOMSHEETINPUTAUTH: {
          if ("layout/bottom_sheet_input_auth_0".equals(tag)) {
            return new BottomSheetInputAuthBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for bottom_sheet_input_auth is invalid. Received: ", tag));
        }
        case LAYOUT_ITEMONBOARDINGLAYOUT: {
          if ("layout/item_onboarding_layout_0".equals(tag)) {
            return new ItemOnboardingLayoutBindingImpl(view);
          }
          throw new IllegalArgumentException(ParcelHelper.concat("The tag for item_onboarding_layout is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload returns null for an empty array and for any unknown layout. For a known layout
    // it only checks that the first view has a tag and then also returns null, so none of the
    // eight layouts is built from a view array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Returns a new list on every call. The capacity of 7 matches the seven mappers added, the
    // first being the library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.analytic.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.registration.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.selectdatabase.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
