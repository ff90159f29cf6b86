// Part of the stand-in for the app's forum server, which can't be had: one request as the app
// sends it (query, url-encoded or multipart body, User-Agent token), read for the endpoints.
package forumserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Request {

    public final String path;
    public final String client;
    public final String token;
    /** The logged-in user, or null. */
    public final JSONObject user;
    private final Map<String, String> params = new HashMap<>();
    /** Uploaded files: form field name to the URL the server now serves the file under. */
    public final Map<String, String> files = new HashMap<>();

    Request(ForumServer server, HttpExchange ex) throws IOException {
        path = ForumServer.normalize(ex.getRequestURI().getPath());
        client = ex.getRemoteAddress().getAddress().getHostAddress();
        String[] ua = String.valueOf(ex.getRequestHeaders().getFirst("User-Agent")).split("\\|", -1);
        token = ua.length > 7 && !ua[7].isEmpty() ? ua[7] : null;
        user = server.state.userByToken(token);
        readUrlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/form-data") && boundary.find()) {
            readMultipart(server, body, boundary.group(1));
        } else {
            readUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** A parameter from the query or the body, trimmed; "" when absent. */
    public String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    /** Whether the request sent this parameter at all. */
    public boolean has(String name) {
        return params.containsKey(name);
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The page asked for, 1-based: p as DataPageAdapter sends it, or page. */
    public int page() {
        return intParam("p", intParam("page", 1));
    }

    public int step() {
        return intParam("step", 20);
    }

    private void readUrlEncoded(String s) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void readMultipart(ForumServer server, byte[] body, String boundary) throws IOException {
        // ISO-8859-1 keeps one char per byte, so offsets in the string are offsets in the body.
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = s.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (s.startsWith("--", start)) break;
            int headEnd = s.indexOf("\r\n\r\n", start);
            int next = s.indexOf("\r\n" + delimiter, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(s.substring(start, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] content = s.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (fileName.find()) {
                    files.put(name.group(1), server.saveFile(fileName.group(1), content));
                } else {
                    params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next + 2;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
