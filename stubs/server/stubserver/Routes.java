// Server stand-in: path -> handler table that each part's endpoint class fills.
package stubserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Endpoints by path (any HTTP method). {@code open} endpoints answer without a token;
 * {@code auth} endpoints answer {@link Reply#NOT_LOGGED_IN} unless the request carries a token
 * (header d-tk or Authorization) that the stand-in issued, and then {@link Req#user()} is the
 * signed-in user.
 */
public final class Routes {

    /** One part's endpoints; its class adds them in {@link #register(Routes)}. */
    public interface Part {
        void register(Routes routes);
    }

    /** Returns a {@link Reply}, or data that is sent as a success; may throw {@link Reply.Failure}. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }

        Reply answer(Req req) throws Exception {
            if (auth && req.user() == null) {
                return Reply.fail(Reply.NOT_LOGGED_IN, "Please log in");
            }
            try {
                Object out = handler.handle(req);
                return out instanceof Reply ? (Reply) out : Reply.ok(out);
            } catch (Reply.Failure failure) {
                return failure.reply;
            }
        }
    }

    private final Map<String, Route> routes = new HashMap<>();

    /** An endpoint that needs no sign-in. */
    public Routes open(String path, Handler handler) {
        return add(path, new Route(false, handler));
    }

    /** An endpoint that needs a valid token. */
    public Routes auth(String path, Handler handler) {
        return add(path, new Route(true, handler));
    }

    private Routes add(String path, Route route) {
        String key = normalize(path);
        if (routes.containsKey(key)) {
            throw new IllegalStateException("endpoint registered twice: " + path);
        }
        routes.put(key, route);
        return this;
    }

    Route find(String path) {
        return routes.get(normalize(path));
    }

    private static String normalize(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }
}
