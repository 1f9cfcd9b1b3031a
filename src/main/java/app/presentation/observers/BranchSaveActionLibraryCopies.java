/*
 * A Function1 whose behaviour is picked by a case index, with one captured value read differently
 * per case. Case 1 looks up a built-in class by short name, case 2 hands a descriptor to an
 * override reporter, and every other index tests a member through matches. invoke is the entry
 * point and matches does the Boolean tests. Each branch casts the captured value, so its type must
 * fit the index.
 */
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

import lookup.LookupLocation;

import resolution.OverrideHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Moved aside from BranchSaveAction: the kotlin-reflect copies (built-ins lookup, override
 * reporting, member visibility) that shared its merged lambda class. Nothing in the program
 * constructs them; they stay out of the build (README, What stays out).
 */
public final class BranchSaveActionLibraryCopies implements Function1 {
    /**
     * Selects the branch in both invoke and matches, which branches on it again.
     */
    public final int caseIndex;
    /**
     * Its type depends on the index: a BuiltInsHolder for 1, an OverrideHandler for 2, a
     * MemberCategory for 3 and a ClassSymbol otherwise. A wrong type fails with
     * ClassCastException.
     */
    public final Object value;

    public BranchSaveActionLibraryCopies(Object obj, int i) {
        this.caseIndex = i;
        this.value = obj;
    }

    /**
     * Case 3 is true only when the member's category is the very same object as the captured one.
     * Otherwise the result is true only when the visibility is not hidden and no invisible member
     * is found against the captured class.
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
                    // A null captured class is reported with code 3, and throw null then raises a
                    // NullPointerException.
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

    /**
     * Returns the found class for 1, Unit for 2 and a Boolean for every other index.
     */
    @Override
    public final Object invoke(Object obj) {
        BuiltInsResult builtInsResult;
        int index = this.caseIndex;
        Object obj2 = this.value;
        switch (index) {
            case 1:
                ShortName shortName = (ShortName) obj;
                BuiltInModule module = ((BuiltInsHolder) obj2).getBuiltInsModule();
                BuiltInsResult builtInsResult2 = BuiltInNames.BUILT_INS_PACKAGE;
                // When the built-ins package has no member scope, code 11 is reported and throw
                // null raises a NullPointerException.
                AbstractDelegatingScope memberScope = ((PackageView) module.getPackage(builtInsResult2)).memberScope;
                if (memberScope != null) {
                    builtInsResult = builtInsResult2;
                    // The classifier must exist and be a ClassSymbol; a missing one, or one of
                    // another kind, ends in an AssertionError naming the short name.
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
                // A null descriptor is refused before the reporter sees it.
                BindingAdapters bindingAdapters = (BindingAdapters) obj;
                if (bindingAdapters == null) {
                    throw new IllegalArgumentException("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                }
                ((OverrideHandler) obj2).reporter.report(bindingAdapters);
                return Unit.INSTANCE;
            // Case 3 and every other index share matches, which tells them apart itself.
            case 3:
                return matches((BindingAdapters) obj);
            default:
                return matches((BindingAdapters) obj);
        }
    }
}
