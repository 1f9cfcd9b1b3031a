/*
 * Converts CustomerListModel to and from JSON objects with Moshi, one property per JSON name.
 * Reading walks the object once and matches each name against a fixed table of twenty names. Each
 * value goes to a per-type adapter obtained from Moshi at construction, and a bitmask records
 * which of five defaulted properties were seen. If all five were present, the ordinary constructor
 * is called; otherwise the constructor Kotlin emits for default arguments is called by reflection,
 * and that lookup is cached in a shared field. Writing emits all twenty names in the same fixed
 * order.
 */
package com.velsalia.mobile.core.repository.customer.model

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * All nested adapters are requested from the given Moshi once, when this adapter is built, and are
 * reused for every read and write.
 */
class CustomerListModelJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerListModel>() {
    /**
     * Caches the reflective constructor lookup done in fromJson. It is volatile so a value stored
     * by one thread is seen by others; with no lock, two threads may both do the lookup and store
     * equal results.
     */
    @Volatile
    private var constructorRef: Constructor<CustomerListModel>? = null

    /**
     * A name's position in this list is the index selectName returns, so it must stay in step with
     * the branches in fromJson. Moving a name without moving its branch would store values into
     * the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "customerNo",
            "name",
            "workPhone",
            "mobilePhone",
            "email",
            "billAddress",
            "shipAddress",
            "defaultTerm",
            "defaultIncTax",
            "defaultSalesDisc",
            "discountCategory",
            "priceCategory",
            "defaultProject",
            "defaultInvoiceDesc",
            "suspended",
            "defaultSalesman",
            "defaultWarehouse",
            "isNewCustomer",
            "checkInAddress",
        )

    /**
     * Uses the boxed Long type so a JSON null can be read and written as a Kotlin null; the name
     * argument is simply the first property this adapter serves.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "id",
        )

    /**
     * Shared by all eight String properties: customerNo, name, workPhone, mobilePhone, email,
     * defaultSalesDisc, defaultInvoiceDesc and checkInAddress.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "customerNo",
        )

    /**
     * Serves both billAddress and shipAddress.
     */
    private val nullableGenericLocationModelAdapter: JsonAdapter<GenericLocationModel?> =
        moshi.adapter(
            GenericLocationModel::class.java,
            emptySet(),
            "billAddress",
        )

    private val nullablePaymentTermModelAdapter: JsonAdapter<PaymentTermModel?> =
        moshi.adapter(
            PaymentTermModel::class.java,
            emptySet(),
            "defaultTerm",
        )

    /**
     * Uses the boxed Boolean so JSON null stays null; shared by defaultIncTax, suspended and
     * isNewCustomer.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "defaultIncTax",
        )

    /**
     * Serves discountCategory, priceCategory and defaultProject.
     */
    private val nullableGenericIdAndNameModelAdapter: JsonAdapter<GenericIdAndNameModel?> =
        moshi.adapter(
            GenericIdAndNameModel::class.java,
            emptySet(),
            "discountCategory",
        )

    private val nullableSalesmanModelAdapter: JsonAdapter<SalesmanModel?> =
        moshi.adapter(
            SalesmanModel::class.java,
            emptySet(),
            "defaultSalesman",
        )

    private val nullableProductWarehouseListModelAdapter: JsonAdapter<ProductWarehouseListModel?> =
        moshi.adapter(
            ProductWarehouseListModel::class.java,
            emptySet(),
            "defaultWarehouse",
        )

    /**
     * Builds one model from one JSON object. Names may come in any order, and a repeated name
     * overwrites the earlier value. A property whose name is absent stays null, unless it is one
     * of the five defaulted ones.
     */
    override fun fromJson(reader: JsonReader): CustomerListModel {
        // One bit per constructor parameter that has a default value; cleared once the field is read.
        var mask = -1
        // Every property starts as null, so an absent name with no default passes null to the
        // constructor.
        var id: Long? = null
        var customerNo: String? = null
        var name: String? = null
        var workPhone: String? = null
        var mobilePhone: String? = null
        var email: String? = null

        var billAddress: GenericLocationModel? = null
        var shipAddress: GenericLocationModel? = null

        var defaultTerm: PaymentTermModel? = null
        var defaultIncTax: Boolean? = null
        var defaultSalesDisc: String? = null
        var discountCategory: GenericIdAndNameModel? = null
        var priceCategory: GenericIdAndNameModel? = null
        var defaultProject: GenericIdAndNameModel? = null
        var defaultInvoiceDesc: String? = null
        var suspended: Boolean? = null
        var defaultSalesman: SalesmanModel? = null
        var defaultWarehouse: ProductWarehouseListModel? = null
        var isNewCustomer: Boolean? = null
        var checkInAddress: String? = null
        // Moshi throws here if the next token is not an object, so a JSON array or primitive never
        // yields a model.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)

                1 -> customerNo = nullableStringAdapter.fromJson(reader)

                2 -> name = nullableStringAdapter.fromJson(reader)

                3 -> workPhone = nullableStringAdapter.fromJson(reader)

                4 -> mobilePhone = nullableStringAdapter.fromJson(reader)

                5 -> email = nullableStringAdapter.fromJson(reader)

                6 -> billAddress = nullableGenericLocationModelAdapter.fromJson(reader)

                7 -> shipAddress = nullableGenericLocationModelAdapter.fromJson(reader)

                8 -> defaultTerm = nullablePaymentTermModelAdapter.fromJson(reader)

                9 -> defaultIncTax = nullableBooleanAdapter.fromJson(reader)

                10 -> defaultSalesDisc = nullableStringAdapter.fromJson(reader)

                11 -> discountCategory = nullableGenericIdAndNameModelAdapter.fromJson(reader)

                12 -> priceCategory = nullableGenericIdAndNameModelAdapter.fromJson(reader)

                13 -> {
                    defaultProject = nullableGenericIdAndNameModelAdapter.fromJson(reader)
                    // Clearing bit 13 marks defaultProject as supplied even when its value is JSON
                    // null, so an explicit null replaces the default instead of keeping it.
                    mask = mask and 0xffffdfff.toInt()
                }

                14 -> defaultInvoiceDesc = nullableStringAdapter.fromJson(reader)

                15 -> suspended = nullableBooleanAdapter.fromJson(reader)

                16 -> {
                    defaultSalesman = nullableSalesmanModelAdapter.fromJson(reader)
                    // Bits 16 to 19 belong to the last four names in options. Bits 14 and 15 and
                    // every bit below 13 are never cleared, and the target value checked after the
                    // loop keeps them set.
                    mask = mask and 0xfffeffff.toInt()
                }

                17 -> {
                    defaultWarehouse = nullableProductWarehouseListModelAdapter.fromJson(reader)
                    mask = mask and 0xfffdffff.toInt()
                }

                18 -> {
                    isNewCustomer = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffbffff.toInt()
                }

                19 -> {
                    checkInAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfff7ffff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, including any nested object or array, so unknown data
                    // does not disturb reading of the names after it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted fields were present, so the primary constructor can be used.
        if (mask == 0xfff0dfff.toInt()) {
            // Example: if every name was seen, mask is -1 with bits 13, 16, 17, 18 and 19 cleared,
            // which is exactly 0xfff0dfff.
            return CustomerListModel(
                id = id,
                customerNo = customerNo,
                name = name,
                workPhone = workPhone,
                mobilePhone = mobilePhone,
                email = email,
                billAddress = billAddress,
                shipAddress = shipAddress,
                defaultTerm = defaultTerm,
                defaultIncTax = defaultIncTax,
                defaultSalesDisc = defaultSalesDisc,
                discountCategory = discountCategory,
                priceCategory = priceCategory,
                defaultProject = defaultProject,
                defaultInvoiceDesc = defaultInvoiceDesc,
                suspended = suspended,
                defaultSalesman = defaultSalesman,
                defaultWarehouse = defaultWarehouse,
                isNewCustomer = isNewCustomer,
                checkInAddress = checkInAddress,
            )
        }
        // Otherwise go through the synthetic constructor so missing fields keep their defaults.
        val localConstructor: Constructor<CustomerListModel> =
            this.constructorRef ?: CustomerListModel::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                GenericLocationModel::class.java,
                GenericLocationModel::class.java,
                PaymentTermModel::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                GenericIdAndNameModel::class.java,
                GenericIdAndNameModel::class.java,
                GenericIdAndNameModel::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                SalesmanModel::class.java,
                ProductWarehouseListModel::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Example: JSON without checkInAddress leaves bit 19 set, giving mask 0xfff8dfff, so this
        // path runs and the constructor uses checkInAddress's default. Arguments must follow the
        // parameter types looked up above: the twenty properties, then the mask, then null for the
        // marker. An exception thrown inside the constructor arrives wrapped in
        // InvocationTargetException.
        return localConstructor.newInstance(
            id,
            customerNo,
            name,
            workPhone,
            mobilePhone,
            email,
            billAddress,
            shipAddress,
            defaultTerm,
            defaultIncTax,
            defaultSalesDisc,
            discountCategory,
            priceCategory,
            defaultProject,
            defaultInvoiceDesc,
            suspended,
            defaultSalesman,
            defaultWarehouse,
            isNewCustomer,
            checkInAddress,
            mask,
            null,
        )
    }

    /**
     * Writes all twenty names in the same order as options, each value through the same adapter
     * used for reading.
     */
    override fun toJson(
        writer: JsonWriter,
        value: CustomerListModel?,
    ) {
        // Unlike the per-property adapters, this adapter does not accept a null model.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("customerNo")
        nullableStringAdapter.toJson(writer, value.customerNo)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("workPhone")
        nullableStringAdapter.toJson(writer, value.workPhone)
        writer.name("mobilePhone")
        nullableStringAdapter.toJson(writer, value.mobilePhone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("billAddress")
        nullableGenericLocationModelAdapter.toJson(writer, value.billAddress)
        writer.name("shipAddress")
        nullableGenericLocationModelAdapter.toJson(writer, value.shipAddress)
        writer.name("defaultTerm")
        nullablePaymentTermModelAdapter.toJson(writer, value.defaultTerm)
        writer.name("defaultIncTax")
        nullableBooleanAdapter.toJson(writer, value.defaultIncTax)
        writer.name("defaultSalesDisc")
        nullableStringAdapter.toJson(writer, value.defaultSalesDisc)
        writer.name("discountCategory")
        nullableGenericIdAndNameModelAdapter.toJson(writer, value.discountCategory)
        writer.name("priceCategory")
        nullableGenericIdAndNameModelAdapter.toJson(writer, value.priceCategory)
        writer.name("defaultProject")
        nullableGenericIdAndNameModelAdapter.toJson(writer, value.defaultProject)
        writer.name("defaultInvoiceDesc")
        nullableStringAdapter.toJson(writer, value.defaultInvoiceDesc)
        writer.name("suspended")
        nullableBooleanAdapter.toJson(writer, value.suspended)
        writer.name("defaultSalesman")
        nullableSalesmanModelAdapter.toJson(writer, value.defaultSalesman)
        writer.name("defaultWarehouse")
        nullableProductWarehouseListModelAdapter.toJson(writer, value.defaultWarehouse)
        writer.name("isNewCustomer")
        nullableBooleanAdapter.toJson(writer, value.isNewCustomer)
        writer.name("checkInAddress")
        nullableStringAdapter.toJson(writer, value.checkInAddress)
        writer.endObject()
    }

    /**
     * Label shown when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CustomerListModel)"
}
