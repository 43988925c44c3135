// Stand-in for the app's SSE upload server, which can't be had here. It listens on 127.0.0.1 at
// the port it is given, reads the multipart upload (the file part "image_file") and answers with a
// text/event-stream whose events are computed from what it received.
package sseserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SseUploadServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("SSE server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts serving on 127.0.0.1 at {@code port} (0: any free port). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", SseUploadServer::handle);
        server.start();
        return server;
    }

    static void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int b = contentType.indexOf("boundary=");
        String fileName = null;
        byte[] file = null;
        if (b >= 0) {
            byte[] delimiter = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String sep = new String(delimiter, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(sep))) {
                int headersEnd = part.indexOf("\r\n\r\n");
                if (headersEnd < 0 || !part.contains("name=\"image_file\"")) continue;
                int f = part.indexOf("filename=\"");
                fileName = f < 0 ? "" : part.substring(f + 10, part.indexOf('"', f + 10));
                String content = part.substring(headersEnd + 4, part.length() - 2);
                file = content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
        if (file == null) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            send(out, "received", "{\"fileName\":\"" + fileName + "\",\"bytes\":" + file.length + "}");
            send(out, "digest", "{\"sha256\":\"" + sha256(file) + "\"}");
            send(out, "done", "{}");
        }
    }

    static void send(OutputStream out, String event, String data) throws IOException {
        out.write(("event: " + event + "\ndata: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    static String sha256(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(data)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
