/*
 * Stand-in for the app's server (not available): one small in-process HTTP server on
 * 127.0.0.1:18765 (the app's api_base_url setting) for the tests and the start command.
 * It serves the app API under /xbq/api/ (login with register-on-first-login and 401 for a
 * replaced token, the video collection list, the docconvert task API converting for real
 * through StubConvert), the object storage and its STS token URL (StubStorage), and the
 * agreement pages. Billing stays unpaid:
 * only a test's own call to grantFeature gives a user a feature.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class StubServer {
    public static final int PORT = 18765;
    public static final String BUCKET = "wordeditor";
    private static StubServer instance;

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, User> users = new ConcurrentHashMap<>();
    /** The sys configs sent with each login. */
    public final Map<String, String> sysConfigs = new ConcurrentHashMap<>();
    public final StubStorage storage = new StubStorage();
    private final Map<Long, JsonObject> tasks = new ConcurrentHashMap<>();
    private final AtomicLong taskIds = new AtomicLong();

    static class User {
        long id;
        String userName;
        String password;
        String token;
        final List<Map<String, Object>> features = new ArrayList<>();
    }

    /** Starts the server once per JVM and gives it back with its default state. */
    public static synchronized StubServer start() throws IOException {
        if (instance == null) {
            instance = new StubServer();
        }
        instance.reset();
        return instance;
    }

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/xbq/api/user/login", this::login);
        server.createContext("/xbq/api/officeeditor/video_collections", ex -> {
            if (authorized(ex) != null) {
                send(ex, 200, ok(JsonParser.parseString(readFile("video_collections.json"))));
            }
        });
        server.createContext("/sts/token", ex -> {
            String query = ex.getRequestURI().getQuery();
            send(ex, 200, StubStorage.stsToken(query != null && userByToken(query.replaceFirst("^token=", "")) != null));
        });
        server.createContext("/" + BUCKET + "/", storage::handle);
        server.createContext("/xbq/api/docconvert/start_task", this::startTask);
        server.createContext("/xbq/api/docconvert/task_info", ex -> {
            if (authorized(ex) == null) return;
            JsonObject task = tasks.get(JsonParser.parseString(readBody(ex)).getAsJsonObject().get("id").getAsLong());
            send(ex, 200, task == null ? fail("任务不存在") : ok(task));
        });
        server.createContext("/xbq/api/docconvert/notify_file_was_downloaded", ex -> {
            if (authorized(ex) != null) send(ex, 200, ok(null));
        });
        server.createContext("/xbq/agreement/", ex -> send(ex, 200,
                "<html><body><h1>" + ex.getRequestURI().getPath() + "</h1></body></html>"));
        server.start();
    }

    /** Test-only: the server goes away, as when it cannot be reached; start() brings a new one. */
    public void stop() {
        server.stop(0);
        synchronized (StubServer.class) {
            instance = null;
        }
    }

    public void reset() {
        users.clear();
        tasks.clear();
        storage.objects.clear();
        sysConfigs.clear();
        String address = "http://127.0.0.1:" + PORT;
        sysConfigs.put("ALIOSS_ENDPOINT", address);
        sysConfigs.put("ALIOSS_GET_TOKEN_URL", address + "/sts/token");
        sysConfigs.put("ALIOSS_BUCKET_NAME", BUCKET);
        sysConfigs.put("ALIOSS_ROOT_DIR", "docs");
        sysConfigs.put("charge_stage", "charge_on_new_doc");
        sysConfigs.put("ad_enabled", "false");
        sysConfigs.put("ad_platform", "csj");
        sysConfigs.put("csj_app_id", "stub-csj-app");
        sysConfigs.put("csj_banner_code_id", "stub-csj-banner");
    }

    /** Test-only: gives a registered user a feature until expireTime (ms). */
    public void grantFeature(String userName, String feature, long expireTime) {
        Map<String, Object> f = new HashMap<>();
        f.put("feature", feature);
        f.put("expireTime", expireTime);
        users.get(userName).features.add(f);
    }

    /** Test-only: sets a user's password, e.g. to make the app's stored one wrong. */
    public void register(String userName, String password) {
        User user = new User();
        user.id = users.size() + 1;
        user.userName = userName;
        user.password = password;
        users.put(userName, user);
    }

    private void login(HttpExchange ex) throws IOException {
        JsonObject body = JsonParser.parseString(readBody(ex)).getAsJsonObject();
        String name = body.get("userName").getAsString();
        String password = body.get("password").getAsString();
        User user = users.get(name);
        if (user == null) {
            register(name, password);
            user = users.get(name);
        } else if (!user.password.equals(password)) {
            send(ex, 200, fail("用户名或密码错误"));
            return;
        }
        user.token = UUID.randomUUID().toString();
        JsonObject data = new JsonObject();
        data.addProperty("id", user.id);
        data.addProperty("userName", user.userName);
        data.addProperty("token", user.token);
        data.add("features", gson.toJsonTree(user.features));
        data.add("sysConfigs", gson.toJsonTree(sysConfigs));
        send(ex, 200, ok(data));
    }

    User userByToken(String token) {
        return users.values().stream().filter(u -> token != null && token.equals(u.token)).findFirst().orElse(null);
    }

    /** The user whose current token the call carries; otherwise answers 401 and gives null. */
    User authorized(HttpExchange ex) throws IOException {
        User user = userByToken(ex.getRequestHeaders().getFirst("token"));
        if (user == null) {
            send(ex, 401, fail("token invalid"));
        }
        return user;
    }

    /**
     * Starts converting the first input object (word2html: .doc/.docx, html2word: .html/.htm); the
     * task is WAITING until the conversion, a little later, ends in SUCCESS or FAILED.
     */
    private void startTask(HttpExchange ex) throws IOException {
        if (authorized(ex) == null) return;
        JsonObject body = JsonParser.parseString(readBody(ex)).getAsJsonObject();
        boolean toHtml = body.get("convertType").getAsString().equals("word2html");
        JsonObject input = body.getAsJsonArray("inputFiles").get(0).getAsJsonObject();
        String objectName = input.get("objectName").getAsString();
        if (!objectName.matches(toHtml ? "(?i).*\\.docx?" : "(?i).*\\.html?")) {
            send(ex, 200, fail("不支持的文件类型"));
            return;
        }
        long id = taskIds.incrementAndGet();
        JsonObject task = new JsonObject();
        task.addProperty("state", "WAITING");
        tasks.put(id, task);
        String key = input.get("bucketName").getAsString() + "/" + objectName;
        new Thread(() -> {
            JsonObject done = new JsonObject();
            try {
                Thread.sleep(300);
                byte[] bytes = storage.objects.get(key);
                if (bytes == null) throw new IOException("输入文件不存在");
                String output = objectName.replaceAll("[^/]*$", "") + UUID.randomUUID() + (toHtml ? ".html" : ".docx");
                storage.objects.put(BUCKET + "/" + output, toHtml ? StubConvert.word2html(bytes) : StubConvert.html2word(bytes));
                JsonObject file = new JsonObject();
                file.addProperty("objectName", output);
                com.google.gson.JsonArray files = new com.google.gson.JsonArray();
                files.add(file);
                done.addProperty("state", "SUCCESS");
                done.add("outputFiles", files);
            } catch (Exception e) {
                done.addProperty("state", "FAILED");
                done.addProperty("failMessage", "文档转换失败：" + e.getMessage());
            }
            tasks.put(id, done);
        }).start();
        send(ex, 200, ok(id));
    }

    String ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "ok");
        o.add("data", gson.toJsonTree(data));
        return o.toString();
    }

    String fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", -1);
        o.addProperty("message", message);
        return o.toString();
    }

    static String readFile(String name) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/server", name)), StandardCharsets.UTF_8);
    }

    static String readBody(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body.startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
