/*
 * Stand-in for the object storage service and its STS token URL (part of the stub server):
 * path-style /{bucket}/{key} with PUT, GET, HEAD and DELETE, bytes kept in memory.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StubStorage {
    /** Objects by "bucket/key". */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    /** PUT stores, GET and HEAD read, DELETE removes; a missing object is 404. */
    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String method = ex.getRequestMethod();
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        if (method.equals("PUT")) {
            byte[] bytes = ex.getRequestBody().readAllBytes();
            objects.put(path, bytes);
            // The ETag is Java's array hash of the bytes in lowercase hex, not the content MD5
            // that OSS returns for a simple upload.
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(bytes)) + "\"");
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        byte[] bytes = objects.get(path);
        // A DELETE of a key that is not stored also ends here with 404 NoSuchKey, unlike OSS,
        // which answers 204 No Content whether or not the object exists.
        if (bytes == null) {
            String error = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                    + "<Message>The specified key does not exist.</Message></Error>";
            ex.getResponseHeaders().set("Content-Type", "application/xml");
            if (method.equals("HEAD")) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
            } else {
                StubServer.send(ex, 404, error);
            }
            return;
        }
        if (method.equals("DELETE")) {
            objects.remove(path);
            ex.sendResponseHeaders(204, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        if (method.equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The STS token for the user whose current token is in ?token=; others get an error status. */
    static String stsToken(boolean authorized) {
        JsonObject o = new JsonObject();
        if (!authorized) {
            o.addProperty("StatusCode", 403);
            o.addProperty("ErrorCode", "InvalidToken");
            o.addProperty("ErrorMessage", "token invalid");
            return o.toString();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        o.addProperty("StatusCode", 200);
        o.addProperty("AccessKeyId", "STS." + UUID.randomUUID());
        o.addProperty("AccessKeySecret", UUID.randomUUID().toString());
        o.addProperty("SecurityToken", UUID.randomUUID().toString());
        o.addProperty("Expiration", format.format(new Date(System.currentTimeMillis() + 3600_000L)));
        return o.toString();
    }
}
