/*
 * The replacement server standing in for the app's REST backend. One in-memory HTTP server (JDK
 * com.sun.net.httpserver + Gson) answers every endpoint of the app's Retrofit interfaces LoginAPI,
 * RefreshTokenAPI, GeoAPI (base SERVER_GH_UAPI) and MapsAPI (base SERVER_GH_MAPS) at the root
 * path, with the request and response shapes of the app's models (api/models/**). Both base URLs
 * point at http://127.0.0.1:<port>/. Nothing is canned: every answer is computed from what was
 * stored, except the layer manifest, which comes from the data file layers.json.
 *
 * Start: java -cp <classes>:<gson.jar> com.valrinor.stubs.server.BackendServer
 * Settings (system properties): backend.port (8765), backend.tokenTtlSeconds (3600),
 * backend.refreshTtlSeconds (2592000), backend.shareTtlSeconds (604800),
 * backend.uapiSecret ("local-uapi-secret"), backend.signUpOnLogin (true).
 * In tests: BackendServer s = new BackendServer(0).start(); s.port(); s.stop();
 */
package com.valrinor.stubs.server;

import com.valrinor.stubs.server.Http.ApiError;
import com.valrinor.stubs.server.Http.Reply;
import com.valrinor.stubs.server.Http.Request;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private interface Handler {
        Reply handle(Request r);
    }

    /** A route: method, path pattern ("features/{feature_id}"), whether it needs a bearer token. */
    private record Route(String method, String[] pattern, boolean auth, Handler handler) {
    }

    private final int requestedPort;
    private final Object lock = new Object();
    private final Accounts accounts = new Accounts();
    private final Maps maps = new Maps();
    private final Layers layers = new Layers();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    /** A server for the given port on 127.0.0.1; 0 picks a free port. Call start(). */
    public BackendServer(int port) {
        this.requestedPort = port;

        // LoginAPI and RefreshTokenAPI: no identity token
        route("POST", "login", false, accounts::login);
        route("POST", "logout", false, accounts::logout);
        route("POST", "mobile/registration", false, accounts::registration);
        route("POST", "password/forgot", false, accounts::forgotPassword);
        route("POST", "mobile/refresh", false, accounts::refresh);

        // GeoAPI
        route("GET", "layers/urls/{major}/{minor}", true, layers::manifest);
        route("POST", "photo/upload", true, maps::uploadPhoto);

        // MapsAPI: features
        route("POST", "features", true, maps::addFeature);
        route("GET", "features/user/all", true, maps::allFeatures);
        route("GET", "features/user/{user_id}", true, maps::featuresByUser);
        route("POST", "features/many", true, maps::featuresByIds);
        route("GET", "features/{feature_id}", true, maps::featureById);
        route("PUT", "features/{feature_id}", true, maps::updateFeature);
        route("DELETE", "features/{feature_id}", true, maps::deleteFeature);
        route("PUT", "features/{feature_id}/add/collections", true, maps::addCollectionsToFeature);
        route("PUT", "features/{feature_id}/remove/collections", true, maps::removeCollectionsFromFeature);
        route("PUT", "features/{feature_id}/remove/photos", true, maps::removePhotosFromFeature);

        // MapsAPI: collections
        route("POST", "collections", true, maps::addCollection);
        route("GET", "collections/user/all", true, maps::allCollections);
        route("GET", "collections/user/{user_id}", true, maps::collectionsByUser);
        route("GET", "collections/{collection_id}", true, maps::collectionById);
        route("PUT", "collections/{collection_id}", true, maps::updateCollection);
        route("DELETE", "collections/{collection_id}", true, maps::deleteCollection);
        route("PUT", "collections/{collection_id}/add/features", true, maps::addFeaturesToCollection);

        // MapsAPI: photos
        route("POST", "photos", true, maps::reservePhoto);
        route("GET", "photos/user/all", true, maps::allPhotos);
        route("GET", "photos/{photoId}", true, maps::photoById);

        // MapsAPI: offline maps
        route("POST", "offline-maps", true, maps::addOfflineMap);
        route("GET", "offline-maps/user/all", true, maps::allOfflineMaps);
        route("PUT", "offline-maps/{offlineMapId}", true, maps::updateOfflineMap);
        route("DELETE", "offline-maps/{offlineMapId}", true, maps::deleteOfflineMap);

        // MapsAPI: shares
        route("POST", "shares/features/{featureId}", true, maps::shareFeature);
        route("GET", "shares/features/{featureId}", true, maps::sharedFeature);
        route("PUT", "shares/accept", true, maps::acceptShare);
        route("PUT", "shares/decline", true, maps::declineShare);
        route("PUT", "shares/rescind/{featureId}", true, maps::rescindShares);

        // MapsAPI: reconciliation
        route("POST", "reconcile", true, maps::reconcile);
        route("POST", "reconcile/after", true, maps::changedSince);
        route("POST", "reconcile/many", true, maps::reconcileStatuses);

        // URLs this server hands out: photo files (Glide sends no auth) and layer resources
        route("GET", "photo/files/{id}/{variant}", false, maps::photoFile);
        route("GET", "layers/tiles/{key}/{resource}", false, layers::tile);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(Integer.getInteger("backend.port", 8765)).start();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Backend server listening on " + s.baseUrl());
    }

    /** Binds 127.0.0.1 and starts serving. */
    public BackendServer start() throws IOException {
        // Binds only the loopback address, so clients on other machines cannot connect.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:<port>/, the value for SERVER_GH_UAPI and SERVER_GH_MAPS. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Adds an account (for tests), e.g. one with the role "restricted". Returns its uuid. */
    public String addUser(String email, String password, String firstName, String lastName, String... roles) {
        synchronized (lock) {
            return accounts.addUser(email, password, firstName, lastName, roles).uuid;
        }
    }

    // ---- settings ----

    static long setting(String name, long fallback) {
        return Long.getLong(name, fallback);
    }

    static String text(String name, String fallback) {
        return System.getProperty(name, fallback);
    }

    static boolean flag(String name, boolean fallback) {
        String v = System.getProperty(name);
        return v == null ? fallback : Boolean.parseBoolean(v);
    }

    // ---- dispatch ----

    private void route(String method, String pattern, boolean auth, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), auth, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        long started = System.nanoTime();
        Reply reply;
        try (InputStream in = exchange.getRequestBody()) {
            reply = dispatch(exchange, in.readAllBytes());
        } catch (ApiError e) {
            reply = Reply.json(e.status, Http.failure(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.json(500, Http.failure("Server error: " + e));
        }
        for (String[] h : reply.headers()) {
            exchange.getResponseHeaders().add(h[0], h[1]);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType());
        // A length of -1 tells the JDK server that the reply has no body.
        exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body());
        }
        System.out.printf("%s %s -> %d (%d ms)%n", exchange.getRequestMethod(), exchange.getRequestURI(),
                reply.status(), (System.nanoTime() - started) / 1_000_000);
    }

    private Reply dispatch(HttpExchange exchange, byte[] body) {
        String rawPath = exchange.getRequestURI().getRawPath();
        String[] segments = trimSlashes(rawPath).split("/");
        for (int i = 0; i < segments.length; i++) {
            segments[i] = URLDecoder.decode(segments[i], StandardCharsets.UTF_8);
        }
        String method = exchange.getRequestMethod();
        boolean pathKnown = false;
        // Routes are tried in the order registered, so for GET /features/user/all the fixed route
        // features/user/all matches before features/user/{user_id} could take "all" as a user id.
        for (Route route : routes) {
            Map<String, String> params = match(route.pattern, segments);
            if (params == null) {
                continue;
            }
            pathKnown = true;
            // A path matched under another method only marks the path as known, so a wrong method
            // gives 405 instead of 404.
            if (!route.method.equals(method)) {
                continue;
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = host != null ? "http://" + host + "/" : "http://127.0.0.1:" + port() + "/";
            Request r = new Request(method, rawPath, query(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders(), body, base);
            r.params.putAll(params);
            // One lock runs the bearer check and every handler one request at a time, because
            // Accounts keeps plain HashMaps; the cached thread pool only lets requests wait here
            // concurrently.
            synchronized (lock) {
                if (route.auth) {
                    r.user = accounts.authenticate(r);
                }
                return route.handler.handle(r);
            }
        }
        if (pathKnown) {
            throw new ApiError(405, method + " is not allowed on /" + trimSlashes(rawPath));
        }
        throw Http.notFound("No endpoint " + method + " /" + trimSlashes(rawPath));
    }

    private static Map<String, String> match(String[] pattern, String[] segments) {
        if (pattern.length != segments.length) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) {
                params.put(p.substring(1, p.length() - 1), segments[i]);
            } else if (!p.equals(segments[i])) {
                return null;
            }
        }
        return params;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // A repeated query key keeps its first value, e.g. a=1&a=2 gives a=1.
            q.putIfAbsent(key, value);
        }
        return q;
    }

    private static String trimSlashes(String path) {
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') {
            start++;
        }
        while (end > start && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(start, end);
    }
}
