// Server stand-in: the app's back end on 127.0.0.1, answering from what the app sends, kept in memory.
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Starts and stops the stand-in. A test calls {@link #start()} (once per JVM is enough: it returns
 * the running one) before the app is created; it also sets the system property
 * {@code app.server.url}, which points the app at it. {@link #reset()} forgets all data.
 * Run alone: {@code java -cp <classpath> stubserver.StubServer [port]}.
 */
public final class StubServer {
    public static final String URL_PROPERTY = "app.server.url";

    private static HttpServer server;
    private static Store store = new Store();
    private static Routes routes;
    /** Goes up as each request comes in and again as its answer leaves: odd while one is open. */
    private static final AtomicInteger traffic = new AtomicInteger();

    private StubServer() {
    }

    /** Starts on any free port; see {@link #start(int)}. */
    public static String start() {
        return start(0);
    }

    /** Starts on 127.0.0.1 (port 0 = any free port), sets app.server.url and returns the base URL. */
    public static synchronized String start(int port) {
        if (server == null) {
            try {
                routes = Parts.routes();
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                server.createContext("/", StubServer::handle);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stub-server");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
            } catch (IOException e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        System.setProperty(URL_PROPERTY, url());
        return url();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Base URL of the running stand-in, e.g. http://127.0.0.1:40123 */
    public static synchronized String url() {
        if (server == null) {
            throw new IllegalStateException("stub server not started");
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Forgets everything the app and the tests have stored. */
    public static synchronized void reset() {
        store = new Store();
    }

    public static synchronized Store store() {
        return store;
    }

    /** The one call through which a test puts in what only the server's back office makes. */
    public static BackOffice backOffice() {
        return new BackOffice(store());
    }

    /** The last verification code sent by SMS to a phone (what the user reads on the phone), or null. */
    public static String sms(String phone) {
        return store().lastSms(phone);
    }

    /** See {@link #traffic}: a test waits for it to rest before the next test begins. */
    public static int traffic() {
        return traffic.get();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        traffic.incrementAndGet();
        try {
            Req req = new Req(exchange, store(), url());
            if (Uploads.handles(req)) {
                Uploads.handle(req, exchange);
                return;
            }
            Routes.Route route = routes.find(req.path());
            if (route == null) {
                send(exchange, 404, "application/json", new Gson().toJson(Reply.fail("404", "no such endpoint: " + req.path()).toJson()));
                return;
            }
            String body;
            synchronized (req.store()) {
                body = new Gson().toJson(route.answer(req).toJson());
            }
            send(exchange, 200, "application/json;charset=utf-8", body);
        } catch (Reply.Failure failure) {
            send(exchange, 200, "application/json;charset=utf-8", new Gson().toJson(failure.reply.toJson()));
        } catch (Throwable t) {
            t.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(t));
        } finally {
            traffic.incrementAndGet();
        }
    }

    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server: " + url);
        Thread.currentThread().join();
    }
}
