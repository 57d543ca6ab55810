/*
 * Stand-in for the app's HTTP API, which can't be had here: a small server on this machine that
 * answers the two requests OkHttpConnect sends, from the sample matches in stubs/data.
 *
 *   GET /football/data?match_id=N    -> {"code":"0","data":<data-N.json>}
 *   GET /football/number?match_id=N  -> {"code":"0","data":<number-N.json>}
 *
 * A match it doesn't hold gets {"code":"1",...} with HTTP 200; any other path gets HTTP 404.
 * Run with Java's single-file launcher, no build: java stubs/ApiServer.java [port] [data dir]
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    private static final Pattern MATCH_ID = Pattern.compile("(?:^|&)match_id=(\\d+)(?:&|$)");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = Path.of(args.length > 1 ? args[1] : "stubs/data");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, dir));
        server.start();
        System.out.println("Stand-in API on http://127.0.0.1:" + port + "/ serving " + dir.toAbsolutePath());
    }

    private static void answer(HttpExchange exchange, Path dir) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String kind = path.equals("/football/data") ? "data" : path.equals("/football/number") ? "number" : null;
        int status = 404;
        String body = "{\"code\":\"404\",\"msg\":\"no such path\"}";
        if (kind != null) {
            status = 200;
            String query = exchange.getRequestURI().getQuery();
            Matcher id = MATCH_ID.matcher(query == null ? "" : query);
            Path file = id.find() ? dir.resolve(kind + "-" + id.group(1) + ".json") : null;
            body = file != null && Files.isRegularFile(file)
                    ? "{\"code\":\"0\",\"data\":" + Files.readString(file).trim() + "}"
                    : "{\"code\":\"1\",\"msg\":\"no such match\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
