package server;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import server.StubServer.Answer;
import server.StubServer.Request;

import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * Account side of the stand-in: users, their databases, access tokens and data sessions. A new
 * database is not paid (EXPIRED, its licence ending the day it was made); only the admin call
 * sets another billing state.
 */
final class Account {
    /** The billing states /admin/billing may set. */
    static final List<String> BILLING = List.of("ACTIVE", "TRIAL", "EXPIRED", "OVERDUE");

    static final class User {
        long id;
        String email, password, name, nickName = "", mobile = "", language = "in", referer = "";
        boolean male = true;
        /** A changed e-mail waits here until the code sent to the phone validates it. */
        String updateEmail = "";
        /** Whether the code sent to the phone number was entered; an empty number needs none. */
        boolean mobileVerified;
        /** The verified number a changed, not yet verified one replaced; cancelling the change brings it back. */
        String verifiedMobile = "";
        /** The last code "sent" for the profile (phone verification or e-mail change); /admin/otp reads it. */
        String otp;
        final Set<String> devices = new LinkedHashSet<>();
        final Map<String, Object> billingProfile = new LinkedHashMap<>();
        /** What product-feedback-rating was sent, in order; /admin/feedback reads it. */
        final List<Map<String, Object>> feedback = new ArrayList<>();
    }

    static final class Database {
        long id;
        String alias;
        User owner;
        LocalDate created = LocalDate.now();
        /** Set only by /admin/billing (one of BILLING, with the licence end the test gives); until then not paid. */
        String billingStatus = "EXPIRED";
        LocalDate licenseEnd = created;
        /** Rights a user was given here by module (create, delete, edit, view, enable), set by /admin/privilege; the owner has all others. */
        final Map<User, Map<String, Object>> privileges = new LinkedHashMap<>();
        /** What billing-database-log answers: who did what to this database, and when. */
        final List<Map<String, Object>> log = new ArrayList<>();

        void log(User user, String description) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
            entry.put("description", description);
            entry.put("userEmail", user == null ? "" : user.email);
            log.add(entry);
        }

        String status() {
            return billingStatus;
        }

        LocalDate end() {
            return licenseEnd;
        }
    }

    /** What open-db hands out: the data session of one user in one database. */
    static final class Session {
        final Database database;
        final User user;

        Session(Database database, User user) {
            this.database = database;
            this.user = user;
        }
    }

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;
    final List<User> users = new ArrayList<>();
    final List<Database> databases = new ArrayList<>();
    private final Map<String, User> accessTokens = new LinkedHashMap<>();
    private final Map<String, User> refreshTokens = new LinkedHashMap<>();
    private final Map<String, User> permits = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    /** The industry types a new database may name (industry-type-list), added by /admin/industry. */
    final List<Map<String, Object>> industries = new ArrayList<>();
    /** Forgot-password tokens and the code sent for each; the admin call reads the code. */
    private final Map<String, String[]> resets = new LinkedHashMap<>();
    /** Google ID tokens and the Google account (e-mail) each was issued to; the admin call issues them. */
    private final Map<String, String> googleTokens = new LinkedHashMap<>();
    /** The agents agent-lookup finds, by their code (uid), added by /admin/agent. */
    final Map<String, Map<String, Object>> agents = new LinkedHashMap<>();

    Account(StubServer server) {
        this.server = server;
    }

    User addUser(String email, String password, String name) {
        User user = new User();
        user.id = nextId++;
        user.email = email;
        user.password = password;
        user.name = name;
        users.add(user);
        return user;
    }

    Database addDatabase(User owner, String alias) {
        Database db = new Database();
        db.id = nextId++;
        db.alias = alias;
        db.owner = owner;
        databases.add(db);
        db.log(owner, "Database dibuat");
        return db;
    }

    /**
     * The first user in insertion order wins. A user matches on their e-mail, ignoring case, or on
     * an exact match of a non-empty mobile number. A null account matches no one.
     */
    private User findUser(String account) {
        if (account == null) return null;
        for (User u : users) {
            if (u.email.equalsIgnoreCase(account) || (!u.mobile.isEmpty() && u.mobile.equals(account))) return u;
        }
        return null;
    }

    /**
     * Only the owner can reach a database this way. Rights granted through /admin/privilege are
     * stored, but they do not make a database reachable here.
     */
    private Database database(User user, String id) {
        for (Database db : databases) {
            if (String.valueOf(db.id).equals(id) && db.owner == user) return db;
        }
        return null;
    }

    private static String date(LocalDate date) {
        return date.format(DataHost.DATE);
    }

    /** Calls only a test makes: seed users and databases, read a sent code, set the billing state. */
    Answer admin(Request r) {
        switch (r.path) {
            case "/admin/user": {
                User user = addUser(r.get("email"), r.get("password"), r.first("name", "email"));
                return Answer.json(ok(Map.of("id", user.id)));
            }
            case "/admin/database": {
                User user = findUser(r.get("email"));
                if (user == null) return Answer.json(404, fail("no user " + r.get("email")));
                return Answer.json(ok(Map.of("id", addDatabase(user, r.get("alias")).id)));
            }
            case "/admin/billing": {
                LocalDate end = DataHost.date(r.get("licenseEnd"));
                if (!BILLING.contains(r.getOrEmpty("status")) || end == null) {
                    return Answer.json(400, fail("needs status (one of " + BILLING + ") and licenseEnd (dd/MM/yyyy)"));
                }
                for (Database db : databases) {
                    if (String.valueOf(db.id).equals(r.get("databaseId"))) {
                        db.billingStatus = r.get("status");
                        db.licenseEnd = end;
                        db.log(null, "Status lisensi " + db.status());
                        return Answer.json(ok(db.status()));
                    }
                }
                return Answer.json(404, fail("no database " + r.get("databaseId")));
            }
            case "/admin/industry": {
                Map<String, Object> industry = new LinkedHashMap<>();
                industry.put("id", nextId++);
                industry.put("description", r.get("description"));
                industries.add(industry);
                return Answer.json(ok(industry));
            }
            case "/admin/data": {
                Map<String, Object> fields = new LinkedHashMap<>(r.body);
                Object store = fields.remove("store"), id = fields.remove("databaseId");
                for (Database db : databases) {
                    if (String.valueOf(db.id).equals(id)) return Answer.json(ok(server.data.seed(db.id, (String) store, fields)));
                }
                return Answer.json(404, fail("no database " + id));
            }
            case "/admin/privilege": {
                User user = findUser(r.get("email"));
                Database db = database(user, r.get("databaseId"));
                if (db == null) return Answer.json(404, fail("no database " + r.get("databaseId") + " of " + r.get("email")));
                List<String> granted = List.of(r.getOrEmpty("rights").split(","));
                Map<String, Object> rights = new LinkedHashMap<>();
                for (String right : List.of("create", "delete", "edit", "view", "enable")) rights.put(right, granted.contains(right));
                db.privileges.computeIfAbsent(user, u -> new LinkedHashMap<>()).put(r.get("module"), rights);
                return Answer.json(ok(rights));
            }
            case "/admin/agent": {
                if (r.getOrEmpty("uid").isEmpty()) return Answer.json(400, fail("needs uid (the agent code) and name"));
                agents.put(r.get("uid"), new LinkedHashMap<>(r.body));
                return Answer.json(ok(r.body));
            }
            case "/admin/feedback": {
                User user = findUser(r.get("account"));
                if (user == null) return Answer.json(404, fail("no user " + r.get("account")));
                return Answer.json(ok(user.feedback));
            }
            case "/admin/devices": {
                User user = findUser(r.get("account"));
                if (user == null) return Answer.json(404, fail("no user " + r.get("account")));
                return Answer.json(ok(new ArrayList<>(user.devices)));
            }
            case "/admin/google": {
                String token = UUID.randomUUID().toString();
                googleTokens.put(token, r.get("email"));
                return Answer.json(ok(token));
            }
            case "/admin/otp": {
                // Pending resets are searched first, by the e-mail each one stored. This means a
                // pending reset's code shadows the user's profile code. An account given as a
                // phone number never matches a reset, so it falls through to the profile code.
                for (String[] reset : resets.values()) {
                    if (reset[0].equalsIgnoreCase(r.get("account"))) return Answer.json(ok(reset[1]));
                }
                User user = findUser(r.get("account"));
                if (user != null && user.otp != null) return Answer.json(ok(user.otp));
                return Answer.json(404, fail("no code for " + r.get("account")));
            }
            default:
                return server.billing.admin(r);
        }
    }

    Answer handle(Request r) {
        // For example, "/api/open-db.do" gives the path "/api/open-db" and the name "open-db". The
        // first switch tests the whole path and the second tests only the name.
        String path = r.path.endsWith(".do") ? r.path.substring(0, r.path.length() - 3) : r.path;
        String name = path.substring(path.lastIndexOf('/') + 1);
        switch (path) {
            case "/alpha-pre-login": return Answer.json(preLogin(r));
            case "/oauth/login": return Answer.json(login(r));
            case "/oauth/token": return token(r);
            case "/register": return Answer.json(register(r));
            default: break;
        }
        switch (name) {
            case "forgot-password": return Answer.json(forgotPassword(r));
            case "confirm-code-otp": {
                String[] reset = resets.get(r.get("token"));
                return Answer.json(reset != null && reset[1].equals(r.get("codeOtp")) ? ok(resetLink(r.get("token"))) : fail("Kode OTP tidak tepat"));
            }
            case "resend-code-otp": {
                String[] reset = resets.get(r.get("token"));
                if (reset == null) return Answer.json(fail("Token tidak berlaku"));
                reset[1] = code();
                return Answer.json(ok(Shapes.shape("resend-code-otp", Map.of("remainingTime", "60"))));
            }
            case "switch-send-message": {
                String[] reset = resets.get(r.get("token"));
                if (reset == null) return Answer.json(fail("Token tidak berlaku"));
                return Answer.json(ok(Map.of("useWhatsapp", r.getOrEmpty("useWhatsApp"), "account", reset[0], "remainingTime", "60")));
            }
            case "reset-password": {
                String[] reset = resets.remove(r.get("token"));
                if (reset == null) return Answer.json(fail("Token tidak berlaku"));
                String password = r.get("newPassword");
                if (password == null || password.isEmpty() || !password.equals(r.get("verifyNewPassword"))) {
                    return Answer.json(fail("Password baru tidak sama"));
                }
                findUser(reset[0]).password = password;
                return Answer.json(ok("Password berhasil diubah"));
            }
            case "social-auth-google": {
                // Known only by an ID token issued to a Google account whose e-mail is a user here.
                User user = findUser(googleTokens.get(r.getOrEmpty("token")));
                return Answer.json(user == null ? fail("Akun Google tidak terdaftar") : ok(tokenFor(user)));
            }
            case "social-auth-facebook":
                return Answer.json(fail("Login media sosial tidak tersedia pada server pengganti"));
            default:
                break;
        }
        // Access tokens are never removed. A refresh issues a new pair but leaves the old access
        // token valid. Only refresh tokens are used up, because token() removes each one when it
        // is used.
        User user = accessTokens.get(r.token());
        if (user == null) {
            return Answer.json(401, Map.of("error", "invalid_token", "error_description", "Invalid access token"));
        }
        return Answer.json(call(name, "api/" + name, user, r));
    }

    private Object call(String name, String key, User user, Request r) {
        if (name.startsWith("billing-")) return billing(name, key, user, r);
        switch (name) {
            case "db-list": {
                List<Object> list = new ArrayList<>();
                for (Database db : databases) {
                    if (db.owner == user) list.add(databaseEntry(db));
                }
                return ok(list);
            }
            case "open-db": {
                Database db = database(user, r.get("id"));
                if (db == null) return fail("Database tidak ditemukan");
                // Each open-db call makes a new session and leaves the earlier ones in place.
                // Sessions are dropped only when their database is deleted.
                String session = UUID.randomUUID().toString();
                sessions.put(session, new Session(db, user));
                db.log(user, "Database dibuka");
                Map<String, Object> answer = ok("Database " + db.alias + " dibuka");
                answer.put("session", session);
                answer.put("host", server.base());
                answer.put("accessibleUntil", date(db.end()));
                answer.put("admin", true);
                answer.put("licenseEnd", date(db.end()));
                answer.put("trial", db.status().equals("TRIAL"));
                return answer;
            }
            case "db-refresh-session": {
                Database db = database(user, r.first("id", "databaseId"));
                Session session = sessions.get(r.get("session"));
                if (db == null || session == null || session.database != db) return fail("Data Session Key tidak tepat");
                Map<String, Object> d = databaseEntry(db);
                d.put("session", r.get("session"));
                d.put("errorCode", 0);
                d.put("errorMessage", "");
                return ok(Shapes.shape(key, d));
            }
            case "create-db": {
                String alias = r.first("alias", "name");
                if (alias == null) return fail("Nama database harus diisi");
                Database db = addDatabase(user, alias);
                if (r.get("referer") != null) user.referer = r.get("referer");
                return ok(Map.of("id", db.id, "alias", db.alias, "logo", "", "sample", false));
            }
            case "edit-db": {
                Database db = database(user, r.get("id"));
                if (db == null) return fail("Database tidak ditemukan");
                if (r.get("alias") != null) db.alias = r.get("alias");
                return ok(true);
            }
            case "delete-db": {
                Database db = database(user, r.get("id"));
                if (db == null) return fail("Database tidak ditemukan");
                databases.remove(db);
                sessions.values().removeIf(s -> s.database == db);
                server.data.drop(db.id);
                return ok(true);
            }
            case "register-device":
                user.devices.add(r.get("token"));
                return ok("Perangkat terdaftar");
            case "unregister-device":
                user.devices.remove(r.get("token"));
                return ok("Perangkat dihapus");
            case "logo-db":
                return ok(Map.of("logo", "", "logoUrl", ""));
            case "user-profile":
                return ok(profile(user));
            case "user-profile-update": {
                // A changed e-mail waits for the code sent to the phone; a changed number is kept
                // unverified until its own code comes back. An address or number another user has
                // is refused.
                String email = r.getOrEmpty("email"), mobile = r.getOrEmpty("mobile");
                boolean newEmail = !email.isEmpty() && !email.equalsIgnoreCase(user.email);
                boolean newMobile = !mobile.equals(user.mobile);
                if (newEmail && findUser(email) != null) return fail("Email sudah dipakai akun lain");
                if (newMobile && !mobile.isEmpty() && findUser(mobile) != null) return fail("Nomor handphone sudah dipakai akun lain");
                if (r.get("userFullName") != null) user.name = r.get("userFullName");
                if (r.get("userNickName") != null) user.nickName = r.get("userNickName");
                if (r.get("male") != null) user.male = Boolean.parseBoolean(r.get("male"));
                if (newMobile) {
                    if (user.mobileVerified) user.verifiedMobile = user.mobile;
                    user.mobile = mobile;
                    user.mobileVerified = false;
                }
                if (newEmail) {
                    user.updateEmail = email;
                    user.otp = code();
                }
                return ok(profile(user));
            }
            case "user-profile-resend-verification-otp":
                if (user.mobile.isEmpty()) return fail("Nomor handphone belum diisi");
                user.otp = code();
                return ok(Map.of("useWhatsApp", Boolean.parseBoolean(r.get("useWhatsApp")), "remainingTime", "60", "message", ""));
            case "user-profile-resend-change-email-validation-otp":
                if (user.updateEmail.isEmpty()) return fail("Validasi perubahan Email sudah tidak diperlukan");
                user.otp = code();
                return ok(Map.of("useWhatsApp", Boolean.parseBoolean(r.get("useWhatsApp")), "remainingTime", "60", "message", ""));
            case "user-profile-submit-verification-otp":
                if (user.mobile.isEmpty() || user.mobileVerified) return fail("Verifikasi nomor handphone sudah tidak diperlukan");
                if (user.otp == null || !user.otp.equals(r.get("codeOtp"))) return fail("Kode tidak benar");
                user.mobileVerified = true;
                user.otp = null;
                return ok(true);
            case "user-profile-submit-change-email-validation-otp":
                if (user.updateEmail.isEmpty()) return fail("Validasi perubahan Email sudah tidak diperlukan");
                if (user.otp == null || !user.otp.equals(r.get("codeOtp"))) return fail("Kode tidak benar");
                user.email = user.updateEmail;
                user.updateEmail = "";
                user.otp = null;
                return ok(true);
            case "user-profile-cancel-validate-email":
                user.updateEmail = "";
                return ok(true);
            case "user-profile-email-available":
            case "user-profile-mobile-available": {
                User other = findUser(r.first("email", "mobile"));
                return ok(other == null || other == user);
            }
            case "user-profile-remove-email":
                user.email = "";
                user.updateEmail = "";
                return ok(true);
            case "user-profile-remove-mobile":
                user.mobile = "";
                return ok(true);
            case "set-language-profile":
                if (r.get("languageProfile") != null) user.language = r.get("languageProfile");
                return ok(true);
            case "agent-lookup": {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("found", agents.containsKey(r.getOrEmpty("uid")));
                d.put("agent", agents.get(r.getOrEmpty("uid")));
                return ok(d);
            }
            case "alpha2-get-user-referer":
                return ok(user.referer);
            case "industry-type-list":
                return ok(new ArrayList<>(industries));
            case "product-feedback-rating": {
                Map<String, Object> sent = new LinkedHashMap<>(r.body);
                sent.remove("session");
                user.feedback.add(sent);
                return ok(true);
            }
            case "user-profile-resend-verification-email":
                if (user.email.isEmpty()) return fail("Email belum diisi");
                user.otp = code();
                return ok(true);
            case "user-profile-resend-change-mobile-validation-email":
                if (user.mobile.isEmpty() || user.mobileVerified) return fail("Validasi perubahan nomor handphone sudah tidak diperlukan");
                user.otp = code();
                return ok("Kode verifikasi dikirim ke " + user.email);
            case "user-profile-cancel-validate-mobile":
                if (user.mobile.isEmpty() || user.mobileVerified) return fail("Validasi perubahan nomor handphone sudah tidak diperlukan");
                user.mobile = user.verifiedMobile;
                user.mobileVerified = !user.mobile.isEmpty();
                return ok(true);
            default:
                return fail("Tidak ditemukan: " + name);
        }
    }

    /** Billing reads say what the database is; every purchase path refuses, so none turns paid. */
    private Object billing(String name, String key, User user, Request r) {
        // When the id is missing or names a database the user does not own, the user's first owned
        // database is used instead. db stays null only when the user owns none.
        Database db = database(user, r.first("databaseId", "id"));
        if (db == null) {
            for (Database d : databases) if (d.owner == user) { db = d; break; }
        }
        switch (name) {
            case "billing-info": {
                if (db == null) return fail("Database tidak ditemukan");
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("name", db.alias);
                d.put("billingUid", String.valueOf(db.id));
                d.put("status", db.status());
                d.put("dueDate", date(db.end()));
                d.put("pendingInvoice", server.billing.pending(db));
                d.put("activationInvoice", server.billing.activation(db));
                d.put("taxable", false);
                d.put("taxRate", 0);
                return ok(d);
            }
            case "billing-profile": {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("name", user.name);
                d.put("email", user.email);
                d.put("phone", user.mobile);
                d.putAll(user.billingProfile);
                return ok(d);
            }
            case "billing-update-profile":
                user.billingProfile.putAll(r.body);
                user.billingProfile.remove("session");
                return ok(true);
            case "billing-ext-login":
                return ok(Map.of("d", server.base() + "/integration/ext-login.do", "t", UUID.randomUUID().toString()));
            case "billing-extension-detail":
                return db == null ? fail("Database tidak ditemukan") : ok(Map.of("name", db.alias));
            case "billing-history":
                return DataHost.page(new ArrayList<>(), r);
            case "billing-database-log":
                return db == null ? fail("Database tidak ditemukan") : ok(Map.of("databaseUid", String.valueOf(db.id), "logList", db.log));
            case "billing-debit-info":
                return fail("Belum ada tagihan untuk database ini");
            default:
                return server.billing.answer(name, db, user, r);
        }
    }

    private Map<String, Object> databaseEntry(Database db) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", db.id);
        d.put("alias", db.alias);
        d.put("logoUrl", "");
        d.put("expired", db.status().equals("EXPIRED"));
        d.put("sample", false);
        d.put("trial", db.status().equals("TRIAL"));
        d.put("trialEnd", db.status().equals("TRIAL") ? date(db.end()) : null);
        d.put("licenseEnd", date(db.end()));
        d.put("admin", db.owner != null);
        d.put("accessibleUntil", date(db.end()));
        return d;
    }

    private Map<String, Object> profile(User user) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("male", user.male);
        d.put("email", user.email);
        d.put("emptyEmail", user.email.isEmpty());
        d.put("emptyMobile", user.mobile.isEmpty());
        d.put("fullName", user.name);
        d.put("mobile", user.mobile);
        d.put("nickName", user.nickName);
        d.put("updateEmail", user.updateEmail);
        d.put("updateMobile", "");
        d.put("validateEmail", user.updateEmail.isEmpty());
        d.put("validateMobile", true);
        d.put("verifyEmail", true);
        d.put("verifyMobile", user.mobile.isEmpty() || user.mobileVerified);
        d.put("useWhatsApp", false);
        return d;
    }

    /** The pre-login answer is the PreLoginResult object itself, with the usual s/d beside it. */
    private Map<String, Object> preLogin(Request r) {
        User user = findUser(r.get("username"));
        if (user == null || !user.password.equals(r.get("password"))) return refused("FAIL_USERNAME_PASSWORD");
        String permit = UUID.randomUUID().toString();
        permits.put(permit, user);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("valid", true);
        result.put("useTotp", false);
        result.put("requireTotp", false);
        result.put("permit", permit);
        return withEnvelope(result);
    }

    /** The login answer is the LoginResult object (valid, error, token), with s/d beside it. */
    private Map<String, Object> login(Request r) {
        User user = findUser(r.get("username"));
        if (user == null || !user.password.equals(r.get("password"))) return refused("FAIL_USERNAME_PASSWORD");
        String permit = r.get("permit");
        // A permit is optional. When one is given, it must be the one that pre-login issued for
        // this same user. It is removed on the first try, so a second login with it is refused.
        if (permit != null && permits.remove(permit) != user) return refused("FAIL_PERMIT");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("valid", true);
        result.put("token", tokenFor(user));
        return withEnvelope(result);
    }

    /** A sign-up: a new user under the e-mail, or the phone number (digits), it names; refused when that account is taken. */
    private Map<String, Object> register(Request r) {
        String account = r.getOrEmpty("username");
        if (account.isEmpty() || findUser(account) != null) return fail("Email atau nomor HP sudah terdaftar");
        boolean phone = account.matches("\\d+");
        User user = addUser(phone ? "" : account, r.getOrEmpty("password"), r.first("name", "username"));
        if (phone) user.mobile = account;
        return ok(true);
    }

    private Answer token(Request r) {
        String grant = r.getOrEmpty("grant_type");
        User user = null;
        if (grant.equals("refresh_token")) user = refreshTokens.remove(r.get("refresh_token"));
        else if (grant.equals("password")) {
            User found = findUser(r.get("username"));
            if (found != null && found.password.equals(r.get("password"))) user = found;
        }
        if (user == null) return Answer.json(400, Map.of("error", "invalid_grant", "error_description", "Invalid credentials"));
        return Answer.json(tokenFor(user));
    }

    private Map<String, Object> tokenFor(User user) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, user);
        refreshTokens.put(refresh, user);
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("access_token", access);
        token.put("refresh_token", refresh);
        token.put("token_type", "bearer");
        token.put("scope", "");
        token.put("user", Map.of("id", user.id, "name", user.name, "email", user.email, "language", user.language));
        return token;
    }

    private static Map<String, Object> refused(String error) {
        Map<String, Object> result = fail(error);
        result.put("valid", false);
        result.put("error", error);
        return result;
    }

    private static Map<String, Object> withEnvelope(Map<String, Object> result) {
        // The result's fields appear twice: under the ok envelope's payload, and again at the top
        // level beside s and d.
        Map<String, Object> answer = ok(new LinkedHashMap<>(result));
        answer.putAll(result);
        return answer;
    }

    private Map<String, Object> forgotPassword(Request r) {
        User user = findUser(r.get("account"));
        if (user == null) return fail("Akun tidak ditemukan");
        String token = UUID.randomUUID().toString();
        resets.put(token, new String[] {user.email, code()});
        return ok(Map.of("token", token, "remainingTime", 60, "useWhatsapp", "false", "isTotpSecret", "false"));
    }

    /** Five digits: the app's code screen has five fields. */
    private String code() {
        // The code is zero-padded to five digits, so a draw of 42 gives "00042". Leading zeros are
        // kept, so any comparison with a code must be made as a string.
        return String.format("%05d", random.nextInt(100_000));
    }

    /** The reset page's link, as the reset e-mail carries it; the app reads its token. */
    private String resetLink(String token) {
        return server.base() + "/verify-forget-password.do?token=" + token;
    }
}
