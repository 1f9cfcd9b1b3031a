/*
 * Routes one argument to one of thirty static helpers, picked by the index fixed at construction,
 * and returns whatever that helper returns, so one Function1 class serves many call sites. Indexes
 * 0 through 24 pass a String or a List to repository parsers. Index 25 takes a Throwable, 26 and
 * 27 take a ContactModel, and 28 and every other value take a String. The argument is cast without
 * any check, so a mismatched type fails with ClassCastException inside invoke.
 */
package app.dispatch8;

import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository;
import com.velsalia.mobile.core.repository.scanner.ScannerRepository;
import com.velsalia.mobile.core.repository.setting.SettingRepositoryImpl;
import com.velsalia.mobile.core.repository.garredex.GarreDexRepository;
import com.velsalia.mobile.core.repository.topup.TopUpRepository;
import com.velsalia.mobile.core.repository.useraccess.UserAccessRepository;
import com.velsalia.mobile.core.repository.userprivilege.UserPrivilegeRepository;
import com.velsalia.mobile.core.repository.vendor.VendorRepository;
import com.velsalia.mobile.core.utlis.AttachmentPreview;
import com.velsalia.mobile.core.utlis.ContactHelper;
import com.velsalia.mobile.core.utlis.ContactModel;
import com.velsalia.mobile.core.utlis.PercentageUtil;

import java.util.List;

public final class RepositoryCallRouter implements Function1 {
    /**
     * Picks the branch in invoke; the field is final, so a given instance always calls the same
     * helper.
     */
    public final int index;

    public RepositoryCallRouter(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts obj to the type its helper expects, and that cast is the only type check
        // made here.
        switch (this.index) {
            case 0:
                return SalesReturnRepository.parseQuantityResponse((String) obj);
            case 1:
                // The only branch that takes a List instead of a String.
                return SalesReturnRepository.mapQuantityToDetailItems((List) obj);
            case 2:
                return SalesReturnRepository.parseSaveSyreRiaOutstanding((String) obj);
            case 3:
                return SalesReturnRepository.parseSaveSyreRia((String) obj);
            case 4:
                return SalesReturnRepository.parseSalesReturnListResponse((String) obj);
            case 5:
                return SalesReturnRepository.parseInvoiceListResponse((String) obj);
            case 6:
                return SalesReturnRepository.validateDeleteResponse((String) obj);
            case 7:
                return ScannerRepository.parseCustomerList((String) obj);
            case 8:
                return ScannerRepository.parseProductScanResult((String) obj);
            case 9:
                return SettingRepositoryImpl.parseStatusUserFree((String) obj);
            case 10:
                return SettingRepositoryImpl.parseCreateAccess((String) obj);
            case 11:
                return SettingRepositoryImpl.parseAlphaUserList((String) obj);
            case 12:
                return GarreDexRepository.parseOpnameProductList((String) obj);
            case 13:
                return GarreDexRepository.parseOpnameProductOpnameList((String) obj);
            case 14:
                return TopUpRepository.parseTopUpVoucher((String) obj);
            case 15:
                return TopUpRepository.parseTopUpCash((String) obj);
            case 16:
                return TopUpRepository.parseCheckPromotionCode((String) obj);
            case 17:
                return UserAccessRepository.parseDataSetting((String) obj);
            case 18:
                return UserAccessRepository.parseUserPrivilege((String) obj);
            case 19:
                return UserAccessRepository.parseDeleteUserResult((String) obj);
            case 20:
                return UserAccessRepository.parseUpdateUserResult((String) obj);
            case 21:
                return UserAccessRepository.parseGetListUser((String) obj);
            case 22:
                return UserPrivilegeRepository.parseUserPrivilege((String) obj);
            case 23:
                return UserPrivilegeRepository.parseUserLogo((String) obj);
            case 24:
                return VendorRepository.parseResponse((String) obj);
            case 25:
                // The only branch that takes a Throwable; passing a String here throws
                // ClassCastException.
                return AttachmentPreview.handleError((Throwable) obj);
            case 26:
                // Cases 26 and 27 are the only ones that take a ContactModel.
                return ContactHelper.ignoreSelectedContact((ContactModel) obj);
            case 27:
                return ContactHelper.ignoreContact((ContactModel) obj);
            case 28:
                return PercentageUtil.trimPercentage((String) obj);
            // Handles index 29 and also any out-of-range value such as -1 or 40. A wrong index
            // therefore does not fail here; it calls isNotEmpty, and that fails on the cast unless
            // obj is a String.
            default:
                return PercentageUtil.isNotEmpty((String) obj);
        }
    }
}
