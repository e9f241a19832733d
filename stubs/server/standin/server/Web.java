// Part of the stand-in for the app's backend server (see StandInServer).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Wire helpers: the parsed request, replies, errors, Django-style filters and limit/offset paging. */
final class Web {
    private Web() {
    }

    /** A finished reply: status, content type and body bytes. */
    record Res(int status, String type, byte[] body) {
        static Res json(int status, JsonElement el) {
            return new Res(status, "application/json; charset=utf-8",
                    StandInServer.GSON.toJson(el).getBytes(StandardCharsets.UTF_8));
        }

        static Res html(String html) {
            return new Res(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Thrown by handlers to answer an error {"detail": ...}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject body;

        Fail(int status, String detail) {
            super(detail);
            this.status = status;
            this.body = new JsonObject();
            body.addProperty("detail", detail);
            body.addProperty("content", detail);
        }

        /** DRF-style field error: {"field": ["msg"], "detail": "msg"}. */
        static Fail field(String field, String msg) {
            Fail f = new Fail(400, msg);
            JsonArray a = new JsonArray();
            a.add(msg);
            f.body.add(field, a);
            return f;
        }
    }

    /** One multipart part. */
    record Part(String name, String filename, String type, byte[] data) {
    }

    /** The parsed request handed to every route. */
    static final class Req {
        final StandInServer srv;
        final Store st;
        final String method;
        final String path;
        final Headers headers;
        final Map<String, String> q = new LinkedHashMap<>();
        final Map<String, Part> parts = new HashMap<>();
        final String base;
        Store.User me;

        Req(StandInServer srv, Store st, String method, String path, String rawQuery, Headers headers, byte[] body) {
            this.srv = srv;
            this.st = st;
            this.method = method;
            this.path = path;
            this.headers = headers;
            String host = headers.getFirst("Host");
            this.base = host == null || host.isBlank() ? srv.baseUrl() : "http://" + host + "/";
            parseForm(rawQuery, q);
            String ct = headers.getFirst("Content-Type");
            ct = ct == null ? "" : ct.toLowerCase(Locale.ROOT);
            if (ct.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> form = new LinkedHashMap<>();
                parseForm(new String(body, StandardCharsets.UTF_8), form);
                q.putAll(form); // form fields win over query fields of the same name
            } else if (ct.startsWith("multipart/form-data")) {
                parseMultipart(headers.getFirst("Content-Type"), body, parts);
                parts.values().stream().filter(p -> p.filename == null)
                        .forEach(p -> q.put(p.name, new String(p.data, StandardCharsets.UTF_8)));
            }
        }

        boolean has(String k) {
            String v = q.get(k);
            return v != null && !v.isEmpty();
        }

        String str(String k, String def) {
            String v = q.get(k);
            return v == null ? def : v;
        }

        /** A required non-empty field, else 400 with a field error. */
        String need(String k) {
            if (!has(k)) throw Fail.field(k, "该字段不能为空。");
            return q.get(k).trim();
        }

        Integer intOrNull(String k) {
            if (!has(k)) return null;
            try {
                return Integer.valueOf(q.get(k).trim());
            } catch (NumberFormatException e) {
                throw Fail.field(k, "请填写合法的整数值。");
            }
        }

        int num(String k, int def) {
            Integer v = intOrNull(k);
            return v == null ? def : v;
        }

        boolean bool(String k) {
            return truthy(q.get(k));
        }

        /** A stored image reference made absolute for this request's Host ("/media/x.png" → http://host/media/x.png). */
        String abs(String stored) {
            if (stored == null || stored.isEmpty()) return stored == null ? null : "";
            if (stored.startsWith("http://") || stored.startsWith("https://")) return stored;
            return base + (stored.startsWith("/") ? stored.substring(1) : stored);
        }
    }

    static boolean truthy(String v) {
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v); // a field sent twice keeps its first value
        }
    }

    /** Percent-decodes a raw path ('+' stays literal), collapses repeated '/' and drops the trailing '/'. */
    static String normalizePath(String raw) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == '%' && i + 2 < raw.length()) {
                try {
                    out.write(Integer.parseInt(raw.substring(i + 1, i + 3), 16));
                    i += 2;
                    continue;
                } catch (NumberFormatException ignored) {
                    // not an escape: keep the '%' as is
                }
            }
            byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
            out.write(b, 0, b.length);
        }
        String p = out.toString(StandardCharsets.UTF_8).replaceAll("/{2,}", "/");
        while (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? "/" : p;
    }

    static void parseMultipart(String contentType, byte[] body, Map<String, Part> into) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) boundary = piece.substring(9).replace("\"", "");
        }
        if (boundary == null) throw new Fail(400, "缺少 multipart boundary");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            String name = null, filename = null, type = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) into.put(name, new Part(name, filename, type, data));
            pos = next;
        }
    }

    private static String attr(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) return piece.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- filters and paging

    /** Query keys that are never filters. */
    static final Set<String> NOT_FILTERS = Set.of("limit", "offset", "expand", "fields", "ordering", "format", "page",
            "user_uuid", "user_id", "title", "most_recent_msg_id", "ma", "search", "xxx_to", "is_my_collection", "uuid");

    /**
     * Applies Django-lookup filters from the query to rendered rows: {@code a__b__op=v} with op exact (default),
     * icontains, contains, lt, gt, lte, gte. A nested object compares by its "id". Keys naming no field of the
     * row, and empty values, are ignored. {@code is_my_collection} is read as {@code is_collection}.
     */
    static List<JsonObject> filter(List<JsonObject> rows, Req r, Set<String> alsoSkip) {
        Map<String, String> f = new LinkedHashMap<>();
        r.q.forEach((k, v) -> {
            if (!NOT_FILTERS.contains(k) && !alsoSkip.contains(k) && v != null && !v.isEmpty()) f.put(k, v);
        });
        if (r.has("is_my_collection") && !alsoSkip.contains("is_my_collection"))
            f.put("is_collection", String.valueOf(r.bool("is_my_collection")));
        if (f.isEmpty()) return rows;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            boolean ok = true;
            for (Map.Entry<String, String> e : f.entrySet()) {
                if (!matches(row, e.getKey(), e.getValue())) {
                    ok = false;
                    break;
                }
            }
            if (ok) out.add(row);
        }
        return out;
    }

    private static final Set<String> OPS = Set.of("exact", "iexact", "icontains", "contains", "lt", "gt", "lte", "gte");

    static boolean matches(JsonObject row, String key, String want) {
        List<String> segs = new ArrayList<>(List.of(key.split("__")));
        String op = segs.size() > 1 && OPS.contains(segs.get(segs.size() - 1)) ? segs.remove(segs.size() - 1) : "exact";
        JsonElement cur = row;
        for (String s : segs) {
            if (!cur.isJsonObject() || !cur.getAsJsonObject().has(s)) return true; // unknown key: ignored
            cur = cur.getAsJsonObject().get(s);
        }
        if (cur.isJsonObject()) cur = cur.getAsJsonObject().get("id");
        if (cur == null || cur.isJsonNull()) return want.equalsIgnoreCase("null") || want.equalsIgnoreCase("none");
        if (!cur.isJsonPrimitive()) return true;
        JsonPrimitive p = cur.getAsJsonPrimitive();
        String have = p.getAsString();
        switch (op) {
            case "icontains":
                return have.toLowerCase(Locale.ROOT).contains(want.toLowerCase(Locale.ROOT));
            case "contains":
                return have.contains(want);
            case "iexact":
                return have.equalsIgnoreCase(want);
            case "lt", "gt", "lte", "gte": {
                int c = compare(p, want);
                return switch (op) {
                    case "lt" -> c < 0;
                    case "gt" -> c > 0;
                    case "lte" -> c <= 0;
                    default -> c >= 0;
                };
            }
            default:
                if (p.isBoolean()) return p.getAsBoolean() == (want.equalsIgnoreCase("true") || want.equals("1"));
                return compare(p, want) == 0;
        }
    }

    private static int compare(JsonPrimitive p, String want) {
        BigDecimal a = dec(p.getAsString()), b = dec(want);
        if (a != null && b != null) return a.compareTo(b);
        return p.getAsString().compareTo(want);
    }

    private static BigDecimal dec(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Newest first by "id". */
    static final Comparator<JsonObject> NEWEST = Comparator.comparingLong((JsonObject o) -> o.get("id").getAsLong()).reversed();

    /** The DRF paging envelope when {@code limit} is present, else a bare array of all rows. */
    static JsonElement page(List<JsonObject> rows, Req r) {
        if (!r.has("limit")) return toArray(rows);
        int limit = Math.max(0, r.num("limit", 15));
        int offset = Math.max(0, r.num("offset", 0));
        JsonObject env = new JsonObject();
        env.addProperty("count", rows.size());
        // The "next" and "previous" links are always null in this stub, even when rows remain past
        // offset plus limit. Django REST framework's LimitOffsetPagination, whose envelope this
        // copies, instead fills them with URLs of the neighbouring pages when those pages exist.
        env.add("next", null);
        env.add("previous", null);
        env.add("results", toArray(rows.subList(Math.min(offset, rows.size()), Math.min(rows.size(), offset + limit))));
        return env;
    }

    static JsonArray toArray(List<? extends JsonElement> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
