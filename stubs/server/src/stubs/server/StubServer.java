// Stand-in for the app's backend (the real backend can't be had): a small HTTP server on
// 127.0.0.1 with its state in memory (Store), seeded from seed.json. Not part of the app.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in server. Every answer is {"code": 0, "msg": "", "data": …} on success and
 * {"code": c, "msg": "…", "data": null} (c != 0, see {@link ApiError}) when the request is
 * refused, both with HTTP 200; an unknown path answers HTTP 404 and a wrong method HTTP 405, with
 * the same envelope. The signed-in user is the one the request header X-User-Id names. GET
 * parameters come from the query string, POST parameters from a form body
 * (application/x-www-form-urlencoded) or the query string; POST /user/setting takes a JSON object
 * body and POST /user/gamecards a JSON array body. A GET for a path under img/ answers the file of
 * that path in the folder "files" beside the seed, with its content type.
 *
 * <p>A test starts it with {@code new StubServer("stubs/server/seed.json").start(0)} (0 picks a
 * free port; the port is returned) and points the app at {@code "http://127.0.0.1:" + port + "/"}.
 * The state is fresh for every StubServer and can be read with {@link #getStore()}.
 */
public class StubServer {

    /** The seed file, relative to the project folder. */
    public static final String DEFAULT_SEED = "stubs/server/seed.json";
    /** The request header naming the signed-in user. */
    public static final String USER_HEADER = "X-User-Id";

    private interface Route {
        JsonElement handle(Request request);
    }

    /** One request: its parameters, JSON body (POST /user/setting, /user/gamecards) and signed-in user id. */
    private static final class Request {
        final Map<String, String> params;
        final String body;
        final String userId;

        Request(Map<String, String> params, String body, String userId) {
            this.params = params;
            this.body = body;
            this.userId = userId;
        }

        String get(String name) {
            return params.get(name);
        }

        int getInt(String name, Integer defaultValue) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) {
                if (defaultValue == null) {
                    throw new ApiError(ApiError.BAD_INPUT, "缺少参数 " + name);
                }
                return defaultValue;
            }
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(ApiError.BAD_INPUT, "参数 " + name + " 应为整数: " + v);
            }
        }
    }

    private final Gson gson = new Gson();
    /** Writes answers; nulls are written so that every envelope has its "data". */
    private final Gson writer = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Store store;
    /** The folder whose img/ files are served: "files" beside the seed. */
    private final Path filesDir;
    private final Map<String, Route> getRoutes = new HashMap<>();
    private final Map<String, Route> postRoutes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    /**
     * Seeds from the JSON file at seedPath; if no such file exists, from the class path resource
     * of that name (or "/seed.json").
     */
    public StubServer(String seedPath) {
        this.store = new Store(readSeed(seedPath));
        this.filesDir = Paths.get(seedPath).toAbsolutePath().resolveSibling("files").normalize();
        addRoutes();
    }

    /**
     * Starts serving on 127.0.0.1 at port (0 = a free port) and returns the port it listens on.
     */
    public synchronized int start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    /** The port it listens on (-1 when not started). */
    public synchronized int getPort() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The base URL to give the app, ending with "/". */
    public synchronized String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Stops serving; later requests fail to connect. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    /** The server's state, for tests to read. */
    public Store getStore() {
        return store;
    }

    private void addRoutes() {
        getRoutes.put("/user/self", r -> store.selfInfo(r.userId));
        getRoutes.put("/user/info", r -> store.userInfo(r.userId, r.get("userId")));
        postRoutes.put("/user/follow", r -> store.follow(r.userId, r.get("userId")));
        postRoutes.put("/user/unfollow", r -> store.unfollow(r.userId, r.get("userId")));
        getRoutes.put("/user/fans", r -> store.fans(r.userId, r.get("userId"),
                r.getInt("page", null), r.getInt("pageSize", null)));
        getRoutes.put("/user/follows", r -> store.follows(r.userId,
                r.getInt("page", null), r.getInt("pageSize", null)));
        getRoutes.put("/user/trends", r -> store.userTrends(r.userId, r.get("userId"), r.getInt("page", null)));
        postRoutes.put("/user/setting", r -> store.updateSetting(r.userId, parseObject(r.body)));
        postRoutes.put("/user/gamecards", r -> store.updateGameCards(r.userId, parseArray(r.body)));
        getRoutes.put("/user/realauth/check", r -> store.checkRealAuth(r.userId));
        postRoutes.put("/user/blacklist/add", r -> store.blackListAdd(r.userId, r.get("userId")));
        postRoutes.put("/user/blacklist/remove", r -> store.blackListRemove(r.userId, r.get("userId")));
        getRoutes.put("/gift/list", r -> store.gifts());
        postRoutes.put("/gift/send", r -> store.sendGift(r.userId, r.get("userId"), r.get("giftId"),
                r.getInt("count", null)));
        getRoutes.put("/trend/detail", r -> store.trendDetail(r.userId, r.get("trendId")));
        getRoutes.put("/trend/comments", r -> store.trendComments(r.userId, r.get("trendId"),
                r.getInt("page", null), r.getInt("sort", Store.SORT_NEWEST)));
        postRoutes.put("/trend/delete", r -> store.deleteTrend(r.userId, r.get("trendId")));
        getRoutes.put("/topic/trends", r -> store.topicTrends(r.userId, r.get("topicId"), r.getInt("page", null)));
        postRoutes.put("/report", r -> store.report(r.userId, r.get("category"), r.get("userId"), r.get("targetId")));
        getRoutes.put("/shop/list", r -> store.shopList(r.get("type")));
        getRoutes.put("/config", r -> store.config());
        postRoutes.put("/pay/order", r -> store.createOrder(r.userId, r.get("shopId"), r.get("channel"), r.get("appId")));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject envelope;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            if ("GET".equals(method) && path.startsWith("/img/") && serveFile(exchange, path)) {
                return;
            }
            Route route = "GET".equals(method) ? getRoutes.get(path)
                    : "POST".equals(method) ? postRoutes.get(path) : null;
            if (route == null) {
                boolean known = getRoutes.containsKey(path) || postRoutes.containsKey(path);
                status = known ? 405 : 404;
                envelope = envelope(status, known ? "方法不支持: " + method : "接口不存在: " + path, null);
            } else {
                Map<String, String> params = new HashMap<>();
                parseForm(exchange.getRequestURI().getRawQuery(), params);
                String body = readBody(exchange.getRequestBody());
                String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
                if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(body, params);
                }
                Request request = new Request(params, body,
                        exchange.getRequestHeaders().getFirst(USER_HEADER));
                envelope = envelope(0, "", route.handle(request));
            }
        } catch (ApiError e) {
            envelope = envelope(e.getCode(), e.getMessage(), null);
        } catch (RuntimeException e) {
            status = 500;
            envelope = envelope(500, "服务器内部错误: " + e, null);
        }
        send(exchange, status, "application/json; charset=utf-8",
                writer.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Answers with the file of path in the files folder; false when there is no such file.
     */
    private boolean serveFile(HttpExchange exchange, String path) throws IOException {
        Path file = filesDir.resolve(path.substring(1)).normalize();
        if (!file.startsWith(filesDir) || !Files.isRegularFile(file)) {
            return false;
        }
        send(exchange, 200, URLConnection.guessContentTypeFromName(file.toString()), Files.readAllBytes(file));
        return true;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static JsonObject parseObject(String body) {
        try {
            JsonElement e = JsonParser.parseString(body == null ? "" : body);
            if (!e.isJsonObject()) {
                throw new ApiError(ApiError.BAD_INPUT, "请求体应为 JSON 对象");
            }
            return e.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new ApiError(ApiError.BAD_INPUT, "请求体不是合法的 JSON");
        }
    }

    private static JsonArray parseArray(String body) {
        try {
            JsonElement e = JsonParser.parseString(body == null ? "" : body);
            if (!e.isJsonArray()) {
                throw new ApiError(ApiError.BAD_INPUT, "请求体应为 JSON 数组");
            }
            return e.getAsJsonArray();
        } catch (JsonParseException e) {
            throw new ApiError(ApiError.BAD_INPUT, "请求体不是合法的 JSON");
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                throw new ApiError(ApiError.BAD_INPUT, "参数编码错误");
            }
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private Store.Seed readSeed(String seedPath) {
        try {
            Path file = Paths.get(seedPath);
            if (Files.isRegularFile(file)) {
                try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    return gson.fromJson(r, Store.Seed.class);
                }
            }
            InputStream in = StubServer.class.getResourceAsStream(
                    seedPath.startsWith("/") ? seedPath : "/" + seedPath);
            if (in == null) {
                in = StubServer.class.getResourceAsStream("/seed.json");
            }
            if (in == null) {
                throw new IllegalArgumentException("seed not found: " + seedPath);
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return gson.fromJson(r, Store.Seed.class);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("seed not readable: " + seedPath, e);
        }
    }
}
