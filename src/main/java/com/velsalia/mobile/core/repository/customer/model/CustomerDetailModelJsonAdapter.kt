/*
 * Converts JSON objects to and from CustomerDetailModel with Moshi, handing each property to an
 * adapter that is fetched once from the Moshi instance given to the constructor. Reading matches
 * each key against a fixed name table and stores the value in a local. Once the object is closed,
 * it checks that every non-nullable property arrived and then builds the model. Whether `term`
 * appeared decides how the model is built: through the primary constructor, or through a synthetic
 * default-argument constructor that is found by reflection and cached in a volatile field. Writing
 * emits all thirty-six properties in the same key order the name table uses.
 */
package com.velsalia.mobile.core.repository.customer.model

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import binding.TextBindingAdapter

/**
 * Every property adapter is resolved in the field initializers. If Moshi cannot supply one, the
 * failure happens when this adapter is constructed, not on the first read.
 */
class CustomerDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerDetailModel>() {

    /**
     * The position of each name is the value selectName returns, and the branches in fromJson
     * depend on it: id is 0 and term is 35. Inserting or reordering a name shifts every later
     * index, so this table and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "category",
        "name",
        "customerNo",
        "workPhone",
        "mobilePhone",
        "email",
        "wpName",
        "npwpNo",
        "idCard",
        "documentCode",
        "billAddressId",
        "billStreet",
        "billCity",
        "billZipCode",
        "billProvince",
        "billCountry",
        "shipAddressId",
        "shipStreet",
        "shipCity",
        "shipZipCode",
        "shipProvince",
        "shipCountry",
        "shipSameAsBill",
        "defaultTermId",
        "defaultSalesDisc",
        "defaultIncTax",
        "discountCategory",
        "priceCategory",
        "defaultProject",
        "defaultInvoiceDesc",
        "notes",
        "suspended",
        "paymentTerm",
        "detailShipAddress",
        "term"
    )
    /**
     * Serves id, billAddressId, shipAddressId and defaultTermId alike, even though it was
     * requested under the name id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Used only for category, where a JSON null is rejected. The three optional categories go
     * through the nullable adapter instead.
     */
    private val genericIdAndNameModelAdapter: JsonAdapter<GenericIdAndNameModel> =
        moshi.adapter(GenericIdAndNameModel::class.java, emptySet(), "category")

    /**
     * One instance serves every String property, from name through notes. Each of those branches
     * rejects a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Serves shipSameAsBill, defaultIncTax and suspended.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "shipSameAsBill")

    /**
     * Serves discountCategory, priceCategory and defaultProject. Their branches store whatever it
     * returns, null included, without any check.
     */
    private val nullableGenericIdAndNameModelAdapter: JsonAdapter<GenericIdAndNameModel?> =
        moshi.adapter(
            GenericIdAndNameModel::class.java, emptySet(),
            "discountCategory"
        )

    /**
     * Shared by paymentTerm and term, both of which accept null.
     */
    private val nullablePaymentTermModelAdapter: JsonAdapter<PaymentTermModel?> =
        moshi.adapter(PaymentTermModel::class.java, emptySet(), "paymentTerm")

    /**
     * Moshi resolves this adapter for the Type returned by TextBindingAdapter.newParameterizedType
     * when given List and GenericLocationModel. Only detailShipAddress uses it, for both reading
     * and writing.
     */
    private val listOfGenericLocationModelAdapter: JsonAdapter<List<GenericLocationModel>> =
        moshi.adapter(
            TextBindingAdapter.newParameterizedType(
                List::class.java,
                GenericLocationModel::class.java
            ), emptySet(), "detailShipAddress"
        )

    @Volatile
    private var constructorRef: Constructor<CustomerDetailModel>? = null

    /**
     * Reads exactly one JSON object. Each known key overwrites its local, so when a key is
     * duplicated the last value wins. Unknown keys are discarded, and required properties are
     * validated only after the whole object is consumed.
     */
    override fun fromJson(reader: JsonReader): CustomerDetailModel {
        // Each local stays null until its key is read. That null is how an absent key is later
        // told apart from a present one.
        var id: Long? = null
        var category: GenericIdAndNameModel? = null
        var name: String? = null
        var customerNo: String? = null
        var workPhone: String? = null
        var mobilePhone: String? = null
        var email: String? = null
        var wpName: String? = null
        var npwpNo: String? = null
        var idCard: String? = null
        var documentCode: String? = null
        var billAddressId: Long? = null
        var billStreet: String? = null
        var billCity: String? = null
        var billZipCode: String? = null
        var billProvince: String? = null
        var billCountry: String? = null
        var shipAddressId: Long? = null
        var shipStreet: String? = null
        var shipCity: String? = null
        var shipZipCode: String? = null
        var shipProvince: String? = null
        var shipCountry: String? = null
        var shipSameAsBill: Boolean? = null
        var defaultTermId: Long? = null
        var defaultSalesDisc: String? = null
        var defaultIncTax: Boolean? = null
        var discountCategory: GenericIdAndNameModel? = null
        var priceCategory: GenericIdAndNameModel? = null
        var defaultProject: GenericIdAndNameModel? = null
        var defaultInvoiceDesc: String? = null
        var notes: String? = null
        var suspended: Boolean? = null
        var paymentTerm: PaymentTermModel? = null
        var detailShipAddress: List<GenericLocationModel>? = null
        var term: PaymentTermModel? = null
        // Starts with every bit set, and only the term branch changes it, by clearing the bit
        // worth 8. In binary, -1 and -9 keeps all bits except that one. So the mask ends as either
        // -1 (term never seen) or -9 (term seen, even more than once or as null).
        var mask0 = -1
        // beginObject throws if the next token is not an object, for example an array or a bare
        // null.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a name the table does
            // not contain.
            when (reader.selectName(options)) {
                // For a required property, an explicit JSON null fails here through
                // unexpectedNull. An absent key is caught only later, by missingProperty during
                // construction.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)

                1 -> category = genericIdAndNameModelAdapter.fromJson(reader)
                    ?: throw unexpectedNull("category", "category", reader)

                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)

                3 -> customerNo = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("customerNo", "customerNo", reader)

                4 -> workPhone = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("workPhone", "workPhone", reader)

                5 -> mobilePhone = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("mobilePhone", "mobilePhone", reader)

                6 -> email = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("email", "email", reader)

                7 -> wpName = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("wpName", "wpName", reader)

                8 -> npwpNo = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("npwpNo", "npwpNo", reader)

                9 -> idCard = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("idCard", "idCard", reader)

                10 -> documentCode = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("documentCode", "documentCode", reader)

                11 -> billAddressId = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "billAddressId", "billAddressId",
                        reader
                    )

                12 -> billStreet = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("billStreet", "billStreet", reader)

                13 -> billCity = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("billCity", "billCity", reader)

                14 -> billZipCode = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("billZipCode", "billZipCode", reader)

                15 -> billProvince = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("billProvince", "billProvince", reader)

                16 -> billCountry = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("billCountry", "billCountry", reader)

                17 -> shipAddressId = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "shipAddressId", "shipAddressId",
                        reader
                    )

                18 -> shipStreet = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("shipStreet", "shipStreet", reader)

                19 -> shipCity = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("shipCity", "shipCity", reader)

                20 -> shipZipCode = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("shipZipCode", "shipZipCode", reader)

                21 -> shipProvince = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("shipProvince", "shipProvince", reader)

                22 -> shipCountry = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("shipCountry", "shipCountry", reader)

                23 -> shipSameAsBill = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "shipSameAsBill", "shipSameAsBill",
                        reader
                    )

                24 -> defaultTermId = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("defaultTermId", "defaultTermId", reader)

                25 -> defaultSalesDisc = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("defaultSalesDisc", "defaultSalesDisc", reader)

                26 -> defaultIncTax = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("defaultIncTax", "defaultIncTax", reader)

                // There is no null check, so a JSON null and a missing key both leave
                // discountCategory null, and the model receives it as is.
                27 -> {
                    discountCategory = nullableGenericIdAndNameModelAdapter.fromJson(reader)
                }

                28 -> {
                    priceCategory = nullableGenericIdAndNameModelAdapter.fromJson(reader)
                }

                29 -> {
                    defaultProject = nullableGenericIdAndNameModelAdapter.fromJson(reader)
                }

                30 -> defaultInvoiceDesc = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "defaultInvoiceDesc", "defaultInvoiceDesc",
                        reader
                    )

                31 -> notes = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("notes", "notes", reader)

                32 -> suspended = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("suspended", "suspended", reader)

                33 -> {
                    // Unlike term, this key touches no mask, so an absent paymentTerm and an
                    // explicit null give the same result.
                    paymentTerm = nullablePaymentTermModelAdapter.fromJson(reader)
                }

                // An explicit null list fails here. Each element is decoded by whatever adapter
                // Moshi resolved for GenericLocationModel.
                34 -> detailShipAddress = listOfGenericLocationModelAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "detailShipAddress", "detailShipAddress",
                        reader
                    )

                // Presence is what counts here, not the value: a `"term": null` still moves
                // construction to the primary constructor, which then receives term = null.
                35 -> {
                    term = nullablePaymentTermModelAdapter.fromJson(reader)
                    // Clear the default bit of `term` in the second default-argument mask
                    mask0 = mask0 and -9
                }

                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // first. The value is skipped next, whatever its shape, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Because the object is closed before validation, a missing required property is reported
        // only after all of its keys have been read.
        reader.endObject()
        // When `term` was present no default is needed, so the primary constructor is used
        if (mask0 == -9) {
            // Arguments are evaluated left to right, so when several required properties are
            // missing, only the first in parameter order (starting at id) is reported. The five
            // nullable properties are passed through unchecked.
            @Suppress("UNCHECKED_CAST")
            return CustomerDetailModel(
                id = id ?: throw missingProperty("id", "id", reader),
                category = category ?: throw missingProperty("category", "category", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                customerNo = customerNo ?: throw missingProperty("customerNo", "customerNo", reader),
                workPhone = workPhone ?: throw missingProperty("workPhone", "workPhone", reader),
                mobilePhone = mobilePhone
                    ?: throw missingProperty("mobilePhone", "mobilePhone", reader),
                email = email ?: throw missingProperty("email", "email", reader),
                wpName = wpName ?: throw missingProperty("wpName", "wpName", reader),
                npwpNo = npwpNo ?: throw missingProperty("npwpNo", "npwpNo", reader),
                idCard = idCard ?: throw missingProperty("idCard", "idCard", reader),
                documentCode = documentCode
                    ?: throw missingProperty("documentCode", "documentCode", reader),
                billAddressId = billAddressId
                    ?: throw missingProperty("billAddressId", "billAddressId", reader),
                billStreet = billStreet
                    ?: throw missingProperty("billStreet", "billStreet", reader),
                billCity = billCity ?: throw missingProperty("billCity", "billCity", reader),
                billZipCode = billZipCode
                    ?: throw missingProperty("billZipCode", "billZipCode", reader),
                billProvince = billProvince
                    ?: throw missingProperty("billProvince", "billProvince", reader),
                billCountry = billCountry
                    ?: throw missingProperty("billCountry", "billCountry", reader),
                shipAddressId = shipAddressId
                    ?: throw missingProperty("shipAddressId", "shipAddressId", reader),
                shipStreet = shipStreet
                    ?: throw missingProperty("shipStreet", "shipStreet", reader),
                shipCity = shipCity ?: throw missingProperty("shipCity", "shipCity", reader),
                shipZipCode = shipZipCode
                    ?: throw missingProperty("shipZipCode", "shipZipCode", reader),
                shipProvince = shipProvince
                    ?: throw missingProperty("shipProvince", "shipProvince", reader),
                shipCountry = shipCountry
                    ?: throw missingProperty("shipCountry", "shipCountry", reader),
                shipSameAsBill = shipSameAsBill
                    ?: throw missingProperty("shipSameAsBill", "shipSameAsBill", reader),
                defaultTermId = defaultTermId
                    ?: throw missingProperty("defaultTermId", "defaultTermId", reader),
                defaultSalesDisc = defaultSalesDisc
                    ?: throw missingProperty("defaultSalesDisc", "defaultSalesDisc", reader),
                defaultIncTax = defaultIncTax
                    ?: throw missingProperty("defaultIncTax", "defaultIncTax", reader),
                discountCategory = discountCategory,
                priceCategory = priceCategory,
                defaultProject = defaultProject,
                defaultInvoiceDesc = defaultInvoiceDesc
                    ?: throw missingProperty("defaultInvoiceDesc", "defaultInvoiceDesc", reader),
                notes = notes ?: throw missingProperty("notes", "notes", reader),
                suspended = suspended ?: throw missingProperty("suspended", "suspended", reader),
                paymentTerm = paymentTerm,
                detailShipAddress = detailShipAddress
                    ?: throw missingProperty("detailShipAddress", "detailShipAddress", reader),
                term = term
            )
        } else {
            // Uses the cached constructor, or looks it up by exact signature: the 36 property
            // types in declaration order, with primitive long and boolean for the Long and Boolean
            // properties, then two Int masks and the DefaultConstructorMarker class. Any change to
            // the model's parameters must be mirrored here, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<CustomerDetailModel> =
                this.constructorRef ?: CustomerDetailModel::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, GenericIdAndNameModel::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Long::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                    GenericIdAndNameModel::class.java, GenericIdAndNameModel::class.java,
                    GenericIdAndNameModel::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, PaymentTermModel::class.java, List::class.java,
                    PaymentTermModel::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Values are passed by position and boxed, and reflection unboxes the Long and Boolean
            // ones for their primitive parameters. After the last property come the two ints, -1
            // and then mask0, and the trailing null fills the marker slot. An exception thrown
            // inside the model's constructor arrives wrapped in InvocationTargetException.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                category ?: throw missingProperty("category", "category", reader),
                name ?: throw missingProperty("name", "name", reader),
                customerNo ?: throw missingProperty("customerNo", "customerNo", reader),
                workPhone ?: throw missingProperty("workPhone", "workPhone", reader),
                mobilePhone ?: throw missingProperty("mobilePhone", "mobilePhone", reader),
                email ?: throw missingProperty("email", "email", reader),
                wpName ?: throw missingProperty("wpName", "wpName", reader),
                npwpNo ?: throw missingProperty("npwpNo", "npwpNo", reader),
                idCard ?: throw missingProperty("idCard", "idCard", reader),
                documentCode ?: throw missingProperty("documentCode", "documentCode", reader),
                billAddressId ?: throw missingProperty("billAddressId", "billAddressId", reader),
                billStreet ?: throw missingProperty("billStreet", "billStreet", reader),
                billCity ?: throw missingProperty("billCity", "billCity", reader),
                billZipCode ?: throw missingProperty("billZipCode", "billZipCode", reader),
                billProvince ?: throw missingProperty("billProvince", "billProvince", reader),
                billCountry ?: throw missingProperty("billCountry", "billCountry", reader),
                shipAddressId ?: throw missingProperty("shipAddressId", "shipAddressId", reader),
                shipStreet ?: throw missingProperty("shipStreet", "shipStreet", reader),
                shipCity ?: throw missingProperty("shipCity", "shipCity", reader),
                shipZipCode ?: throw missingProperty("shipZipCode", "shipZipCode", reader),
                shipProvince ?: throw missingProperty("shipProvince", "shipProvince", reader),
                shipCountry ?: throw missingProperty("shipCountry", "shipCountry", reader),
                shipSameAsBill ?: throw missingProperty("shipSameAsBill", "shipSameAsBill", reader),
                defaultTermId ?: throw missingProperty("defaultTermId", "defaultTermId", reader),
                defaultSalesDisc
                    ?: throw missingProperty("defaultSalesDisc", "defaultSalesDisc", reader),
                defaultIncTax
                    ?: throw missingProperty("defaultIncTax", "defaultIncTax", reader),
                discountCategory,
                priceCategory,
                defaultProject,
                defaultInvoiceDesc
                    ?: throw missingProperty("defaultInvoiceDesc", "defaultInvoiceDesc", reader),
                notes ?: throw missingProperty("notes", "notes", reader),
                suspended ?: throw missingProperty("suspended", "suspended", reader),
                paymentTerm,
                detailShipAddress
                    ?: throw missingProperty("detailShipAddress", "detailShipAddress", reader),
                term, -1, mask0, null /* DefaultConstructorMarker */
            )
        }
    }

    /**
     * Writes every property under the same key that fromJson reads, in the same order as options,
     * using the same shared adapters.
     */
    override fun toJson(writer: JsonWriter, value_: CustomerDetailModel?) {
        // A null model is refused instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call must come right before its value. The nested adapters write their values
        // in place at the writer's current position.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("category")
        genericIdAndNameModelAdapter.toJson(writer, value_.category)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("customerNo")
        stringAdapter.toJson(writer, value_.customerNo)
        writer.name("workPhone")
        stringAdapter.toJson(writer, value_.workPhone)
        writer.name("mobilePhone")
        stringAdapter.toJson(writer, value_.mobilePhone)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("wpName")
        stringAdapter.toJson(writer, value_.wpName)
        writer.name("npwpNo")
        stringAdapter.toJson(writer, value_.npwpNo)
        writer.name("idCard")
        stringAdapter.toJson(writer, value_.idCard)
        writer.name("documentCode")
        stringAdapter.toJson(writer, value_.documentCode)
        writer.name("billAddressId")
        longAdapter.toJson(writer, value_.billAddressId)
        writer.name("billStreet")
        stringAdapter.toJson(writer, value_.billStreet)
        writer.name("billCity")
        stringAdapter.toJson(writer, value_.billCity)
        writer.name("billZipCode")
        stringAdapter.toJson(writer, value_.billZipCode)
        writer.name("billProvince")
        stringAdapter.toJson(writer, value_.billProvince)
        writer.name("billCountry")
        stringAdapter.toJson(writer, value_.billCountry)
        writer.name("shipAddressId")
        longAdapter.toJson(writer, value_.shipAddressId)
        writer.name("shipStreet")
        stringAdapter.toJson(writer, value_.shipStreet)
        writer.name("shipCity")
        stringAdapter.toJson(writer, value_.shipCity)
        writer.name("shipZipCode")
        stringAdapter.toJson(writer, value_.shipZipCode)
        writer.name("shipProvince")
        stringAdapter.toJson(writer, value_.shipProvince)
        writer.name("shipCountry")
        stringAdapter.toJson(writer, value_.shipCountry)
        writer.name("shipSameAsBill")
        booleanAdapter.toJson(writer, value_.shipSameAsBill)
        writer.name("defaultTermId")
        longAdapter.toJson(writer, value_.defaultTermId)
        writer.name("defaultSalesDisc")
        stringAdapter.toJson(writer, value_.defaultSalesDisc)
        writer.name("defaultIncTax")
        booleanAdapter.toJson(writer, value_.defaultIncTax)
        writer.name("discountCategory")
        // discountCategory, priceCategory, defaultProject, paymentTerm and term are handed to
        // their nullable adapters even when they are null.
        nullableGenericIdAndNameModelAdapter.toJson(writer, value_.discountCategory)
        writer.name("priceCategory")
        nullableGenericIdAndNameModelAdapter.toJson(writer, value_.priceCategory)
        writer.name("defaultProject")
        nullableGenericIdAndNameModelAdapter.toJson(writer, value_.defaultProject)
        writer.name("defaultInvoiceDesc")
        stringAdapter.toJson(writer, value_.defaultInvoiceDesc)
        writer.name("notes")
        stringAdapter.toJson(writer, value_.notes)
        writer.name("suspended")
        booleanAdapter.toJson(writer, value_.suspended)
        writer.name("paymentTerm")
        nullablePaymentTermModelAdapter.toJson(writer, value_.paymentTerm)
        writer.name("detailShipAddress")
        // Written by the adapter resolved in the field initializer for the parameterized list
        // type.
        listOfGenericLocationModelAdapter.toJson(writer, value_.detailShipAddress)
        writer.name("term")
        nullablePaymentTermModelAdapter.toJson(writer, value_.term)
        writer.endObject()
    }

    /**
     * The capacity of 41 is exactly the length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 19 for "CustomerDetailModel", and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CustomerDetailModel").append(')')
    }
}
