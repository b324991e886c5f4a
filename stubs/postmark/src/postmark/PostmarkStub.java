/*
 * Stand-in for the Postmark email API: a small HTTP server on 127.0.0.1 that takes POST /email,
 * checks the X-Postmark-Server-Token header and the mail's From, To, Subject and TextBody, answers
 * as Postmark does, prints each mail it accepts and keeps it for tests (mails()).
 * Run: java -cp <gson jar> stubs/postmark/src/postmark/PostmarkStub.java [port] [token]
 * (port 0 or none: a free one). The app mails to it when the system property postmark.endpoint is
 * http://127.0.0.1:<port>/email/; the tests start it in-process on the port the build reserves.
 */
package postmark;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class PostmarkStub {

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final String token;
    private final List<Map<String, String>> mails = new CopyOnWriteArrayList<>();

    public PostmarkStub(int port, String token) throws IOException {
        this.token = token;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/email", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The accepted mails, each as its From, To, Subject and TextBody. */
    public List<Map<String, String>> mails() {
        return mails;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        if (!ex.getRequestMethod().equals("POST") || !ex.getRequestURI().getPath().matches("/email/?")) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        if (!token.equals(ex.getRequestHeaders().getFirst("X-Postmark-Server-Token"))) {
            reply(ex, 401, error(10, "Request does not contain a valid Server token."));
            return;
        }
        JsonObject json = GSON.fromJson(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        Map<String, String> mail = new LinkedHashMap<>();
        for (String field : new String[] {"From", "To", "Subject", "TextBody"}) {
            JsonElement value = json == null ? null : json.get(field);
            if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
                reply(ex, 422, error(300, "Invalid email request: " + field + " is missing."));
                return;
            }
            mail.put(field, value.getAsString());
        }
        mails.add(mail);
        mail.forEach((field, value) -> System.out.println(field + ": " + value));
        System.out.println();

        Map<String, Object> ok = new LinkedHashMap<>();
        ok.put("To", mail.get("To"));
        ok.put("SubmittedAt", Instant.now().toString());
        ok.put("MessageID", UUID.randomUUID().toString());
        ok.put("ErrorCode", 0);
        ok.put("Message", "OK");
        reply(ex, 200, ok);
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("ErrorCode", code);
        body.put("Message", message);
        return body;
    }

    private static void reply(HttpExchange ex, int status, Map<String, Object> body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        PostmarkStub stub = new PostmarkStub(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? args[1] : "YOUR_POSTMARK_SERVER_TOKEN");
        System.out.println("Postmark stand-in on http://127.0.0.1:" + stub.port() + "/email/");
    }
}
