/*
 * Converts ReportFilterModel to and from a JSON object with Moshi. `fromJson` reads fields by name
 * into locals and clears one mask bit per field it finds. When all twelve fields were present, it
 * calls the primary constructor directly. Otherwise it calls the mask-taking constructor by
 * reflection, so that missing fields get their defaults, and it caches that constructor in
 * `constructorRef` after the first lookup. `toJson` writes the twelve names in a fixed order
 * through the same shared per-type adapters.
 */
package com.velsalia.mobile.core.repository.report.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.math.BigDecimal

import kotlin.jvm.internal.DefaultConstructorMarker

class ReportFilterModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportFilterModel>() {

    /**
     * `selectName` returns the position of a name in this list. Those positions must match the
     * `when` branches in `fromJson` and the mask bit each branch clears: index n clears bit n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "startDate",
            "endDate",
            "perYear",
            "branchId",
            "projectId",
            "dateByProjectTransaction",
            "sortBy",
            "reportBy",
            "salesmanId",
            "isDailyReport",
            "isExtendedHour",
            "hourTime"
        )

    /**
     * Shared by startDate, endDate, sortBy and reportBy.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "startDate"
    )

    /**
     * The boxed Boolean type lets JSON null through. This adapter is shared by perYear and
     * dateByProjectTransaction.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "perYear"
    )

    /**
     * Shared by branchId and projectId.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "branchId"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "salesmanId"
    )

    /**
     * The primitive boolean adapter, used for isDailyReport and isExtendedHour. A null read
     * through it is rejected in `fromJson` instead of becoming false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isDailyReport"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "hourTime"
    )

    /**
     * Cached on the first call that needs the reflective path. If two threads arrive first at the
     * same time, both may look up the constructor, and the later store replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<ReportFilterModel>? = null

    override fun fromJson(
        reader: JsonReader
    ): ReportFilterModel? {
        reader.beginObject()

        // If a field never appears in the JSON, the value passed for it is ignored, because its
        // mask bit stays set and the constructor uses the default.
        var startDate: String? = null
        var endDate: String? = null
        var perYear: Boolean? = null
        var branchId: BigDecimal? = null
        var projectId: BigDecimal? = null
        var dateByProjectTransaction: Boolean? = null
        var sortBy: String? = null
        var reportBy: String? = null
        var salesmanId: Long? = null
        var isDailyReport: Boolean = false
        var isExtendedHour: Boolean = false
        var hourTime: Int? = null

        // Bits still set mark properties absent from the JSON, which take their defaults
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value lets the loop continue past unknown
                    // keys without failing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null still counts as present and clears the bit, so the field is set
                    // to null explicitly.
                    startDate = nullableStringAdapter.fromJson(reader)
                    // The mask starts at -1, with every bit set. Reading startDate clears bit 0,
                    // which gives -2.
                    mask = mask and 1.inv()
                }

                1 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    perYear = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    branchId = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    projectId = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    dateByProjectTransaction = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    sortBy = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    reportBy = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    salesmanId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    // A JSON null for this non-nullable field throws through `Util.unexpectedNull`
                    // instead of falling back to false.
                    isDailyReport = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isDailyReport", "isDailyReport", reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    isExtendedHour = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isExtendedHour", "isExtendedHour", reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    hourTime = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
            }
        }

        reader.endObject()

        // -4096 is -1 with exactly the low twelve bits cleared, which means every property was
        // read. For example, if hourTime is missing, bit 11 stays set, the mask is -2048, and the
        // reflective path is taken.
        if (mask == -4096) {
            return ReportFilterModel(
                startDate = startDate,
                endDate = endDate,
                perYear = perYear,
                branchId = branchId,
                projectId = projectId,
                dateByProjectTransaction = dateByProjectTransaction,
                sortBy = sortBy,
                reportBy = reportBy,
                salesmanId = salesmanId,
                isDailyReport = isDailyReport,
                isExtendedHour = isExtendedHour,
                hourTime = hourTime
            )
        }

        // Looks up a constructor taking the twelve property types, then an int mask, then the
        // marker class. The lookup happens only while `constructorRef` is still null.
        val constructor = constructorRef ?: ReportFilterModel::class.java
            .getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                BigDecimal::class.java,
                BigDecimal::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }

        // The mask selects which of these arguments the constructor replaces with defaults, and
        // the marker argument is always null.
        return constructor.newInstance(
            startDate,
            endDate,
            perYear,
            branchId,
            projectId,
            dateByProjectTransaction,
            sortBy,
            reportBy,
            salesmanId,
            isDailyReport,
            isExtendedHour,
            hourTime,
            mask,
            null as DefaultConstructorMarker?
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ReportFilterModel?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The names are written in the same order as the properties are declared, whatever the
        // values are.
        writer.beginObject()

        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value.startDate)

        writer.name("endDate")
        nullableStringAdapter.toJson(writer, value.endDate)

        writer.name("perYear")
        nullableBooleanAdapter.toJson(writer, value.perYear)

        writer.name("branchId")
        nullableBigDecimalAdapter.toJson(writer, value.branchId)

        writer.name("projectId")
        nullableBigDecimalAdapter.toJson(writer, value.projectId)

        writer.name("dateByProjectTransaction")
        nullableBooleanAdapter.toJson(writer, value.dateByProjectTransaction)

        writer.name("sortBy")
        nullableStringAdapter.toJson(writer, value.sortBy)

        writer.name("reportBy")
        nullableStringAdapter.toJson(writer, value.reportBy)

        writer.name("salesmanId")
        nullableLongAdapter.toJson(writer, value.salesmanId)

        writer.name("isDailyReport")
        // isDailyReport is never null, so the primitive adapter can write it directly.
        booleanAdapter.toJson(writer, value.isDailyReport)

        writer.name("isExtendedHour")
        booleanAdapter.toJson(writer, value.isExtendedHour)

        writer.name("hourTime")
        nullableIntAdapter.toJson(writer, value.hourTime)

        writer.endObject()
    }

    /**
     * The returned text names the model this adapter handles.
     */
    override fun toString(): String =
        buildString {
            append("GeneratedJsonAdapter(")
            append("ReportFilterModel")
            append(")")
        }
}
