package standins;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the Google Form that receives chat reports. Listens on loopback, accepts
 * form-encoded POSTs to {@code <base>/<form id>/formResponse}, records the fields of each one and
 * answers 200 with a short HTML page, as a form does. The app's `form_url` preference points at it.
 * Start: {@code start(port)} (0 = any free port, returns the port), then {@code stop()}.
 */
public final class GoogleFormService {
    private HttpServer server;
    private final List<Map<String, String>> submissions = Collections.synchronizedList(new ArrayList<>());

    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The fields of every submission received, oldest first. */
    public List<Map<String, String>> submissions() {
        synchronized (submissions) {
            return new ArrayList<>(submissions);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!"POST".equals(exchange.getRequestMethod()) || !path.endsWith("/formResponse")) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String body = new String(ChatStreamService.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            Map<String, String> fields = new LinkedHashMap<>();
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                fields.put(key, value);
            }
            submissions.add(fields);
            byte[] page = "<html><body><p>Your response has been recorded.</p></body></html>"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        } finally {
            exchange.close();
        }
    }
}
