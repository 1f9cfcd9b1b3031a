/*
 * Calls the billing endpoints through NucleusModule to validate agent, activation and voucher
 * codes, price an activation and activate a database. Every method posts a Param built from its
 * arguments and takes the first response with firstOrError. It subscribes on the IO scheduler and
 * observes on the Android main thread, so the map that parses the response runs on the main
 * thread. agentCode parses its JSON by hand. The other methods check the response with APIUtil and
 * decode it with Moshi into BaseResponse<T>, rewrapping a JSONException as a DtoParsingException.
 * Each method defaults databaseId to AccurateModule.dataId.
 */
package com.velsalia.mobile.core.repository.billing

import com.velsalia.mobile.core.appmodule.AccurateConstants
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.billing.model.ActivationCodeModel
import com.velsalia.mobile.core.repository.billing.model.AgentCodeModel
import com.velsalia.mobile.core.repository.billing.model.BillingActivateModel
import com.velsalia.mobile.core.repository.billing.model.BillingCalculateModel
import com.velsalia.mobile.core.repository.billing.model.BillingResultModel
import com.velsalia.mobile.core.repository.billing.model.PacketAgentModel
import com.velsalia.mobile.core.repository.billing.model.ValidateVoucherCodeModel
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.squareup.moshi.Types
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONException

object BillingActivationRepository {

    /**
     * Registers an agent code against the database and returns the referer and the offered packs.
     * Spaces are stripped from the code first, so "AG 01" is sent as "AG01".
     */
    fun agentCode(agentCode: String, databaseId: Long = AccurateModule.dataId): Single<AgentCodeModel> =
        NucleusModule.postRequest(
            AccurateConstants.BASE_URL + "/api/billing-update-agent-referer.do", Param()
                .addLong("databaseId", databaseId)
                .addString("agentUid", agentCode.run {
                    // The contains check guards the regex replace, so a code without spaces is
                    // passed on as the same string; tabs and other whitespace are kept.
                    if (contains(" ")) {
                        replace(Regex(" "), "")
                    } else this
                })
        ).firstOrError().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The payload sits under "d". A missing "d", "packList" or pack field makes
                // org.json throw a JSONException, which is not caught here and reaches the
                // subscriber as an error.
                val responseJson = APIUtil.getResponseAsJson(it).getJSONObject("d")
                val packs = ArrayList<PacketAgentModel>()
                responseJson.getJSONArray("packList").run {
                    // Each packList entry becomes one PacketAgentModel, in array order; an empty
                    // array gives an empty pack list.
                    for (index in 0 until length()) {
                        getJSONObject(index).run {
                            packs.add(
                                PacketAgentModel(
                                    getString("packDescription"),
                                    getString("packExplanation"),
                                    getLong("packPeriod"),
                                    BigDecimal(getString("packPeriod")),
                                    getLong("packId"),
                                    getString("packName")
                                )
                            )
                        }
                    }
                }
                AgentCodeModel(
                    responseJson.getString("referer"),
                    packs
                )
            }

    /**
     * Checks an activation code. As in agentCode, every space is removed before sending.
     */
    fun activationCode(
        activationCode: String,
        databaseId: Long = AccurateModule.dataId
    ): Single<ActivationCodeModel> =
        NucleusModule.postRequest(
            AccurateConstants.BASE_URL + "/api/billing-validate-code.do",
            Param()
                .addLong("databaseId", databaseId)
                .addString("code", activationCode.run {
                    if (contains(" ")) {
                        replace(Regex(" "), "")
                    } else this
                })
        ).firstOrError().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // A JSONException raised in this block is rewrapped as a DtoParsingException that
                // carries the raw response; any other exception passes through unchanged.
                try {
                    val type = Types.newParameterizedType(
                        BaseResponse::class.java,
                        ActivationCodeModel::class.java
                    )
                    // The adapter is requested with the runtime-built type so data is decoded as
                    // ActivationCodeModel; a null parse or null data is treated as a parsing
                    // failure.
                    app().moshi.adapter<BaseResponse<ActivationCodeModel>>(type)
                        .run {
                            APIUtil.validateResponse(it)
                            fromJson(it)
                                ?.data
                                ?: throw DtoParsingException(it)
                        }
                } catch (e: JSONException) {
                    throw DtoParsingException(it)
                } catch (e: Exception) {
                    throw e
                }
            }

    /**
     * Asks the server to price an activation. code and pack are optional: null or blank values are
     * left out of the request entirely rather than sent empty.
     */
    fun billingCalculateActivate(
        code: String?,
        pack: String?,
        voucherList: ArrayList<ValidateVoucherCodeModel>?,
        databaseId: Long = AccurateModule.dataId
    ): Single<BillingCalculateModel> =
        NucleusModule.postRequest(
            AccurateConstants.BASE_URL + "/api/billing-calculate-activate.do", Param()
                .addLong("databaseId", databaseId)
                .run {
                    if (code.isNullOrBlank().not()) {
                        addString("code", code.orEmpty())
                    } else this
                }
                .run {
                    if (pack.isNullOrBlank().not()) {
                        addString("pack", pack.orEmpty())
                    } else this
                }
                .let { param ->
                    val array = JSONArray()
                    // Voucher keys are collected into a JSON array in list order; a null list adds
                    // nothing.
                    voucherList?.forEach {
                        array.put(it.key)
                    }
                    // couponList is sent only when at least one voucher exists, as the array's
                    // string form. For example, two vouchers give a two-element JSON array string.
                    if (voucherList.isNullOrEmpty().not()) {
                        param.addString("couponList", array.toString())
                    } else param
                }
        ).firstOrError().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                try {
                    val type = Types.newParameterizedType(
                        BaseResponse::class.java,
                        BillingCalculateModel::class.java
                    )
                    app().moshi.adapter<BaseResponse<BillingCalculateModel>>(type)
                        .run {
                            APIUtil.validateResponse(it)
                            fromJson(it)
                                ?.data
                                ?: throw DtoParsingException(it)
                        }
                } catch (e: JSONException) {
                    throw DtoParsingException(it)
                } catch (e: Exception) {
                    throw e
                }
            }

    /**
     * Activates billing. Param.create(model) supplies the model's fields, then databaseId is
     * added. The model's own databaseId wins when isNotZeroOrNull accepts it; otherwise the
     * argument, which defaults to AccurateModule.dataId, is used.
     */
    fun billingActivate(
        model: BillingActivateModel,
        databaseId: Long = AccurateModule.dataId,
        packId: Long = 0,
        isPrepaidMode: Boolean
    ): Single<BillingResultModel> =
        NucleusModule.postRequest(
            AccurateConstants.BASE_URL + "/api/billing-activate.do",
            Param.create(model)
                .addLong(
                    "databaseId", if (model.databaseId.isNotZeroOrNull()) {
                        model.databaseId
                    } else databaseId
                )
                .run {
                    // Prepaid mode adds usingPrepaid=true and the pack id, so with the default
                    // packId the pack is sent as 0. Outside prepaid mode neither field is sent.
                    if (isPrepaidMode) {
                        addBoolean("usingPrepaid", true)
                            .addLong("pack", packId)
                    } else this
                }
        ).firstOrError().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                try {
                    val type = Types.newParameterizedType(
                        BaseResponse::class.java,
                        BillingResultModel::class.java
                    )
                    app().moshi.adapter<BaseResponse<BillingResultModel>>(type)
                        .run {
                            APIUtil.validateResponse(it)
                            fromJson(it)
                                ?.data
                                ?: throw DtoParsingException(it)
                        }
                } catch (e: JSONException) {
                    throw DtoParsingException(it)
                } catch (e: Exception) {
                    throw e
                }
            }

    /**
     * Fetches the prepare-activate data for the database. It is decoded through Moshi into the
     * same AgentCodeModel that agentCode builds by hand.
     */
    fun getBillingPrepareActivate(databaseId: Long = AccurateModule.dataId): Single<AgentCodeModel> =
        NucleusModule.postRequest(
            AccurateConstants.BASE_URL + "/api/billing-prepare-activate.do",
            Param().addLong("databaseId", databaseId)
        ).firstOrError().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                try {
                    val type = Types.newParameterizedType(
                        BaseResponse::class.java,
                        AgentCodeModel::class.java
                    )
                    app().moshi.adapter<BaseResponse<AgentCodeModel>>(type)
                        .run {
                            APIUtil.validateResponse(it)
                            fromJson(it)
                                ?.data
                                ?: throw DtoParsingException(it)
                        }
                } catch (e: JSONException) {
                    throw DtoParsingException(it)
                } catch (e: Exception) {
                    throw e
                }
            }

    /**
     * Validates one voucher code, stripping spaces as agentCode does. The resulting
     * ValidateVoucherCodeModel is the type billingCalculateActivate takes in voucherList, where
     * only its key is sent.
     */
    fun validateVoucherCode(
        voucherCode: String,
        databaseId: Long = AccurateModule.dataId
    ): Single<ValidateVoucherCodeModel> =
        NucleusModule.postRequest(
            AccurateConstants.BASE_URL + "/api/billing-validate-coupon.do",
            Param()
                .addLong("databaseId", databaseId)
                .addString(
                    "coupon", voucherCode.run {
                        if (contains(" ")) {
                            replace(Regex(" "), "")
                        } else this
                    }
                )
        ).firstOrError().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                try {
                    val type = Types.newParameterizedType(
                        BaseResponse::class.java,
                        ValidateVoucherCodeModel::class.java
                    )
                    app().moshi.adapter<BaseResponse<ValidateVoucherCodeModel>>(type)
                        .run {
                            APIUtil.validateResponse(it)
                            fromJson(it)
                                ?.data
                                ?: throw DtoParsingException(it)
                        }
                } catch (e: JSONException) {
                    throw DtoParsingException(it)
                } catch (e: Exception) {
                    throw e
                }
            }

}
