/*
 * Turns one raw response string into a parsed result by handing it to a static parser chosen by
 * the selector fixed at construction. Selectors 0 to 4 use ProductWarehouseRepository, 5 to 13
 * BribeTiaRepository, 14 BribeTiaWerehouseRepository, and 15 to 28 plus every other value
 * ProfileRepository. Each instance therefore always applies the same parser.
 */
package valnedex;

import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.core.repository.productstock.ProductWarehouseRepository;
import com.velsalia.mobile.core.repository.bribetia.BribeTiaRepository;
import com.velsalia.mobile.core.repository.bribetia.BribeTiaWerehouseRepository;
import com.velsalia.mobile.core.repository.profile.ProfileRepository;

public final class RepositoryInvoker implements Function1 {
    // Selects which repository parser handles the response text.
    public final int selector;

    public RepositoryInvoker(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cast before the switch, so a non-String argument throws ClassCastException whatever the
        // selector; a null passes the cast and reaches the parser unchanged.
        String it = (String) obj;
        switch (this.selector) {
            // Cases 0 to 4 cover warehouse product save, delete and three list or page parsers.
            case 0:
                return ProductWarehouseRepository.parseSaveWarehouseResult(it);
            case 1:
                return ProductWarehouseRepository.parseDeleteResult(it);
            case 2:
                return ProductWarehouseRepository.parsePagedProductWarehouseList(it);
            case 3:
                return ProductWarehouseRepository.parseProductWarehouseListPage(it);
            case 4:
                return ProductWarehouseRepository.parseProductWarehouseList(it);
            // Cases 5 to 13 go to BribeTiaRepository for detail, save, delete and several paged
            // lists.
            case 5:
                return BribeTiaRepository.parseDetailBribeTia(it);
            case 6:
                return BribeTiaRepository.parseSaveResult(it);
            case 7:
                return BribeTiaRepository.parseListLookupPage(it);
            case 8:
                return BribeTiaRepository.parseSearchProductList(it);
            case 9:
                return BribeTiaRepository.parseBribeTiaPage(it);
            case 10:
                return BribeTiaRepository.parseTransferListPage(it);
            case 11:
                return BribeTiaRepository.parseBribeTiaListPage(it);
            case 12:
                return BribeTiaRepository.parseProductListPage(it);
            case 13:
                return BribeTiaRepository.parseDeleteResponse(it);
            case 14:
                return BribeTiaWerehouseRepository.parseWarehouseList(it);
            // Cases 15 to 28 mix parsers and status helpers of ProfileRepository; each takes the
            // same string and returns whatever that helper returns.
            case 15:
                return ProfileRepository.cancelVerificationEmailStatus(it);
            case 16:
                return ProfileRepository.cancelVerificationPhoneStatus(it);
            case 17:
                return ProfileRepository.resendVerificationOtpStatus(it);
            case 18:
                return ProfileRepository.parseSaveProfile(it);
            case 19:
                return ProfileRepository.parseResendValidationEmailNew(it);
            case 20:
                return ProfileRepository.checkEmailExistData(it);
            case 21:
                return ProfileRepository.submitValidationOtpStatus(it);
            case 22:
                return ProfileRepository.cancelValidationEmailStatus(it);
            case 23:
                return ProfileRepository.resendVerificationEmailStatus(it);
            case 24:
                return ProfileRepository.submitOtpStatus(it);
            case 25:
                return ProfileRepository.updateLanguageSuccess(it);
            case 26:
                return ProfileRepository.parseProfileUser(it);
            case 27:
                return ProfileRepository.cancelValidationPhoneStatus(it);
            case 28:
                return ProfileRepository.checkPhoneNumberExistData(it);
            // Selector 29 and any value below 0 or above 28 reach this branch, so an unexpected
            // selector still has its text parsed by parseResendVerifOtp rather than failing.
            default:
                return ProfileRepository.parseResendVerifOtp(it);
        }
    }
}
