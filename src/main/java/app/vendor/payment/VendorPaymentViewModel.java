package app.vendor.payment;

import androidx.lifecycle.L_2;

import app.repository.holder.AuxiliaryRepository;
import app.repository.holder.MainRepository;
import app.ui.base.FilterSelectionViewModel;

/**
 * Each public L_2 is the same object as its mutable twin, so both names refer to one instance per
 * pair.
 */
public final class VendorPaymentViewModel extends FilterSelectionViewModel {
    public final AuxiliaryRepository auxRepository;
    /**
     * Starts at -1; nothing in this class changes it.
     */
    public long lastRequestId = -1;
    public final MainRepository mainRepository;
    public final L_2 status;
    public final L_2 mutableStatus;
    public final L_2 detail;
    public final L_2 mutableDetail;
    public final L_2 attachments;
    public final L_2 mutableAttachments;
    public final L_2 navigation;
    public final L_2 mutableNavigation;
    public final L_2 saveResult;
    public final L_2 mutableSaveResult;

    /**
     * Repositories are stored as given; the five holders are created fresh for each view model.
     */
    public VendorPaymentViewModel(MainRepository mainRepository, AuxiliaryRepository auxRepository) {
        this.mainRepository = mainRepository;
        this.auxRepository = auxRepository;
        L_2 status = new L_2();
        this.mutableStatus = status;
        this.status = status;
        L_2 detail = new L_2();
        this.mutableDetail = detail;
        this.detail = detail;
        L_2 attachments = new L_2();
        this.mutableAttachments = attachments;
        this.attachments = attachments;
        L_2 navigation = new L_2();
        this.mutableNavigation = navigation;
        this.navigation = navigation;
        L_2 saveResult = new L_2();
        this.mutableSaveResult = saveResult;
        this.saveResult = saveResult;
    }

}
