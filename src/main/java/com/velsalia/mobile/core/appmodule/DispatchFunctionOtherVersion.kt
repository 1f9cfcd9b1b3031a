package com.velsalia.mobile.core.appmodule

import settings.SettingsStore
import org.koin.core.module.Module
import com.velsalia.mobile.core.repository.attachment.AttachmentRepository
import com.velsalia.mobile.core.repository.billing.BillingActivationRepository
import com.velsalia.mobile.core.repository.billing.BillingRepository
import com.velsalia.mobile.core.repository.billing.currentbill.CurrentBillRepository

/**
 * Kinds 15 to 25 of DispatchFunction's merged invoke, moved aside (and, above them, kind 6's
 * settings-store factory): the response parsers of another
 * version of the attachment and billing repositories (checkDeleteResponse, parseBilling...), which
 * those repositories do not hold; they parse their answers themselves, and nothing builds a
 * DispatchFunction of these kinds. Stays out of the build (README, What stays out).
 */
internal class DispatchFunctionOtherVersion(val index: Int) : (Any?) -> Any? {
    /**
     * From kind 6: the factory of a settings store of another version (settings.SettingsStore,
     * which no file holds and no class takes).
     */
    fun registerSettingsStore(module: Module) {
        module.factory<SettingsStore> {
            SettingsStore(
                get()
            )
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (index) {
            15 -> {
                return AttachmentRepository.checkDeleteResponse(p1 as String)
            }
            16 -> {
                return BillingActivationRepository.parseBillingPrepareActivate(p1 as String)
            }
            17 -> {
                return BillingActivationRepository.parseBillingCalculate(p1 as String)
            }
            18 -> {
                return BillingActivationRepository.parseBillingActivate(p1 as String)
            }
            19 -> {
                return BillingActivationRepository.parseValidateVoucherCode(p1 as String)
            }
            20 -> {
                return BillingActivationRepository.parseAgentCode(p1 as String)
            }
            21 -> {
                return BillingActivationRepository.parseActivationCode(p1 as String)
            }
            22 -> {
                return BillingRepository.parseBillingExtLogin(p1 as String)
            }
            23 -> {
                return BillingRepository.parseBillingInfo(p1 as String)
            }
            24 -> {
                return BillingRepository.parseAccessibleUntil(p1 as String)
            }
            25 -> {
                return CurrentBillRepository.parseCurrentBill(p1 as String)
            }
        }
        return null
    }
}
