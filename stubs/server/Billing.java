package server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.StubServer.Answer;
import server.StubServer.Request;

import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * Stand-in for the subscription activation of the billing service: the packs a test offers
 * (/admin/pack), the activation codes that name one of them (/admin/code), the vouchers that lower
 * the price (/admin/coupon), the price computed from the chosen pack and vouchers, and activations
 * that leave an invoice waiting for payment. Nothing here takes a payment or marks a database paid: only /admin/billing
 * changes a database's state.
 */
final class Billing {
    private final StubServer server;
    /** The packs prepare-activate offers, in the order the test added them; the first is the default. */
    private final List<Map<String, Object>> packs = new ArrayList<>();
    /** Activation codes (upper case, no spaces) and the pack each names. */
    private final Map<String, String> codes = new LinkedHashMap<>();
    /** Vouchers (upper case, no spaces) and the amount each takes off the price. */
    private final Map<String, BigDecimal> coupons = new LinkedHashMap<>();
    /** The invoices activations left, per database, all unpaid. */
    private final Map<Account.Database, List<Map<String, Object>>> invoices = new LinkedHashMap<>();
    /** The invoice each database's last activation left, which billing-info names its activation invoice. */
    private final Map<Account.Database, Map<String, Object>> activations = new LinkedHashMap<>();

    Billing(StubServer server) {
        this.server = server;
    }

    Answer admin(Request r) {
        if (r.path.equals("/admin/code") && pack(r.get("packName")) != null) {
            codes.put(clean(r.get("code")), r.get("packName"));
            return Answer.json(ok(r.get("code")));
        }
        if (r.path.equals("/admin/coupon") && r.get("value") != null) {
            coupons.put(clean(r.get("coupon")), new BigDecimal(r.get("value")));
            return Answer.json(ok(r.get("coupon")));
        }
        if (!r.path.equals("/admin/pack")) return Answer.json(404, fail("unknown admin call " + r.path + " (or its pack or value missing)"));
        if (r.get("packName") == null || r.get("packPrice") == null) return Answer.json(400, fail("needs packName and packPrice"));
        Map<String, Object> pack = new LinkedHashMap<>();
        pack.put("packId", (long) packs.size() + 1);
        pack.put("packName", r.get("packName"));
        pack.put("packDescription", r.first("packDescription", "packName"));
        pack.put("packExplanation", r.getOrEmpty("packExplanation"));
        pack.put("packPeriod", Long.parseLong(r.first("packPeriod") == null ? "1" : r.get("packPeriod")));
        pack.put("packPrice", new BigDecimal(r.get("packPrice")).toPlainString());
        packs.add(pack);
        return Answer.json(ok(pack));
    }

    /** The unpaid invoices of db, as billing-info lists them. */
    List<Map<String, Object>> pending(Account.Database db) {
        return new ArrayList<>(invoices.getOrDefault(db, List.of()));
    }

    /** The invoice db's last activation left, or null before any. */
    Map<String, Object> activation(Account.Database db) {
        return activations.get(db);
    }

    Object answer(String name, Account.Database db, Account.User user, Request r) {
        if (db == null) return fail("Database tidak ditemukan");
        switch (name) {
            case "billing-prepare-activate":
                return ok(Map.of("referer", user.referer, "packList", packs, "prepaidList", List.of()));
            case "billing-calculate-activate": {
                Map<String, Object> pack = pack(r.get("pack"));
                return pack == null ? fail("Paket langganan tidak tersedia") : ok(calculation(pack, r.getOrEmpty("couponList")));
            }
            case "billing-update-agent-referer": {
                // The referral code of a known agent becomes the user's referer; the agent offers every pack.
                String agent = clean(r.get("agentUid"));
                if (!server.account.agents.containsKey(agent)) return fail("Kode referal " + agent + " tidak ditemukan");
                user.referer = agent;
                return ok(Map.of("referer", agent, "packList", packs));
            }
            case "billing-validate-code": {
                Map<String, Object> pack = codes.containsKey(clean(r.get("code"))) ? pack(codes.get(clean(r.get("code")))) : null;
                if (pack == null) return fail("Kode aktivasi " + clean(r.get("code")) + " tidak ditemukan");
                Map<String, Object> code = new LinkedHashMap<>(pack);
                code.put("activationCodeId", new ArrayList<>(codes.keySet()).indexOf(clean(r.get("code"))) + 1);
                return ok(code);
            }
            case "billing-validate-coupon": {
                String key = clean(r.get("coupon"));
                BigDecimal value = coupons.get(key);
                return ok(Map.of("valid", value != null, "key", key, "value", value == null ? BigDecimal.ZERO : value,
                        "message", value == null ? "Kode voucher " + key + " tidak berlaku" : ""));
            }
            case "billing-activate": {
                // The form's required fields, as the service checks them before it writes an invoice.
                if (r.getOrEmpty("name").isBlank()) return fail("Nama perusahaan harus diisi");
                if (!r.getOrEmpty("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Email penagihan tidak valid");
                Map<String, Object> pack = pack(r.get("pack"));
                if (pack == null) return fail("Paket langganan tidak tersedia");
                BigDecimal total = (BigDecimal) calculation(pack, r.getOrEmpty("couponList")).get("totalAmount");
                Map<String, Object> invoice = invoice(db, user, total, (String) pack.get("packDescription") + " atas nama " + r.get("name"), r.get("email"));
                activations.put(db, invoice);
                return ok(Map.of("databaseUid", String.valueOf(db.id), "billingUid", invoice.get("number"), "invoice", invoice));
            }
            case "billing-add-credit": {
                // A deposit of the amount typed: an invoice waiting for its transfer, nothing credited before it is paid.
                BigDecimal amount = DataHost.num(r.get("amount"));
                if (amount.compareTo(BigDecimal.valueOf(10_000)) < 0) return fail("Minimum topup sebesar Rp. 10.000");
                return ok(invoice(db, user, amount, "isi saldo deposit", user.email));
            }
            case "billing-auto-charge": {
                // Charging a card is a payment: this stand-in keeps no card and takes none, so it refuses.
                Map<String, Object> invoice = null;
                for (Map<String, Object> i : invoices.getOrDefault(db, List.of())) if (String.valueOf(i.get("id")).equals(r.get("code"))) invoice = i;
                if (invoice == null) return fail("Tagihan " + r.get("code") + " tidak ditemukan");
                return fail("Charge otomatis kartu kredit tidak dapat diproses: belum ada kartu kredit tersimpan. Bayar tagihan " + invoice.get("number") + " dengan transfer");
            }
            default:
                return fail("Tidak ditemukan: " + name);
        }
    }

    /** An invoice of db for total, waiting for payment; a unique amount (total plus its sequence) tells transfers apart. */
    private Map<String, Object> invoice(Account.Database db, Account.User user, BigDecimal total, String what, String email) {
        List<Map<String, Object>> list = invoices.computeIfAbsent(db, d -> new ArrayList<>());
        BigDecimal unique = total.add(BigDecimal.valueOf(list.size() + 1));
        String number = String.format("INV/%d/%03d", db.id, list.size() + 1);
        Map<String, Object> invoice = new LinkedHashMap<>();
        invoice.put("id", list.size() + 1);
        invoice.put("number", number);
        invoice.put("date", LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        invoice.put("expireDate", LocalDate.now().plusDays(3).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        invoice.put("amount", total.toPlainString());
        invoice.put("uniqueAmount", unique.toPlainString());
        invoice.put("paymentInstruction", "Transfer " + unique.toPlainString() + " untuk " + what);
        invoice.put("detail", List.of(Map.of("amount", total.toPlainString(), "description", what)));
        invoice.put("xenditPaymentUrl", server.base() + "/pay/" + number);
        invoice.put("status", "Menunggu pembayaran " + number);
        invoice.put("email", email);
        list.add(invoice);
        db.log(user, "Tagihan " + what + " menunggu pembayaran " + number);
        return invoice;
    }

    /** The pack named, or the first pack offered when none is named. */
    private Map<String, Object> pack(String name) {
        for (Map<String, Object> pack : packs) if (name == null || name.isBlank() || pack.get("packName").equals(name)) return pack;
        return null;
    }

    private static String clean(String code) {
        return code == null ? "" : code.replace(" ", "").toUpperCase();
    }

    /** The pack's price less the vouchers named (a JSON array or a comma list of keys), never below zero. */
    private Map<String, Object> calculation(Map<String, Object> pack, String couponList) {
        BigDecimal price = new BigDecimal((String) pack.get("packPrice"));
        BigDecimal coupon = BigDecimal.ZERO;
        for (String key : couponList.replaceAll("[\\[\\]\"]", "").split(",")) coupon = coupon.add(coupons.getOrDefault(clean(key), BigDecimal.ZERO));
        coupon = coupon.min(price);
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("description", pack.get("packDescription"));
        line.put("amount", price);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("packDescription", pack.get("packDescription"));
        c.put("basicAmount", price);
        c.put("couponPayment", coupon);
        c.put("subTotal", price);
        c.put("totalAmount", price.subtract(coupon));
        c.put("detail", List.of(line));
        return c;
    }
}
