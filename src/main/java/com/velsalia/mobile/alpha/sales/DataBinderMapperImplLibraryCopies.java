package com.velsalia.mobile.alpha.sales;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioBindingImpl;

/**
 * Entry of the sales module's binding mapper moved aside: it builds the binding of the other copy
 * of the sales payment receive screen, which stays out of the build (README, What stays out).
 */
final class DataBinderMapperImplLibraryCopies {
    public ViewDataBinding getDataBinder(View view, String tag) {
      switch (0) {
        case  LAYOUT_ACTIVITYPAYMENTRECEIVE: {
          if ("layout/activity_payment_receive_0".equals(tag)) {
            return new ActivityAlraRioBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_receive is invalid. Received: " + tag);
        }
      }
      return null;
    }
}
