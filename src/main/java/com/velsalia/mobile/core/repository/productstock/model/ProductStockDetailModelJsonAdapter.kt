/*
 * Converts JSON objects to and from ProductStockDetailModel with Moshi, covering forty named
 * properties. fromJson matches each incoming key by its position in the options table and decodes
 * its value with one of the per-type delegate adapters. It also records, in two bit masks, which
 * defaulted constructor parameters were read. When all of them were read it calls the primary
 * constructor. Otherwise it finds the Kotlin synthetic defaults constructor by reflection, caches
 * it in constructorRef, and calls it with the masks so that unread parameters take their declared
 * defaults. toJson writes the same forty keys in the same order with the same adapters, so the
 * options list, the when branches, the mask bits and the constructor argument order must all stay
 * in step.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Apart from the cached constructor, the adapter keeps no state between calls, so one instance can
 * serve every read and write. All delegate adapters are requested from the given Moshi when the
 * adapter is built, so that Moshi must already be able to supply every property type.
 */
class ProductStockDetailModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductStockDetailModel>() {

    /**
     * Each name's position here is the index that selectName returns. Entry n must therefore match
     * branch n in fromJson and bit n of the masks, where indices 32 to 39 map to bits 0 to 7 of
     * mask1. Inserting a name in the middle shifts every later branch and bit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "availableToSell",
            "availableToSellInAllUnit",
            "detailItemImage",
            "name",
            "notes",
            "no",
            "upcNo",
            "itemType",
            "itemCategory",
            "balanceQty",
            "minimumQuantityReorder",
            "vendorPrice",
            "vendorUnit",
            "unit1Name",
            "unitPrice",
            "unit2Name",
            "unit2Price",
            "ratio2",
            "unit3Name",
            "unit3Price",
            "ratio3",
            "unit4Name",
            "unit4Price",
            "ratio4",
            "unit5Name",
            "unit5Price",
            "ratio5",
            "totalItemValue",
            "detailGroup",
            "calculateGroupPrice",
            "printDetailGroup",
            "salesPerformance",
            "purchasePriceHistory",
            "balanceQtyInAllUnit",
            "availableBalanceDesc",
            "scrapWarehouseBalance",
            "hasPriceAdjustment",
            "useWholeSalesPrice",
            "hasUpcomingAdjustment",
            "suspended",
        )

    /**
     * One delegate adapter per Java type is shared by every property of that type. The name passed
     * to Moshi is that of the first BigDecimal property in the list. A JSON null is read and
     * written as a null value.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(
            BigDecimal::class.java,
            emptySet(),
            "availableToSell",
        )

    /**
     * This instance serves every String property, from name and the unit names to
     * balanceQtyInAllUnit and availableBalanceDesc.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "availableToSellInAllUnit",
        )

    /**
     * The element type is given through newParameterizedType because List::class.java on its own
     * would lose ImageModel to erasure.
     */
    private val nullableListOfImageModelAdapter:
        JsonAdapter<List<ImageModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ImageModel::class.java,
            ),
            emptySet(),
            "detailItemImage",
        )

    /**
     * This one adapter handles both itemCategory and vendorUnit.
     */
    private val nullableGenericIdAndNameModelAdapter: JsonAdapter<GenericIdAndNameModel?> =
        moshi.adapter(
            GenericIdAndNameModel::class.java,
            emptySet(),
            "itemCategory",
        )

    private val nullableListOfItemGroupAdapter:
        JsonAdapter<List<ItemGroup>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ItemGroup::class.java,
            ),
            emptySet(),
            "detailGroup",
        )

    /**
     * javaObjectType selects the boxed java.lang.Boolean rather than the primitive boolean, so the
     * adapter can carry null for all the Boolean? properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "calculateGroupPrice",
        )

    private val nullableSalesPerformanceAdapter: JsonAdapter<SalesPerformance?> =
        moshi.adapter(
            SalesPerformance::class.java,
            emptySet(),
            "salesPerformance",
        )

    private val nullableListOfPurchaseHistoryAdapter:
        JsonAdapter<List<PurchaseHistory>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PurchaseHistory::class.java,
            ),
            emptySet(),
            "purchasePriceHistory",
        )

    /**
     * This holds the synthetic defaults constructor, which is looked up by reflection only the
     * first time a read lacks some defaulted key. Volatile makes one thread's write visible to the
     * others. Two threads that race here may each perform the lookup, and whichever result a
     * thread holds is the one it uses.
     */
    @Volatile
    private var constructorRef:
        Constructor<ProductStockDetailModel>? =
        null

    /**
     * Keys are handled in whatever order the JSON supplies them. If a key appears twice, the later
     * value replaces the earlier one, and its mask bit simply stays cleared. A missing key leaves
     * its local null and its mask bit set.
     */
    override fun fromJson(reader: JsonReader):
        ProductStockDetailModel {

        // Every local starts as null. A parameter whose bit is never cleared therefore receives
        // null when its key is absent, for example detailItemImage.
        var availableToSell: BigDecimal? = null
        var availableToSellInAllUnit: String? = null
        var detailItemImage: List<ImageModel>? = null
        var name: String? = null
        var notes: String? = null
        var no: String? = null
        var upcNo: String? = null
        var itemType: String? = null
        var itemCategory: GenericIdAndNameModel? = null
        var balanceQty: BigDecimal? = null
        var minimumQuantityReorder: BigDecimal? = null
        var vendorPrice: BigDecimal? = null
        var vendorUnit: GenericIdAndNameModel? = null
        var unit1Name: String? = null
        var unitPrice: BigDecimal? = null
        var unit2Name: String? = null
        var unit2Price: BigDecimal? = null
        var ratio2: BigDecimal? = null
        var unit3Name: String? = null
        var unit3Price: BigDecimal? = null
        var ratio3: BigDecimal? = null
        var unit4Name: String? = null
        var unit4Price: BigDecimal? = null
        var ratio4: BigDecimal? = null
        var unit5Name: String? = null
        var unit5Price: BigDecimal? = null
        var ratio5: BigDecimal? = null
        var totalItemValue: BigDecimal? = null
        var detailGroup: List<ItemGroup>? = null
        var calculateGroupPrice: Boolean? = null
        var printDetailGroup: Boolean? = null
        var salesPerformance: SalesPerformance? = null
        var purchasePriceHistory: List<PurchaseHistory>? = null
        var balanceQtyInAllUnit: String? = null
        var availableBalanceDesc: String? = null
        var scrapWarehouseBalance: BigDecimal? = null
        var hasPriceAdjustment: Boolean? = null
        var useWholesalePrice: Boolean? = null
        var hasUpcomingAdjustment: Boolean? = null
        var suspended: Boolean? = null

        // A set bit marks a parameter with a default value that was not read from the JSON.
        var mask0 = 0xFFFFFFFF.toInt()
        // mask1 carries parameters 32 to 39 as its bits 0 to 7. Its upper 24 bits belong to no
        // parameter and stay set.
        var mask1 = 0xFFFFFFFF.toInt()

        // The model must arrive as a JSON object; beginObject fails on any other token, including
        // a bare JSON null.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for any name not in it.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are skipped so that the reader lands on the next
                    // key. Unknown keys are ignored and do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }

                // Clearing bit 0 of mask0 records that availableToSell was read. An explicit JSON
                // null also clears the bit, so the constructor then receives null instead of the
                // parameter's default.
                0 -> {
                    availableToSell =
                        nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                // This parameter's bit is never cleared, and the check after the loop expects it
                // still set. Its presence or absence therefore never changes which constructor is
                // chosen.
                1 -> {
                    availableToSellInAllUnit =
                        nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    detailItemImage =
                        nullableListOfImageModelAdapter.fromJson(reader)
                }

                // 0xFFFFFFF7 has every bit set except bit 3, so it clears the bit for index 3. The
                // same one-bit-per-index pattern continues through index 27.
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }

                4 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    no = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }

                6 -> {
                    upcNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }

                7 -> {
                    itemType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }

                8 -> {
                    itemCategory =
                        nullableGenericIdAndNameModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }

                9 -> {
                    balanceQty =
                        nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }

                10 -> {
                    minimumQuantityReorder =
                        nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }

                11 -> {
                    vendorPrice =
                        nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }

                12 -> {
                    vendorUnit =
                        nullableGenericIdAndNameModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }

                13 -> {
                    unit1Name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }

                14 -> {
                    unitPrice = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }

                15 -> {
                    unit2Name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }

                16 -> {
                    unit2Price = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }

                17 -> {
                    ratio2 = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }

                18 -> {
                    unit3Name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }

                19 -> {
                    unit3Price = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }

                20 -> {
                    ratio3 = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }

                21 -> {
                    unit4Name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }

                22 -> {
                    unit4Price = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFBFFFFF.toInt()
                }

                23 -> {
                    ratio4 = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFF7FFFFF.toInt()
                }

                24 -> {
                    unit5Name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }

                25 -> {
                    unit5Price = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFDFFFFFF.toInt()
                }

                26 -> {
                    ratio5 = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFBFFFFFF.toInt()
                }

                27 -> {
                    totalItemValue =
                        nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xF7FFFFFF.toInt()
                }

                // As with indices 1, 2 and 31 to 34, no bit is cleared here. That is why the check
                // after the loop expects bits 1, 2, 28 and 31 to remain set in mask0.
                28 -> {
                    detailGroup =
                        nullableListOfItemGroupAdapter.fromJson(reader)
                }

                29 -> {
                    calculateGroupPrice =
                        nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xDFFFFFFF.toInt()
                }

                30 -> {
                    printDetailGroup =
                        nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xBFFFFFFF.toInt()
                }

                31 -> {
                    salesPerformance =
                        nullableSalesPerformanceAdapter.fromJson(reader)
                }

                32 -> {
                    purchasePriceHistory =
                        nullableListOfPurchaseHistoryAdapter.fromJson(reader)
                }

                33 -> {
                    balanceQtyInAllUnit =
                        nullableStringAdapter.fromJson(reader)
                }

                34 -> {
                    availableBalanceDesc =
                        nullableStringAdapter.fromJson(reader)
                }

                // Index 35 maps to bit 3 of mask1 (35 − 32). Indices 32 to 34 leave bits 0 to 2
                // set, in the same way as the mask0 cases that clear nothing.
                35 -> {
                    scrapWarehouseBalance =
                        nullableBigDecimalAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFF7.toInt()
                }

                36 -> {
                    hasPriceAdjustment =
                        nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFEF.toInt()
                }

                37 -> {
                    useWholesalePrice =
                        nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFDF.toInt()
                }

                38 -> {
                    hasUpcomingAdjustment =
                        nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFFBF.toInt()
                }

                39 -> {
                    suspended =
                        nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0xFFFFFF7F.toInt()
                }
            }
        }

        // This consumes the closing brace once hasNext reports no more keys.
        reader.endObject()

        // Every defaulted property was present, so the primary constructor is enough.
        if (mask0 == 0x90000006.toInt() && mask1 == 0xFFFFFF07.toInt()) {
            // Worked value: with every key present, mask0 keeps bits 1, 2, 28 and 31 (0x90000006),
            // and mask1 keeps bits 0 to 2 plus its 24 unused high bits (0xFFFFFF07). If only
            // "name" arrives, mask0 is 0xFFFFFFF7 and mask1 0xFFFFFFFF, so control falls through
            // to the reflective path below.
            return ProductStockDetailModel(
                availableToSell,
                availableToSellInAllUnit,
                detailItemImage,
                name,
                notes,
                no,
                upcNo,
                itemType,
                itemCategory,
                balanceQty,
                minimumQuantityReorder,
                vendorPrice,
                vendorUnit,
                unit1Name,
                unitPrice,
                unit2Name,
                unit2Price,
                ratio2,
                unit3Name,
                unit3Price,
                ratio3,
                unit4Name,
                unit4Price,
                ratio4,
                unit5Name,
                unit5Price,
                ratio5,
                totalItemValue,
                detailGroup,
                calculateGroupPrice,
                printDetailGroup,
                salesPerformance,
                purchasePriceHistory,
                balanceQtyInAllUnit,
                availableBalanceDesc,
                scrapWarehouseBalance,
                hasPriceAdjustment,
                useWholesalePrice,
                hasUpcomingAdjustment,
                suspended,
            )
        }

        // The synthetic constructor takes one argument per property in declaration order, then the
        // two Int masks, then Kotlin's DefaultConstructorMarker. Its generic List parameters
        // appear as raw List. These types and their order must match the model's primary
        // constructor exactly, or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor = this.constructorRef
            ?: ProductStockDetailModel::class
                .java
                .getDeclaredConstructor(
                    BigDecimal::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    GenericIdAndNameModel::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    GenericIdAndNameModel::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    BigDecimal::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    SalesPerformance::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    BigDecimal::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

        // Arguments follow the same order as the lookup above. For a parameter that has a default,
        // a set bit in mask0 or mask1 makes Kotlin's synthetic constructor use that default
        // instead of the passed value. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            availableToSell,
            availableToSellInAllUnit,
            detailItemImage,
            name,
            notes,
            no,
            upcNo,
            itemType,
            itemCategory,
            balanceQty,
            minimumQuantityReorder,
            vendorPrice,
            vendorUnit,
            unit1Name,
            unitPrice,
            unit2Name,
            unit2Price,
            ratio2,
            unit3Name,
            unit3Price,
            ratio3,
            unit4Name,
            unit4Price,
            ratio4,
            unit5Name,
            unit5Price,
            ratio5,
            totalItemValue,
            detailGroup,
            calculateGroupPrice,
            printDetailGroup,
            salesPerformance,
            purchasePriceHistory,
            balanceQtyInAllUnit,
            availableBalanceDesc,
            scrapWarehouseBalance,
            hasPriceAdjustment,
            useWholesalePrice,
            hasUpcomingAdjustment,
            suspended,
            mask0,
            mask1,
            null,
        )
    }

    /**
     * Every property is written in the same order as options, and null values pass through the
     * nullable delegates. Whether a null property shows up in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ProductStockDetailModel?,
    ) {
        // A null model is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // This opens the object that the endObject call at the end closes. The two calls must
        // pair.
        writer.beginObject()

        // Each name call must be followed by exactly one value, which the delegate adapter writes.
        writer.name("availableToSell")
        nullableBigDecimalAdapter.toJson(
            writer,
            value_.availableToSell,
        )

        writer.name("availableToSellInAllUnit")
        nullableStringAdapter.toJson(
            writer,
            value_.availableToSellInAllUnit,
        )

        writer.name("detailItemImage")
        nullableListOfImageModelAdapter.toJson(
            writer,
            value_.detailItemImage,
        )

        writer.name("name")
        nullableStringAdapter.toJson(
            writer,
            value_.name,
        )

        writer.name("notes")
        nullableStringAdapter.toJson(
            writer,
            value_.notes,
        )

        writer.name("no")
        nullableStringAdapter.toJson(
            writer,
            value_.no,
        )

        writer.name("upcNo")
        nullableStringAdapter.toJson(
            writer,
            value_.upcNo,
        )

        writer.name("itemType")
        nullableStringAdapter.toJson(
            writer,
            value_.itemType,
        )

        writer.name("itemCategory")
        nullableGenericIdAndNameModelAdapter.toJson(
            writer,
            value_.itemCategory,
        )

        writer.name("balanceQty")
        nullableBigDecimalAdapter.toJson(
            writer,
            value_.balanceQty,
        )

        writer.name("minimumQuantityReorder")
        nullableBigDecimalAdapter.toJson(
            writer,
            value_.minimumQuantityReorder,
        )

        writer.name("vendorPrice")
        nullableBigDecimalAdapter.toJson(
            writer,
            value_.vendorPrice,
        )

        writer.name("vendorUnit")
        nullableGenericIdAndNameModelAdapter.toJson(
            writer,
            value_.vendorUnit,
        )

        writer.name("unit1Name")
        nullableStringAdapter.toJson(
            writer,
            value_.unit1Name,
        )

        writer.name("unitPrice")
        nullableBigDecimalAdapter.toJson(
            writer,
            value_.unitPrice,
        )

        writer.name("unit2Name")
        nullableStringAdapter.toJson(
            writer,
            value_.unit2Name,
        )

        writer.name("unit2Price")
        nullableBigDecimalAdapter.toJson(
            writer,
            value_.unit2Price,
        )

        writer.name("ratio2")
        nullableBigDecimalAdapter.toJson(
            writer,
            value_.ratio2,
        )

        writer.name("unit3Name")
        nullableStringAdapter.toJson(
            writer,
            value_.unit3Name,
        )

        writer.name("unit3Price")
        nullableBigDecimalAdapter.toJson(
            writer,
            value_.unit3Price,
        )

        writer.name("ratio3")
        nullableBigDecimalAdapter.toJson(
            writer,
            value_.ratio3,
        )

        writer.name("unit4Name")
        nullableStringAdapter.toJson(
            writer,
            value_.unit4Name,
        )

        writer.name("unit4Price")
        nullableBigDecimalAdapter.toJson(
            writer,
            value_.unit4Price,
        )

        writer.name("ratio4")
        nullableBigDecimalAdapter.toJson(
            writer,
            value_.ratio4,
        )

        writer.name("unit5Name")
        nullableStringAdapter.toJson(
            writer,
            value_.unit5Name,
        )

        writer.name("unit5Price")
        nullableBigDecimalAdapter.toJson(
            writer,
            value_.unit5Price,
        )

        writer.name("ratio5")
        nullableBigDecimalAdapter.toJson(
            writer,
            value_.ratio5,
        )

        writer.name("totalItemValue")
        nullableBigDecimalAdapter.toJson(
            writer,
            value_.totalItemValue,
        )

        writer.name("detailGroup")
        nullableListOfItemGroupAdapter.toJson(
            writer,
            value_.detailGroup,
        )

        writer.name("calculateGroupPrice")
        nullableBooleanAdapter.toJson(
            writer,
            value_.calculateGroupPrice,
        )

        writer.name("printDetailGroup")
        nullableBooleanAdapter.toJson(
            writer,
            value_.printDetailGroup,
        )

        writer.name("salesPerformance")
        nullableSalesPerformanceAdapter.toJson(
            writer,
            value_.salesPerformance,
        )

        writer.name("purchasePriceHistory")
        nullableListOfPurchaseHistoryAdapter.toJson(
            writer,
            value_.purchasePriceHistory,
        )

        writer.name("balanceQtyInAllUnit")
        nullableStringAdapter.toJson(
            writer,
            value_.balanceQtyInAllUnit,
        )

        writer.name("availableBalanceDesc")
        nullableStringAdapter.toJson(
            writer,
            value_.availableBalanceDesc,
        )

        writer.name("scrapWarehouseBalance")
        nullableBigDecimalAdapter.toJson(
            writer,
            value_.scrapWarehouseBalance,
        )

        writer.name("hasPriceAdjustment")
        nullableBooleanAdapter.toJson(
            writer,
            value_.hasPriceAdjustment,
        )

        // The useWholesalePrice property is written under the key useWholeSalesPrice, which is
        // entry 37 in options. An object written here therefore reads back into the same property.
        writer.name("useWholeSalesPrice")
        nullableBooleanAdapter.toJson(
            writer,
            value_.useWholesalePrice,
        )

        writer.name("hasUpcomingAdjustment")
        nullableBooleanAdapter.toJson(
            writer,
            value_.hasUpcomingAdjustment,
        )

        writer.name("suspended")
        nullableBooleanAdapter.toJson(
            writer,
            value_.suspended,
        )

        writer.endObject()
    }

    /**
     * The capacity of 45 equals the length of the fixed label, so the builder never has to grow.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(ProductStockDetailModel)")
        }
}
