// Stand-in for the app's backend: answers every request from JSON data files under stubs/server/.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in. A request to /api/mall/goodsDetailV2 is answered with the whole content of
 * stubs/server/api/mall/goodsDetailV2.json (relative to the working directory); a file named after
 * the path plus one request parameter (goodsDetailV2@goodsId=2.json) wins when the request carries
 * that value. Parameters come from the query string and from a urlencoded or multipart body. A path
 * with no data file answers code "1" with a message naming the path.
 */
public class BackendServer {

    private static final File DATA_DIR = new File("stubs/server");
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final HttpServer server;

    /** @param port 0 for a free port */
    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts listening and returns the base URL, e.g. http://127.0.0.1:54321 */
    public String start() {
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        List<String[]> params = new ArrayList<>();
        addUrlEncoded(params, exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            addMultipart(params, body, contentType.substring(contentType.indexOf("boundary=") + 9));
        } else {
            addUrlEncoded(params, new String(body, StandardCharsets.UTF_8));
        }

        File file = null;
        for (String[] param : params) {
            File candidate = new File(DATA_DIR, path + "@" + param[0] + "=" + param[1] + ".json");
            if (inDataDir(candidate) && candidate.isFile()) {
                file = candidate;
                break;
            }
        }
        if (file == null) file = new File(DATA_DIR, path + ".json");
        byte[] answer;
        if (inDataDir(file) && file.isFile()) {
            answer = Files.readAllBytes(file.toPath());
        } else {
            String message = "没有这个接口的数据：" + path.replace("\\", "\\\\").replace("\"", "\\\"");
            answer = ("{\"code\":\"1\",\"message\":\"" + message + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static boolean inDataDir(File file) throws IOException {
        return file.getCanonicalPath().startsWith(DATA_DIR.getCanonicalPath() + File.separator);
    }

    private static void addUrlEncoded(List<String[]> params, String query) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            params.add(new String[]{URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8")});
        }
    }

    /** Text parts only; file parts are skipped. */
    private static void addMultipart(List<String[]> params, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            Matcher name = PART_NAME.matcher(head);
            if (!name.find() || head.contains("filename=")) continue;
            String value = part.substring(split + 4, part.length() - 2);
            params.add(new String[]{decode(name.group(1)), decode(value)});
        }
    }

    private static String decode(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
