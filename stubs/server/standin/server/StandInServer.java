/*
 * Stand-in for the app's backend server (the real one is not part of the project).
 * It is used by the app's tests and by the start command: it serves every route the app calls
 * (see shared/SERVER.md) from state kept in memory and seeded at start, with real behaviour:
 * state is kept, filters are applied, toggles toggle. Binds 127.0.0.1 only.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import standin.server.Web.Fail;
import standin.server.Web.Req;
import standin.server.Web.Res;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, used by tests and the start command. Start it with {@link #start(int)}
 * (or {@code main}), point the app's base URL at {@link #baseUrl()}, and read SMS codes with
 * {@link #lastSmsCode(String)}. Test login: phone 13800000000, password 123456.
 */
public final class StandInServer {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    public static final String TEST_PHONE = "13800000000";
    public static final String TEST_PASSWORD = "123456";

    /** A route handler; {@code p} holds the path segments matched by '*' in the pattern. */
    interface Handler {
        Object handle(Req r, String[] p) throws Exception;
    }

    private record Route(String method, String[] pattern, boolean auth, Handler h) {
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    private Store store;

    private StandInServer(int port) throws IOException {
        store = newStore();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        CoreRoutes.register(this);
        AccountRoutes.register(this);
        PostRoutes.register(this);
        MiscRoutes.register(this);
    }

    /** Starts a server on 127.0.0.1 ({@code port} 0 picks a free port). */
    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Drops all state (uploads, SMS codes, tokens, the newest version) and seeds again. */
    public void reset() {
        synchronized (this) {
            store = newStore();
        }
    }

    /** The newest code sent to a phone (any flag), or null. */
    public String lastSmsCode(String phone) {
        synchronized (this) {
            Store.Sms s = store.lastSms.get(phone);
            return s == null ? null : s.code();
        }
    }

    /** The token of an active user (one is made if the user holds none), or null for an unknown phone. */
    public String tokenOf(String phone) {
        synchronized (this) {
            Store.User u = store.userByPhone(phone);
            if (u == null || !u.active) return null;
            return u.token != null ? u.token : store.newToken(u);
        }
    }

    /** Runs edit on the current state under the server's lock (tests reshape the seeded data with it). */
    void edit(java.util.function.Consumer<Store> edit) {
        synchronized (this) {
            edit.accept(store);
        }
    }

    /** Sets the newest version the update check compares against (default after seed/reset: 1, "1.0.0"). */
    public void setLatestVersion(int versionCode, String versionName) {
        synchronized (this) {
            store.setLatest(versionCode, versionName);
        }
    }

    /** Adds count study materials to the seeded ones, newest first in the list. */
    public void addMaterials(int count) {
        synchronized (this) {
            store.addMaterials(count);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        StandInServer s = start(port);
        System.out.println("stand-in server at " + s.baseUrl());
        System.out.println("test login: phone " + TEST_PHONE + " password " + TEST_PASSWORD
                + " (no school: 13900000000 / 123456; academic account 20210001 / jw123456)");
        System.out.println("SMS codes are printed here and served at " + s.baseUrl() + "_debug/sms?phone=<phone>");
    }

    private static Store newStore() {
        Store s = new Store();
        s.seed();
        return s;
    }

    // ---------------------------------------------------------------- routing

    /** Registers a route; pattern segments "*" match one path segment. */
    void on(String method, String pattern, boolean auth, Handler h) {
        routes.add(new Route(method, Web.normalizePath(pattern).substring(1).split("/"), auth, h));
    }

    private void serve(HttpExchange ex) {
        Res res;
        try (InputStream in = ex.getRequestBody()) {
            byte[] body = in.readAllBytes();
            String path = Web.normalizePath(ex.getRequestURI().getRawPath());
            synchronized (this) {
                res = dispatch(ex, path, body);
            }
        } catch (Fail f) {
            res = Res.json(f.status, f.body);
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.json(500, new Fail(500, "服务器错误：" + e).body);
        }
        try (ex) {
            ex.getResponseHeaders().set("Content-Type", res.type());
            if (res.status() == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Token");
            boolean empty = res.body().length == 0 || ex.getRequestMethod().equals("HEAD");
            ex.sendResponseHeaders(res.status(), empty ? -1 : res.body().length);
            if (!empty) {
                OutputStream out = ex.getResponseBody();
                out.write(res.body());
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private Res dispatch(HttpExchange ex, String path, byte[] body) throws Exception {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String[] segs = path.substring(1).split("/");
        boolean pathKnown = false;
        for (Route rt : routes) {
            String[] p = match(rt.pattern, segs);
            if (p == null) continue;
            pathKnown |= !List.of(rt.pattern).contains("*");
            if (!rt.method.equals(method) && !(method.equals("HEAD") && rt.method.equals("GET"))) continue;
            Req r = new Req(this, store, method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
            r.me = authenticate(r, rt.auth);
            Object out = rt.h.handle(r, p);
            if (out instanceof Res res) return res;
            return Res.json(200, (JsonElement) out);
        }
        if (pathKnown) throw new Fail(405, "方法 “" + method + "” 不被允许。");
        throw new Fail(404, "未找到。");
    }

    private static String[] match(String[] pattern, String[] segs) {
        if (pattern.length != segs.length) return null;
        List<String> caught = new ArrayList<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("*")) caught.add(segs[i]);
            else if (!pattern[i].equals(segs[i])) return null;
        }
        return caught.toArray(new String[0]);
    }

    /** Reads "Authorization: Token <t>" (any case); a protected route answers 401 without a valid token. */
    private Store.User authenticate(Req r, boolean required) {
        String h = r.headers.getFirst("Authorization");
        Store.User u = null;
        boolean sent = false;
        if (h != null) {
            String[] parts = h.trim().split("\\s+");
            if (parts.length == 2 && parts[0].equalsIgnoreCase("token")) {
                sent = true;
                u = r.st.userByToken(parts[1]);
            }
        }
        if (required && u == null) throw new Fail(401, sent ? "认证令牌无效。" : "身份认证信息未提供。");
        return u;
    }

    static Res created(JsonObject o) {
        return Res.json(201, o);
    }
}
