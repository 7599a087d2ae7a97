package com.valrinor.stubs.server;

import static com.valrinor.stubs.server.Accounts.nowSeconds;
import static com.valrinor.stubs.server.Http.arrAt;
import static com.valrinor.stubs.server.Http.badRequest;
import static com.valrinor.stubs.server.Http.conflict;
import static com.valrinor.stubs.server.Http.dbl;
import static com.valrinor.stubs.server.Http.forbidden;
import static com.valrinor.stubs.server.Http.gone;
import static com.valrinor.stubs.server.Http.has;
import static com.valrinor.stubs.server.Http.isNumber;
import static com.valrinor.stubs.server.Http.lng;
import static com.valrinor.stubs.server.Http.notFound;
import static com.valrinor.stubs.server.Http.obj;
import static com.valrinor.stubs.server.Http.objAt;
import static com.valrinor.stubs.server.Http.requireStr;
import static com.valrinor.stubs.server.Http.requireStrList;
import static com.valrinor.stubs.server.Http.str;
import static com.valrinor.stubs.server.Http.strList;
import static com.valrinor.stubs.server.Http.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrinor.stubs.server.Accounts.User;
import com.valrinor.stubs.server.Http.ApiError;
import com.valrinor.stubs.server.Http.Reply;
import com.valrinor.stubs.server.Http.Request;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;
import javax.imageio.ImageIO;

/**
 * MapsAPI and GeoAPI photo/upload: features, collections, photos, offline maps, shares and the
 * reconcile queue, kept per user (ownerId) in memory. Times are epoch seconds.
 */
final class Maps {
    /** ghType as the app writes it -> geometry.type as the app reads it (FeatureTypeEnum). */
    private static final Map<String, String> GEOMETRY = Map.of(
            "Point", "Point", "Line", "LineString", "Tracks", "MultiLineString", "Polygon", "Polygon");
    private static final Set<String> TRANSACTIONS = Set.of(
            "Feature/Create", "Feature/Update", "Feature/Delete",
            "Collection/Create", "Collection/Update", "Collection/Delete",
            "Photo/Create", "Photo/Delete");

    static final class Feature {
        String id, ownerId, ghType;
        String title = "", icon = "", strokeType = "solid";
        double strokeWidth = 8;
        JsonArray color, coordTimes;
        JsonElement coordinates;
        List<String> notes = new ArrayList<>(), photoIds = new ArrayList<>(), collectionIds = new ArrayList<>();
        /** seq orders the paging; modified is the server's change time that reconcile/after reads. */
        long seq, created, updated, modified;
        boolean deleted;
    }

    static final class Collection {
        String id, ownerId, title;
        List<String> notes = new ArrayList<>();
        long created, updated;
    }

    static final class Photo {
        String id, ownerId, clientUuid, title, contentType, thumbnailType;
        byte[] original, thumbnail;
        long created, updated;
    }

    static final class OfflineMap {
        String id, ownerId, title, size;
        Double resolution;
        JsonElement levelIds, scale;
        JsonObject geometry;
        JsonArray offlineLayers;
        long created, updated;
    }

    static final class Share {
        String id, token, featureId, ownerId;
        long expires;
        boolean rescinded;
        final Set<String> declinedBy = new HashSet<>();
        final Map<String, String> acceptedBy = new HashMap<>();
    }

    /** What happened to one reconcile transaction; error is null when it was applied. */
    private record Outcome(String ownerId, String targetId, String error) {
    }

    /** The ids one applied transaction touched. */
    private record Applied(String featureId, String collectionId, String photoId) {
    }

    private final Map<String, Feature> features = new LinkedHashMap<>();
    private final Map<String, Collection> collections = new LinkedHashMap<>();
    private final Map<String, Photo> photos = new LinkedHashMap<>();
    private final Map<String, OfflineMap> offlineMaps = new LinkedHashMap<>();
    private final Map<String, Share> sharesByToken = new LinkedHashMap<>();
    private final Map<String, Outcome> outcomes = new HashMap<>();
    private long nextSeq = 1;

    // =============================== features ===============================

    /** POST features: a waypoint (Point), line (Line) or track (Tracks), told apart by ghType. */
    Reply addFeature(Request r) {
        Feature f = createFeature(r.user, r.json(), null);
        return Reply.ok(saved(f.id, f.updated, "Feature created"));
    }

    /** PUT features/{feature_id}: a waypoint update (geometry) or a line update (coordinates). */
    Reply updateFeature(Request r) {
        Feature f = feature(r.user, r.param("feature_id"));
        updateFeature(f, r.json());
        return Reply.ok(saved(f.id, f.updated, "Feature updated"));
    }

    Reply deleteFeature(Request r) {
        Feature f = deleteFeature(r.user, r.param("feature_id"));
        return Reply.ok(saved(f.id, f.updated, "Feature deleted"));
    }

    Reply featureById(Request r) {
        Feature f = feature(r.user, r.param("feature_id"));
        return Reply.ok(obj("success", true, "result", syncFeature(f), "count", 1));
    }

    /** GET features/user/{user_id}: the model holds one result, so the latest feature and the count. */
    Reply featuresByUser(Request r) {
        ownUser(r);
        List<Feature> live = liveFeatures(r.user).toList();
        if (live.isEmpty()) {
            throw notFound("User " + r.user.uuid + " has no features");
        }
        Feature latest = live.stream().max(Comparator.comparingLong((Feature f) -> f.modified).thenComparingLong(f -> f.seq)).get();
        return Reply.ok(obj("success", true, "result", syncFeature(latest), "count", live.size()));
    }

    /** GET features/user/all?limit=&cursor=: pages of live features, oldest first. */
    Reply allFeatures(Request r) {
        int limit = 250;
        if (r.query("limit") != null) {
            try {
                limit = Integer.parseInt(r.query("limit"));
            } catch (NumberFormatException e) {
                throw badRequest("'limit' must be a whole number");
            }
            if (limit < 1 || limit > 1000) {
                throw badRequest("'limit' must be between 1 and 1000");
            }
        }
        long after = 0;
        String cursor = r.query("cursor");
        if (cursor != null && !cursor.isEmpty()) {
            try {
                String text = new String(Base64.getUrlDecoder().decode(cursor), StandardCharsets.UTF_8);
                after = Long.parseLong(text.substring(text.indexOf(':') + 1));
            } catch (RuntimeException e) {
                throw badRequest("'cursor' is not a cursor this server gave out");
            }
        }
        long from = after;
        List<Feature> rest = liveFeatures(r.user).filter(f -> f.seq > from).toList();
        List<Feature> page = rest.subList(0, Math.min(limit, rest.size()));
        String next = rest.size() > page.size()
                ? Base64.getUrlEncoder().withoutPadding().encodeToString(
                        ("after:" + page.get(page.size() - 1).seq).getBytes(StandardCharsets.UTF_8))
                : null;
        JsonArray result = new JsonArray();
        page.forEach(f -> result.add(syncFeature(f)));
        return Reply.ok(obj("success", true, "result", result, "count", page.size(), "cursors", obj("next", next)));
    }

    /** POST features/many?deleted=: the given features, deleted ones too when deleted=true. */
    Reply featuresByIds(Request r) {
        List<String> ids = requireStrList(r.json(), "featureIds");
        boolean withDeleted = Boolean.parseBoolean(r.query("deleted"));
        JsonArray result = new JsonArray();
        for (String id : ids) {
            Feature f = features.get(id);
            if (f != null && f.ownerId.equals(r.user.uuid) && (withDeleted || !f.deleted)) {
                result.add(syncFeature(f));
            }
        }
        return Reply.ok(obj("success", true, "result", result, "count", result.size()));
    }

    /** POST reconcile/after {timestamp (s)}: ids of the user's features changed since then. */
    Reply changedSince(Request r) {
        Long timestamp = lng(r.json(), "timestamp");
        if (timestamp == null) {
            throw badRequest("'timestamp' is required");
        }
        long since = seconds(timestamp);
        List<String> ids = features.values().stream()
                .filter(f -> f.ownerId.equals(r.user.uuid) && f.modified >= since)
                .sorted(Comparator.comparingLong(f -> f.modified))
                .map(f -> f.id).toList();
        return Reply.ok(obj("featureIds", ids));
    }

    Reply addCollectionsToFeature(Request r) {
        Feature f = feature(r.user, r.param("feature_id"));
        linkCollections(r.user, f, requireStrList(r.json(), "collectionIds"), true);
        return Reply.ok(saved(f.id, f.updated, "Feature added to " + f.collectionIds.size() + " collection(s)"));
    }

    Reply removeCollectionsFromFeature(Request r) {
        Feature f = feature(r.user, r.param("feature_id"));
        linkCollections(r.user, f, requireStrList(r.json(), "collectionIds"), false);
        return Reply.ok(saved(f.id, f.updated, "Feature is in " + f.collectionIds.size() + " collection(s)"));
    }

    Reply removePhotosFromFeature(Request r) {
        Feature f = feature(r.user, r.param("feature_id"));
        List<String> ids = requireStrList(r.json(), "photoIds");
        for (String id : ids) {
            if (!f.photoIds.contains(id)) {
                throw notFound("Photo " + id + " is not on feature " + f.id);
            }
        }
        f.photoIds.removeAll(ids);
        touch(f);
        ids.forEach(this::dropPhotoIfUnlinked);
        return Reply.ok(saved(f.id, f.updated, "Removed " + ids.size() + " photo(s)"));
    }

    private Feature createFeature(User u, JsonObject b, String id) {
        String ghType = Objects.requireNonNullElse(str(b, "ghType"), "Point");
        if (!GEOMETRY.containsKey(ghType)) {
            throw badRequest("Unknown ghType '" + ghType + "' (Point, Line, Tracks or Polygon)");
        }
        JsonElement coordinates = b.get("coordinates");
        checkCoordinates(ghType, coordinates);
        id = pickId(id, b);
        if (features.containsKey(id)) {
            throw conflict("Feature " + id + " already exists");
        }
        Feature f = new Feature();
        f.id = id;
        f.ownerId = u.uuid;
        f.ghType = ghType;
        f.seq = nextSeq++;
        f.coordinates = coordinates.deepCopy();
        f.title = Objects.requireNonNullElse(str(b, "title"), "");
        f.icon = Objects.requireNonNullElse(str(b, "icon"), "");
        f.color = color(b.get("color"), null);
        List<String> photoIds = strList(b, "photoIds");
        if (photoIds != null) {
            f.photoIds.addAll(photoIds);
        }
        if (ghType.equals("Tracks")) {
            f.coordTimes = arrAt(b, "coordTimes");
        }
        f.strokeType = Objects.requireNonNullElse(str(b, "strokeType"), f.strokeType);
        f.strokeWidth = Objects.requireNonNullElse(dbl(b, "strokeWidth"), f.strokeWidth);
        f.created = has(b, "created") ? seconds(lng(b, "created")) : nowSeconds();
        f.updated = has(b, "updated") ? seconds(lng(b, "updated")) : f.created;
        f.modified = nowSeconds();
        features.put(f.id, f);
        return f;
    }

    /**
     * FeatureWaypointUpdateGenModel {title, geometry{coordinates}, properties{color, icon}, notes,
     * photoIds, updated} or FeatureLineUpdateGenModel {title, coordinates, properties{color, icon,
     * strokeType, strokeWidth}, notes, photoIds, updated, distance}. The distance sent (whole km)
     * is not kept: it is computed from the coordinates.
     */
    private void updateFeature(Feature f, JsonObject b) {
        String title = str(b, "title");
        JsonObject geometry = objAt(b, "geometry");
        JsonElement coordinates = null;
        if (geometry != null) {
            if (!f.ghType.equals("Point")) {
                throw badRequest("Feature " + f.id + " is a " + f.ghType + "; 'geometry' updates a waypoint");
            }
            coordinates = geometry.get("coordinates");
        } else if (has(b, "coordinates")) {
            coordinates = b.get("coordinates");
        }
        if (coordinates != null) {
            checkCoordinates(f.ghType, coordinates);
        }
        JsonObject p = Objects.requireNonNullElse(objAt(b, "properties"), b);
        JsonArray color = color(p.get("color"), f.color);
        String icon = Objects.requireNonNullElse(str(p, "icon"), f.icon);
        String strokeType = Objects.requireNonNullElse(str(p, "strokeType"), f.strokeType);
        double strokeWidth = Objects.requireNonNullElse(dbl(p, "strokeWidth"), f.strokeWidth);
        List<String> notes = notes(b, f.notes);
        List<String> photoIds = Objects.requireNonNullElse(strList(b, "photoIds"), List.of());
        long updated = has(b, "updated") ? seconds(lng(b, "updated")) : nowSeconds();
        // everything is checked: apply
        f.title = Objects.requireNonNullElse(title, f.title);
        f.coordinates = coordinates != null ? coordinates.deepCopy() : f.coordinates;
        f.color = color;
        f.icon = icon;
        f.strokeType = strokeType;
        f.strokeWidth = strokeWidth;
        f.notes = notes;
        photoIds.stream().filter(id -> !f.photoIds.contains(id)).forEach(f.photoIds::add);
        f.updated = updated;
        f.modified = nowSeconds();
    }

    /** Marks the feature deleted (it stays readable by features/many?deleted=true). */
    private Feature deleteFeature(User u, String id) {
        Feature f = features.get(id);
        if (f == null || !f.ownerId.equals(u.uuid)) {
            throw notFound("Feature " + id + " not found");
        }
        if (!f.deleted) {
            f.deleted = true;
            touch(f);
            f.photoIds.forEach(this::dropPhotoIfUnlinked);
        }
        return f;
    }

    private void linkCollections(User u, Feature f, List<String> collectionIds, boolean add) {
        if (add) {
            collectionIds.forEach(id -> collection(u, id));
            collectionIds.stream().filter(id -> !f.collectionIds.contains(id)).forEach(f.collectionIds::add);
        } else {
            f.collectionIds.removeAll(collectionIds);
        }
        touch(f);
    }

    /** SyncFeaturesResultModel; every non-null field of the app's model is present. */
    private JsonObject syncFeature(Feature f) {
        JsonArray notes = new JsonArray();
        f.notes.forEach(n -> notes.add(obj("content", n)));
        List<Double> parts = partLengths(f);
        return obj(
                "id", f.id,
                "title", f.title,
                "type", "Feature",
                "ownerId", f.ownerId,
                "collectionIds", f.collectionIds,
                "photoIds", f.photoIds,
                "notes", notes,
                "geometry", obj("type", GEOMETRY.get(f.ghType), "coordinates", f.coordinates),
                "properties", obj(
                        "color", f.color,
                        "created", f.created,
                        "updated", f.updated,
                        "deleted", f.deleted,
                        "icon", f.icon,
                        "states", List.of(),
                        "type", f.ghType,
                        "visible", true,
                        "distance", parts.stream().mapToDouble(Double::doubleValue).sum(),
                        "distances", parts,
                        "strokeType", f.strokeType,
                        "strokeWidth", f.strokeWidth,
                        "duration", duration(f)));
    }

    // =============================== collections ===============================

    Reply addCollection(Request r) {
        Collection c = createCollection(r.user, r.json(), null);
        return Reply.ok(saved(c.id, c.updated, "Collection created"));
    }

    Reply updateCollection(Request r) {
        Collection c = collection(r.user, r.param("collection_id"));
        updateCollection(c, r.json());
        return Reply.ok(saved(c.id, c.updated, "Collection updated"));
    }

    Reply deleteCollection(Request r) {
        Collection c = deleteCollection(r.user, r.param("collection_id"));
        return Reply.ok(saved(c.id, nowSeconds(), "Collection deleted"));
    }

    Reply addFeaturesToCollection(Request r) {
        Collection c = collection(r.user, r.param("collection_id"));
        List<Feature> members = requireStrList(r.json(), "featureIds").stream().map(id -> feature(r.user, id)).toList();
        members.forEach(f -> linkCollections(r.user, f, List.of(c.id), true));
        c.updated = nowSeconds();
        return Reply.ok(saved(c.id, c.updated, "Collection holds " + members(c).size() + " feature(s)"));
    }

    Reply allCollections(Request r) {
        JsonArray result = new JsonArray();
        collections.values().stream().filter(c -> c.ownerId.equals(r.user.uuid)).forEach(c -> result.add(collectionJson(c)));
        return Reply.ok(success(result));
    }

    Reply collectionById(Request r) {
        return Reply.ok(success(collectionJson(collection(r.user, r.param("collection_id")))));
    }

    /** GET collections/user/{user_id}: the model holds one result, so the latest collection. */
    Reply collectionsByUser(Request r) {
        ownUser(r);
        Collection latest = collections.values().stream().filter(c -> c.ownerId.equals(r.user.uuid))
                .reduce((a, b) -> b.updated >= a.updated ? b : a)
                .orElseThrow(() -> notFound("User " + r.user.uuid + " has no collections"));
        return Reply.ok(success(collectionJson(latest)));
    }

    private Collection createCollection(User u, JsonObject b, String id) {
        String title = str(b, "title");
        if (title == null) {
            throw badRequest("'title' is required");
        }
        id = pickId(id, b);
        if (collections.containsKey(id)) {
            throw conflict("Collection " + id + " already exists");
        }
        Collection c = new Collection();
        c.id = id;
        c.ownerId = u.uuid;
        c.title = title;
        c.created = has(b, "created") ? seconds(lng(b, "created")) : nowSeconds();
        c.updated = has(b, "updated") ? seconds(lng(b, "updated")) : c.created;
        c.notes = notes(b, c.notes);
        collections.put(c.id, c);
        return c;
    }

    private void updateCollection(Collection c, JsonObject b) {
        c.title = Objects.requireNonNullElse(str(b, "title"), c.title);
        c.notes = notes(b, c.notes);
        c.updated = has(b, "updated") ? seconds(lng(b, "updated")) : nowSeconds();
    }

    private Collection deleteCollection(User u, String id) {
        Collection c = collection(u, id);
        collections.remove(c.id);
        features.values().stream().filter(f -> f.collectionIds.remove(c.id)).forEach(this::touch);
        return c;
    }

    /** CollectionsResultModel. properties.notes is left out when empty, so the app keeps its own. */
    private JsonObject collectionJson(Collection c) {
        List<Feature> members = members(c);
        JsonArray notes = new JsonArray();
        c.notes.forEach(n -> notes.add(obj("content", n)));
        Set<String> photoIds = new LinkedHashSet<>();
        members.forEach(f -> photoIds.addAll(f.photoIds));
        return obj(
                "count", members.size(),
                "featureIds", members.stream().map(f -> f.id).toList(),
                "id", c.id,
                "ownerId", c.ownerId,
                "properties", obj(
                        "created", c.created,
                        "deleted", false,
                        "notes", notes.isEmpty() ? null : notes,
                        "photos", photoIds,
                        "shopItems", List.of(),
                        "updated", c.updated),
                "title", c.title,
                "type", "Collection");
    }

    private List<Feature> members(Collection c) {
        return features.values().stream().filter(f -> !f.deleted && f.collectionIds.contains(c.id)).toList();
    }

    // =============================== photos ===============================

    /** POST photos {uuid, title}: reserves a server photo id for a later photo/upload. */
    Reply reservePhoto(Request r) {
        JsonObject b = r.json();
        Photo p = newPhoto(r.user, null, str(b, "uuid"), Objects.requireNonNullElse(str(b, "title"), "photo"));
        return Reply.ok(success(obj("id", p.id, "updated", p.updated)));
    }

    Reply photoById(Request r) {
        Photo p = photo(r.user, r.param("photoId"));
        return Reply.ok(success(obj("id", p.id, "updated", p.updated)));
    }

    /**
     * POST photo/upload?identityId=&title=&featureid=&photoid= with the file in part "photos".
     * The file goes to the reserved photo; featureid links it when it names one of the user's
     * features (the app's reconcile path sends a photo id there, which is left unlinked).
     */
    Reply uploadPhoto(Request r) {
        String identityId = r.query("identityId");
        if (identityId != null && !identityId.equals(r.user.identityId)) {
            throw forbidden("identityId does not belong to the signed-in user");
        }
        String photoId = r.query("photoid");
        if (photoId == null || photoId.isBlank()) {
            throw badRequest("'photoid' is required");
        }
        Photo p = photo(r.user, photoId);
        Multipart.Part file = Multipart.parse(r.header("Content-Type"), r.body).stream()
                .filter(part -> "photos".equals(part.name())).findFirst()
                .orElseThrow(() -> badRequest("The multipart part 'photos' is required"));
        if (file.data().length == 0) {
            throw badRequest("The uploaded photo is empty");
        }
        String title = r.query("title") != null ? r.query("title") : file.filename();
        p.title = Objects.requireNonNullElse(title, p.title);
        p.original = file.data();
        p.contentType = file.contentType() != null && !file.contentType().startsWith("application/octet")
                ? file.contentType()
                : Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(p.title), "image/jpeg");
        thumbnail(p);
        p.updated = nowSeconds();
        Feature f = features.get(Objects.requireNonNullElse(r.query("featureid"), ""));
        if (f != null && !f.deleted && f.ownerId.equals(r.user.uuid) && !f.photoIds.contains(p.id)) {
            f.photoIds.add(p.id);
            touch(f);
        }
        return Reply.ok(success(obj("id", p.id, "updated", (int) p.updated)));
    }

    /** GET photos/user/all: PhotoModel; featureIds and collectionIds come from the features. */
    Reply allPhotos(Request r) {
        JsonArray result = new JsonArray();
        for (Photo p : photos.values()) {
            if (!p.ownerId.equals(r.user.uuid)) {
                continue;
            }
            List<Feature> on = features.values().stream().filter(f -> !f.deleted && f.photoIds.contains(p.id)).toList();
            Set<String> collectionIds = new LinkedHashSet<>();
            on.forEach(f -> collectionIds.addAll(f.collectionIds));
            String files = r.baseUrl + "photo/files/" + p.id + "/";
            result.add(obj(
                    "id", p.id,
                    "title", p.title,
                    "ownerId", p.ownerId,
                    "originalUrl", p.original == null ? null : files + "original",
                    "thumbnailUrl", p.original == null ? null : files + "thumbnail",
                    "featureIds", on.stream().map(f -> f.id).toList(),
                    "collectionIds", collectionIds,
                    "created", p.created,
                    "updated", p.updated));
        }
        return Reply.ok(success(result));
    }

    /** GET photo/files/{id}/{original|thumbnail}: the stored bytes (no auth: Glide sends none). */
    Reply photoFile(Request r) {
        Photo p = photos.get(r.param("id"));
        if (p == null || p.original == null) {
            throw notFound("No photo file " + r.param("id"));
        }
        return switch (r.param("variant")) {
            case "original" -> Reply.bytes(p.contentType, p.original);
            case "thumbnail" -> Reply.bytes(p.thumbnailType, p.thumbnail);
            default -> throw notFound("Photo files are 'original' or 'thumbnail'");
        };
    }

    private Photo newPhoto(User u, String id, String clientUuid, String title) {
        if (id == null || id.isBlank()) {
            id = UUID.randomUUID().toString();
        }
        if (photos.containsKey(id)) {
            throw conflict("Photo " + id + " already exists");
        }
        Photo p = new Photo();
        p.id = id;
        p.ownerId = u.uuid;
        p.clientUuid = clientUuid;
        p.title = title;
        p.created = nowSeconds();
        p.updated = p.created;
        photos.put(p.id, p);
        return p;
    }

    /** A photo no live feature links to any more is removed. */
    private void dropPhotoIfUnlinked(String photoId) {
        if (features.values().stream().noneMatch(f -> !f.deleted && f.photoIds.contains(photoId))) {
            photos.remove(photoId);
        }
    }

    /** A JPEG at most 256 px on its long side, or the original when it cannot be read as an image. */
    private static void thumbnail(Photo p) {
        p.thumbnail = p.original;
        p.thumbnailType = p.contentType;
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(p.original));
            if (image == null) {
                return;
            }
            double scale = Math.min(1.0, 256.0 / Math.max(image.getWidth(), image.getHeight()));
            int w = Math.max(1, (int) Math.round(image.getWidth() * scale));
            int h = Math.max(1, (int) Math.round(image.getHeight() * scale));
            BufferedImage small = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = small.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(image, 0, 0, w, h, null);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (ImageIO.write(small, "jpg", out)) {
                p.thumbnail = out.toByteArray();
                p.thumbnailType = "image/jpeg";
            }
        } catch (IOException | RuntimeException e) {
            // not an image this JDK reads: the thumbnail stays the original
        }
    }

    // =============================== offline maps ===============================

    /** POST offline-maps: OfflineMapsGenModel. */
    Reply addOfflineMap(Request r) {
        JsonObject b = r.json();
        OfflineMap m = new OfflineMap();
        m.title = requireStr(b, "title");
        m.geometry = objAt(b, "geometry");
        if (m.geometry == null || objAt(m.geometry, "center") == null) {
            throw badRequest("'geometry' with a 'center' is required");
        }
        m.id = UUID.randomUUID().toString();
        m.ownerId = r.user.uuid;
        m.size = str(b, "size");
        m.resolution = dbl(b, "resolution");
        m.levelIds = b.has("levelIds") ? b.get("levelIds").deepCopy() : null;
        m.scale = b.has("scale") ? b.get("scale").deepCopy() : null;
        m.offlineLayers = offlineLayers(b, new JsonArray());
        m.created = nowSeconds();
        m.updated = m.created;
        offlineMaps.put(m.id, m);
        return Reply.ok(success(obj("id", m.id, "updated", (int) m.updated)));
    }

    /** PUT offline-maps/{offlineMapId}: OfflineMapsUpdateGenModel {title?, offlineLayers?}. */
    Reply updateOfflineMap(Request r) {
        OfflineMap m = offlineMap(r.user, r.param("offlineMapId"));
        JsonObject b = r.json();
        JsonArray layers = offlineLayers(b, m.offlineLayers);
        String title = str(b, "title");
        if (title != null && title.isBlank()) {
            throw badRequest("'title' must not be empty");
        }
        m.title = Objects.requireNonNullElse(title, m.title);
        m.offlineLayers = layers;
        m.updated = nowSeconds();
        return Reply.ok(success(obj("id", m.id, "updated", (int) m.updated)));
    }

    Reply deleteOfflineMap(Request r) {
        OfflineMap m = offlineMap(r.user, r.param("offlineMapId"));
        offlineMaps.remove(m.id);
        return Reply.ok(success(obj("id", m.id, "updated", (int) nowSeconds())));
    }

    /** GET offline-maps/user/all: OfflineMapsResultModel; a layer's categoryName is read as category. */
    Reply allOfflineMaps(Request r) {
        JsonArray result = new JsonArray();
        for (OfflineMap m : offlineMaps.values()) {
            if (!m.ownerId.equals(r.user.uuid)) {
                continue;
            }
            JsonArray layers = new JsonArray();
            for (JsonElement e : m.offlineLayers) {
                JsonObject l = e.getAsJsonObject();
                layers.add(obj("state", str(l, "state"), "id", str(l, "id"),
                        "category", Objects.requireNonNullElse(str(l, "categoryName"), str(l, "category")),
                        "title", str(l, "title")));
            }
            result.add(obj("id", m.id, "title", m.title, "ownerId", m.ownerId, "size", m.size,
                    "resolution", m.resolution, "levelIds", m.levelIds, "created", m.created,
                    "updated", m.updated, "offlineLayers", layers, "geometry", m.geometry));
        }
        return Reply.ok(success(result));
    }

    private static JsonArray offlineLayers(JsonObject b, JsonArray fallback) {
        JsonArray layers = arrAt(b, "offlineLayers");
        if (layers == null) {
            return fallback;
        }
        for (JsonElement e : layers) {
            if (!e.isJsonObject() || str(e.getAsJsonObject(), "id") == null) {
                throw badRequest("Each offline layer needs an 'id'");
            }
        }
        return layers.deepCopy();
    }

    // =============================== shares ===============================

    /**
     * POST shares/features/{featureId}: a share token, URL-safe Base64 (no padding) of the JSON
     * the app decodes as DataFromTokenEntity {uuid (the feature id), title, color, icon, expires}.
     */
    Reply shareFeature(Request r) {
        Feature f = feature(r.user, r.param("featureId"));
        Share s = new Share();
        s.id = UUID.randomUUID().toString();
        s.featureId = f.id;
        s.ownerId = r.user.uuid;
        s.expires = nowSeconds() + BackendServer.setting("backend.shareTtlSeconds", 7L * 24 * 3600);
        JsonArray color = new JsonArray();
        f.color.forEach(c -> color.add(Math.round(c.getAsDouble())));
        String json = Http.GSON.toJson(obj("uuid", f.id, "title", f.title, "color", color,
                "icon", f.icon, "expires", s.expires, "share", s.id));
        s.token = Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        sharesByToken.put(s.token, s);
        return Reply.ok(success(s.token));
    }

    /** GET shares/features/{featureId}: the preview of the latest live share of that feature. */
    Reply sharedFeature(Request r) {
        String featureId = r.param("featureId");
        Share s = sharesByToken.values().stream()
                .filter(x -> x.featureId.equals(featureId) && !x.rescinded)
                .reduce((a, b) -> b).orElseThrow(() -> notFound("Feature " + featureId + " is not shared"));
        Feature f = sharedLiveFeature(s);
        return Reply.ok(success(obj("title", f.title, "ghType", f.ghType, "color", f.color,
                "icon", f.icon, "expirationDate", (int) s.expires)));
    }

    /** PUT shares/accept?token=: copies the shared feature to the caller and answers the copy. */
    Reply acceptShare(Request r) {
        Share s = share(r);
        if (s.declinedBy.contains(r.user.uuid)) {
            throw conflict("You declined this share");
        }
        if (nowSeconds() >= s.expires) {
            throw gone("The share has expired");
        }
        Feature original = sharedLiveFeature(s);
        Feature copy = features.get(s.acceptedBy.getOrDefault(r.user.uuid, ""));
        if (copy == null || copy.deleted) {
            copy = new Feature();
            copy.id = UUID.randomUUID().toString();
            copy.ownerId = r.user.uuid;
            copy.ghType = original.ghType;
            copy.title = original.title;
            copy.icon = original.icon;
            copy.strokeType = original.strokeType;
            copy.strokeWidth = original.strokeWidth;
            copy.color = original.color.deepCopy();
            copy.coordinates = original.coordinates.deepCopy();
            copy.coordTimes = original.coordTimes == null ? null : original.coordTimes.deepCopy();
            copy.notes.addAll(original.notes);
            copy.seq = nextSeq++;
            copy.created = nowSeconds();
            copy.updated = copy.created;
            copy.modified = copy.created;
            features.put(copy.id, copy);
            s.acceptedBy.put(r.user.uuid, copy.id);
        }
        return Reply.ok(success(syncFeature(copy)));
    }

    Reply declineShare(Request r) {
        Share s = share(r);
        s.declinedBy.add(r.user.uuid);
        return Reply.ok(success(obj("id", s.id, "featureId", s.featureId, "message", "Share declined")));
    }

    /** PUT shares/rescind/{featureId}: the owner withdraws every share of the feature. */
    Reply rescindShares(Request r) {
        Feature f = feature(r.user, r.param("featureId"));
        List<Share> live = sharesByToken.values().stream().filter(s -> s.featureId.equals(f.id) && !s.rescinded).toList();
        if (live.isEmpty()) {
            throw notFound("Feature " + f.id + " has no shares to rescind");
        }
        live.forEach(s -> s.rescinded = true);
        return Reply.ok(success(obj("id", f.id, "message", live.size() + " share(s) rescinded")));
    }

    private Share share(Request r) {
        String token = r.query("token");
        if (token == null || token.isBlank()) {
            throw badRequest("'token' is required");
        }
        Share s = sharesByToken.get(token.trim());
        if (s == null) {
            throw notFound("Unknown share token");
        }
        if (s.rescinded) {
            throw gone("The share has been rescinded");
        }
        return s;
    }

    private Feature sharedLiveFeature(Share s) {
        Feature f = features.get(s.featureId);
        if (f == null || f.deleted) {
            throw gone("The shared feature no longer exists");
        }
        return f;
    }

    // =============================== reconcile ===============================

    /**
     * POST reconcile {transactions: [{uuid, metatype, method, payload}]}: applies each in order and
     * answers the bare array of ReconcileModel. "success" means the transaction was accepted (it
     * is well formed); whether applying it worked is what reconcile/many reports, as the app
     * expects (ReconcileBackendRepository: "already exists" failures count as synced).
     */
    Reply reconcile(Request r) {
        JsonArray transactions = arrAt(r.json(), "transactions");
        if (transactions == null) {
            throw badRequest("'transactions' is required");
        }
        JsonArray answer = new JsonArray();
        for (JsonElement e : transactions) {
            String transactionId = UUID.randomUUID().toString();
            String kind;
            String target;
            JsonObject payload;
            try {
                if (!e.isJsonObject()) {
                    throw badRequest("A transaction must be an object");
                }
                JsonObject t = e.getAsJsonObject();
                kind = str(t, "metatype") + "/" + str(t, "method");
                if (!TRANSACTIONS.contains(kind)) {
                    throw badRequest("Unsupported transaction " + kind);
                }
                payload = objAt(t, "payload");
                if (payload == null) {
                    throw badRequest("'payload' is required");
                }
                target = Objects.requireNonNullElse(str(t, "uuid"), "");
            } catch (ApiError error) {
                answer.add(obj("success", false, "transactionId", transactionId, "error", error.getMessage()));
                continue;
            }
            Applied applied = null;
            String error = null;
            try {
                applied = apply(r.user, kind, target, payload);
            } catch (ApiError ex) {
                error = ex.getMessage();
            }
            outcomes.put(transactionId, new Outcome(r.user.uuid, target, error));
            answer.add(obj("success", true, "transactionId", transactionId,
                    "featureId", applied == null ? null : applied.featureId,
                    "collectionId", applied == null ? null : applied.collectionId,
                    "photoId", applied == null ? null : applied.photoId,
                    "updated", nowSeconds()));
        }
        return Reply.ok(answer);
    }

    /** POST reconcile/many {transactionIds}: what became of each transaction. */
    Reply reconcileStatuses(Request r) {
        JsonArray successful = new JsonArray();
        JsonArray failed = new JsonArray();
        for (String id : requireStrList(r.json(), "transactionIds")) {
            Outcome o = outcomes.get(id);
            if (o == null || !o.ownerId.equals(r.user.uuid)) {
                failed.add(obj("transactionId", id, "success", false, "error", "Transaction " + id + " not found"));
            } else if (o.error == null) {
                successful.add(obj("transactionId", id, "targetId", o.targetId, "success", true));
            } else {
                failed.add(obj("transactionId", id, "targetId", o.targetId, "success", false, "error", o.error));
            }
        }
        return Reply.ok(obj("successful", successful, "failed", failed, "incomplete", new JsonArray()));
    }

    /**
     * The transaction uuid is the target's id (the app assigns server ids to what it made
     * offline). Payloads: FeatureGenModel / FeatureLineGenModel / FeatureTrackGenModel (Feature
     * Create; Delete), FeatureWaypointUpdateGenModel / FeatureLineUpdateGenModel (Feature Update),
     * CollectionGenModel (Collection Create/Update/Delete), FeatureWithCollectionsGenModel
     * {collectionIds} (Collection Create/Delete = link/unlink the feature uuid),
     * FeaturePhotoReconcileGenModel (Photo Create), FeaturePhotosGenModel {photoIds} (Photo Delete).
     */
    private Applied apply(User u, String kind, String target, JsonObject payload) {
        boolean link = has(payload, "collectionIds");
        switch (kind) {
            case "Feature/Create":
                return new Applied(createFeature(u, payload, target).id, null, null);
            case "Feature/Update": {
                Feature f = feature(u, required(target));
                updateFeature(f, payload);
                return new Applied(f.id, null, null);
            }
            case "Feature/Delete":
                return new Applied(deleteFeature(u, required(target)).id, null, null);
            case "Collection/Create":
            case "Collection/Update":
                if (link) {
                    Feature f = feature(u, required(target));
                    List<String> ids = requireStrList(payload, "collectionIds");
                    linkCollections(u, f, ids, true);
                    return new Applied(f.id, ids.isEmpty() ? null : ids.get(0), null);
                }
                if (kind.endsWith("Create")) {
                    return new Applied(null, createCollection(u, payload, target).id, null);
                }
                Collection c = collection(u, required(target));
                updateCollection(c, payload);
                return new Applied(null, c.id, null);
            case "Collection/Delete":
                if (link) {
                    Feature f = feature(u, required(target));
                    List<String> ids = requireStrList(payload, "collectionIds");
                    linkCollections(u, f, ids, false);
                    return new Applied(f.id, ids.isEmpty() ? null : ids.get(0), null);
                }
                return new Applied(null, deleteCollection(u, required(target)).id, null);
            case "Photo/Create": {
                List<Feature> on = Objects.requireNonNullElse(strList(payload, "featureIds"), List.<String>of())
                        .stream().map(id -> feature(u, id)).toList();
                if (on.isEmpty()) {
                    throw badRequest("'featureIds' must name a feature");
                }
                String id = target.isBlank() ? str(payload, "uuid") : target;
                Photo p = newPhoto(u, id, str(payload, "uuid"), Objects.requireNonNullElse(str(payload, "title"), "photo"));
                if (has(payload, "created")) {
                    p.created = seconds(lng(payload, "created"));
                }
                on.forEach(f -> {
                    f.photoIds.add(p.id);
                    touch(f);
                });
                return new Applied(on.get(0).id, null, p.id);
            }
            case "Photo/Delete": {
                List<String> ids = Objects.requireNonNullElse(strList(payload, "photoIds"), List.of(required(target)));
                for (String id : ids) {
                    photo(u, id);
                }
                features.values().stream().filter(f -> f.ownerId.equals(u.uuid) && f.photoIds.removeAll(ids)).forEach(this::touch);
                ids.forEach(photos::remove);
                return new Applied(null, null, ids.isEmpty() ? null : ids.get(0));
            }
            default:
                throw badRequest("Unsupported transaction " + kind);
        }
    }

    private static String required(String target) {
        if (target.isBlank()) {
            throw badRequest("The transaction 'uuid' is required");
        }
        return target;
    }

    // =============================== lookups and helpers ===============================

    private Feature feature(User u, String id) {
        Feature f = features.get(id);
        if (f == null || f.deleted || !f.ownerId.equals(u.uuid)) {
            throw notFound("Feature " + id + " not found");
        }
        return f;
    }

    private Collection collection(User u, String id) {
        Collection c = collections.get(id);
        if (c == null || !c.ownerId.equals(u.uuid)) {
            throw notFound("Collection " + id + " not found");
        }
        return c;
    }

    private Photo photo(User u, String id) {
        Photo p = photos.get(id);
        if (p == null || !p.ownerId.equals(u.uuid)) {
            throw notFound("Photo " + id + " not found");
        }
        return p;
    }

    private OfflineMap offlineMap(User u, String id) {
        OfflineMap m = offlineMaps.get(id);
        if (m == null || !m.ownerId.equals(u.uuid)) {
            throw notFound("Offline map " + id + " not found");
        }
        return m;
    }

    private Stream<Feature> liveFeatures(User u) {
        return features.values().stream().filter(f -> !f.deleted && f.ownerId.equals(u.uuid));
    }

    private static void ownUser(Request r) {
        String userId = r.param("user_id");
        if (!userId.equals(r.user.uuid) && !userId.equals(r.user.identityId)) {
            throw forbidden("You can only read your own data");
        }
    }

    private void touch(Feature f) {
        f.updated = nowSeconds();
        f.modified = f.updated;
    }

    /** SuccessResponseModel {success, result: {id, updated, message}}. */
    private static JsonObject saved(String id, long updated, String message) {
        return success(obj("id", id, "updated", updated, "message", message));
    }

    /** The transaction uuid, else the payload's uuid, else a new id. */
    private static String pickId(String target, JsonObject b) {
        String id = target == null || target.isBlank() ? str(b, "uuid") : target;
        return id == null || id.isBlank() ? UUID.randomUUID().toString() : id;
    }

    /** Epoch seconds; a value in milliseconds is brought down to seconds. */
    private static long seconds(long value) {
        return value > 100_000_000_000L ? value / 1000 : value;
    }

    private static List<String> notes(JsonObject b, List<String> current) {
        JsonArray notes = arrAt(b, "notes");
        if (notes == null) {
            return current;
        }
        List<String> out = new ArrayList<>();
        for (JsonElement n : notes) {
            if (n.isJsonObject() && has(n.getAsJsonObject(), "content")) {
                out.add(n.getAsJsonObject().get("content").getAsString());
            } else if (n.isJsonPrimitive()) {
                out.add(n.getAsString());
            }
        }
        return out;
    }

    /** [r, g, b] or [r, g, b, a], each a number; absent means the fallback (or opaque black). */
    private static JsonArray color(JsonElement e, JsonArray fallback) {
        if (e == null || e.isJsonNull()) {
            return fallback != null ? fallback : JsonParser.parseString("[0,0,0,1]").getAsJsonArray();
        }
        if (!e.isJsonArray() || e.getAsJsonArray().size() < 3 || e.getAsJsonArray().size() > 4) {
            throw badRequest("'color' must be [r, g, b] or [r, g, b, a]");
        }
        for (JsonElement c : e.getAsJsonArray()) {
            if (!isNumber(c)) {
                throw badRequest("'color' must hold numbers");
            }
        }
        return e.getAsJsonArray().deepCopy();
    }

    /** Point: [lon, lat(, elev)]; Line: [[lon, lat], ...] (2+); Polygon: 3+ positions; Tracks: [[[lon, lat(, alt)], ...], ...]. */
    private static void checkCoordinates(String ghType, JsonElement c) {
        switch (ghType) {
            case "Point" -> {
                if (!isPosition(c)) {
                    throw badRequest("'coordinates' of a Point must be [lon, lat] or [lon, lat, elevation]");
                }
            }
            case "Line", "Polygon" -> {
                int min = ghType.equals("Line") ? 2 : 3;
                if (!isPositions(c) || c.getAsJsonArray().size() < min) {
                    throw badRequest("'coordinates' of a " + ghType + " must be a list of at least " + min + " [lon, lat] positions");
                }
            }
            default -> {
                boolean ok = c != null && c.isJsonArray() && !c.getAsJsonArray().isEmpty();
                if (ok) {
                    for (JsonElement part : c.getAsJsonArray()) {
                        ok &= isPositions(part);
                    }
                }
                if (!ok) {
                    throw badRequest("'coordinates' of Tracks must be a list of lists of [lon, lat, alt] positions");
                }
            }
        }
    }

    private static boolean isPositions(JsonElement e) {
        if (e == null || !e.isJsonArray()) {
            return false;
        }
        for (JsonElement p : e.getAsJsonArray()) {
            if (!isPosition(p)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isPosition(JsonElement e) {
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() < 2 || e.getAsJsonArray().size() > 4) {
            return false;
        }
        for (JsonElement n : e.getAsJsonArray()) {
            if (!isNumber(n)) {
                return false;
            }
        }
        double lon = e.getAsJsonArray().get(0).getAsDouble();
        double lat = e.getAsJsonArray().get(1).getAsDouble();
        return Math.abs(lon) <= 180 && Math.abs(lat) <= 90;
    }

    /** Lengths in metres: one per track part, one for a line (a polygon's includes the closing side). */
    private static List<Double> partLengths(Feature f) {
        List<Double> out = new ArrayList<>();
        switch (f.ghType) {
            case "Line" -> out.add(pathLength(f.coordinates.getAsJsonArray(), false));
            case "Polygon" -> out.add(pathLength(f.coordinates.getAsJsonArray(), true));
            case "Tracks" -> f.coordinates.getAsJsonArray().forEach(part -> out.add(pathLength(part.getAsJsonArray(), false)));
            default -> {
            }
        }
        return out;
    }

    private static double pathLength(JsonArray positions, boolean closed) {
        double total = 0;
        for (int i = 1; i < positions.size(); i++) {
            total += haversine(positions.get(i - 1).getAsJsonArray(), positions.get(i).getAsJsonArray());
        }
        if (closed && positions.size() > 2) {
            total += haversine(positions.get(positions.size() - 1).getAsJsonArray(), positions.get(0).getAsJsonArray());
        }
        return Math.round(total * 100) / 100.0;
    }

    private static double haversine(JsonArray a, JsonArray b) {
        double lat1 = Math.toRadians(a.get(1).getAsDouble());
        double lat2 = Math.toRadians(b.get(1).getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.get(0).getAsDouble() - a.get(0).getAsDouble());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_008.8 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** Track duration in seconds: from the first to the last of its coordTimes. */
    private static long duration(Feature f) {
        if (f.coordTimes == null) {
            return 0;
        }
        long min = Long.MAX_VALUE;
        long max = Long.MIN_VALUE;
        for (JsonElement part : f.coordTimes) {
            if (!part.isJsonArray()) {
                continue;
            }
            for (JsonElement t : part.getAsJsonArray()) {
                if (isNumber(t)) {
                    long s = seconds(t.getAsLong());
                    min = Math.min(min, s);
                    max = Math.max(max, s);
                }
            }
        }
        return max >= min ? max - min : 0;
    }
}
