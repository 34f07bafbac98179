/*
 * Backend replacement (stand-in for the shop's member API server, which can't be had): a small HTTP server on
 * the JDK's com.sun.net.httpserver with Gson. It binds port 80 on the address api.shop.example resolves to
 * (-Djdk.net.hosts.file=stubs/hosts), reads action, data, sid... from the query string or the form body,
 * and answers each action from the request and its state in memory (Db).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class ShopServer {
    private static final Map<String, Action> ACTIONS = new HashMap<String, Action>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    /** The portal's pages that the app opens (www.shop-portal.example): address path -> file under files/. */
    private static final Map<String, String> PORTAL_PAGES = Map.of("/", "help.html", "/about", "about.html",
            "/service", "service.html", "/rule", "rule.html");
    private static HttpServer server;
    private static boolean started;

    public static void main(String[] args) {
        start();
    }

    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        HomeActions.register();
        AccountActions.register();
        LocationActions.register();
        GoodsActions.register();
        CartActions.register();
        OrderActions.register();
        CenterActions.register();
        try {
            // One server a JVM, and it is the one whose Db the caller sees: a server that another class loader
            // started (Robolectric makes a sandbox class loader per test configuration) is stopped first.
            Object other = System.getProperties().get("server.stop");
            if (other instanceof Runnable) {
                ((Runnable) other).run();
            }
            InetAddress host = InetAddress.getByName("api.shop.example");
            server = HttpServer.create(new InetSocketAddress(host, 80), 50);
            server.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange ex) throws IOException {
                    serve(ex);
                }
            });
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "shop-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            System.getProperties().put("server.stop", new Runnable() {
                @Override
                public void run() {
                    server.stop(0);
                }
            });
            System.out.println("[server] shop server listening on http://" + host.getHostAddress() + ":80/ (api.shop.example), "
                    + ACTIONS.size() + " actions");
        } catch (BindException e) {
            System.out.println("[server] port 80 on api.shop.example already bound, using that server: " + e.getMessage());
        } catch (IOException e) {
            System.out.println("[server] cannot start: " + e);
        }
    }

    public static void register(String action, Action a) {
        ACTIONS.put(key(action), a);
    }

    /**
     * The SMS code last sent to a phone, null if none. Kept in a system property as well as in Db, so a test whose
     * class loader is not the server's reads it too.
     */
    public static String lastCode(String phone) {
        return System.getProperty("server.sms." + phone);
    }

    private static String key(String action) {
        return action.replace("_", "").toLowerCase();
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/") && "GET".equalsIgnoreCase(ex.getRequestMethod())) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if (String.valueOf(ex.getRequestHeaders().getFirst("Host")).startsWith("www.shop-portal.example")
                    && PORTAL_PAGES.containsKey(path)) {
                serveFile(ex, PORTAL_PAGES.get(path));
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            Req q = new Req(path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Content-Type"), body);
            String action = q.params.get("action");
            if (action == null || action.trim().length() == 0) {
                action = path.substring(path.lastIndexOf('/') + 1);
            }
            q.action = action.trim();
            System.out.println("[server] " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " action=" + q.action
                    + " data=" + q.data + (q.sid().length() > 0 ? " sid=" + q.sid() : ""));
            Action a = ACTIONS.get(key(q.action));
            Object result;
            if (a == null) {
                System.out.println("[server] unknown action: " + q.action);
                result = Reply.fail(q, "未知的请求: " + q.action);
            } else {
                synchronized (Db.class) {
                    result = a.run(q);
                }
            }
            String text = result instanceof String ? (String) result : GSON.toJson(result);
            send(ex, 200, "application/json;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            System.out.println("[server] error: " + e);
            e.printStackTrace(System.out);
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] voice = OrderActions.voiceFile(name);
        if (voice != null) {
            send(ex, 200, "audio/amr", voice);
            return;
        }
        File f = new File(new File(Db.dir(), "files"), name);
        System.out.println("[server] GET /files/" + name);
        if (name.contains("..") || !f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String n = name.toLowerCase();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".html") ? "text/html;charset=UTF-8"
                : n.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f.toPath()));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream os = ex.getResponseBody();
        os.write(bytes);
        os.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
