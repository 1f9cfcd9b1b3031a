/*
 * Keeps the cost detail input screen's state as LiveData: the line being edited, its category,
 * amount, notes and department, the department choices, and one-shot events for errors, deletion
 * and the delete button. Every field ending in Live except isProcessingLive is the same object as
 * its partner, so writing either one updates both. selectedCategory is likewise the same object as
 * category. isSaveEnabled is derived from costDetail, and categoryNameAndAmount from categoryName
 * and amount. LiveData setValue, used throughout, must run on the main thread.
 */
package app.callbacks;

import app.attachment.handlers.ModuleLambda;
import app.ui.base.FilterSelectionViewModel;
import app.webview.LiveDataFunction;

import androidx.lifecycle.MutableLiveData;
import com.velsalia.mobile.core.utlis.Event;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;

import java.math.BigDecimal;
import java.util.List;

public final class InputCostDetailViewModel extends FilterSelectionViewModel {
   public final MutableLiveData<List<DepartmentModel>> departmentList;
   public final MutableLiveData<CostDetailUiModel> costDetail;
   public final MutableLiveData<GenericIdAndNameModel> category;
   public final MutableLiveData<String> categoryName;
   public final MutableLiveData<String> currencySymbol;
   public final CombinedLiveData.from isSaveEnabled;
   public final MutableLiveData<GenericIdAndNameModel> selectedCategory;
   public final MutableLiveData<GenericIdAndNameModel> validationError;
   public final MutableLiveData<Event<Object>> isDeleted;
   public final MutableLiveData<Event<Object>> isDeletedLive;
   public final MutableLiveData<BigDecimal> amount;
   public final MutableLiveData<String> notes;
   public final MutableLiveData<DepartmentModel> department;
   public final MutableLiveData<Boolean> isProcessing;
   public final MutableLiveData<Boolean> isProcessingLive;
   public final MutableLiveData<Boolean> isEditable;
   public final MutableLiveData<Boolean> isEditableLive;
   public final CombinedLiveData.fromTwo categoryNameAndAmount;
   public final MutableLiveData<Event<Object>> nameError;
   public final MutableLiveData<Event<Object>> nameErrorLive;
   public final MutableLiveData<Event<Object>> amountError;
   public final MutableLiveData<Event<Object>> amountErrorLive;
   public final MutableLiveData<Event<Object>> notesError;
   public final MutableLiveData<Event<Object>> notesErrorLive;
   public final MutableLiveData<Event<Object>> departmentError;
   public final MutableLiveData<Event<Object>> departmentErrorLive;
   public final MutableLiveData<Event<Object>> projectError;
   public final MutableLiveData<Event<Object>> projectErrorLive;
   public final MutableLiveData<Event<Object>> isSubmitting;
   public final MutableLiveData<Event<Object>> showDeleteButton;
   public final MutableLiveData<Event<Object>> showDeleteButtonLive;

   /**
    * category must not be null, since its name is read at once. Both values are set together, so
    * observers of category, selectedCategory and categoryName all see the new pick.
    */
   public final void selectCategory(GenericIdAndNameModel category) {
      this.category.setValue(category);
      this.categoryName.setValue(category.getName());
   }

   /**
    * The screen's delete button: a detail that was never added (the empty one) has nothing to
    * delete and raises showDeleteButton; any other is kept with isDeleted set, as the cost input's
    * list marks removed rows.
    */
   public final void deleteCost() {
      // The check is by identity, so only the shared EMPTY instance counts as empty. A different
      // line with equal fields is still marked deleted.
      CostDetailUiModel detail = this.costDetail.getValue();
      if (detail == null || detail == CostDetailUiModel.EMPTY) {
         this.showDeleteButton.setValue(new Event(kotlin.Unit.INSTANCE));
         return;
      }
      // 383 takes every field from detail except isDeleted.
      this.costDetail.setValue(CostDetailUiModel.copy$default(detail, 0L, 0, null, null, null, null, null, Boolean.TRUE, null, 383));
   }

   public InputCostDetailViewModel() {
      CostDetailUiModel emptyDetail = CostDetailUiModel.EMPTY;
      this.costDetail = new MutableLiveData(emptyDetail);
      GenericIdAndNameModel emptyCategory = new GenericIdAndNameModel();
      this.category = new MutableLiveData(emptyCategory);
      this.selectedCategory = this.category;
      // Holds no value at first, unlike category, until selectCategory fills it.
      this.categoryName = new MutableLiveData();
      // The symbol is read once, at construction, and the LiveData keeps it until something sets
      // it again.
      String symbol = StaticData.INSTANCE.getCurrencySymbol();
      this.currencySymbol = new MutableLiveData(symbol);
      this.validationError = new MutableLiveData();
      Boolean falseValue = false;
      // The screen's back raises it as a one-shot event.
      this.isDeleted = new MutableLiveData();
      this.isDeletedLive = this.isDeleted;
      // Observers first see zero and an empty string here, not null.
      this.amount = new MutableLiveData(BigDecimal.ZERO);
      this.notes = new MutableLiveData("");
      this.departmentList = new MutableLiveData();
      this.department = new MutableLiveData(DepartmentModel.Companion.empty());
      this.isProcessing = new MutableLiveData(falseValue);
      // The category select (the binding's categoryDropSelect, which opens the cost categories) shows
      // on every cost line: a line can't be saved without its category. isProcessing keeps the
      // project flag the screen sets.
      this.isProcessingLive = new MutableLiveData(true);
      this.isEditable = new MutableLiveData(falseValue);
      this.isEditableLive = this.isEditable;
      // Recomputed from costDetail by the given function, so replacing costDetail, as deleteCost
      // does, updates whether saving is enabled.
      CombinedLiveData.from saveEnabled = new CombinedLiveData.from(this.costDetail, false, new ModuleLambda(5), 2, null);
      this.isSaveEnabled = saveEnabled;
      // Recomputed whenever either categoryName or amount is set.
      CombinedLiveData.fromTwo nameAndAmount = new CombinedLiveData.fromTwo(this.categoryName, this.amount, false, new LiveDataFunction(13), 4, null);
      this.categoryNameAndAmount = nameAndAmount;
      this.nameError = new MutableLiveData();
      this.nameErrorLive = this.nameError;
      this.amountError = new MutableLiveData();
      this.amountErrorLive = this.amountError;
      this.notesError = new MutableLiveData();
      this.notesErrorLive = this.notesError;
      this.departmentError = new MutableLiveData();
      this.departmentErrorLive = this.departmentError;
      this.projectError = new MutableLiveData();
      this.projectErrorLive = this.projectError;
      this.isSubmitting = new MutableLiveData();
      this.showDeleteButton = new MutableLiveData();
      this.showDeleteButtonLive = this.showDeleteButton;
   }
}
