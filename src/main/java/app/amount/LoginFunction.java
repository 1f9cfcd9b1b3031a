/*
 * Dispatches one of three view model callbacks by index and always returns Unit: 0 records an
 * error and clears the loading flag, 1 publishes a login result wrapped in an Event, and any other
 * index posts the error through UiHelper.
 */
package app.amount;

import com.velsalia.mobile.core.repository.billing.model.BillingExtLoginModel;
import com.velsalia.mobile.core.utlis.Event;

import app.helpers.UiHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LoginFunction implements Function1 {
  public final int index;
  public final DashboardViewModel viewModel;

  public LoginFunction(DashboardViewModel viewModel, int index) {
    super();
    this.index = index;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object value) {
    Unit unit = Unit.INSTANCE;
    switch (this.index) {
      case 0:
        // The loading flag is cleared after the error is stored, so observers of isLoading see the
        // error already set.
        this.viewModel.setLastError((Throwable)value);
        this.viewModel.isLoading.setValue(Boolean.FALSE);
        break;
      case 1:
        this.viewModel.billingExtLoginEvent.setValue(new Event<>((BillingExtLoginModel)value));
        break;
      default:
        UiHelper.postError((Throwable)value, this.viewModel.getErrorEvent());
    }

    return unit;
  }
}
