/*
 * Immutable parcelable detail model of a branch, holding address parts, a suspended flag, role and
 * user access lists, and user names. The constructor stores its twelve inputs and derives display
 * fields from them: a localized suspended label, the ids of the user access entries, and
 * newline-joined summaries of the lists. equals and hashCode use only the twelve inputs, never the
 * derived fields. writeToParcel writes the same inputs, with presence markers in front of the
 * nullable lists and the Boolean.
 */
package app.branch;

import common.HashCombiner;

import app.attachment.handlers.ModuleLambda;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.os.Parcel;
import android.os.Parcelable;

import app.helpers.ModelParcelCreator;
import app.helpers.UiHelper;

import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import render.s0_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BranchDetailModelUi implements Parcelable {
    public static final Parcelable.Creator<BranchDetailModelUi> CREATOR = new ModelParcelCreator(6);
    public final String city;
    public final String country;
    public final long id;
    public final String name;
    public final String province;
    public final String street;
    public final String suspendedLabel;
    public final String zipCode;
    /**
     * Its elements are UserAccessListModelUi; both the constructor and writeToParcel cast them to
     * that type.
     */
    public final List useUserAccessList;
    public final String useUserAccessSummary;
    public final List useUserRoleAccessList;
    public final String useUserRoleAccessSummary;
    /**
     * Ids taken from useUserAccessList in order; the list is empty, not null, when there is no
     * access list.
     */
    public final List userIds;
    public final List userListName;
    public final String userListSummary;
    public final Boolean usedAllUser;
    public final boolean suspended;

    /**
     * Only name is null-checked. The address strings, all three lists and usedAllUser may be null,
     * and each derived field handles that case.
     */
    public BranchDetailModelUi(long id, String name, String street, String city, String province, String country, String zipCode, boolean suspended, List useUserRoleAccessList, ArrayList useUserAccessList, List userListName, Boolean usedAllUser) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.street = street;
        this.city = city;
        this.province = province;
        this.country = country;
        this.zipCode = zipCode;
        this.suspended = suspended;
        this.useUserRoleAccessList = useUserRoleAccessList;
        this.useUserAccessList = useUserAccessList;
        this.userListName = userListName;
        this.usedAllUser = usedAllUser;
        // The label is picked by the suspended flag, and checkNotNull throws if the localized
        // lookup gives null.
        String localizedString = UiHelper.getLocalizedString(suspended ? R.string.branch_adding_label_suspended : R.string.branch_adding_label_not_suspended);
        Intrinsics.checkNotNull(localizedString);
        this.suspendedLabel = localizedString;
        List arrayList;
        if (useUserAccessList != null) {
            // collectionSizeOrDefault presizes the list to the source size, or to 10 when the
            // source is not a Collection.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(useUserAccessList, 10));
            arrayList = arrayList2;
            Iterator iterator = useUserAccessList.iterator();
            while (iterator.hasNext()) {
                // Each access entry contributes its id boxed as a Long; for example, entries with
                // ids 3 and 7 give [3, 7].
                arrayList2.add(Long.valueOf(((UserAccessListModelUi) iterator.next()).id));
            }
        } else {
            // A null access list gives Kotlin's shared immutable empty list rather than a new
            // ArrayList.
            arrayList = EmptyList.INSTANCE;
        }
        this.userIds = arrayList;
        // Joined with "\n" and no prefix or postfix. A limit of -1 means no limit, so the "..."
        // truncation text is never used. Each element is first mapped by the given function, and a
        // null role list leaves the summary null.
        this.useUserRoleAccessSummary = this.useUserRoleAccessList != null ? CollectionsKt.joinToString(this.useUserRoleAccessList, "\n", "", "", -1, "...", (Function1) new ModuleLambda(18)) : null;
        // Names are joined as they are, without a transform; for example ["Ann", "Bo"] becomes
        // "Ann\nBo".
        this.userListSummary = this.userListName != null ? CollectionsKt.joinToString(this.userListName, "\n", "", "", -1, "...", null) : null;
        String userAccessSummary = this.useUserAccessList != null ? CollectionsKt.joinToString(this.useUserAccessList, "\n", "", "", -1, "...", (Function1) new ModuleLambda(19)) : null;
        // When orFalse reports true for usedAllUser, the localized all-users string replaces the
        // joined user summary. Otherwise the joined text is kept, and it is null when there is no
        // access list.
        this.useUserAccessSummary = PrimitiveExtensionsKt.orFalse(this.usedAllUser) ? UiHelper.getLocalizedString(R.string.user_all) : userAccessSummary;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The derived fields are left out because they are computed from the compared inputs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BranchDetailModelUi)) {
            return false;
        }
        BranchDetailModelUi branchDetailModelUi = (BranchDetailModelUi) obj;
        if (this.id != branchDetailModelUi.id) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.name, (Object) branchDetailModelUi.name)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.street, (Object) branchDetailModelUi.street)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.city, (Object) branchDetailModelUi.city)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.province, (Object) branchDetailModelUi.province)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.country, (Object) branchDetailModelUi.country)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.zipCode, (Object) branchDetailModelUi.zipCode)) {
            return false;
        }
        if (this.suspended != branchDetailModelUi.suspended) {
            return false;
        }
        if (!Intrinsics.areEqual(this.useUserRoleAccessList, branchDetailModelUi.useUserRoleAccessList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.useUserAccessList, branchDetailModelUi.useUserAccessList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userListName, branchDetailModelUi.userListName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.usedAllUser, (Object) branchDetailModelUi.usedAllUser)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed folds the long id to 32 bits, as Long.hashCode does, multiplies by 31, and
        // combines in name. Each nullable field after it adds 0 when null.
        int combine = HashCombiner.combine(this.name, (int) (this.id ^ (this.id >>> 32)) * 31, 31);
        String str = this.street;
        int i = 0;
        int hashCode = (combine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.city;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.province;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.country;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.zipCode;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        int hashCode5 = this.suspended ? 1231 : 1237;
        int hashCode6 = (((hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31) + hashCode5) * 31;
        List list = this.useUserRoleAccessList;
        int hashCode7 = (hashCode6 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.useUserAccessList;
        int hashCode8 = (hashCode7 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.userListName;
        int hashCode9 = (hashCode8 + (list3 == null ? 0 : list3.hashCode())) * 31;
        Boolean bool = this.usedAllUser;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode9 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BranchDetailModelUi(id=");
        sb.append(this.id).append(", name=").append(this.name).append(", street=").append(this.street).append(", city=").append(this.city).append(", province=").append(this.province).append(", country=").append(this.country).append(", zipCode=").append(this.zipCode).append(", suspended=").append(this.suspended).append(", useUserRoleAccessList=").append(this.useUserRoleAccessList).append(", useUserAccessList=").append(this.useUserAccessList).append(", userListName=").append(this.userListName).append(", usedAllUser=");
        // A helper appends the final usedAllUser value and the closing parenthesis.
        return HashCombiner.finishToString(sb, this.usedAllUser, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.street);
        parcel.writeString(this.city);
        parcel.writeString(this.province);
        parcel.writeString(this.country);
        parcel.writeString(this.zipCode);
        // The primitive boolean is written as 1 or 0, with no presence marker because it cannot be
        // null.
        parcel.writeInt(this.suspended ? 1 : 0);
        List list = this.useUserRoleAccessList;
        // A leading 0 marks a null list; a present list gets a 1, then its size and its elements.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The helper is given the list and the parcel and returns the iterator that is used
            // here. Each role entry is then written as a Serializable.
            Iterator it = s0_2.t(list, parcel);
            while (it.hasNext()) {
                parcel.writeSerializable((Serializable) it.next());
            }
        }
        List list2 = this.useUserAccessList;
        if (list2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Access entries are written inline through their own writeToParcel, with no per-entry
            // class tag, so a reader must rebuild each one in UserAccessListModelUi's field order.
            Iterator it2 = s0_2.t(list2, parcel);
            while (it2.hasNext()) {
                ((UserAccessListModelUi) it2.next()).writeToParcel(parcel, i);
            }
        }
        // No separate presence marker is written here, because Parcel.writeStringList encodes a
        // null list itself.
        parcel.writeStringList(this.userListName);
        Boolean bool = this.usedAllUser;
        // Writing 0 for null, or 1 followed by the value, keeps all three states of the Boolean:
        // null, false and true.
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
    }
}
