/*
 * Backs the printer setup and print design settings screen with observable state that screens bind
 * to directly. The constructor builds every field: admin status, the chosen driver, the connection
 * status text and icon, per-document layouts for sharing and for printing, header and footer
 * texts, share templates, and one-shot events. Derived fields are wired from their source fields
 * as they are built, so writing a source updates its derived values. connectPrinter stores the
 * connected entry in selectedPrinter; disconnectPrinter reads it to pick which connection to close
 * and then clears it. Loading the company profile is handed to separate action objects that
 * receive this view model and write back into its fields.
 */
package app.printer5;

import kotlin.Unit;

import app.printer2.PrinterConnector;
import app.printer3.PrinterUiModel;
import app.printer4.PrinterTypeOption;
import app.printerconnection.BluetoothPrinterConnection;
import app.printerconnection.EthernetPrinterConnection;
import app.helpers.UiHelper;
import app.ui.base.FilterSelectionViewModel;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.preferences.model.CompanyProfileDetailDto;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

import android.content.Context;
import android.graphics.Bitmap;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Every state field is public and final, so screens observe and write them directly. Several pairs
 * of names refer to one object, so a write through either name is seen through both.
 */
public final class PrinterSetupViewModel extends FilterSelectionViewModel {
    /**
     * Seeded once in the constructor from the company's admin flag. Later changes to the company
     * data are not picked up unless this field is set again.
     */
    public final MutableLiveData<Boolean> isAdmin;
    /**
     * The same object as isAdmin, so adminLabel, which is built from this field, follows every
     * write to isAdmin.
     */
    public final MutableLiveData<Boolean> adminStatus;
    public final MutableLiveData<Boolean> printerStatus;
    /**
     * The same object as printerStatus.
     */
    public final MutableLiveData<Boolean> printerStatusAlias;
    /**
     * Holds the connected device's name after a successful connect, or a string resource's text
     * after a failed connect or a disconnect.
     */
    public final MutableLiveData<String> printerStatusText;
    /**
     * Starts false, and connectPrinter sets it back to false before handling either outcome.
     */
    public final MutableLiveData<Boolean> printerLoadingFlag;
    /**
     * Starts as Universal. onDriverSelected reads it and treats null as Universal.
     */
    public final MutableLiveData<PrinterDriver> printerDriver;
    public final MediatorLiveData printerDriverName;
    public final MutableLiveData<PrinterTypeOption> driverSettings;
    /**
     * Holds a drawable resource id written by updateConnectionIcon. Its starting value is the same
     * number that method picks for a Bluetooth printer that is not connected.
     */
    public final MutableLiveData<Integer> printerIcon;
    public final CombinedLiveData.from printerTitle;
    public final CombinedLiveData.from printerSubtitle;
    public final CombinedLiveData.from printerHint;
    /**
     * Computed once at construction. An install or removal of that package while this view model
     * lives is not reflected.
     */
    public final MutableLiveData<Boolean> isXchengInstalled;

    /**
     * printerModelR through printerModelB each start at the default layout. Each one except
     * printerModelU feeds a modelTitle field built near the end of the constructor.
     */
    public final MutableLiveData<TypePrinterGoogleModel> printerModelR;
    public final CombinedLiveData.from modelTitleR;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelS;
    public final CombinedLiveData.from modelTitleS;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelT;
    public final CombinedLiveData.from modelTitleT;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelU;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelV;
    public final CombinedLiveData.from modelTitleV;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelW;
    public final CombinedLiveData.from modelTitleW;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelX;
    public final CombinedLiveData.from modelTitleX;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelY;
    public final CombinedLiveData.from modelTitleY;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelZ;
    public final CombinedLiveData.from modelTitleZ;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelAA;
    public final CombinedLiveData.from modelTitleA;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelB;
    public final CombinedLiveData.from modelTitleB;
    /**
     * printerModelD through printerModelO are the share-tab layouts. The DesignAttach fields below
     * are aliases of these same objects.
     */
    public final MutableLiveData<TypePrinterGoogleModel> printerModelD;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelE;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelF;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelG;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelH;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelI;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelJ;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelK;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelL;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelM;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelN;
    public final MutableLiveData<TypePrinterGoogleModel> printerModelO;

    /**
     * Derived only from printerModelF, which is the same object as salesQuotationDesignAttach.
     */
    public final CombinedLiveData.from printerModelValid;
    public final MutableLiveData<String> printerNameInput;

    /**
     * The share templates are read from the stored design at construction, so each one is a
     * snapshot taken at that moment.
     */
    public final MutableLiveData<String> salesInvoiceTemplate;
    public final MutableLiveData<String> salesReceiptTemplate;
    public final MutableLiveData<String> salesOwingTemplate;
    public final MutableLiveData<String> quotationTemplate;
    public final MutableLiveData<String> salesOrderTemplate;
    public final MutableLiveData<String> salesReturnTemplate;
    public final MutableLiveData<String> deliveryOrderTemplate;
    public final MutableLiveData<String> purchaseOrderTemplate;
    public final MutableLiveData<String> purchaseReturnTemplate;

    /**
     * onShareClicked checks this field first; any non-empty value here takes priority over the
     * admin path.
     */
    public final MutableLiveData<String> pendingShareLink;

    /**
     * Every draft text starts as an empty string rather than null.
     */
    public final MutableLiveData<String> draftTextC0;
    public final MutableLiveData<String> draftTextD0;
    public final MutableLiveData<String> draftTextE0;
    public final MutableLiveData<String> draftTextF0;
    public final MutableLiveData<String> draftTextG0;
    public final MutableLiveData<String> draftTextH0;
    public final MutableLiveData<String> draftTextI0;
    public final MutableLiveData<String> draftTextJ0;
    public final MutableLiveData<String> draftTextK0;
    public final MutableLiveData<String> draftTextL0;
    public final MutableLiveData<String> draftTextM0;
    public final MutableLiveData<String> draftTextN0;
    public final MutableLiveData<String> draftTextO0;
    public final MutableLiveData<String> draftTextP0;
    public final MutableLiveData<String> draftTextQ0;
    public final MutableLiveData<String> draftTextR0;
    public final MutableLiveData<String> draftTextS0;
    public final MutableLiveData<String> draftTextT0;
    public final MutableLiveData<String> draftTextU0;
    /**
     * Built from adminStatus, which is the same object as isAdmin.
     */
    public final CombinedLiveData.from adminLabel;

    public final MutableLiveData resultEvent;

    public final MutableLiveData<Event<Unit>> navigateEvent;
    public final MutableLiveData<Event<Unit>> dismissEvent;
    public final MutableLiveData<Event<Unit>> shareEvent;
    public final MutableLiveData<Event<Unit>> shareEventAlias;
    /**
     * Carries the pending link string itself. shareLinkEventAlias is the same object.
     */
    public final MutableLiveData<Event<String>> shareLinkEvent;
    public final MutableLiveData<Event<String>> shareLinkEventAlias;
    /**
     * Raised by two methods: onShareClicked, for admins when there is no pending link, and
     * onDriverSelected, when the driver is Universal.
     */
    public final MutableLiveData<Event<Unit>> driverEvent;
    public final MutableLiveData<Event<Unit>> driverEventAlias;
    public final MutableLiveData<Event<Unit>> printerTestEvent;
    public final MutableLiveData<Event<Unit>> printerTestEventAlias;
    public final MutableLiveData<Event<Unit>> printerSetupEvent;
    public final MutableLiveData<Event<Unit>> printerSetupEventAlias;
    public final MutableLiveData<Event<Unit>> printerToggleEvent;

    public String draftText;
    public PrinterSystem printerSystem;
    public String printerName;
    /**
     * Set by connectPrinter on success. disconnectPrinter reads it and then sets it to null, so
     * null means nothing is connected through this view model.
     */
    public PrinterUiModel selectedPrinter;
    public final MutableLiveData<Event<Unit>> connectionEvent;
    public final MutableLiveData<Event<Unit>> connectionEventAlias;
    public CompanyProfileDetailDto companyProfile;

    /**
     * The print design as the settings callbacks load it from the company profile and save it to
     * the stored design: each document's layout for attachments and for the printer, the header
     * and footer texts, the logo and whether receipts show the customer's address.
     */
    public final MutableLiveData<TypePrinterGoogleModel> salesInvoiceDesignAttach;
    public final MutableLiveData<TypePrinterGoogleModel> salesReceiptDesignAttach;
    public final MutableLiveData<TypePrinterGoogleModel> itemTransferDesignAttach;
    public final MutableLiveData<TypePrinterGoogleModel> salesQuotationDesignAttach;
    public final MutableLiveData<TypePrinterGoogleModel> salesOrderDesignAttach;
    public final MutableLiveData<TypePrinterGoogleModel> salesReturnDesignAttach;
    public final MutableLiveData<TypePrinterGoogleModel> purchaseInvoiceDesignAttach;
    public final MutableLiveData<TypePrinterGoogleModel> itemReceiveDesignAttach;
    public final MutableLiveData<TypePrinterGoogleModel> requisitionDesignAttach;
    public final MutableLiveData<TypePrinterGoogleModel> deliveryOrderDesignAttach;
    public final MutableLiveData<TypePrinterGoogleModel> purchaseOrderDesignAttach;
    public final MutableLiveData<TypePrinterGoogleModel> purchaseReturnDesignAttach;
    public final MutableLiveData<TypePrinterGoogleModel> salesInvoiceDesignPrinter;
    public final MutableLiveData<TypePrinterGoogleModel> salesOrderDesignPrinter;
    public final MutableLiveData<TypePrinterGoogleModel> salesReceiptDesignPrinter;
    public final MutableLiveData<TypePrinterGoogleModel> itemTransferDesignPrinter;
    public final MutableLiveData<TypePrinterGoogleModel> salesReturnDesignPrinter;
    public final MutableLiveData<TypePrinterGoogleModel> purchaseInvoiceDesignPrinter;
    public final MutableLiveData<TypePrinterGoogleModel> itemReceiveDesignPrinter;
    public final MutableLiveData<TypePrinterGoogleModel> requisitionDesignPrinter;
    public final MutableLiveData<TypePrinterGoogleModel> deliveryOrderDesignPrinter;
    public final MutableLiveData<TypePrinterGoogleModel> purchaseOrderDesignPrinter;
    public final MutableLiveData<TypePrinterGoogleModel> purchaseReturnDesignPrinter;
    public final MutableLiveData<String> headerPrintout;
    public final MutableLiveData<String> footerPrintout;
    public final MutableLiveData<String> quotationNotes;
    public final MutableLiveData<String> footerPaymentReceiptPrintout;
    public final MutableLiveData<String> headerPrintoutSalesOrder;
    public final MutableLiveData<String> footerPrintoutSalesOrder;
    public final MutableLiveData<String> headerPrintoutSalesReturn;
    public final MutableLiveData<String> footerPrintoutSalesReturn;
    public final MutableLiveData<String> headerPrintoutPurchaseInvoice;
    public final MutableLiveData<String> footerPrintoutPurchaseInvoice;
    public final MutableLiveData<String> headerPrintoutRequisition;
    public final MutableLiveData<String> footerPrintoutRequisition;
    public final MutableLiveData<String> headerPrintoutItemReceive;
    public final MutableLiveData<String> footerPrintoutItemReceive;
    public final MutableLiveData<String> headerPrintoutDeliveryOrder;
    public final MutableLiveData<String> footerPrintoutDeliveryOrder;
    public final MutableLiveData<String> headerPrintoutPurchaseOrder;
    public final MutableLiveData<String> footerPrintoutPurchaseOrder;
    public final MutableLiveData<String> headerPrintoutPurchaseReturn;
    public final MutableLiveData<String> footerPrintoutPurchaseReturn;
    public final MutableLiveData<String> companyLogoUrl;
    public final MutableLiveData<Boolean> showCustomerAddress;
    public final MutableLiveData<Throwable> error;
    public final MutableLiveData<Event<Unit>> saveEvent;
    public final MutableLiveData<Event<Bitmap>> logoBitmap;
    /**
     * The print design sections of the settings screen (each document's header and footer fields,
     * named by their layout slot) show while that document prints with a design of its own: the
     * default design carries no header or footer.
     */
    public final MediatorLiveData<Boolean> groupAt14Visible;
    public final MediatorLiveData<Boolean> groupAt18Visible;
    public final MediatorLiveData<Boolean> groupAt23Visible;
    public final MediatorLiveData<Boolean> groupAt30Visible;
    public final MediatorLiveData<Boolean> groupAt34Visible;
    public final MediatorLiveData<Boolean> groupAt38Visible;
    public final MediatorLiveData<Boolean> groupAt42Visible;
    public final MediatorLiveData<Boolean> groupAt46Visible;
    public final MediatorLiveData<Boolean> groupAt50Visible;
    public final MediatorLiveData<Boolean> inputFieldFourteenVisible;
    /** The connection images and their select show for the universal driver only. */
    public final MediatorLiveData<Boolean> driverLabel;
    /** The logo screen's choice (a picked logo's path) and the signal that the choice is done. */
    public final MutableLiveData<String> mCurrentSelectedLogo = new MutableLiveData<>();
    public final MutableLiveData<Event<Boolean>> doneLogReceipt = new MutableLiveData<>();

    /**
     * Each derived field is built after the field it reads, because Java rejects reading a blank
     * final field through this before it is assigned. Keep that order when adding or moving
     * fields.
     */
    public PrinterSetupViewModel() {
        new MutableLiveData<>("");
        StaticData data = StaticData.INSTANCE;
        // The admin flag is read once here and is not watched afterward.
        Boolean isAdminValue = PrimitiveExtensionsKt.orFalse(data.getCompany().getAdmin());
        this.isAdmin = new MutableLiveData<>(isAdminValue);
        this.adminStatus = this.isAdmin;

        this.printerStatusText = new MutableLiveData<>();

        this.printerStatus = new MutableLiveData<>();
        this.printerStatusAlias = this.printerStatus;

        // With Universal as the start value, onDriverSelected raises driverEvent until another
        // driver is chosen.
        PrinterDriver driverValue = PrinterDriver.Universal;
        this.printerDriver = new MutableLiveData<>(driverValue);
        boolean isInstalled = false;
        this.printerDriverName = Kg.a_2.V(this.printerDriver, new PrinterSetupMapper(0));

        PrinterTypeOption typeOption = new PrinterTypeOption(0);
        this.driverSettings = new MutableLiveData<>(typeOption);

        // This number is the one updateConnectionIcon picks for Bluetooth when connected is false.
        // The screen therefore starts out showing a disconnected Bluetooth printer.
        Integer iconValue = 2131231343;
        this.printerIcon = new MutableLiveData<>(iconValue);

        // Across the constructor, the mapper indexes 0 through 15 are each used exactly once.
        // Indexes 7, 8 and 9 give three separate views of the same driverSettings value.
        PrinterSetupMapper titleMapper = new PrinterSetupMapper(7);
        MutableLiveData<PrinterTypeOption> settings = this.driverSettings;
        this.printerTitle = new CombinedLiveData.from<>(settings, false, titleMapper, 2, null);
        PrinterSetupMapper subtitleMapper = new PrinterSetupMapper(8);
        this.printerSubtitle = new CombinedLiveData.from<>(settings, false, subtitleMapper, 2, null);
        PrinterSetupMapper hintMapper = new PrinterSetupMapper(9);
        this.printerHint = new CombinedLiveData.from<>(settings, false, hintMapper, 2, null);

        ReentrantLock lock = PrinterConnector.connectionLock;
        Context context = AppModuleKt.app().getContext();
        // Checks whether the XCheng printer service app is installed
        try {
            context.getPackageManager().getPackageInfo("com.xcheng.printerservice", 0);
            // Reached only when getPackageInfo returns without throwing. When the package is
            // absent it throws NameNotFoundException, the catch swallows it, and isInstalled stays
            // false.
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }
        Boolean isInstalledValue = isInstalled;
        this.isXchengInstalled = new MutableLiveData<>(isInstalledValue);

        TypePrinterGoogleModel.Companion companion = TypePrinterGoogleModel.Companion;
        TypePrinterGoogleModel model = companion.default_();
        this.printerModelR = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelS = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelT = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelU = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelV = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelW = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelX = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelY = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelZ = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelAA = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelB = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelD = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelE = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelF = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelG = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelH = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelI = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelJ = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelK = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelL = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelM = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelN = new MutableLiveData<>(model);

        model = companion.default_();
        this.printerModelO = new MutableLiveData<>(model);


        // The share tab picks and shows these layouts as printerModelD..O (PrintLayoutListSupplier);
        // the profile's load and the save read the same values under these names.
        this.salesInvoiceDesignAttach = this.printerModelD;
        this.salesReceiptDesignAttach = this.printerModelE;
        // The aliases do not follow letter order. H is item transfer, F is quotation and G is
        // sales order; K is requisition and L is item receive. Check this mapping before adding
        // another document.
        this.itemTransferDesignAttach = this.printerModelH;
        this.salesQuotationDesignAttach = this.printerModelF;
        this.salesOrderDesignAttach = this.printerModelG;
        this.salesReturnDesignAttach = this.printerModelI;
        this.purchaseInvoiceDesignAttach = this.printerModelJ;
        this.itemReceiveDesignAttach = this.printerModelL;
        this.requisitionDesignAttach = this.printerModelK;
        this.deliveryOrderDesignAttach = this.printerModelM;
        this.purchaseOrderDesignAttach = this.printerModelN;
        this.purchaseReturnDesignAttach = this.printerModelO;
        // The printer-side designs are separate objects with no share-tab alias, so changing a
        // share layout never changes a printer layout.
        this.salesInvoiceDesignPrinter = new MutableLiveData<>(companion.default_());
        this.salesOrderDesignPrinter = new MutableLiveData<>(companion.default_());
        this.salesReceiptDesignPrinter = new MutableLiveData<>(companion.default_());
        this.itemTransferDesignPrinter = new MutableLiveData<>(companion.default_());
        this.salesReturnDesignPrinter = new MutableLiveData<>(companion.default_());
        this.purchaseInvoiceDesignPrinter = new MutableLiveData<>(companion.default_());
        this.itemReceiveDesignPrinter = new MutableLiveData<>(companion.default_());
        this.requisitionDesignPrinter = new MutableLiveData<>(companion.default_());
        this.deliveryOrderDesignPrinter = new MutableLiveData<>(companion.default_());
        this.purchaseOrderDesignPrinter = new MutableLiveData<>(companion.default_());
        this.purchaseReturnDesignPrinter = new MutableLiveData<>(companion.default_());
        // Every header, footer and notes text starts empty, so the fields show blank until the
        // profile is loaded.
        this.headerPrintout = new MutableLiveData<>("");
        this.footerPrintout = new MutableLiveData<>("");
        this.quotationNotes = new MutableLiveData<>("");
        this.footerPaymentReceiptPrintout = new MutableLiveData<>("");
        this.headerPrintoutSalesOrder = new MutableLiveData<>("");
        this.footerPrintoutSalesOrder = new MutableLiveData<>("");
        this.headerPrintoutSalesReturn = new MutableLiveData<>("");
        this.footerPrintoutSalesReturn = new MutableLiveData<>("");
        this.headerPrintoutPurchaseInvoice = new MutableLiveData<>("");
        this.footerPrintoutPurchaseInvoice = new MutableLiveData<>("");
        this.headerPrintoutRequisition = new MutableLiveData<>("");
        this.footerPrintoutRequisition = new MutableLiveData<>("");
        this.headerPrintoutItemReceive = new MutableLiveData<>("");
        this.footerPrintoutItemReceive = new MutableLiveData<>("");
        this.headerPrintoutDeliveryOrder = new MutableLiveData<>("");
        this.footerPrintoutDeliveryOrder = new MutableLiveData<>("");
        this.headerPrintoutPurchaseOrder = new MutableLiveData<>("");
        this.footerPrintoutPurchaseOrder = new MutableLiveData<>("");
        this.headerPrintoutPurchaseReturn = new MutableLiveData<>("");
        this.footerPrintoutPurchaseReturn = new MutableLiveData<>("");
        this.companyLogoUrl = new MutableLiveData<>("");
        this.showCustomerAddress = new MutableLiveData<>(Boolean.FALSE);
        this.error = new MutableLiveData<>();
        this.saveEvent = new MutableLiveData<>();
        this.logoBitmap = new MutableLiveData<>();
        // Each visibility flag is derived from one printer design through hasOwnDesign. The slot
        // numbers do not follow document order: slot 14 follows sales order and slot 38 follows
        // sales invoice.
        this.groupAt14Visible = Kg.a_2.V(this.salesOrderDesignPrinter, design -> hasOwnDesign((TypePrinterGoogleModel) design));
        this.groupAt18Visible = Kg.a_2.V(this.itemReceiveDesignPrinter, design -> hasOwnDesign((TypePrinterGoogleModel) design));
        this.groupAt23Visible = Kg.a_2.V(this.requisitionDesignPrinter, design -> hasOwnDesign((TypePrinterGoogleModel) design));
        this.groupAt30Visible = Kg.a_2.V(this.salesReturnDesignPrinter, design -> hasOwnDesign((TypePrinterGoogleModel) design));
        this.groupAt34Visible = Kg.a_2.V(this.deliveryOrderDesignPrinter, design -> hasOwnDesign((TypePrinterGoogleModel) design));
        this.groupAt38Visible = Kg.a_2.V(this.salesInvoiceDesignPrinter, design -> hasOwnDesign((TypePrinterGoogleModel) design));
        this.groupAt42Visible = Kg.a_2.V(this.purchaseReturnDesignPrinter, design -> hasOwnDesign((TypePrinterGoogleModel) design));
        this.groupAt46Visible = Kg.a_2.V(this.purchaseInvoiceDesignPrinter, design -> hasOwnDesign((TypePrinterGoogleModel) design));
        this.groupAt50Visible = Kg.a_2.V(this.purchaseOrderDesignPrinter, design -> hasOwnDesign((TypePrinterGoogleModel) design));
        // The same object as groupAt42Visible, so it follows purchaseReturnDesignPrinter.
        this.inputFieldFourteenVisible = this.groupAt42Visible;
        // The lambda compares by identity, so a null driver gives false. Only Universal gives
        // true.
        this.driverLabel = Kg.a_2.V(this.printerDriver, driver -> driver == PrinterDriver.Universal);

        PrinterSetupMapper validMapper = new PrinterSetupMapper(10);
        // A change to the quotation share layout, set through printerModelF or
        // salesQuotationDesignAttach, is the only source for this value.
        this.printerModelValid = new CombinedLiveData.from<>(this.printerModelF, false, validMapper, 2, null);

        this.printerNameInput = new MutableLiveData<>("");

        this.salesInvoiceTemplate = new MutableLiveData<>(data.getVeltaRexDesign().getSalesInvoiceShareTemplate());
        this.salesReceiptTemplate = new MutableLiveData<>(data.getVeltaRexDesign().getSalesReceiptShareTemplate());
        this.salesOwingTemplate = new MutableLiveData<>(data.getVeltaRexDesign().getSalesOwingShareTemplate());
        this.quotationTemplate = new MutableLiveData<>(data.getVeltaRexDesign().getQuotationShareTemplate());
        this.salesOrderTemplate = new MutableLiveData<>(data.getVeltaRexDesign().getSalesOrderShareTemplate());
        this.salesReturnTemplate = new MutableLiveData<>(data.getVeltaRexDesign().getSalesReturnShareTemplate());
        this.deliveryOrderTemplate = new MutableLiveData<>(data.getVeltaRexDesign().getDeliveryOrderShareTemplate());
        this.purchaseOrderTemplate = new MutableLiveData<>(data.getVeltaRexDesign().getPurchaseOrderShareTemplate());
        this.purchaseReturnTemplate = new MutableLiveData<>(data.getVeltaRexDesign().getPurchaseReturnShareTemplate());

        this.pendingShareLink = new MutableLiveData<>();

        this.draftTextC0 = new MutableLiveData<>("");
        this.draftTextD0 = new MutableLiveData<>("");
        this.draftTextE0 = new MutableLiveData<>("");
        this.draftTextF0 = new MutableLiveData<>("");
        this.draftTextG0 = new MutableLiveData<>("");
        this.draftTextH0 = new MutableLiveData<>("");
        this.draftTextI0 = new MutableLiveData<>("");
        this.draftTextJ0 = new MutableLiveData<>("");
        this.draftTextK0 = new MutableLiveData<>("");
        this.draftTextL0 = new MutableLiveData<>("");
        this.draftTextM0 = new MutableLiveData<>("");
        this.draftTextN0 = new MutableLiveData<>("");
        this.draftTextO0 = new MutableLiveData<>("");
        this.draftTextP0 = new MutableLiveData<>("");
        this.draftTextQ0 = new MutableLiveData<>("");
        this.draftTextR0 = new MutableLiveData<>("");
        this.draftTextS0 = new MutableLiveData<>("");
        this.draftTextT0 = new MutableLiveData<>("");
        this.draftTextU0 = new MutableLiveData<>("");

        PrinterSetupMapper adminMapper = new PrinterSetupMapper(11);
        this.adminLabel = new CombinedLiveData.from<>(this.adminStatus, false, adminMapper, 2, null);

        // Raw type with no starting value, so observers see nothing until something sets it.
        this.resultEvent = new MutableLiveData();

        // Each title is paired with its own model field and its own mapper index.
        this.modelTitleR = new CombinedLiveData.from<>(this.printerModelR, false, new PrinterSetupMapper(12), 2, null);
        this.modelTitleS = new CombinedLiveData.from<>(this.printerModelS, false, new PrinterSetupMapper(13), 2, null);
        this.modelTitleV = new CombinedLiveData.from<>(this.printerModelV, false, new PrinterSetupMapper(14), 2, null);
        this.modelTitleW = new CombinedLiveData.from<>(this.printerModelW, false, new PrinterSetupMapper(15), 2, null);
        this.modelTitleB = new CombinedLiveData.from<>(this.printerModelB, false, new PrinterSetupMapper(1), 2, null);
        this.modelTitleA = new CombinedLiveData.from<>(this.printerModelAA, false, new PrinterSetupMapper(2), 2, null);
        this.modelTitleY = new CombinedLiveData.from<>(this.printerModelY, false, new PrinterSetupMapper(3), 2, null);
        this.modelTitleX = new CombinedLiveData.from<>(this.printerModelX, false, new PrinterSetupMapper(4), 2, null);
        this.modelTitleT = new CombinedLiveData.from<>(this.printerModelT, false, new PrinterSetupMapper(5), 2, null);
        this.modelTitleZ = new CombinedLiveData.from<>(this.printerModelZ, false, new PrinterSetupMapper(6), 2, null);

        this.navigateEvent = new MutableLiveData<>();
        this.dismissEvent = new MutableLiveData<>();
        // Starts false, so no loading state shows before any connect.
        this.printerLoadingFlag = new MutableLiveData<>(Boolean.FALSE);
        this.shareEvent = new MutableLiveData<>();
        this.shareEventAlias = this.shareEvent;
        this.shareLinkEvent = new MutableLiveData<>();
        this.shareLinkEventAlias = this.shareLinkEvent;
        this.driverEvent = new MutableLiveData<>();
        this.driverEventAlias = this.driverEvent;
        this.printerTestEvent = new MutableLiveData<>();
        this.printerTestEventAlias = this.printerTestEvent;
        this.printerSetupEvent = new MutableLiveData<>();
        this.printerSetupEventAlias = this.printerSetupEvent;
        this.printerToggleEvent = new MutableLiveData<>();
        // Starts empty rather than null.
        this.draftText = "";
        this.connectionEvent = new MutableLiveData<>();
        this.connectionEventAlias = this.connectionEvent;
    }

    /** The logo the company profile shows now (its address; empty without one). */
    public final String getCurrentLogo() {
        String url = this.companyLogoUrl.getValue();
        // A null value, for example before the profile is loaded, is returned as an empty string
        // so callers never need a null check.
        return url == null ? "" : url;
    }

    /** The profile load of the settings screen: loading shows while it runs. */
    public final void onProfileRequested(Disposable disposable) {
        // A new action object is created for each call. Mode 0 marks the request step, and the
        // action writes its results into this view model's fields.
        new PrintSettingsAction(this, 0).invoke(disposable);
    }

    public final void resetLoading() {
        // run is called directly, so the reset happens at once on the calling thread and is not
        // posted.
        new LoadingResetTask(this, 0).run();
    }

    /** The loaded profile fills the design's lists, texts and logo. */
    public final void onProfileLoaded(CompanyProfileDetailDto profile) {
        // Mode 1 of the same action type handles a successful profile load.
        new PrintSettingsAction(this, 1).invoke(profile);
    }

    public final void onProfileFailed(Throwable error) {
        // Mode 2 handles a failed load and receives the error that caused it.
        new PrintSettingsAction(this, 2).invoke(error);
    }

    /**
     * For example, null gives false, a default layout gives false, and any non-default layout
     * gives true, which shows that document's header and footer section.
     */
    private static Boolean hasOwnDesign(TypePrinterGoogleModel model) {
        return model != null && !model.isDefault();
    }

    /**
     * A non-empty pending link wins and returns early, with no admin check. Null and "" both count
     * as no link. Without a link, only admins get driverEvent, which opens the logo chooser; anyone
     * else gets no event at all.
     */
    public final void onShareClicked() {
        // With a value of "" the length check fails, and the method falls through to the admin
        // path exactly as it would for null.
        String link = this.pendingShareLink.getValue();
        if (link != null && link.length() != 0) {
            UiHelper.postEvent(link, this.shareLinkEvent);
            return;
        }
        // Only this path depends on isAdmin. A non-admin with no pending link gets no event and no
        // feedback.
        if (PrimitiveExtensionsKt.orFalse(this.isAdmin.getValue()) != false) {
            this.driverEvent.setValue(new Event<>(Unit.INSTANCE));
        }
    }

    public final void onDriverSelected() {
        // A cleared driver value falls back to Universal, so this method never switches on null.
        PrinterDriver selected = this.printerDriver.getValue();
        if (selected == null) {
            selected = PrinterDriver.Universal;
        }
        PrinterDriver driver = selected;
        // Only Universal raises driverEvent. Every other driver returns without any visible
        // effect.
        switch (driver) {
            case Universal:
                this.driverEvent.setValue(new Event<>(Unit.INSTANCE));
                return;
            default:
                return;
        }
    }

    public final void connectPrinter(Context context, boolean connected) {
        // The flag is cleared before either branch runs. LiveData requires setValue to be called
        // on the main thread, so this method must run there.
        this.printerLoadingFlag.setValue(Boolean.FALSE);
        if (connected) {
            PrinterSystem bluetooth = PrinterSystem.BLUETOOTH;
            // A new random UUID is made on every call, so two connects never produce the same id.
            String uuid = UUID.randomUUID().toString();
            PrinterPaperType sizefiftyeight = PrinterPaperType.SIZE_58;
            // The entry is fixed: Bluetooth, a 58 mm paper size and the Advan driver. Its
            // deviceName then becomes the status text shown on screen.
            PrinterUiModel uiModel = new PrinterUiModel(bluetooth, uuid, "Harvard Printer", "Harvard Printer", "", sizefiftyeight, null, PrinterDriver.Advan, 64);
            this.printerStatusText.setValue(uiModel.deviceName);
            // The icon uses the entry's own system, which is always Bluetooth in this branch.
            updateConnectionIcon(true, uiModel.system);
            this.selectedPrinter = uiModel;
        } else {
            // On failure selectedPrinter is left untouched, so an entry from an earlier success
            // remains in place.
            this.printerStatusText.setValue(context.getString(2132018310));
            updateConnectionIcon(false, PrinterSystem.BLUETOOTH);
        }
    }

    public final void disconnectPrinter(Resources resources) {
        // The status text and icon are set to disconnected before any connection is closed. They
        // are reset even when no printer was selected.
        this.printerStatusText.setValue(resources.getString(2132020380));
        updateConnectionIcon(false, PrinterSystem.BLUETOOTH);
        PrinterUiModel model = this.selectedPrinter;
        if (model != null) {
            ReentrantLock lock = PrinterConnector.connectionLock;
            // The entry built from the selected model supplies the driver and system that decide
            // which connection gets closed.
            PrinterEntry printerEntry = f_2.g(model);
            PrinterDriver printerDriver = printerEntry.getDriver();
            // Only the Universal driver closes a shared connection here. An entry with any other
            // driver is only dropped from selectedPrinter.
            switch (printerDriver) {
                case Universal:
                    PrinterSystem system = printerEntry.getSystem();
                    // Bluetooth and Ethernet each close their own shared connection instance. USB
                    // and any other system close nothing here.
                    switch (system) {
                        case BLUETOOTH:
                            BluetoothPrinterConnection.instance.disconnect();
                            break;
                        case ETHERNET:
                            EthernetPrinterConnection.instance.disconnect();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
        // Cleared on every path, so a second call finds null and only resets the status text and
        // icon.
        this.selectedPrinter = null;
    }

    /**
     * Picks one of six drawable ids from the system and the connected flag; for example, ETHERNET
     * with connected true gives 2131231958. A null system makes the enum switch throw
     * NullPointerException. Any enum constant other than these three throws
     * NoWhenBranchMatchedException. In both cases printerIcon is left unchanged.
     */
    public final void updateConnectionIcon(boolean connected, PrinterSystem system) {
        MutableLiveData mutableLiveData = this.printerIcon;
        int n;
        int resourceId;
        switch (system) {
            case USB: {
                if (connected) {
                    resourceId = 2131231960;
                } else {
                    resourceId = 2131231961;
                }
                n = resourceId;
                break;
            }
            case ETHERNET: {
                if (connected) {
                    resourceId = 2131231958;
                } else {
                    resourceId = 2131231959;
                }
                n = resourceId;
                break;
            }
            case BLUETOOTH: {
                if (connected) {
                    resourceId = 2131231342;
                } else {
                    resourceId = 2131231343;
                }
                n = resourceId;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Uses setValue, so the new icon is delivered to observers at once, and the call must be
        // made on the main thread.
        mutableLiveData.setValue(n);
    }

    /** The company logo's address, as the logo screen's delete observer clears it. */
    public MutableLiveData<String> getLogo() {
        // Returns the same object as companyLogoUrl, so clearing it here also makes getCurrentLogo
        // return an empty string.
        return companyLogoUrl;
    }

    /** The picked logo's local path; the delete observer empties it. */
    public String logoPath = "";
}
