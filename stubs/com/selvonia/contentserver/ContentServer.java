// Stand-in for the app's content servers: one local HTTP proxy target that answers every *.example host from data/.
package com.selvonia.contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Serves the API answers and files the app asks for. Requests arrive as proxy requests, so each
 * request URI names its host. The failing switch is a system property, shared by every copy of
 * this class that a test JVM loads.
 */
public class ContentServer {

    private static final String FAILING = "contentserver.failing";

    private static HttpServer server;

    /** Starts the server once per class loader; a port already served by another copy is left to it. */
    public static synchronized void start(int port) {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            return;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    answer(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** While set, every request answers 500. */
    public static void setFailing(boolean failing) {
        System.setProperty(FAILING, String.valueOf(failing));
    }

    private static void answer(HttpExchange exchange) throws IOException {
        if (Boolean.getBoolean(FAILING)) {
            send(exchange, 500, "text/plain", "failing".getBytes(StandardCharsets.UTF_8));
            return;
        }
        URI uri = exchange.getRequestURI();
        String where = uri.getHost() + uri.getPath();
        Map<String, String> query = query(uri.getRawQuery());
        JsonElement json;
        switch (where) {
            case "gif-config.example/promotions":
                json = data("promotions.json");
                break;
            case "gif-config.example/themes":
                json = data("themes.json");
                break;
            case "gifs.example/v1/gifs":
                json = gifs(query.get("ids"));
                break;
            case "core-api.example/intentions":
                JsonElement intentions = data("intentions.json").getAsJsonObject().get(query.get("area"));
                json = intentions != null ? intentions : new JsonArray();
                break;
            case "core-api.example/quotes":
                json = quotes(query.get("area"), query.get("intentionId"), query.get("language"));
                break;
            case "core-api.example/pictures":
                json = pictures(query.get("textId"));
                break;
            default:
                json = where.startsWith("gif-config.example/data/")
                        ? gifIds(where.substring("gif-config.example/data".length())) : null;
        }
        if (json != null) {
            send(exchange, 200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] file = read("files/" + where);
        if (file == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, contentType(where), file);
        }
    }

    /** The ids listed for a theme path, or null for an unknown path. */
    private static JsonElement gifIds(String path) {
        JsonElement ids = data("gif_ids.json").getAsJsonObject().get(path);
        if (ids == null) {
            return null;
        }
        JsonObject result = new JsonObject();
        result.add("all", ids);
        return result;
    }

    /** The GIFs with the given ids, in the order asked; unknown ids are left out. */
    private static JsonElement gifs(String ids) {
        JsonArray data = new JsonArray();
        if (ids != null) {
            JsonArray all = data("gifs.json").getAsJsonArray();
            for (String id : ids.split(",")) {
                for (JsonElement gif : all) {
                    if (gif.getAsJsonObject().get("id").getAsString().equals(id)) {
                        data.add(gif);
                    }
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        return result;
    }

    /** The quotes of an area and intention, each in the asked language if it has one, else English. */
    private static JsonElement quotes(String area, String intentionId, String language) {
        JsonArray result = new JsonArray();
        for (JsonElement element : data("quotes.json").getAsJsonArray()) {
            JsonObject quote = element.getAsJsonObject();
            if (quote.get("area").getAsString().equals(area) && quote.get("intentionId").getAsString().equals(intentionId)) {
                JsonObject content = quote.getAsJsonObject("content");
                JsonObject answer = new JsonObject();
                answer.add("textId", quote.get("textId"));
                answer.add("prototypeId", quote.get("prototypeId"));
                answer.add("content", content.has(language) ? content.get(language) : content.get("en"));
                result.add(answer);
            }
        }
        return result;
    }

    /** The picture names recommended for a text; none for an unknown text. */
    private static JsonElement pictures(String textId) {
        for (JsonElement element : data("quotes.json").getAsJsonArray()) {
            JsonObject quote = element.getAsJsonObject();
            if (quote.get("textId").getAsString().equals(textId)) {
                return quote.get("pictures");
            }
        }
        return new JsonArray();
    }

    private static JsonElement data(String name) {
        return new Gson().fromJson(new String(read(name), StandardCharsets.UTF_8), JsonElement.class);
    }

    private static byte[] read(String name) {
        try (InputStream in = ContentServer.class.getResourceAsStream("data/" + name)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> result = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    result.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return result;
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".gif")) return "image/gif";
        if (path.endsWith(".jpg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
    }
}
