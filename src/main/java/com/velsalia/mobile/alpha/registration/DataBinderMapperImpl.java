/*
 * Resolves a layout resource id and an inflated root view to the matching binding class for the
 * three registration layouts. The static table turns resource ids into small local constants. The
 * view's tag is then checked against the expected string for that layout before the binding's
 * constructor is called. Layouts that are not in the table return null. collectDependencies lists
 * the mappers of other modules so that their layouts can be resolved as well.
 */
package com.velsalia.mobile.alpha.registration;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.registration.databinding.ActivityRegisterBindingImpl;
import com.velsalia.mobile.alpha.registration.databinding.FragmentGreetingBindingImpl;
import com.velsalia.mobile.alpha.registration.databinding.ItemGreetingUserBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends app.databinding.internal.DataBinderMapper {
  final static int LAYOUT_ACTIVITYREGISTER = 1;

  final static int LAYOUT_FRAGMENTGREETING = 2;

  final static int LAYOUT_ITEMGREETINGUSER = 3;

  /**
   * Capacity 3 matches the three entries put below.
   */
  public static final SparseIntArray INDEX_TO_LAYOUT_ID_ARRAY = new SparseIntArray(3);

  static {
    INDEX_TO_LAYOUT_ID_ARRAY.put(com.velsalia.mobile.alpha.registration.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INDEX_TO_LAYOUT_ID_ARRAY.put(com.velsalia.mobile.alpha.registration.R.layout.fragment_greeting, LAYOUT_FRAGMENTGREETING);
    INDEX_TO_LAYOUT_ID_ARRAY.put(com.velsalia.mobile.alpha.registration.R.layout.item_greeting_user, LAYOUT_ITEMGREETINGUSER);
  }

  @Override
  public final ViewDataBinding getDataBinder(
      DataBindingComponent mapperComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key and the constants start at 1, so 0 means the
    // layout does not belong to this module.
    int localizedLayoutId = INDEX_TO_LAYOUT_ID_ARRAY.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root cannot be matched to a binding type, so this throws
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREGISTER: {
          // The tag must equal the exact string stored for this layout. Any other value throws
          // instead of building the wrong binding type.
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGREETING: {
          if ("layout/fragment_greeting_0".equals(tag)) {
            return new FragmentGreetingBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_greeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGREETINGUSER: {
          if ("layout/item_greeting_user_0".equals(tag)) {
            return new ItemGreetingUserBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for item_greeting_user is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent mapperComponent,
      View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INDEX_TO_LAYOUT_ID_ARRAY.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList result = new ArrayList<>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.alpha.analytic.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.component.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.core.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.selectdatabase.DataBinderMapperImpl());
    result.add(new com.velsalia.mobile.uielement.DataBinderMapperImpl());
    return result;
  }
}
