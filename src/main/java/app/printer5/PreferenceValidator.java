/*
 * Packs many unrelated one-argument Kotlin functions into one class: the selector fixed at
 * construction decides which case invoke runs. Each case casts its argument to the type it
 * expects, so a mismatched argument throws ClassCastException. The cases are predicates on printer
 * drivers, Google printer models and printer type options, name extractors, repository calls for
 * saving the company profile and resending profile verification, a company-logo update to the
 * shared StaticData, a password check, and several that ignore their input and return Unit.
 */
package app.printer5;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.printer3.PrinterUiModel;

import app.printer4.PrinterTypeOption;


import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.preferences.PreferencesRepository;
import com.velsalia.mobile.core.repository.preferences.model.CompanyProfileDetailDto;
import com.velsalia.mobile.core.repository.preferences.model.CompanyProfileSaveDto;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.profile.ProfileRepository;
import com.velsalia.mobile.core.repository.profile.model.ProfileModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.Utils;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;

import kotlin.text.StringsKt;

import logging.Logger;

public final class PreferenceValidator implements Function1 {
    public final int selector;

    public PreferenceValidator(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.selector;
        // Stays false unless the default branch sees a non-blank password that fails
        // Utils.isValidPassword.
        boolean result = false;
        // Fallback returned by cases 19 and 20 when a printer model has no name.
        String empty = "";
        switch (i) {
            case 0: {
                PrinterDriver driver = (PrinterDriver) obj;
                // Identity comparison is enough for enum constants; a null driver simply yields
                // false.
                boolean isUniversal = driver == PrinterDriver.Universal;
                return isUniversal;
            }
            case 1: {
                // Cases 1 to 6, 10 and 12 to 15 are the same test: whether the Google printer
                // model is marked default.
                TypePrinterGoogleModel model = (TypePrinterGoogleModel) obj;
                boolean isDefault = model.isDefault();
                return isDefault;
            }
            case 2: {
                TypePrinterGoogleModel model = (TypePrinterGoogleModel) obj;
                boolean isDefault = model.isDefault();
                return isDefault;
            }
            case 3: {
                TypePrinterGoogleModel model = (TypePrinterGoogleModel) obj;
                boolean isDefault = model.isDefault();
                return isDefault;
            }
            case 4: {
                TypePrinterGoogleModel model = (TypePrinterGoogleModel) obj;
                boolean isDefault = model.isDefault();
                return isDefault;
            }
            case 5: {
                TypePrinterGoogleModel model = (TypePrinterGoogleModel) obj;
                boolean isDefault = model.isDefault();
                return isDefault;
            }
            case 6: {
                TypePrinterGoogleModel model = (TypePrinterGoogleModel) obj;
                boolean isDefault = model.isDefault();
                return isDefault;
            }
            case 7: {
                PrinterTypeOption option = (PrinterTypeOption) obj;
                // Cases 7, 8 and 9 match option type 1, 3 and 2 respectively; for an option with
                // type 3, only selector 8 returns true.
                boolean matches = option.type == 1;
                return matches;
            }
            case 8: {
                PrinterTypeOption option = (PrinterTypeOption) obj;
                boolean matches = option.type == 3;
                return matches;
            }
            case 9: {
                PrinterTypeOption option = (PrinterTypeOption) obj;
                boolean matches = option.type == 2;
                return matches;
            }
            case 10: {
                TypePrinterGoogleModel model = (TypePrinterGoogleModel) obj;
                boolean isDefault = model.isDefault();
                return isDefault;
            }
            case 11: {
                // Passes the Boolean through unchanged.
                Boolean value = (Boolean) obj;
                return value;
            }
            case 12: {
                TypePrinterGoogleModel model = (TypePrinterGoogleModel) obj;
                boolean isDefault = model.isDefault();
                return isDefault;
            }
            case 13: {
                TypePrinterGoogleModel model = (TypePrinterGoogleModel) obj;
                boolean isDefault = model.isDefault();
                return isDefault;
            }
            case 14: {
                TypePrinterGoogleModel model = (TypePrinterGoogleModel) obj;
                boolean isDefault = model.isDefault();
                return isDefault;
            }
            case 15: {
                TypePrinterGoogleModel model = (TypePrinterGoogleModel) obj;
                boolean isDefault = model.isDefault();
                return isDefault;
            }
            case 16: {
                CompanyProfileSaveDto dto = (CompanyProfileSaveDto) obj;
                // The save chain (DashboardActionLambda 13) is a Single: its one answer.
                return PreferencesRepository.INSTANCE.saveCompanyProfile(dto).singleOrError();
            }
            case 17: {
                CompanyProfileDetailDto dto = (CompanyProfileDetailDto) obj;
                String logo = dto.getCompanyLogoUrl();
                if (logo == null) {
                    logo = "";
                }
                // Removes every case-sensitive occurrence of the text null, so a missing URL or
                // the text null itself becomes blank and clears the stored logo, while abcnull is
                // trimmed to abc and loaded.
                String logoUrl = StringsKt.replace(logo, "null", "", false);
                if (StringsKt.isBlank(logoUrl)) {
                    StaticData.INSTANCE.setCompanyLogoUrl(null);
                } else {
                    StaticData.INSTANCE.loadCompanyLogo(logoUrl);
                }
                return unit;
            }
            case 18: {
                Throwable error = (Throwable) obj;
                // The error is not passed on; Logger.log is called with no arguments.
                Logger.log();
                return unit;
            }
            case 19: {
                TypePrinterGoogleModel model = (TypePrinterGoogleModel) obj;
                String printerName = model.getName();
                // A null name maps to the empty string, so this case never returns null.
                return printerName != null ? printerName : empty;
            }
            case 20: {
                TypePrinterGoogleModel model = (TypePrinterGoogleModel) obj;
                String name = model.getName();
                return name != null ? name : empty;
            }
            case 21: {
                // Cases 21 to 25 cast their argument, so a wrong type still throws, then ignore it
                // and return Unit.
                PrinterUiModel printerUiModel = (PrinterUiModel) obj;
                return unit;
            }
            case 22: {
                String text = (String) obj;
                return unit;
            }
            case 23: {
                String text = (String) obj;
                return unit;
            }
            case 24: {
                String text = (String) obj;
                return unit;
            }
            case 25: {
                Boolean value = (Boolean) obj;
                return unit;
            }
            // Placed before cases 27 and 28, but a switch still matches those exactly, so only
            // selector 26 and values outside 0 to 28 reach this branch. A null or blank password
            // returns false without being validated.
            default: {
                // True when a password was entered but does not pass validation.
                String password = (String) obj;
                if (FunctionUtilKt.isNotBlankOrNull(password)) {
                    Utils utils = Utils.INSTANCE;
                    if (!utils.isValidPassword(password)) {
                        result = true;
                    }
                }
                return result;
            }
            case 27: {
                ProfileModel profile = (ProfileModel) obj;
                boolean useWhatsApp = profile.getUseWhatsApp();
                // Cases 27 and 28 read the profile's WhatsApp flag and return what the
                // repository's resend call gives for it; they differ only in which resend method
                // is called.
                return ProfileRepository.INSTANCE.resendValidationEmailNew(useWhatsApp);
            }
            case 28: {
                ProfileModel profile = (ProfileModel) obj;
                boolean useWhatsApp = profile.getUseWhatsApp();
                return ProfileRepository.INSTANCE.resendVerificationOtpNew(useWhatsApp);
            }
        }
    }
}
