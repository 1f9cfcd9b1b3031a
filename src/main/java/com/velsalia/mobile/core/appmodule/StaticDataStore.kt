/*
 * StaticDataStore is a process-wide singleton that keeps app reference data in preferences through
 * PreferenceUtil. That data includes lookup lists, single model objects, a boolean flag and
 * strings. Each value sits under a key made from a Key constant's name plus a fixed prefix.
 * Setters write and getters read back. Lists go through setPreferencesList and getPreferencesList
 * with the element class, and single objects go through setPreferencesObject and
 * getPreferencesObject. Nothing is cached here, so every getter goes to PreferenceUtil again.
 * setOthersPrivilege is the one method that reshapes its input before storing it, and remove
 * clears the key of every Key constant.
 */
package com.velsalia.mobile.core.appmodule

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.generalmodel.ApprovalTransactionModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.generalmodel.GlAccountCashList
import com.velsalia.mobile.core.repository.company.model.CompanyAlphaInitModel
import com.velsalia.mobile.core.repository.company.model.DetailCompanyModel
import com.velsalia.mobile.core.repository.company.model.OthersPrivilege
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.customer.model.CustomerCategoryModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.preferences.model.VeltaRexDesignModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.purchaseorder.ShipmentListModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.useraccess.model.DataSettingModel
import com.velsalia.mobile.core.repository.userprivilege.model.LogoModel
import com.velsalia.mobile.core.repository.userprivilege.model.UserPrivilegeModel
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orTrue

/**
 * Handler untuk mengakses data statis yang disimpan di preferences
 */
object StaticDataStore {

    /**
     * Each constant's name is used literally as the key suffix, so renaming one moves its data to
     * a new key, and values saved under the old name are no longer read or cleared. Case counts as
     * well: productUnitList is stored as "StaticDataStore.productUnitList". remove walks these
     * constants, so any stored value needs a constant here to be cleared on reset.
     */
    enum class Key {
        FeatureQuotation,
        User,
        UserGroupList,
        UserRoleList,
        UserList,
        BranchList,
        WarehouseList,
        AllWarehouseList,
        ProjectList,
        DepartmentList,
        PaymentTerm,
        ProductCategoryList,
        productUnitList,
        AccountBankList,
        AccountExpenseList,
        UserPrivileges,
        CompanyDetail,
        DataSetting,
        CustomerDefault,
        VendorDefault,
        VendorBillAddress,
        OthersPrivilege,
        VeltaRexDesign,
        DistributorList,
        ApprovalTransactionList,
        Salesman,
        CustomerCategoryList,
        CompanyStartDate,
        PriceCategoryList,
        BranchListAll,
        BranchListAllDefault,
        BranchListAssigned,
        UserPrivilegesLogo,
        SalesOrderAutoNumberList,
        ShipmentAddressList,
        MainWarehouse,
        FobList
    }

    /**
     * Puts every key in one namespace. For example, Key.BranchList becomes
     * "StaticDataStore.BranchList". Each setter and its getter must pass the same constant, or
     * they read and write different slots.
     */
    private fun createKey(key: String) = "StaticDataStore.$key"

    /**
     * Reads the flag that setFeatureQuotationActivation writes at
     * "StaticDataStore.FeatureQuotation". What it returns when nothing has been stored is decided
     * by PreferenceUtil.getPreferencesBoolean.
     */
    fun getFeatureQuotationActivation(): Boolean =
        PreferenceUtil.getPreferencesBoolean(createKey(Key.FeatureQuotation.name))

    fun setFeatureQuotationActivation(value: Boolean) =
        PreferenceUtil.setPreferencesBoolean(createKey(Key.FeatureQuotation.name), value)

    /**
     * The language string is stored under Key.User, so its slot is "StaticDataStore.User". The
     * return type is whatever PreferenceUtil.getPreferencesString returns.
     */
    fun getUserLanguage() =
        PreferenceUtil.getPreferencesString(createKey(Key.User.name))

    /**
     * Writes the same Key.User slot that getUserLanguage reads, replacing any earlier value.
     */
    fun setUserLanguage(value: String) =
        PreferenceUtil.setPreferencesString(createKey(Key.User.name), value)

    /**
     * The element class is passed because the List type argument is erased at runtime, so
     * PreferenceUtil needs it to rebuild typed elements.
     */
    fun getUserGroupList(): List<GenericIdAndNameModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.UserGroupList.name),
            GenericIdAndNameModel::class.java
        )


    /**
     * Replaces the whole stored list with value, and does not merge it with the old one. The
     * element class must match the one used by getUserGroupList for the same key.
     */
    fun setUserGroupList(value: List<GenericIdAndNameModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.UserGroupList.name),
            GenericIdAndNameModel::class.java,
            value
        )


    /**
     * Reads the list stored at "StaticDataStore.FobList" as GenericIdAndNameModel elements.
     */
    fun getFobList(): List<GenericIdAndNameModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.FobList.name),
            GenericIdAndNameModel::class.java
        )


    /**
     * Overwrites the FobList slot as a whole; the element class matches getFobList.
     */
    fun setFobList(value: List<GenericIdAndNameModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.FobList.name),
            GenericIdAndNameModel::class.java,
            value
        )


    /**
     * Reads the role list from its own key, separate from the group list and user list, even
     * though all three use GenericIdAndNameModel.
     */
    fun getUserRoleList(): List<GenericIdAndNameModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.UserRoleList.name),
            GenericIdAndNameModel::class.java
        )


    /**
     * Replaces the stored role list entirely under Key.UserRoleList.
     */
    fun setUserRoleList(value: List<GenericIdAndNameModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.UserRoleList.name),
            GenericIdAndNameModel::class.java,
            value
        )


    /**
     * Reads the user list stored under Key.UserList.
     */
    fun getUserList(): List<GenericIdAndNameModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.UserList.name),
            GenericIdAndNameModel::class.java
        )


    /**
     * Replaces the stored user list under Key.UserList.
     */
    fun setUserList(value: List<GenericIdAndNameModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.UserList.name),
            GenericIdAndNameModel::class.java,
            value
        )


    /**
     * This is one of four separate branch lists (BranchList, BranchListAll, BranchListAllDefault,
     * BranchListAssigned). Each has its own key, so writing one never updates the others.
     */
    fun getBranchList(): List<BranchSelectionModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.BranchList.name),
            BranchSelectionModel::class.java
        )


    /**
     * Overwrites only the BranchList slot; the other three branch lists keep their own stored
     * values.
     */
    fun setBranchList(value: List<BranchSelectionModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.BranchList.name),
            BranchSelectionModel::class.java,
            value
        )

    /**
     * Reads the BranchListAll slot, which setBranchListAll writes further down.
     */
    fun getBranchListAll(): List<BranchSelectionModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.BranchListAll.name),
            BranchSelectionModel::class.java
        )

    /**
     * Writes the price category list to its own key. setOthersPrivilege also embeds
     * init.priceCategoryList inside OthersPrivilege, but it does not write this key, so the two
     * copies are refreshed separately.
     */
    fun setPriceCategoryList(value: List<GenericIdAndNameModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.PriceCategoryList.name),
            GenericIdAndNameModel::class.java,
            value
        )


    /**
     * Reads the list written by setPriceCategoryList, not the copy inside getOthersPrivilege.
     */
    fun getPriceCategoryList(): List<GenericIdAndNameModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.PriceCategoryList.name),
            GenericIdAndNameModel::class.java
        )


    /**
     * Kept under its own key, apart from the salesOrderAutoNumberList that setOthersPrivilege
     * stores inside OthersPrivilege.
     */
    fun setSalesOrderAutoNumberList(value: List<GenericIdAndNameModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.SalesOrderAutoNumberList.name),
            GenericIdAndNameModel::class.java,
            value
        )


    /**
     * Reads the list written by setSalesOrderAutoNumberList.
     */
    fun getSalesOrderAutoNumberList(): List<GenericIdAndNameModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.SalesOrderAutoNumberList.name),
            GenericIdAndNameModel::class.java
        )


    /**
     * Pairs with getBranchListAll above, using the same Key.BranchListAll and element class.
     */
    fun setBranchListAll(value: List<BranchSelectionModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.BranchListAll.name),
            BranchSelectionModel::class.java,
            value
        )

    /**
     * Reads the BranchListAllDefault slot, which is kept apart from BranchListAll.
     */
    fun getBranchListAllDefault(): List<BranchSelectionModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.BranchListAllDefault.name),
            BranchSelectionModel::class.java
        )


    /**
     * Writes the BranchListAllDefault slot; BranchListAll itself is left unchanged.
     */
    fun setBranchListAllDefault(value: List<BranchSelectionModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.BranchListAllDefault.name),
            BranchSelectionModel::class.java,
            value
        )

    /**
     * The start date is kept as a plain string and is not parsed here, so callers own its format.
     */
    fun setCompanyStartDate(value: String) =
        PreferenceUtil.setPreferencesString(
            createKey(Key.CompanyStartDate.name),
            value
        )


    /**
     * Declared nullable, so callers must handle the case where no start date is stored.
     */
    fun getCompanyStartDate(): String? =
        PreferenceUtil.getPreferencesString(
            createKey(Key.CompanyStartDate.name)
        )


    /**
     * Writes the assigned-branch list under its own key, apart from the other three branch lists.
     */
    fun setBranchListAssigned(value: List<BranchSelectionModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.BranchListAssigned.name),
            BranchSelectionModel::class.java,
            value
        )

    /**
     * Reads the list written by setBranchListAssigned.
     */
    fun getBranchListAssigned(): List<BranchSelectionModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.BranchListAssigned.name),
            BranchSelectionModel::class.java
        )


    /**
     * WarehouseList and AllWarehouseList are separate keys that share one element type. Reading
     * one never reflects writes to the other.
     */
    fun getWarehouseList(): List<ProductWarehouseListModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.WarehouseList.name),
            ProductWarehouseListModel::class.java
        )

    /**
     * Overwrites only the WarehouseList slot.
     */
    fun setWarehouseList(value: List<ProductWarehouseListModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.WarehouseList.name),
            ProductWarehouseListModel::class.java,
            value
        )


    /**
     * Writes the AllWarehouseList slot, which getAllWarehouseList reads.
     */
    fun setAllWarehouseList(value: List<ProductWarehouseListModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.AllWarehouseList.name),
            ProductWarehouseListModel::class.java,
            value
        )


    /**
     * Reads the AllWarehouseList slot; it is not combined with WarehouseList or MainWarehouse.
     */
    fun getAllWarehouseList(): List<ProductWarehouseListModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.AllWarehouseList.name),
            ProductWarehouseListModel::class.java
        )


    /**
     * Uses a block body but behaves the same as the expression-bodied getters.
     */
    fun getProjectList(): List<ProjectModel> {
        return PreferenceUtil.getPreferencesList(createKey(Key.ProjectList.name), ProjectModel::class.java)
    }

    /**
     * Replaces the stored project list under Key.ProjectList.
     */
    fun setProjectList(value: List<ProjectModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.ProjectList.name),
            ProjectModel::class.java,
            value
        )

    /**
     * Replaces the stored department list under Key.DepartmentList.
     */
    fun setDepartmentList(value: List<DepartmentModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.DepartmentList.name),
            DepartmentModel::class.java,
            value
        )

    /**
     * Reads the list written by setDepartmentList, with DepartmentModel as the element class.
     */
    fun getDepartmentList(): List<DepartmentModel> {
        return PreferenceUtil.getPreferencesList(createKey(Key.DepartmentList.name), DepartmentModel::class.java)
    }

    /**
     * Although named in the singular, this stores a list of payment terms under Key.PaymentTerm.
     */
    fun setPaymentTerm(value: List<PaymentTermModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.PaymentTerm.name),
            PaymentTermModel::class.java,
            value
        )


    /**
     * Returns the list written by setPaymentTerm.
     */
    fun getPaymentTerm(): List<PaymentTermModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.PaymentTerm.name),
            PaymentTermModel::class.java
        )


    /**
     * Replaces the stored product category list.
     */
    fun setProductCategoryList(value: List<GenericIdAndNameModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.ProductCategoryList.name),
            GenericIdAndNameModel::class.java,
            value
        )


    /**
     * Reads the list written by setProductCategoryList.
     */
    fun getProductCategoryList(): List<GenericIdAndNameModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.ProductCategoryList.name),
            GenericIdAndNameModel::class.java
        )


    /**
     * Uses the lowercase Key.productUnitList, and getProductUnitList must use the same constant.
     */
    fun setProductUnitList(value: List<GenericIdAndNameModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.productUnitList.name),
            GenericIdAndNameModel::class.java,
            value
        )


    /**
     * Reads from "StaticDataStore.productUnitList", the slot written by setProductUnitList.
     */
    fun getProductUnitList(): List<GenericIdAndNameModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.productUnitList.name),
            GenericIdAndNameModel::class.java
        )


    /**
     * Accepts non-null elements, but the matching getter declares nullable elements.
     */
    fun setAccountBankList(value: List<GlAccountCashList>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.AccountBankList.name),
            GlAccountCashList::class.java,
            value
        )


    /**
     * The declared element type is GlAccountCashList?, so callers must null-check each element.
     */
    fun getAccountBankList(): List<GlAccountCashList?> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.AccountBankList.name),
            GlAccountCashList::class.java
        )


    /**
     * Replaces the stored expense account list.
     */
    fun setAccountExpenseList(value: List<GenericIdAndNameModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.AccountExpenseList.name),
            GenericIdAndNameModel::class.java,
            value
        )


    /**
     * Reads the list written by setAccountExpenseList.
     */
    fun getAccountExpenseList(): List<GenericIdAndNameModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.AccountExpenseList.name),
            GenericIdAndNameModel::class.java
        )


    /**
     * Stores one object rather than a list, and replaces any earlier privileges object.
     */
    fun setUserPrivileges(value: UserPrivilegeModel) =
        PreferenceUtil.setPreferencesObject(
            createKey(Key.UserPrivileges.name),
            UserPrivilegeModel::class.java,
            value
        )


    /**
     * Has no declared return type, so its type and nullability follow
     * PreferenceUtil.getPreferencesObject.
     */
    fun getUserPrivileges() =
        PreferenceUtil.getPreferencesObject(
            createKey(Key.UserPrivileges.name),
            UserPrivilegeModel::class.java
        )

    /**
     * The logo is kept under Key.UserPrivilegesLogo, separate from the UserPrivilegeModel object.
     */
    fun setUserPrivilegesLogo(value: LogoModel) =
        PreferenceUtil.setPreferencesObject(
            createKey(Key.UserPrivilegesLogo.name),
            LogoModel::class.java,
            value
        )


    /**
     * As with getUserPrivileges, the result type is inferred from
     * PreferenceUtil.getPreferencesObject.
     */
    fun getUserPrivilegesLogo() =
        PreferenceUtil.getPreferencesObject(
            createKey(Key.UserPrivilegesLogo.name),
            LogoModel::class.java
        )


    /**
     * Replaces the stored company detail object.
     */
    fun setCompanyDetail(value: DetailCompanyModel) =
        PreferenceUtil.setPreferencesObject(
            createKey(Key.CompanyDetail.name),
            DetailCompanyModel::class.java,
            value
        )


    /**
     * Returns null-typed, so callers handle a missing company detail.
     */
    fun getCompanyDetail(): DetailCompanyModel? =
        PreferenceUtil.getPreferencesObject(
            createKey(Key.CompanyDetail.name),
            DetailCompanyModel::class.java
        )


    /**
     * Replaces the stored data setting object.
     */
    fun setDataSetting(value: DataSettingModel) =
        PreferenceUtil.setPreferencesObject(
            createKey(Key.DataSetting.name),
            DataSettingModel::class.java,
            value
        )


    /**
     * Nullable result, so callers must allow for no stored data setting.
     */
    fun getDataSetting(): DataSettingModel? =
        PreferenceUtil.getPreferencesObject(
            createKey(Key.DataSetting.name),
            DataSettingModel::class.java
        )


    /**
     * Stores one customer object under Key.CustomerDefault.
     */
    fun setCustomerDefault(value: CustomerListModel) =
        PreferenceUtil.setPreferencesObject(
            createKey(Key.CustomerDefault.name),
            CustomerListModel::class.java,
            value
        )


    /**
     * Returns the object written by setCustomerDefault, or a null-typed result when none is
     * present.
     */
    fun getCustomerDefault(): CustomerListModel? =
        PreferenceUtil.getPreferencesObject(
            createKey(Key.CustomerDefault.name),
            CustomerListModel::class.java
        )


    /**
     * Stores a single warehouse object under its own key; it is not added to WarehouseList or
     * AllWarehouseList.
     */
    fun setMainWarehouse(value: ProductWarehouseListModel) =
        PreferenceUtil.setPreferencesObject(
            createKey(Key.MainWarehouse.name),
            ProductWarehouseListModel::class.java,
            value
        )


    /**
     * Reads only the MainWarehouse slot; it does not search either warehouse list.
     */
    fun getMainWarehouse(): ProductWarehouseListModel? =
        PreferenceUtil.getPreferencesObject(
            createKey(Key.MainWarehouse.name),
            ProductWarehouseListModel::class.java
        )


    /**
     * Stores one vendor as a GenericIdAndNameModel object.
     */
    fun setVendorDefault(value: GenericIdAndNameModel) =
        PreferenceUtil.setPreferencesObject(
            createKey(Key.VendorDefault.name),
            GenericIdAndNameModel::class.java,
            value
        )


    /**
     * Nullable result, so callers must handle a missing default vendor.
     */
    fun getVendorDefault(): GenericIdAndNameModel? =
        PreferenceUtil.getPreferencesObject(
            createKey(Key.VendorDefault.name),
            GenericIdAndNameModel::class.java
        )


    /**
     * The OthersPrivilege constructor is called with positional arguments, so their order must
     * match its parameter order exactly; shifting a field there would silently misassign
     * same-typed values. Most flags go through orFalse, while featureSalesReturnActive,
     * canChangeInvoiceDiscount and canChangeSalesDiscount go through orTrue. For example, a null
     * canDeleteKasBank is stored as false and a null canChangeSalesDiscount as true. The remaining
     * values, such as canEditKasBank, agingCalcFrom and the embedded lists, pass through
     * unchanged.
     */
    fun setOthersPrivilege(init: CompanyAlphaInitModel) {
        val othersPrivilege = OthersPrivilege(
            init.featureProject.orFalse(),
            init.userHasAllBranchAccess.orFalse(),
            init.userHasAllWarehouseAccess.orFalse(),
            init.canViewNilaiTotalBarang.orFalse(),
            init.canAccessLaporanLabaRugi.orFalse(),
            init.canAccessLaporanNeraca.orFalse(),
            init.canAccessLaporanProyek.orFalse(),
            init.canAccessLaporanPenjualan.orFalse(),
            init.canAccessLaporanBiaya.orFalse(),
            init.canAccessLaporanProdukTerlaris.orFalse(),
            init.canAccessKasBank.orFalse(),
            init.canCreateKasBank.orFalse(),
            init.canEditKasBank,
            init.canDeleteKasBank.orFalse(),
            init.canAccessTransferBank.orFalse(),
            init.canAccessTarikTambahSaldo.orFalse(),
            init.canAccessPenyesuaianSaldo.orFalse(),
            init.featureBranch.orFalse(),
            init.featureProject.orFalse(),
            init.featureDepartment.orFalse(),
            init.canChangeSellingPrice.orFalse(),
            init.canChangePurchasePrice.orFalse(),
            init.canCreateVendorPrice.orFalse(),
            init.canViewPiutangUsaha.orFalse(),
            init.canViewHutangUsaha.orFalse(),
            init.featureSalesReturnActive.orTrue(),
            init.canChangeInvoiceDiscount.orTrue(),
            init.canChangeSalesDiscount.orTrue(),
            init.canAccessWidgetPenjualanHarian.orFalse(),
            init.canAccessWidgetPenjualanBulanan.orFalse(),
            init.canAccessWidgetProdukTerlaris.orFalse(),
            init.featureSalesman,
            init.featureApproval.orFalse(),
            init.agingCalcFrom,
            init.canChangePaymentTerm,
            init.canChangeItemDescription,
            init.customerCategoryList,
            init.activeMenu,
            init.canAccessJournalVoucher,
            init.canAccessGlAccount,
            init.canAccessBankTransfer,
            init.canAccessLaporanPenjualanPerPenjual,
            init.priceCategoryList,
            init.hasCogsMonitoring,
            init.canViewHPP,
            init.canAccessLaporanBarangPalingLaku,
            init.salesOrderAutoNumberList,
            init.shipAddressList
        )

        // Writes the built object as a whole, replacing the previous OthersPrivilege. It does not
        // touch the separate PriceCategoryList, SalesOrderAutoNumberList, CustomerCategoryList or
        // ShipmentAddressList keys.
        PreferenceUtil.setPreferencesObject(
            createKey(Key.OthersPrivilege.name),
            OthersPrivilege::class.java,
            othersPrivilege
        )
    }


    /**
     * Returns what setOthersPrivilege last stored; it is nullable when nothing has been written.
     */
    fun getOthersPrivilege(): OthersPrivilege? {
        return PreferenceUtil.getPreferencesObject(createKey(Key.OthersPrivilege.name), OthersPrivilege::class.java)
    }


    /**
     * Replaces the stored design object under Key.VeltaRexDesign.
     */
    fun setVeltaRexDesign(value: VeltaRexDesignModel) =
        PreferenceUtil.setPreferencesObject(
            createKey(Key.VeltaRexDesign.name),
            VeltaRexDesignModel::class.java,
            value
        )


    /**
     * Nullable result, so callers handle a missing design.
     */
    fun getVeltaRexDesign(): VeltaRexDesignModel? =
        PreferenceUtil.getPreferencesObject(
            createKey(Key.VeltaRexDesign.name),
            VeltaRexDesignModel::class.java
        )


    /**
     * Replaces the stored distributor list.
     */
    fun setDistributorList(value: List<GenericIdAndNameModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.DistributorList.name),
            GenericIdAndNameModel::class.java,
            value
        )


    /**
     * Reads the list written by setDistributorList.
     */
    fun getDistributorList(): List<GenericIdAndNameModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.DistributorList.name),
            GenericIdAndNameModel::class.java
        )


    /**
     * Replaces the stored approval transaction list.
     */
    fun setApprovalTransactionList(value: List<ApprovalTransactionModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.ApprovalTransactionList.name),
            ApprovalTransactionModel::class.java,
            value
        )


    /**
     * Reads the list written by setApprovalTransactionList.
     */
    fun getApprovalTransactionList(): List<ApprovalTransactionModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.ApprovalTransactionList.name),
            ApprovalTransactionModel::class.java
        )


    /**
     * The salesman object is stored under Key.Salesman, which getUserSalesman reads.
     */
    fun setUserSalesman(value: SalesmanModel) =
        PreferenceUtil.setPreferencesObject(
            createKey(Key.Salesman.name),
            SalesmanModel::class.java,
            value
        )


    /**
     * Nullable result, so callers must allow for no stored salesman.
     */
    fun getUserSalesman(): SalesmanModel? =
        PreferenceUtil.getPreferencesObject(
            createKey(Key.Salesman.name),
            SalesmanModel::class.java
        )


    /**
     * Stores one location object under Key.VendorBillAddress.
     */
    fun setVendorBillAddress(value: GenericLocationModel) =
        PreferenceUtil.setPreferencesObject(
            createKey(Key.VendorBillAddress.name),
            GenericLocationModel::class.java,
            value
        )


    /**
     * Nullable result, so callers must handle a missing vendor bill address.
     */
    fun getVendorBillAddress(): GenericLocationModel? =
        PreferenceUtil.getPreferencesObject(
            createKey(Key.VendorBillAddress.name),
            GenericLocationModel::class.java
        )

    /**
     * Kept separately from the shipAddressList embedded in OthersPrivilege; updating one does not
     * refresh the other.
     */
    fun setShipmentAddressList(value: List<ShipmentListModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.ShipmentAddressList.name),
            ShipmentListModel::class.java,
            value
        )


    /**
     * Reads the list written by setShipmentAddressList, not the copy inside OthersPrivilege.
     */
    fun getShipmentAddressList(): List<ShipmentListModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.ShipmentAddressList.name),
            ShipmentListModel::class.java
        )


    /**
     * Stored apart from the customerCategoryList that OthersPrivilege embeds.
     */
    fun setCustomerCategoryList(value: List<CustomerCategoryModel>) =
        PreferenceUtil.setPreferencesList(
            createKey(Key.CustomerCategoryList.name),
            CustomerCategoryModel::class.java,
            value
        )


    /**
     * Reads the list written by setCustomerCategoryList.
     */
    fun getCustomerCategoryList(): List<CustomerCategoryModel> =
        PreferenceUtil.getPreferencesList(
            createKey(Key.CustomerCategoryList.name),
            CustomerCategoryModel::class.java
        )


    /**
     * Calls PreferenceUtil.remove once for each of the 37 Key constants, including keys that were
     * never written. Preference entries outside the "StaticDataStore." keys built here are left
     * untouched.
     */
    fun remove() {
        Key.entries.forEach {
            PreferenceUtil.remove(createKey(it.name))
        }
    }
}
