package com.valrinor.stubs.server;

import static com.valrinor.stubs.server.Http.arrAt;
import static com.valrinor.stubs.server.Http.badRequest;
import static com.valrinor.stubs.server.Http.notFound;
import static com.valrinor.stubs.server.Http.obj;
import static com.valrinor.stubs.server.Http.requireStr;
import static com.valrinor.stubs.server.Http.str;
import static com.valrinor.stubs.server.Http.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrinor.stubs.server.Http.Reply;
import com.valrinor.stubs.server.Http.Request;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * GeoAPI layers/urls/{major}/{minor}: the layer manifest (LayersMetaDataModel) built from the data
 * file layers.json beside this class, with counts computed and urls pointing at this server. Also
 * answers those urls with a small description of the layer.
 */
final class Layers {
    private final JsonObject data;

    Layers() {
        try (InputStream in = Layers.class.getResourceAsStream("layers.json")) {
            if (in == null) {
                throw new IllegalStateException("layers.json is missing from the classpath");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** GET layers/urls/{major_version}/{minor_version}. */
    Reply manifest(Request r) {
        int major = intParam(r, "major");
        int minor = intParam(r, "minor");
        int haveMajor = data.get("major").getAsInt();
        int haveMinor = data.get("minor").getAsInt();
        if (major != haveMajor || minor > haveMinor) {
            throw notFound("No layer manifest for version " + major + "." + minor
                    + " (this server has " + haveMajor + "." + haveMinor + ")");
        }
        JsonArray states = new JsonArray();
        for (JsonElement s : arrAt(data, "states")) {
            JsonObject state = s.getAsJsonObject();
            JsonArray categories = new JsonArray();
            for (JsonElement c : arrAt(state, "categories")) {
                categories.add(category(r, c.getAsJsonObject()));
            }
            states.add(obj("stateName", requireStr(state, "stateName"),
                    "categoryCount", categories.size(),
                    "categories", categories));
        }
        return Reply.ok(success(obj("layerManifestVersion", haveMajor + "." + haveMinor, "states", states)));
    }

    /**
     * A category without subcategories carries its layers itself, and "subCategories" is left out:
     * the app (SyncLayersUseCase) reads category.layers only when subCategories is null.
     */
    private JsonObject category(Request r, JsonObject c) {
        JsonArray subCategories = arrAt(c, "subCategories");
        JsonArray subs = null;
        if (subCategories != null) {
            subs = new JsonArray();
            for (JsonElement e : subCategories) {
                JsonObject sub = e.getAsJsonObject();
                JsonArray layers = layers(r, arrAt(sub, "layers"));
                subs.add(obj("subCategoryName", requireStr(sub, "subCategoryName"),
                        "layerCount", layers.size(), "layers", layers));
            }
        }
        return obj("key", requireStr(c, "key"),
                "categoryName", requireStr(c, "categoryName"),
                "subCategoryCount", subs == null ? 0 : subs.size(),
                "subCategories", subs,
                "layers", layers(r, arrAt(c, "layers")));
    }

    private JsonArray layers(Request r, JsonArray source) {
        JsonArray out = new JsonArray();
        if (source == null) {
            return out;
        }
        for (JsonElement e : source) {
            JsonObject l = e.getAsJsonObject();
            String key = requireStr(l, "key");
            String base = r.baseUrl + "layers/tiles/" + key + "/";
            out.add(obj("key", key,
                    "geometryType", str(l, "geometryType"),
                    "layerName", requireStr(l, "layerName"),
                    "urls", obj("mainRes", base + "main", "vectorTile", base + "VectorTileServer")));
        }
        return out;
    }

    /** GET layers/tiles/{key}/{resource}: what the manifest says about that layer. */
    Reply tile(Request r) {
        for (JsonElement s : arrAt(data, "states")) {
            for (JsonElement c : arrAt(s.getAsJsonObject(), "categories")) {
                JsonObject category = c.getAsJsonObject();
                List<JsonElement> all = new ArrayList<>();
                Optional.ofNullable(arrAt(category, "layers")).ifPresent(a -> a.forEach(all::add));
                Optional.ofNullable(arrAt(category, "subCategories"))
                        .ifPresent(subs -> subs.forEach(sub -> arrAt(sub.getAsJsonObject(), "layers").forEach(all::add)));
                for (JsonElement e : all) {
                    JsonObject l = e.getAsJsonObject();
                    if (r.param("key").equals(str(l, "key"))) {
                        return Reply.ok(obj("name", str(l, "layerName"), "key", str(l, "key"),
                                "resource", r.param("resource"), "geometryType", str(l, "geometryType"),
                                "state", str(s.getAsJsonObject(), "stateName"),
                                "category", str(category, "categoryName"), "capabilities", "TilesOnly"));
                    }
                }
            }
        }
        throw notFound("No layer with key " + r.param("key"));
    }

    private static int intParam(Request r, String name) {
        try {
            return Integer.parseInt(r.param(name));
        } catch (NumberFormatException e) {
            throw badRequest("'" + name + "' version must be a whole number");
        }
    }
}
