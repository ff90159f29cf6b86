// Part of the stand-in for the app's forum server, which can't be had: a small HTTP server on
// loopback that answers the paths the app calls from in-memory State. The path decides the
// endpoint, whatever host the app wrote.
package forumserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForumServer {

    /** One endpoint: takes the request, answers a JSONObject (sent as JSON) or a Raw body. */
    public interface Endpoint {
        Object handle(Request req) throws Exception;
    }

    /** A non-JSON answer, such as the captcha picture. */
    public static class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    public final State state;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final File fileDir;
    private HttpServer http;

    public ForumServer(State state) throws IOException {
        this.state = state;
        this.fileDir = Files.createTempDirectory("forumserver-files").toFile();
        // The pictures the seed names (/files/<name>) are in the upload store from the start.
        File[] seeded = new File(state.seedDir, "files").listFiles();
        for (File f : seeded == null ? new File[0] : seeded) {
            Files.copy(f.toPath(), new File(fileDir, f.getName()).toPath());
        }
        AccountEndpoints.register(this);
        AccountPageEndpoints.register(this);
        UserEndpoints.register(this);
        CommonEndpoints.register(this);
        ChatEndpoints.register(this);
        ShowEndpoints.register(this);
        CircleEndpoints.register(this);
    }

    /** Starts a server seeded from the seed folder on 127.0.0.1; port 0 takes a free port. */
    public static ForumServer start(int port) throws IOException {
        ForumServer server = new ForumServer(State.load());
        server.listen(port);
        return server;
    }

    public static void main(String[] args) throws IOException {
        ForumServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("forumserver.port", 0));
        System.out.println("ForumServer listening on " + server.url());
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to a phone, or null. */
    public String lastCode(String phone) {
        synchronized (state) {
            return state.smsCode(phone);
        }
    }

    /** The code drawn on the last captcha picture served to this machine, or null. */
    public String lastCaptcha() {
        synchronized (state) {
            return state.captcha("127.0.0.1");
        }
    }

    public void register(String path, Endpoint endpoint) {
        if (endpoints.put(normalize(path), endpoint) != null) {
            throw new IllegalStateException("endpoint registered twice: " + path);
        }
    }

    /** Saves an uploaded file and gives the URL this server serves it under. */
    String saveFile(String fileName, byte[] content) throws IOException {
        String ext = fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String name = state.nextId() + ext.replaceAll("[^.A-Za-z0-9]", "");
        Files.write(new File(fileDir, name).toPath(), content);
        return url() + "/files/" + name;
    }

    private static String contentType(String name) {
        String type = URLConnection.guessContentTypeFromName(name);
        return type == null ? "application/octet-stream" : type;
    }

    static String normalize(String path) {
        String p = path.toLowerCase().replaceAll("/+", "/");
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        if (p.endsWith(".html")) p = p.substring(0, p.length() - 5);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        int status = 200;
        try {
            String path = normalize(ex.getRequestURI().getPath());
            Endpoint endpoint = endpoints.get(path);
            if (path.startsWith("files/")) {
                File f = new File(fileDir, new File(path.substring(6)).getName());
                answer = f.isFile() ? new Raw(contentType(f.getName()), Files.readAllBytes(f.toPath())) : null;
                if (answer == null) {
                    status = 404;
                    answer = fail("no such file");
                }
            } else if (endpoint == null) {
                System.out.println("ForumServer: no such endpoint: " + ex.getRequestMethod() + " " + ex.getRequestURI());
                status = 404;
                answer = fail("no such endpoint");
            } else {
                Request req = new Request(this, ex);
                synchronized (state) {
                    answer = endpoint.handle(req);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = fail("server error: " + e);
        }
        byte[] body;
        String type;
        if (answer instanceof Raw) {
            body = ((Raw) answer).body;
            type = ((Raw) answer).type;
        } else {
            // The seed names its pictures at http://127.0.0.1/files/<name>; they go out at this server's address.
            body = JSON.toJSONString(answer, com.alibaba.fastjson.serializer.SerializerFeature.DisableCircularReferenceDetect)
                    .replace("http://127.0.0.1/files/", url() + "/files/").getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static JSONObject ok(Object data) {
        JSONObject answer = new JSONObject();
        answer.put("success", true);
        answer.put("code", 0);
        answer.put("msg", "");
        answer.put("data", data == null ? new JSONObject() : data);
        return answer;
    }

    /** One page of rows: p is 1-based, step is the page size; more says whether a next page exists. */
    public static JSONObject okList(List<?> rows, int page, int step) {
        int from = Math.min(rows.size(), Math.max(0, (page - 1) * step));
        int to = Math.min(rows.size(), from + step);
        JSONObject answer = ok(null);
        answer.put("list", rows.subList(from, to));
        answer.put("more", to < rows.size() ? 1 : 0);
        return answer;
    }

    public static JSONObject fail(String msg) {
        return fail(0, msg);
    }

    public static JSONObject fail(int code, String msg) {
        JSONObject answer = new JSONObject();
        answer.put("success", false);
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    /** The refusal of an endpoint that needs a logged-in user. */
    public static JSONObject needLogin() {
        return fail("请先登录");
    }

    /** The public fields of a record, those named only. */
    public static JSONObject pick(JSONObject from, String... keys) {
        JSONObject to = new JSONObject(true);
        for (String k : keys) {
            to.put(k, from.containsKey(k) ? from.get(k) : "");
        }
        return to;
    }
}
