/*
 * Generated binding for the cost-detail input screen: it pushes values from eleven LiveData of
 * InputCostDetailViewModel into the bound views, and turns clicks into view-model updates. Each
 * observed LiveData has a slot id from 0 to 10 and a dirty bit at that same position (slot n is
 * bit 1<<n). onFieldChange sets a source's bit, setViewModel sets 0x800 and invalidateAll sets
 * 0x1000. executeBindings takes and clears the bits under the object lock, re-reads and
 * re-registers only the sources whose mask matches, and then writes only the views tied to those
 * bits. Clicks on toggleText and saveButton reach handleClick with source ids 1 and 2.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import dispatch.BindingMarker;
import app.ui.dispatch.DispatchClickListener;

import app.callbacks.CostDetailUiModel;
import app.callbacks.InputCostDetailViewModel;

import analytics.Analytics;

import kotlin.random.Random;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import receiver.OutlineClickListener;

import adapters.BindingAdapters;

import kotlin.jvm.internal.Intrinsics;

import listener.DropSelectListener;

import codepin.CodePinActivityHolder;

import binding.TextBindingAdapter;

import java.math.BigDecimal;

public class ActivityInputCostDetailBindingImpl extends ActivityInputCostDetailBinding implements BindingMarker {

   // Views without binding expressions, mapped to their index in the bindings array.
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();

   /**
    * Installed on outlineField only in a full pass, where the 0x1000 bit is set.
    */
   public final OutlineClickListener outlineClickListener;

   /**
    * Created with source id 2, so its clicks run the save branch of handleClick.
    */
   public final DispatchClickListener saveClickListener;

   public final CodePinActivityHolder textChangeListener;

   /**
    * Created with source id 1, so its clicks run the isDeleted toggle branch of handleClick.
    */
   public final DispatchClickListener toggleClickListener;

   public final DropSelectListener dropSelectListener;

   /**
    * Bit layout: bits 0x1 to 0x400 belong to observable slots 0 to 10, 0x800 means the view model
    * was replaced, and 0x1000 means a full rebind that also installs listeners. A source's mask is
    * its own bit plus 0x800 and 0x1000; for example, notes in slot 6 uses 0x40|0x800|0x1000 =
    * 0x1840.
    */
   public long dirtyFlags;

   static {
      viewIdToIndex.put(2131362771, 10);
      viewIdToIndex.put(2131362731, 11);
      viewIdToIndex.put(2131362224, 12);
   }

   public ActivityInputCostDetailBindingImpl(View root) {
      // 13 is the total number of view slots: index 0 is the root, 1 to 9 are the views bound to
      // expressions, and 10 to 12 come from viewIdToIndex.
      this(root, ViewDataBinding.mapBindings(null, root, 13, null, viewIdToIndex));
   }

   private ActivityInputCostDetailBindingImpl(View root, Object[] bindings) {
      // The bindings indices follow the order in which mapBindings filled them, not the order of
      // the parameters. For example, submitButton is index 8, while categoryDropSelect is index 4.
      super(null, root, (AppBarBasic)bindings[1], (AppCompatButton)bindings[8], (AppCompatTextView)bindings[6], (AppCompatButton)bindings[9], (InputFieldBasic)bindings[2], (DropSelectBasic)bindings[3], (InputFieldPrice)bindings[5], (InputFieldOutline)bindings[7], (DropSelectBasic)bindings[4]);
      this.textChangeListener = new CodePinActivityHolder(this, 26);
      this.outlineClickListener = new OutlineClickListener(this, 23);
      this.dropSelectListener = new DropSelectListener(this, 24);
      // All bits are set until invalidateAll below replaces them with 0x1000.
      this.dirtyFlags = -1L;

      // These three views carry no expressions; they are looked up only because mapBindings filled
      // their slots.
      Barrier barrier = (Barrier)bindings[12];
      ConstraintLayout contentLayout = (ConstraintLayout)bindings[11];
      NestedScrollView scrollView = (NestedScrollView)bindings[10];
      // Clearing the tags removes the markers that mapBindings used to find these views.
      this.appBar.setTag(null);
      this.submitButton.setTag(null);
      this.toggleText.setTag(null);
      this.saveButton.setTag(null);
      this.inputField.setTag(null);
      this.departmentDropSelect.setTag(null);
      this.priceField.setTag(null);
      this.outlineField.setTag(null);
      this.categoryDropSelect.setTag(null);
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag(null);
      this.setRootTag(root);
      this.saveClickListener = new DispatchClickListener(2, 0, this);
      this.toggleClickListener = new DispatchClickListener(1, 0, this);
      // Schedules the first full pass, which also attaches every click, text and select listener.
      this.invalidateAll();
   }

   /**
    * Reports true whenever any dirty bit is set, including the 0x1000 bit that invalidateAll
    * leaves.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Taking and clearing the flags in one locked step means a change that arrives during this
      // pass sets a new bit for the next pass instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      InputCostDetailViewModel viewModel = this.viewModel;
      String departmentName = null;
      boolean saveEnabled;
      Boolean departmentVisible;
      Boolean categoryVisible;
      String inputText;
      String priceText;
      Boolean submitVisible;
      String outlineText;
      Boolean outlineVisible;
      String appBarTitle;
      String categoryText;
      // 0x1fff covers all thirteen bits. When none are set, every local value falls to null or
      // false in the else branch.
      if ((0x1fffL & flags) != 0L) {
         // The first of eleven blocks with the same shape: read the source only if its mask bit,
         // 0x800 or 0x1000 is set, and register it in its slot even when it is null.
         if ((flags & 0x1801L) != 0L) {
            CombinedLiveData.fromTwo saveEnabledLive;
            if (viewModel != null) {
               saveEnabledLive = viewModel.categoryNameAndAmount;
            } else {
               saveEnabledLive = null;
            }

            // Registering on slot 0 moves the observer from any previous LiveData to this one;
            // passing null drops the observation.
            updateLiveDataRegistration(0, saveEnabledLive);
            // safeUnbox maps a null value, or a missing view model, to false, so the save button
            // ends up disabled.
            saveEnabled = ViewDataBinding.safeUnbox(saveEnabledLive != null ? (Boolean)saveEnabledLive.getValue() : null);
         } else {
            saveEnabled = false;
         }

         if ((flags & 0x1802L) != 0L) {
            MutableLiveData departmentVisibleLive;
            if (viewModel != null) {
               departmentVisibleLive = viewModel.isEditableLive;
            } else {
               departmentVisibleLive = null;
            }

            // Slot 1 and bit 0x2: isEditableLive controls whether departmentDropSelect is shown.
            updateLiveDataRegistration(1, departmentVisibleLive);
            if (departmentVisibleLive != null) {
               departmentVisible = (Boolean)departmentVisibleLive.getValue();
            } else {
               departmentVisible = null;
            }
         } else {
            departmentVisible = null;
         }

         if ((flags & 0x1804L) != 0L) {
            MutableLiveData categoryVisibleLive;
            if (viewModel != null) {
               categoryVisibleLive = viewModel.isProcessingLive;
            } else {
               categoryVisibleLive = null;
            }

            // Slot 2 and bit 0x4: isProcessingLive controls whether categoryDropSelect is shown.
            updateLiveDataRegistration(2, categoryVisibleLive);
            if (categoryVisibleLive != null) {
               categoryVisible = (Boolean)categoryVisibleLive.getValue();
            } else {
               categoryVisible = null;
            }
         } else {
            categoryVisible = null;
         }

         if ((flags & 0x1808L) != 0L) {
            MutableLiveData inputTextLive;
            if (viewModel != null) {
               inputTextLive = viewModel.categoryName;
            } else {
               inputTextLive = null;
            }

            updateLiveDataRegistration(3, inputTextLive);
            if (inputTextLive != null) {
               inputText = (String)inputTextLive.getValue();
            } else {
               inputText = null;
            }
         } else {
            inputText = null;
         }

         if ((flags & 0x1810L) != 0L) {
            MutableLiveData priceTextLive;
            if (viewModel != null) {
               priceTextLive = viewModel.currencySymbol;
            } else {
               priceTextLive = null;
            }

            // currencySymbol, not an amount, is the string fed to priceField.
            updateLiveDataRegistration(4, priceTextLive);
            if (priceTextLive != null) {
               priceText = (String)priceTextLive.getValue();
            } else {
               priceText = null;
            }
         } else {
            priceText = null;
         }

         if ((flags & 0x1820L) != 0L) {
            CombinedLiveData.from submitVisibleLive;
            if (viewModel != null) {
               submitVisibleLive = viewModel.isSaveEnabled;
            } else {
               submitVisibleLive = null;
            }

            // Slot 5 and bit 0x20: isSaveEnabled controls the visibility of submitButton, while
            // categoryNameAndAmount in slot 0 controls whether saveButton is enabled.
            updateLiveDataRegistration(5, submitVisibleLive);
            if (submitVisibleLive != null) {
               submitVisible = (Boolean)submitVisibleLive.getValue();
            } else {
               submitVisible = null;
            }
         } else {
            submitVisible = null;
         }

         if ((flags & 0x1840L) != 0L) {
            MutableLiveData outlineTextLive;
            if (viewModel != null) {
               outlineTextLive = viewModel.notes;
            } else {
               outlineTextLive = null;
            }

            updateLiveDataRegistration(6, outlineTextLive);
            if (outlineTextLive != null) {
               outlineText = (String)outlineTextLive.getValue();
            } else {
               outlineText = null;
            }
         } else {
            outlineText = null;
         }

         if ((flags & 0x1880L) != 0L) {
            MutableLiveData outlineVisibleLive;
            if (viewModel != null) {
               outlineVisibleLive = viewModel.isDeletedLive;
            } else {
               outlineVisibleLive = null;
            }

            // Slot 7 and bit 0x80: isDeletedLive drives the visibility of both toggleText and
            // outlineField.
            updateLiveDataRegistration(7, outlineVisibleLive);
            if (outlineVisibleLive != null) {
               outlineVisible = (Boolean)outlineVisibleLive.getValue();
            } else {
               outlineVisible = null;
            }
         } else {
            outlineVisible = null;
         }

         if ((flags & 0x1900L) != 0L) {
            MutableLiveData selectedCategoryLive;
            if (viewModel != null) {
               selectedCategoryLive = viewModel.selectedCategory;
            } else {
               selectedCategoryLive = null;
            }

            updateLiveDataRegistration(8, selectedCategoryLive);
            GenericIdAndNameModel selectedCategory;
            if (selectedCategoryLive != null) {
               selectedCategory = (GenericIdAndNameModel)selectedCategoryLive.getValue();
            } else {
               selectedCategory = null;
            }

            // A null category, or a null LiveData value, leaves the app bar title null rather than
            // empty.
            if (selectedCategory != null) {
               appBarTitle = selectedCategory.getName();
            } else {
               appBarTitle = null;
            }
         } else {
            appBarTitle = null;
         }

         if ((flags & 0x1a00L) != 0L) {
            MutableLiveData categoryLive;
            if (viewModel != null) {
               categoryLive = viewModel.validationError;
            } else {
               categoryLive = null;
            }

            // Slot 9 holds validationError, whose GenericIdAndNameModel name becomes the text of
            // categoryDropSelect.
            updateLiveDataRegistration(9, categoryLive);
            GenericIdAndNameModel category;
            if (categoryLive != null) {
               category = (GenericIdAndNameModel)categoryLive.getValue();
            } else {
               category = null;
            }

            if (category != null) {
               categoryText = category.getName();
            } else {
               categoryText = null;
            }
         } else {
            categoryText = null;
         }

         if ((flags & 0x1c00L) != 0L) {
            MutableLiveData departmentLive;
            if (viewModel != null) {
               departmentLive = viewModel.department;
            } else {
               departmentLive = null;
            }

            updateLiveDataRegistration(10, departmentLive);
            DepartmentModel department;
            if (departmentLive != null) {
               department = (DepartmentModel)departmentLive.getValue();
            } else {
               department = null;
            }

            // departmentName keeps its initial null when the department or its LiveData value is
            // null.
            if (department != null) {
               departmentName = department.getName();
            }
         }
      } else {
         departmentName = null;
         categoryText = null;
         categoryVisible = null;
         departmentVisible = null;
         inputText = null;
         priceText = null;
         submitVisible = null;
         outlineText = null;
         outlineVisible = null;
         appBarTitle = null;
         saveEnabled = false;
      }

      // The view writes below run in a fixed order, and each one is gated by the same mask that
      // was used to compute its value, so a view is only touched when its source, the model or a
      // full pass changed.
      if ((0x1900L & flags) != 0L) {
         TextBindingAdapter.setAppBarTitle(this.appBar, appBarTitle);
      }

      if ((flags & 0x1820L) != 0L) {
         ViewExtensionKt.viewVisible(this.submitButton, submitVisible, false);
      }

      // Listeners are attached only on a full pass. Replacing the view model (0x800 alone) keeps
      // the listeners that are already installed, since they call back into this binding rather
      // than into the model.
      if ((0x1000L & flags) != 0L) {
         this.toggleText.setOnClickListener(this.toggleClickListener);
         this.saveButton.setOnClickListener(this.saveClickListener);
         BindingAdapters.setTextChangeListener(this.inputField, this.textChangeListener);
         f_2.h0(this.outlineField, this.outlineClickListener);
         Analytics.setSelectListener(this.categoryDropSelect, this.dropSelectListener);
      }

      if ((0x1880L & flags) != 0L) {
         // The same Boolean reaches both views, but the third argument differs: true for
         // toggleText and false for outlineField.
         ViewExtensionKt.viewVisible(this.toggleText, outlineVisible, true);
         ViewExtensionKt.viewVisible(this.outlineField, outlineVisible, false);
      }

      if ((flags & 0x1801L) != 0L) {
         this.saveButton.setEnabled(saveEnabled);
      }

      if ((flags & 0x1808L) != 0L) {
         BindingAdapters.setInputValue(this.inputField, inputText);
      }

      if ((0x1c00L & flags) != 0L) {
         Analytics.setSelectedText(this.departmentDropSelect, departmentName);
      }

      if ((flags & 0x1802L) != 0L) {
         ViewExtensionKt.viewVisible(this.departmentDropSelect, departmentVisible, false);
      }

      if ((flags & 0x1810L) != 0L) {
         BindingAdapters.setPriceText(this.priceField, priceText);
      }

      if ((0x1840L & flags) != 0L) {
         f_2.k0(this.outlineField, outlineText);
      }

      if ((0x1a00L & flags) != 0L) {
         Analytics.setSelectedText(this.categoryDropSelect, categoryText);
      }

      if ((flags & 0x1804L) != 0L) {
         ViewExtensionKt.viewVisible(this.categoryDropSelect, categoryVisible, false);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // 184 is the only variable id this binding accepts. Any other id returns false, which tells
      // the caller the variable was not consumed.
      if (184 == variableId) {
         this.setViewModel((InputCostDetailViewModel)value);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void setViewModel(InputCostDetailViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // 0x800 is part of every source mask, so a new model makes the next pass re-read and
         // re-register all eleven sources.
         this.dirtyFlags |= 0x800L;
      }
      this.notifyPropertyChanged(184);
      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning instead of OR-ing is enough here, because 0x1000 is contained in every mask.
         this.dirtyFlags = 0x1000L;
      }

      this.requestRebind();
   }

   /**
    * Maps a slot id back to its dirty bit. Returning true tells the library to schedule a rebind,
    * while returning false for an unknown slot or another fieldId leaves the flags unchanged.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch(localFieldId) {
      case 0: {
          CombinedLiveData.fromTwo liveData = (CombinedLiveData.fromTwo)object;
          return this.onChangeSaveEnabled(fieldId);
      }
      case 1: {
          LiveData liveData = (LiveData)object;
          return this.onChangeDropVisible(fieldId);
      }
      case 2: {
          LiveData liveData = (LiveData)object;
          return this.onChangeSecondVisible(fieldId);
      }
      case 3: {
          MutableLiveData liveData = (MutableLiveData)object;
          return this.onChangeInputText(fieldId);
      }
      case 4: {
          MutableLiveData liveData = (MutableLiveData)object;
          return this.onChangePrice(fieldId);
      }
      case 5: {
          CombinedLiveData.from liveData = (CombinedLiveData.from)object;
          return this.onChangeButtonVisible(fieldId);
      }
      case 6: {
          MutableLiveData liveData = (MutableLiveData)object;
          return this.onChangeOutlineText(fieldId);
      }
      case 7: {
          LiveData liveData = (LiveData)object;
          return this.onChangeOutlineVisible(fieldId);
      }
      case 8: {
          LiveData liveData = (LiveData)object;
          return this.onChangeAppBarTitle(fieldId);
      }
      case 9: {
          MutableLiveData liveData = (MutableLiveData)object;
          return this.onChangeCategory(fieldId);
      }
      case 10: {
          MutableLiveData liveData = (MutableLiveData)object;
          // Only fieldId 0 marks the department bit 0x400; other field ids leave the flags alone.
          if (fieldId == 0) {
              synchronized (this) {
                  this.dirtyFlags |= 0x400L;
                  changed = true;
              }
          }
          return changed;
      }
      default:
          return false;
      }
   }

   /**
    * This slot holds validationError, which feeds categoryDropSelect.
    */
   public final boolean onChangeCategory(int fieldId) {
       if (fieldId == 0) {
           synchronized (this) {
               this.dirtyFlags |= 0x200L;
               return true;
           }
       }
       return false;
   }

   public final boolean onChangeInputText(int fieldId) {
       if (fieldId == 0) {
           synchronized (this) {
               this.dirtyFlags |= 0x8L;
               return true;
           }
       }
       return false;
   }

   public final boolean onChangePrice(int fieldId) {
       if (fieldId == 0) {
           synchronized (this) {
               this.dirtyFlags |= 0x10L;
               return true;
           }
       }
       return false;
   }

   /**
    * Marks slot 0, the categoryNameAndAmount source behind saveButton's enabled state.
    */
   public final boolean onChangeSaveEnabled(int fieldId) {
       if (fieldId == 0) {
           synchronized (this) {
               this.dirtyFlags |= 0x1L;
               return true;
           }
       }
       return false;
   }

   /**
    * Marks slot 5, the isSaveEnabled source behind submitButton's visibility.
    */
   public final boolean onChangeButtonVisible(int fieldId) {
       if (fieldId == 0) {
           synchronized (this) {
               this.dirtyFlags |= 0x20L;
               return true;
           }
       }
       return false;
   }

   public final boolean onChangeDropVisible(int fieldId) {
       if (fieldId == 0) {
           synchronized (this) {
               this.dirtyFlags |= 0x2L;
               return true;
           }
       }
       return false;
   }

   public final boolean onChangeOutlineVisible(int fieldId) {
       if (fieldId == 0) {
           synchronized (this) {
               this.dirtyFlags |= 0x80L;
               return true;
           }
       }
       return false;
   }

   public final boolean onChangeSecondVisible(int fieldId) {
       if (fieldId == 0) {
           synchronized (this) {
               this.dirtyFlags |= 0x4L;
               return true;
           }
       }
       return false;
   }

   public final boolean onChangeOutlineText(int fieldId) {
       if (fieldId == 0) {
           synchronized (this) {
               this.dirtyFlags |= 0x40L;
               return true;
           }
       }
       return false;
   }

   /**
    * Marks slot 8, the selectedCategory source behind the app bar title.
    */
   public final boolean onChangeAppBarTitle(int fieldId) {
       if (fieldId == 0) {
           synchronized (this) {
               this.dirtyFlags |= 0x100L;
               return true;
           }
       }
       return false;
   }

   @Override
   public final void handleClick(int sourceId) {
      // Any source id other than 1 or 2 does nothing.
      if (sourceId != 1) {
         if (sourceId == 2) {
            InputCostDetailViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                CostDetailUiModel value = (CostDetailUiModel) viewModel.costDetail.getValue();
                // With no current costDetail the save click is ignored and no event is posted.
                if (value != null) {
                    int sequence = value.sequence;
                    // -1 marks a detail that has no sequence yet
                    int newSequence = sequence == -1 ? Random.Default.nextInt() : sequence;

                    GenericIdAndNameModel selectedCategory = (GenericIdAndNameModel) viewModel.selectedCategory.getValue();
                    // Null selections are replaced with empty models, a null note with "" and a
                    // null amount with BigDecimal.ZERO, so the copied detail carries no null
                    // fields from these sources.
                    GenericIdAndNameModel category = selectedCategory == null ? GenericIdAndNameModel.Companion.empty() : selectedCategory;

                    DepartmentModel selectedDepartment = (DepartmentModel) viewModel.department.getValue();
                    DepartmentModel department = selectedDepartment == null ? DepartmentModel.Companion.empty() : selectedDepartment;

                    GenericIdAndNameModel selectedItem = (GenericIdAndNameModel) viewModel.validationError.getValue();
                    GenericIdAndNameModel item = selectedItem == null ? GenericIdAndNameModel.Companion.empty() : selectedItem;

                    String notesValue = (String) viewModel.notes.getValue();
                    String notes = notesValue == null ? "" : notesValue;

                    BigDecimal amountValue = (BigDecimal) viewModel.amount.getValue();
                    BigDecimal amount = amountValue == null ? BigDecimal.ZERO : amountValue;

                    Intrinsics.checkNotNull(amount);

                    String categoryName = (String) viewModel.categoryName.getValue();

                    // The copy takes its remaining fields from value according to the mask 129,
                    // and it replaces the category name with "" when that name is null.
                    CostDetailUiModel updated = CostDetailUiModel.copy$default(value, 0L, newSequence, category, notes,
                            department, item, amount, null, categoryName == null ? "" : categoryName, 129);

                    // The result is wrapped in an Event, so an observer can react to it as a
                    // one-off delivery.
                    Event event = new Event<>(updated);

                    (Intrinsics.areEqual(value, CostDetailUiModel.EMPTY) ? viewModel.notesError : viewModel.departmentError).setValue(event);
                }
            }
         }
      } else {
         InputCostDetailViewModel viewModel = this.viewModel;
         if (viewModel != null) {
             MutableLiveData isDeleted = viewModel.isDeleted;
             Boolean value = (Boolean) isDeleted.getValue();
             // A null isDeleted counts as false, so the first click sets it to true and later
             // clicks flip it back and forth. The observed source for the views is isDeletedLive,
             // in slot 7.
             isDeleted.setValue(!(value != null ? value.booleanValue() : false));
         }
      }
   }
}
