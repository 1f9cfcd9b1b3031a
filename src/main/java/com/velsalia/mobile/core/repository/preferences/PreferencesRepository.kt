/*
 * Posts two company-profile requests through AccurateModule: one fetches the profile and one saves
 * it. Each request is moved onto the IO scheduler by threadIO and then mapped over the raw
 * response string. Fetching parses a BaseResponse envelope with Moshi and returns its data, while
 * saving only validates the response and emits Unit.
 */
package com.velsalia.mobile.core.repository.preferences

import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.repository.preferences.model.CompanyProfileDetailDto
import com.velsalia.mobile.core.repository.preferences.model.CompanyProfileSaveDto
import com.velsalia.mobile.core.repository.preferences.model.asParam
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.extension.threadIO
import io.reactivex.rxjava3.core.Observable
import org.json.JSONException
import com.squareup.moshi.Types

object PreferencesRepository {
    //  MARK: - Methods
    fun profile(): Observable<CompanyProfileDetailDto> {
  		val data = Param()
  		return AccurateModule.postRequest(
  			"/accurate/api/company/alpha2-profile.do",
  			data
  		).threadIO().map(::parseProfileDetail)
  	}
    private fun parseProfileDetail(it: String): CompanyProfileDetailDto {
  		val json = try {
  			val type = Types.newParameterizedType(BaseResponse::class.java, CompanyProfileDetailDto::class.java)
  			val adapter = app().moshi.adapter<BaseResponse<CompanyProfileDetailDto>>(
  				type
  			)
  			// Validation runs before parsing, so a response it rejects fails through its exception
  			// instead of being parsed.
  			APIUtil.validateResponse(it)
  			adapter.fromJson(it) ?: throw DtoParsingException(it)
  		} catch (e: JSONException) {
  			throw DtoParsingException(it)
  		}
  		// A null parse result, a JSONException or an envelope with null data each surface as a
  		// DtoParsingException carrying the raw body.
  		return json.data ?: throw DtoParsingException(it)
  	}

    fun saveCompanyProfile(data : CompanyProfileSaveDto): Observable<Unit> {
  		return AccurateModule.postRequest(
  			"/accurate/api/company/alpha2-profile-update.do",
  			data.asParam()
  		).threadIO().map(::validateSaveResponse)
  	}
  	private fun validateSaveResponse(it: String) { APIUtil.validateResponse(it) }
}
