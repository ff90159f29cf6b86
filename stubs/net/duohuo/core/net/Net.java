// Stand-in for the maker's framework class net.duohuo.core.net.Net, written from its callers in this app: an HTTP request run off the main thread, its answer handed to a Task on the main thread.
package net.duohuo.core.net;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.cache.CacheManager;

public class Net {

    /** Gives the User-Agent header of every request; the app registers one at start. */
    public interface UserAgentProvider {
        String userAgent();
    }

    /** System property naming the server (e.g. http://127.0.0.1:8765) that takes every request, path and query kept. */
    public static final String SERVER_PROPERTY = "magapp.server";

    private static volatile UserAgentProvider userAgentProvider;

    private static final AtomicInteger inFlight = new AtomicInteger();

    private static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "Net");
            t.setDaemon(true);
            return t;
        }
    });

    private final String url;

    private final Map<String, Object> params = new LinkedHashMap<>();

    private boolean showProgress = true;

    private boolean cache;

    private LoadingIcon loadingIcon;

    private Net(String url) {
        this.url = url;
    }

    public static Net url(String url) {
        return new Net(url);
    }

    public static void setUserAgentProvider(UserAgentProvider provider) {
        userAgentProvider = provider;
    }

    /** Requests sent whose Task has not been handed to the main thread yet (tests wait for 0, then idle the main looper). */
    public static int inFlight() {
        return inFlight.get();
    }

    /** A null value takes the key out. */
    public Net param(String key, Object value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return this;
    }

    /** On by default: a progress dialog over the current activity while the request runs. */
    public Net showProgress(boolean show) {
        showProgress = show;
        return this;
    }

    /** Hands the last answer kept for this url and params to the Task first, then the fresh one. */
    public Net cache() {
        cache = true;
        return this;
    }

    /** The icon spins from the start of the request to its end. */
    public Net loading(LoadingIcon icon) {
        loadingIcon = icon;
        return this;
    }

    public void get(Task<?> task) {
        send("GET", task);
    }

    public void post(Task<?> task) {
        send("POST", task);
    }

    /** POST as multipart/form-data; File params go as files. */
    public void upload(Task<?> task) {
        send("UPLOAD", task);
    }

    private void send(final String method, final Task<?> task) {
        final Map<String, Object> p = new LinkedHashMap<>(params);
        final String query = encode(p);
        final Handler main = new Handler(Looper.getMainLooper());
        Activity activity = Ioc.getApplicationContext() == null ? null : Ioc.getCurrentActivity();
        final DialogFragment progress = showProgress && activity != null && !activity.isFinishing()
                ? Ioc.get(IDialog.class).showProgress(activity, "加载中...") : null;
        if (loadingIcon != null) {
            loadingIcon.loading();
        }
        final CacheManager cacheManager = cache ? Ioc.get(CacheManager.class) : null;
        final String cached = cacheManager == null ? null : cacheManager.get(url, query);
        if (cached != null) {
            deliver(task, JSON.parseObject(cached));
        }
        inFlight.incrementAndGet();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject json = null;
                try {
                    String body = request(method, p, query);
                    json = JSON.parseObject(body);
                    if (cacheManager != null && json != null && json.getBooleanValue("success")) {
                        cacheManager.create(url, query, body);
                    }
                } catch (Exception e) {
                    json = null;
                }
                final JSONObject answer = json;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingIcon != null) {
                            loadingIcon.stopLoading();
                        }
                        if (progress != null) {
                            try {
                                progress.dismissAllowingStateLoss();
                            } catch (Exception e) {
                            }
                        }
                        if (answer == null) {
                            task.onError();
                        } else {
                            deliver(task, answer);
                        }
                    }
                });
                inFlight.decrementAndGet();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void deliver(Task task, JSONObject json) {
        Result r = new Result(json);
        task.result = r;
        task.onResult(task.buildResult(r));
    }

    private String request(String method, Map<String, Object> p, String query) throws IOException {
        boolean get = "GET".equals(method);
        String target = target(url);
        if (get && !query.isEmpty()) {
            target += (target.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection c = (HttpURLConnection) new URL(target).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(30000);
        UserAgentProvider ua = userAgentProvider;
        c.setRequestProperty("User-Agent", ua == null ? "MAGAPPX|test" : ua.userAgent());
        if (!get) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            if ("UPLOAD".equals(method)) {
                String boundary = "----dh" + System.nanoTime();
                c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                try (OutputStream out = c.getOutputStream()) {
                    writeMultipart(out, p, boundary);
                }
            } else {
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(query.getBytes("UTF-8"));
                }
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        try {
            return in == null ? "" : new String(readAll(in), "UTF-8");
        } finally {
            c.disconnect();
        }
    }

    /** The url with its scheme, host and port replaced by the magapp.server setting, when set (pictures go there too). */
    public static String target(String url) throws IOException {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        URL u = new URL(url);
        String file = u.getFile();
        return server.replaceAll("/+$", "") + (file.isEmpty() ? "/" : file);
    }

    private static String encode(Map<String, Object> p) {
        StringBuilder b = new StringBuilder();
        try {
            for (Map.Entry<String, Object> e : p.entrySet()) {
                if (b.length() > 0) {
                    b.append('&');
                }
                b.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return b.toString();
    }

    private static void writeMultipart(OutputStream out, Map<String, Object> p, String boundary) throws IOException {
        for (Map.Entry<String, Object> e : p.entrySet()) {
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
                    .append("Content-Disposition: form-data; name=\"").append(e.getKey()).append('"');
            if (e.getValue() instanceof File) {
                File f = (File) e.getValue();
                head.append("; filename=\"").append(f.getName()).append("\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                out.write(head.toString().getBytes("UTF-8"));
                try (InputStream in = new FileInputStream(f)) {
                    out.write(readAll(in));
                }
            } else {
                head.append("\r\n\r\n").append(e.getValue());
                out.write(head.toString().getBytes("UTF-8"));
            }
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            b.write(buf, 0, n);
        }
        return b.toByteArray();
    }
}
