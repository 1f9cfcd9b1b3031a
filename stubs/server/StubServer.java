package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's account service and its data host, for tests and the start command. One
 * loopback port answers both: the account calls (pre-login, login, database list, open database,
 * device registration, profile, billing) and, under /accurate/api/..., the data calls of the
 * database that open-db named, kept per document type in memory. Nothing is canned: every answer
 * comes from the users and databases it was given and from what the app saved or sent. Billing
 * answers "not paid"; only the admin path /admin/billing (a test's own call) can change that.
 *
 * Start: java -cp <classes> server.StubServer PORT [--user EMAIL:PASSWORD[:NAME]] [--database ALIAS]
 */
public final class StubServer {
    final Account account = new Account(this);
    final DataHost data = new DataHost(this);
    final Billing billing = new Billing(this);
    HttpServer http;

    /** Base address of this server, e.g. http://127.0.0.1:8089, named as the data host. */
    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        if (args.length == 0) {
            System.err.println("usage: StubServer PORT [--user EMAIL:PASSWORD[:NAME]] [--database ALIAS] ...");
            System.exit(2);
        }
        StubServer server = start(Integer.parseInt(args[0]));
        Account.User user = null;
        for (int i = 1; i + 1 < args.length; i += 2) {
            if (args[i].equals("--user")) {
                String[] parts = args[i + 1].split(":", 3);
                user = server.account.addUser(parts[0], parts[1], parts.length > 2 ? parts[2] : parts[0]);
            } else if (args[i].equals("--database")) {
                if (user == null) throw new IllegalArgumentException("--database needs a --user before it");
                server.account.addDatabase(user, args[i + 1]);
            }
        }
        System.out.println("stub server on " + server.base());
    }

    /** Starts on 127.0.0.1; port 0 picks a free one (see base()). */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request;
        Answer answer;
        try {
            request = Request.read(exchange);
            synchronized (this) {
                if (request.path.startsWith("/admin/")) answer = account.admin(request);
                else if (request.path.startsWith("/accurate/")) answer = data.handle(request);
                else answer = account.handle(request);
            }
        } catch (RuntimeException e) {
            answer = Answer.json(500, fail("Error: " + e));
        }
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    static Map<String, Object> ok(Object d) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("s", true);
        map.put("d", d);
        return map;
    }

    static Map<String, Object> fail(String message) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("s", false);
        map.put("d", message);
        return map;
    }

    /** One HTTP answer: status, content type and bytes. */
    static final class Answer {
        final int status;
        final String type;
        final byte[] body;

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Answer json(int status, Object value) {
            return new Answer(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }

        static Answer json(Object value) {
            return json(200, value);
        }
    }

    /**
     * A request as the app sends it: form fields (Param's "a.b[0].c" keys), a JSON body, or a
     * query string, read into both the flat keys and the nested object they spell.
     */
    static final class Request {
        String path;
        final Map<String, String> flat = new LinkedHashMap<>();
        Map<String, Object> body = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        static Request read(HttpExchange exchange) throws IOException {
            Request r = new Request();
            r.path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            exchange.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) form(query, r.flat);
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = r.headers.getOrDefault("content-type", "");
            if (type.contains("json") || text.trim().startsWith("{")) {
                Object parsed = text.isBlank() ? new LinkedHashMap<>() : Json.parse(text);
                if (parsed instanceof Map) {
                    flatten("", parsed, r.flat);
                    r.body = (Map<String, Object>) parsed;
                    // Flat "a.b[0].c" keys in a JSON body (the item transfer's save) are nested as a form's are.
                    List<String> keys = new ArrayList<>(r.body.keySet());
                    keys.removeIf(k -> !k.contains(".") && !k.contains("["));
                    for (String k : keys) put(r.body, k, r.body.remove(k));
                    if (!keys.isEmpty()) compact(r.body);
                    return r;
                }
            }
            form(text, r.flat);
            r.flat.forEach((k, v) -> put(r.body, k, v));
            compact(r.body);
            return r;
        }

        String get(String key) {
            return flat.get(key);
        }

        String getOrEmpty(String key) {
            return flat.getOrDefault(key, "");
        }

        String first(String... keys) {
            for (String key : keys) {
                String value = flat.get(key);
                if (value != null && !value.isEmpty()) return value;
            }
            return null;
        }

        /** The bearer token of the Authorization header, or an access_token field. */
        String token() {
            String auth = headers.getOrDefault("authorization", "");
            if (auth.regionMatches(true, 0, "Bearer ", 0, 7)) return auth.substring(7).trim();
            return flat.get("access_token");
        }

        private static void form(String text, Map<String, String> out) {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                out.put(key, value);
            }
        }

        private static void flatten(String prefix, Object value, Map<String, String> out) {
            if (value instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    flatten(prefix.isEmpty() ? String.valueOf(e.getKey()) : prefix + "." + e.getKey(), e.getValue(), out);
                }
            } else if (value instanceof List) {
                List<?> list = (List<?>) value;
                for (int i = 0; i < list.size(); i++) flatten(prefix + "[" + i + "]", list.get(i), out);
            } else if (value != null) {
                out.put(prefix, value instanceof java.math.BigDecimal ? ((java.math.BigDecimal) value).toPlainString() : value.toString());
            }
        }

        /** Puts "a.b[2].c" = v into nested maps and lists; "true"/"false" become booleans. */
        @SuppressWarnings("unchecked")
        private static void put(Map<String, Object> root, String key, Object raw) {
            Object value = "true".equals(raw) ? Boolean.TRUE : "false".equals(raw) ? Boolean.FALSE : raw;
            List<Object> steps = new ArrayList<>();
            for (String part : key.split("\\.")) {
                int bracket = part.indexOf('[');
                steps.add(bracket < 0 ? part : part.substring(0, bracket));
                while (bracket >= 0) {
                    int close = part.indexOf(']', bracket);
                    steps.add(Integer.parseInt(part.substring(bracket + 1, close)));
                    bracket = part.indexOf('[', close);
                }
            }
            Object node = root;
            for (int i = 0; i < steps.size(); i++) {
                Object step = steps.get(i);
                boolean last = i == steps.size() - 1;
                Object next = last ? value : steps.get(i + 1) instanceof Integer ? new ArrayList<>() : new LinkedHashMap<>();
                if (node instanceof Map && step instanceof String) {
                    Map<String, Object> map = (Map<String, Object>) node;
                    Object existing = map.get(step);
                    if (last || existing == null || existing instanceof String || existing instanceof Boolean) map.put((String) step, next);
                    node = map.get(step);
                } else if (node instanceof List && step instanceof Integer) {
                    List<Object> list = (List<Object>) node;
                    int index = (Integer) step;
                    while (list.size() <= index) list.add(null);
                    if (last || list.get(index) == null) list.set(index, next);
                    node = list.get(index);
                } else {
                    return;
                }
            }
        }

        /** Drops the holes that skipped null elements leave in lists. */
        private static void compact(Object node) {
            if (node instanceof Map) ((Map<?, ?>) node).values().forEach(Request::compact);
            if (node instanceof List) {
                ((List<?>) node).removeIf(x -> x == null);
                ((List<?>) node).forEach(Request::compact);
            }
        }
    }
}
