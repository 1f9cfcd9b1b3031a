/*
 * Builds the dashboard's widget loading steps, with the constructor index choosing the step that
 * invoke runs. Indexes 0 and 1 return a Single that loads the approval or HPP count when its
 * widget flag is on, and an immediate TRUE otherwise. Index 2 pushes the current widget menu list
 * into the view model's menu trigger, and any other index stores an approval count model and
 * appends an item for it to that list. Every branch works on the same view model and the same
 * mutable list.
 */
package app.amount;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.dashboard.DashboardRepository;
import com.velsalia.mobile.core.repository.dashboard.model.ApprovalCountModel;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import app.purchase.detail3.CallbackAdapter;
import app.save.dialog.CallbackDispatcher;
import dashboard.ApprovalItem;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import java.util.ArrayList;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.functions.Function1;

public final class DashboardFunction implements Function1 {
  /**
   * Selects the branch in invoke; 0, 1 and 2 have their own cases, and every other value,
   * including the 3 used below, takes the default branch.
   */
  public final int index;
  public final DashboardViewModel viewModel;
  public final MutableLiveData widgetMenuUpdatedList;

  public DashboardFunction(DashboardViewModel viewModel, MutableLiveData widgetMenuUpdatedList, int index) {
    super();
    this.index = index;
    this.viewModel = viewModel;
    this.widgetMenuUpdatedList = widgetMenuUpdatedList;
  }

  @Override
  public final Object invoke(Object value) {
    Single result;
    switch (this.index) {
      case 0:
        // The approval count is only loaded when that widget is enabled.
        if (RxExtensionKt.getBoolean(this.viewModel.widgetApprovalActive)) {
          // firstOrError turns the repository stream into a Single of its first item, which fails
          // with an error when the stream completes empty.
          Single approvalCount = DashboardRepository.INSTANCE.getApprovalCount().firstOrError();
          // A second instance with index 3 lands in the default branch, so the loaded model is
          // stored on the view model and appended to the shared list.
          DashboardFunction onApprovalCount = new DashboardFunction(this.viewModel, this.widgetMenuUpdatedList, 3);
          CallbackAdapter mapper = new CallbackAdapter(3, onApprovalCount);
          result = new SingleMap(approvalCount, mapper);
        } else {
          // A disabled widget still yields a Single, so callers get the same type on both paths.
          result = Single.just(Boolean.TRUE);
        }
        break;
      case 1:
        // The HPP count is only loaded when that widget is enabled.
        if (RxExtensionKt.getBoolean(this.viewModel.widgetHppActive)) {
          Single hppCount = DashboardRepository.INSTANCE.getHppCount().firstOrError();
          CallbackDispatcher onHppCount = new CallbackDispatcher(this.widgetMenuUpdatedList, 13);
          CallbackAdapter mapper = new CallbackAdapter(0, onHppCount);
          result = new SingleMap(hppCount, mapper);
        } else {
          result = Single.just(Boolean.TRUE);
        }
        break;
      case 2:
        // Hands the list's current value, possibly null, to the trigger; returns TRUE directly
        // rather than a Single.
        this.viewModel.menuSourceTrigger.setValue(this.widgetMenuUpdatedList.getValue());
        return Boolean.TRUE;
      default:
        // The value must be an ApprovalCountModel, otherwise the cast throws ClassCastException.
        ApprovalCountModel model = (ApprovalCountModel)value;
        this.viewModel.approvalCount.setValue(model);
        ArrayList items = (ArrayList)this.widgetMenuUpdatedList.getValue();
        // With no list yet, the count is still published but no item is added.
        if (items != null) {
          items.add(new ApprovalItem(model));
        }
        return Boolean.TRUE;
    }

    return result;
  }
}
