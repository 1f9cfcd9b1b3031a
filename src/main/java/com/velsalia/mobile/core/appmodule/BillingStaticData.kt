/*
 * Holds company and billing details as process-wide mutable state, filled by init. init runs the
 * company detail request and the billing information request in parallel on the io scheduler and
 * combines them with zip. Each result is mapped on the main thread into the matching handler, so
 * the fields and the LiveData are written there. The combined Observable emits Unit once both
 * sources have emitted, and an error in either one ends it. Until a subscription to init
 * completes, the fields keep their empty defaults.
 */
package com.velsalia.mobile.core.appmodule

import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.repository.billing.BillingRepository
import com.velsalia.mobile.core.repository.billing.model.BillingInfoModel
import com.velsalia.mobile.core.repository.company.DetailCompanyRepository
import com.velsalia.mobile.core.repository.company.model.DetailCompanyModel
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel
import com.velsalia.mobile.core.utlis.extension.orZero
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

object BillingStaticData {
    var companyName: String = ""
    var companyPhone: String = ""
    var companyAddress: String = ""
    var companyCity: String = ""
    var companyProvince: String = ""
    var companyCountry: String = ""
    var companyZipCode: String = ""
    var taxRate: Long = 0L
    /**
     * This is LiveData so that observers hear of status changes, and setting value requires the
     * main thread, which getBillingInfo's observeOn provides.
     */
    var billingStatus: MutableLiveData<String?> = MutableLiveData("")
    var billingUid: String? = ""
    var billingActivationInvoice: TopUpCashModel? = TopUpCashModel()
    var billingInfoModel: BillingInfoModel? = BillingInfoModel()
    /**
     * This is read from AccurateModule once, when the object is first used; init takes its own
     * databaseId and never writes this field.
     */
    var databaseId: Long = AccurateModule.dataId

    fun init(sessionKey: String?, host: String?, databaseId: Long): Observable<Unit> {
        return getDetailCompany(host, sessionKey).subscribeOn(Schedulers.io())
            .zipWith(getBillingInfo(databaseId).subscribeOn(Schedulers.io()))
            { _, _ ->
                Unit
            }
    }

    private fun getDetailCompany(host: String?, sessionKey: String?): Observable<Unit> {
        return if (host != null && sessionKey != null) {
            DetailCompanyRepository.detail(host, sessionKey).observeOn(AndroidSchedulers.mainThread())
                .map { onCompanyDetailLoaded(it) }
        } else {
            // With no host or session key the company request is skipped and Unit is emitted, so
            // zip can still pair it with the billing result while the company fields keep their
            // previous values.
            Observable.just(Unit)
        }
    }

    private fun getBillingInfo(databaseId: Long) =
        BillingRepository.getInformationBilling(databaseId).observeOn(AndroidSchedulers.mainThread())
            .map { onBillingInfoLoaded(it) }

    /** Keeps the company's name and address fields and stores the detail. */
    fun onCompanyDetailLoaded(it: DetailCompanyModel) {
        companyName = it.name.orEmpty()
        companyPhone = it.phone.orEmpty()
        companyAddress = it.address.orEmpty()
        companyCity = it.city.orEmpty()
        companyProvince = it.province.orEmpty()
        companyCountry = it.country.orEmpty()
        companyZipCode = it.zipCode.orEmpty()
        StaticDataStore.setCompanyDetail(it)
    }

    /** Keeps the billing information; a pending or missing billing uid reads "-". */
    fun onBillingInfoLoaded(it: BillingInfoModel) {
        billingInfoModel = it
        billingStatus.value = it.status
        taxRate = it.taxRate.orZero()
        // For example, uid "B-1" with status "ACTIVE" is kept, the same uid with "PENDING" gives
        // "-", and a blank uid gives "-" for any status.
        if (it.billingUid.isNullOrBlank().not() && it.status != "PENDING") {
            billingUid = it.billingUid
        } else {
            billingUid = "-"
        }

        // A null invoice leaves the previous one in place rather than clearing it.
        if (it.activationInvoice != null) billingActivationInvoice = it.activationInvoice
    }
}
