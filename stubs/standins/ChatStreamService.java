package standins;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the chat service behind the `end_point` preference (an OpenAI-style streaming
 * chat proxy). Listens on loopback, accepts the app's POST body {"msg":[{role,content}...],"token"},
 * and streams, as text/event-stream, a reply built from the last user message:
 * one "data: {"choices":[{"delta":{"content":"..."}}]}" event per fragment, then "data: [DONE]".
 * Any path is accepted. {@link #setFailing(boolean)} makes it answer HTTP 500 instead.
 * Start: {@code start(port)} (0 = any free port, returns the port), then {@code stop()}.
 */
public final class ChatStreamService {
    private HttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean failing;
    private static final long FRAGMENT_DELAY_MS = 30;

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

    /** The request bodies received, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    /** The whole reply the service streams for a question. */
    public static String replyFor(String question) {
        return "You asked: " + question + ". Tip: write down each expense, set a monthly limit per"
                + " category and check your totals every week.";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            requests.add(body);
            if (failing || !"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(failing ? 500 : 405, -1);
                return;
            }
            String question = lastUserMessage(body);
            if (question == null) {
                exchange.sendResponseHeaders(400, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            exchange.getResponseHeaders().set("Cache-Control", "no-cache");
            exchange.sendResponseHeaders(200, 0);
            OutputStream out = exchange.getResponseBody();
            for (String fragment : fragments(replyFor(clean(question)))) {
                JsonObject delta = new JsonObject();
                delta.addProperty("content", fragment);
                JsonObject choice = new JsonObject();
                choice.add("delta", delta);
                JsonArray choices = new JsonArray();
                choices.add(choice);
                JsonObject event = new JsonObject();
                event.add("choices", choices);
                out.write(("data: " + event + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                pause();
            }
            out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
        } finally {
            exchange.close();
        }
    }

    private static String lastUserMessage(String body) {
        try {
            JsonElement msg = JsonParser.parseString(body).getAsJsonObject().get("msg");
            String last = null;
            for (JsonElement m : msg.getAsJsonArray()) {
                JsonObject o = m.getAsJsonObject();
                if ("user".equals(o.get("role").getAsString())) {
                    last = o.get("content").getAsString();
                }
            }
            return last;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Keeps the app's event-stream markers out of the reply text. */
    private static String clean(String text) {
        return text.replace("data:", "data :").replace("[DONE]", "(DONE)").replace('\n', ' ').trim();
    }

    /** Cuts the reply into fragments of three words (the spaces stay with the words). */
    static List<String> fragments(String reply) {
        List<String> parts = new ArrayList<>();
        String[] words = reply.split("(?<= )");
        StringBuilder part = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            part.append(words[i]);
            if ((i + 1) % 3 == 0) {
                parts.add(part.toString());
                part.setLength(0);
            }
        }
        if (part.length() > 0) {
            parts.add(part.toString());
        }
        return parts;
    }

    private void pause() {
        try {
            Thread.sleep(FRAGMENT_DELAY_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
