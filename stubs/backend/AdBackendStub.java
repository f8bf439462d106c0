// Stand-in for the ad back end (the mediation server, an ad service not rebuilt here): a plain
// HTTP server on 127.0.0.1 that answers the SDK's /v1/ calls from a config file and keeps every
// request it gets, in order, for its caller to read.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdBackendStub {

    /** One request as the back end got it. */
    public static final class Received {
        public final String path;
        public final String query;
        public final String userAgent;
        public final String body;

        Received(String path, String query, String userAgent, String body) {
            this.path = path;
            this.query = query;
            this.userAgent = userAgent;
            this.body = body;
        }
    }

    public final List<Received> received = new CopyOnWriteArrayList<>();

    /** The config that GET config answers and POST select selects from; read at each request. */
    public volatile Path configFile;

    private final Gson gson = new Gson();
    private final HttpServer server;

    /** Listens on 127.0.0.1 at the given port, 0 for any free one. */
    public AdBackendStub(int port, Path configFile) throws IOException {
        this.configFile = configFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        received.add(new Received(path, exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders().getFirst("User-Agent"), body));

        JsonObject answer = new JsonObject();
        answer.addProperty("ts", System.currentTimeMillis());
        answer.addProperty("code", 0);
        try {
            switch (path) {
                case "/v1/check":
                    JsonObject status = new JsonObject();
                    status.addProperty("status", 1);
                    answer.add("response", status);
                    break;
                case "/v1/config":
                    JsonObject config = readConfig();
                    config.addProperty("event_listener", baseUrl());
                    answer.add("response", config);
                    break;
                case "/v1/select":
                    select(gson.fromJson(body, JsonObject.class).getAsJsonArray("ids"), answer);
                    break;
                case "/v1/report/shown":
                case "/v1/report/click":
                case "/v1/report/event":
                    answer.add("response", new JsonObject());
                    break;
                default:
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    System.out.println("back end: " + path + " 404");
                    return;
            }
        } catch (IOException e) {
            error(answer, 500, "No config: " + e.getMessage());
        }
        System.out.println("back end: " + path + " " + body + " -> " + answer);
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject readConfig() throws IOException {
        return gson.fromJson(Files.readString(configFile), JsonObject.class);
    }

    // Picks the network that owns the first posted id that is one of its units.
    private void select(JsonArray ids, JsonObject answer) throws IOException {
        JsonArray networks = readConfig().getAsJsonArray("networks");
        for (JsonElement id : ids) {
            for (JsonElement network : networks) {
                for (JsonElement unit : network.getAsJsonObject().getAsJsonArray("units")) {
                    if (unit.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) {
                        JsonArray selected = new JsonArray();
                        selected.add(network.getAsJsonObject().get("id"));
                        JsonObject response = new JsonObject();
                        response.add("networks", selected);
                        answer.add("response", response);
                        return;
                    }
                }
            }
        }
        error(answer, 404, "No ad unit among " + ids);
    }

    private static void error(JsonObject answer, int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        answer.addProperty("code", code);
        answer.add("error", error);
    }
}
