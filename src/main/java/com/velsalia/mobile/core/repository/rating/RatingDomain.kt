/*
 * Stored rating window with a start date, an end date and a nominal score.
 */
package com.velsalia.mobile.core.repository.rating

import org.threeten.bp.LocalDate

class RatingDomain(val startDate: LocalDate?, val endDate: LocalDate?, val nominal: Int?)
