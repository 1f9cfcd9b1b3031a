package app.printer5;

import adapters.BindingAdapters;

import app.printer4.PrinterTypeOption;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

import kotlin.jvm.functions.Function1;

/**
 * The printer settings' derived values, by the kind the view model builds it with: 0 the driver's
 * name; 7, 8 and 9 whether the chosen printer type connects by Bluetooth, USB or network (each
 * shows its own connection row); 10 whether a layout is chosen; 11 whether the user is an admin
 * (the logo button shows); any other kind a document layout's name for its picker.
 */
public final class PrinterSetupMapper implements Function1 {
    public final int kind;

    public PrinterSetupMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return value == null ? "" : AppModuleKt.app().getContextLanguage().getString(BindingAdapters.driverNameResId((PrinterDriver) value));
            case 7:
                return usesSystem(value, PrinterSystem.BLUETOOTH);
            case 8:
                return usesSystem(value, PrinterSystem.USB);
            case 9:
                return usesSystem(value, PrinterSystem.ETHERNET);
            case 10:
                return value != null;
            case 11:
                return Boolean.TRUE.equals(value);
            default: {
                String name = value == null ? null : ((TypePrinterGoogleModel) value).getName();
                return name == null ? "" : name;
            }
        }
    }

    private static Boolean usesSystem(Object option, PrinterSystem system) {
        return option != null && ((PrinterTypeOption) option).getPrinterSystem() == system;
    }
}
