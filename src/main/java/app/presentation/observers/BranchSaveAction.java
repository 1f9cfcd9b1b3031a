package app.presentation.observers;

import names.BuiltInsResult;
import names.ShortName;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.branch2.BranchSaveRepository;
import builtins.BuiltInNames;
import builtins.BuiltInsHolder;
import app.chip2.ChipModel;
import app.select.AbstractDelegatingScope;

import com.velsalia.mobile.alpha.branch.domain.models.BranchSaveParam;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import kotlin.jvm.internal.Intrinsics;

import adapters.BindingAdapters;
import descriptors.ClassSymbol;
import descriptors.CropRegionInfo;
import descriptors.MemberCategory;
import descriptors.VisibilityRules;

import modules.BuiltInModule;
import modules.PackageView;

import collectionutil.EmptyLists;
import collections.IterableSizes;

import lookup.LookupLocation;

import resolution.OverrideHandler;

import java.util.ArrayList;
import java.util.List;

// Several unrelated callbacks sharing one class; caseIndex selects the behaviour and the type of value.
public final class BranchSaveAction implements Function1 {

    /**
     * Selectors 0 to 2 treat value as a view model, a builtins holder and an override handler.
     * Selector 3 and above delegate to matches.
     */
    public final int caseIndex;
    public final Object value;

    public BranchSaveAction(Object obj, int i) {
        this.caseIndex = i;
        this.value = obj;
    }

    /**
     * Case 3 checks that the member has the category held in value. Other cases require a member
     * that is not hidden and for which no invisible member is found against the class in value. A
     * null class is reported and throws.
     */
    public final Boolean matches(BindingAdapters bindingAdapters) {
        int index = this.caseIndex;
        boolean z = true;
        Object obj = this.value;
        switch (index) {
            case 3:
                return bindingAdapters.getCategory() != (MemberCategory) obj ? false : z;
            default:
                if (!VisibilityRules.isHidden(bindingAdapters.getVisibility())) {
                    ClassSymbol classSymbol = (ClassSymbol) obj;
                    if (classSymbol == null) {
                        VisibilityRules.reportNull(3);
                        throw null;
                    }
                    if (VisibilityRules.findInvisibleMember(VisibilityRules.DEFAULT_RECEIVER, bindingAdapters, classSymbol) != null) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return z;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        BuiltInsResult builtInsResult;
        List list;
        int index = this.caseIndex;
        Object obj2 = this.value;
        ArrayList userIds = null;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "it");
                BranchInputViewModel viewModel = (BranchInputViewModel) obj2;
                BranchSaveRepository branchSaveRepository = viewModel.listener;
                // An unset validationEnabledSource counts as false.
                Boolean bool = (Boolean) viewModel.validationEnabledSource.getValue();
                boolean booleanValue = bool != null ? bool.booleanValue() : false;
                // An existing branch sends its id. A new branch sends null.
                Long valueOf = !viewModel.isNewBranch() ? Long.valueOf(viewModel.branchId) : null;
                List list2 = EmptyLists.EMPTY;
                // When the flag is true, both id lists are sent empty. When it is false, each list
                // holds the ids of its selected chips, or is empty if no selection was ever set.
                if (booleanValue) {
                    list = list2;
                } else {
                    List list3 = (List) viewModel.selectedUserGroups.getValue();
                    list = null;
                    if (list3 != null) {
                        Iterable<ChipModel> iterable = list3;
                        ArrayList arrayList = new ArrayList(IterableSizes.sizeHint(iterable));
                        for (ChipModel chipModel : iterable) {
                            arrayList.add(Long.valueOf(chipModel.id));
                        }
                        list = arrayList;
                    }
                    if (list == null) {
                        list = list2;
                    }
                }
                if (!booleanValue) {
                    List list4 = (List) viewModel.selectedUsers.getValue();
                    if (list4 != null) {
                        Iterable<ChipModel> iterable2 = list4;
                        userIds = new ArrayList(IterableSizes.sizeHint(iterable2));
                        for (ChipModel chipModel2 : iterable2) {
                            userIds.add(Long.valueOf(chipModel2.id));
                        }
                    }
                    if (userIds != null) {
                        list2 = userIds;
                    }
                }
                // Argument order must follow the BranchSaveParam constructor: user ids come before
                // group ids.
                return branchSaveRepository.save(new BranchSaveParam(valueOf, RxExtensionKt.getString(viewModel.nameInput), RxExtensionKt.getString(viewModel.errorMessage), RxExtensionKt.getString(viewModel.showDialogEvent), RxExtensionKt.getString(viewModel.toastMessage), RxExtensionKt.getString(viewModel.showBranchPicker), RxExtensionKt.getString(viewModel.showProgress), viewModel.isSaving, booleanValue, list2, list));
            case 1:
                ShortName shortName = (ShortName) obj;
                BuiltInModule module = ((BuiltInsHolder) obj2).getBuiltInsModule();
                BuiltInsResult builtInsResult2 = BuiltInNames.BUILT_INS_PACKAGE;
                AbstractDelegatingScope memberScope = ((PackageView) module.getPackage(builtInsResult2)).memberScope;
                // A null scope is reported and throws. A missing classifier, or one that is not a
                // class, fails with AssertionError.
                if (memberScope != null) {
                    builtInsResult = builtInsResult2;
                    CropRegionInfo cropRegionInfo = memberScope.findClassifier(shortName, LookupLocation.FROM_BUILTINS);
                    if (cropRegionInfo != null) {
                        if (cropRegionInfo instanceof ClassSymbol) {
                            return (ClassSymbol) cropRegionInfo;
                        }
                        throw new AssertionError("Must be a class descriptor " + shortName + ", but was " + cropRegionInfo);
                    }
                    throw new AssertionError("Built-in class " + builtInsResult.child(shortName) + " is not found");
                }
                BuiltInsHolder.reportNull(11);
                throw null;
            case 2:
                BindingAdapters bindingAdapters = (BindingAdapters) obj;
                // A null descriptor throws IllegalArgumentException before the reporter is called.
                if (bindingAdapters == null) {
                    throw new IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                }
                ((OverrideHandler) obj2).reporter.report(bindingAdapters);
                return Unit.INSTANCE;
            case 3:
                // Case 3 and the default both return the Boolean from matches, and matches
                // separates them by caseIndex.
                return matches((BindingAdapters) obj);
            default:
                return matches((BindingAdapters) obj);
        }
    }
}
