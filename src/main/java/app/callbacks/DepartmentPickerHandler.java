/*
 * Opens a one-line bottom sheet for choosing a cost line's department. Its title comes from a
 * string resource, and it is bound to the view model's department LiveData so a pick lands there.
 * The choices are whatever departmentList holds when the sheet opens. A clear button and its
 * callback let the user drop an existing choice.
 */
package app.callbacks;

import kotlin.collections.EmptyList;

import app.dispatch10.LambdaDispatcher;
import app.ui.callbacks.Action2;
import app.ui.callbacks.OneLineBottomSheet;

import com.velsalia.mobile.alpha.biaya.inputcost.detail.InputCostDetailActivity;
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import content.ColorResources;

import java.util.List;

public final class DepartmentPickerHandler implements Action2 {
   public final InputCostDetailActivity activity;

   public DepartmentPickerHandler(InputCostDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void perform() {
      OneLineBottomSheet<DepartmentModel> oneLineBottomSheet = new OneLineBottomSheet<>();
      oneLineBottomSheet.setItemName("nameDepartment");
      InputCostDetailActivity owner = this.activity;
      int flag = InputCostDetailActivity.INITIAL_FLAG;
      oneLineBottomSheet.setTextFromResource(2132018776, owner);
      DepartmentModel selected = (DepartmentModel)owner.getViewModel().department.getValue();
      // The clear button is shown only when a department is already chosen.
      if (PrimitiveExtensionsKt.orZero(selected != null ? selected.getId() : null) > 0L) {
         oneLineBottomSheet.setRightButton(
                 ColorResources.getDrawable(owner, 2131231772)
         );
      }

      // The list is read once, when the sheet opens. A list that has not loaded yet gives an empty
      // sheet instead of a failure.
      List departments = (List)owner.getViewModel().departmentList.getValue();
      oneLineBottomSheet.observeWithHandlers(
              owner.getViewModel().department,
              departments == null ? EmptyList.INSTANCE : departments,
              new lists.ListItemCallback(17),
              null
      );
      oneLineBottomSheet.setOnClearCallback(new LambdaDispatcher(10, oneLineBottomSheet, owner));
      // Shown through the activity's fragment manager under the sheet's own tag.
      oneLineBottomSheet.show(owner.getSupportFragmentManager(), oneLineBottomSheet.getTag());
   }
}
