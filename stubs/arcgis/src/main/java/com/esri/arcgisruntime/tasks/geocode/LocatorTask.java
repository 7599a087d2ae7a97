// Stand-in for ArcGIS Runtime's LocatorTask: suggests and locates places for typed text.
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.LoadState;
import com.esri.arcgisruntime.internal.StandInFuture;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Instead of a geocoding service, the places listed in the resource places.txt beside this class
 * (label, longitude, latitude; tab separated) are searched; loading checks the service address is
 * an http(s) URI and reads the list. A place is suggested when every word typed starts a word of
 * its label, ignoring case and punctuation; labels starting with the whole text come first, then
 * those whose first word matches the first word typed, then the rest, each by label.
 */
public class LocatorTask {
    private final String uri;
    private final LoadState loadState;
    private final Map<String, Point> places = new LinkedHashMap<>();
    /**
     * Kept only for its getter: no request in this stub reads it, while the real task sends its
     * requests with this configuration.
     */
    private volatile RequestConfiguration requestConfiguration;

    public LocatorTask(String uri) {
        this.uri = uri;
        this.loadState = new LoadState(this::load);
    }

    private void load() throws IOException {
        String scheme = null;
        try {
            scheme = uri == null ? null : new URI(uri.trim()).getScheme();
        } catch (Exception ignored) {
            // reported below
        }
        // Only http and https addresses load here, while the real task also accepts a path to a
        // locator file on the device.
        if (scheme == null || !(scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
            throw new ArcGISRuntimeException("Invalid URL", "Not a locator service address: " + uri,
                    new IllegalArgumentException("Not a locator service address: " + uri));
        }
        try (InputStream in = LocatorTask.class.getResourceAsStream("places.txt")) {
            if (in == null) {
                throw new IOException("places.txt is missing");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            Map<String, Point> loaded = new LinkedHashMap<>();
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isBlank() || line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split("\t");
                loaded.put(fields[0].trim(), new Point(Double.parseDouble(fields[1].trim()),
                        Double.parseDouble(fields[2].trim()), SpatialReferences.getWgs84()));
            }
            synchronized (places) {
                places.putAll(loaded);
            }
        }
    }

    public RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        this.requestConfiguration = requestConfiguration;
    }

    public void loadAsync() {
        loadState.loadAsync();
    }

    public void retryLoadAsync() {
        loadState.retryLoadAsync();
    }

    public LoadStatus getLoadStatus() {
        return loadState.getStatus();
    }

    public ArcGISRuntimeException getLoadError() {
        return loadState.getError();
    }

    public void addDoneLoadingListener(Runnable listener) {
        loadState.addDoneLoadingListener(listener);
    }

    /** Null until loaded. */
    public LocatorInfo getLocatorInfo() {
        // Suggestions are reported as supported for every loaded task, whereas the real value
        // comes from the service's own description.
        return loadState.getStatus() == LoadStatus.LOADED ? new LocatorInfo(true) : null;
    }

    /** Suggestions for the text, at most parameters' maxResults; none for blank text. */
    public ListenableFuture<List<SuggestResult>> suggestAsync(String searchText, SuggestParameters parameters) {
        int maxResults = parameters == null ? new SuggestParameters().getMaxResults() : parameters.getMaxResults();
        return StandInFuture.background(() -> {
            // A task that is not yet loaded fails the call here, while the real task loads itself
            // first.
            requireLoaded();
            List<String> typed = words(searchText);
            List<String> labels = new ArrayList<>();
            synchronized (places) {
                for (String label : places.keySet()) {
                    if (!typed.isEmpty() && matches(typed, words(label))) {
                        labels.add(label);
                    }
                }
            }
            String whole = String.join(" ", typed);
            labels.sort(Comparator.<String>comparingInt(label -> rank(label, whole, typed)).thenComparing(label -> label));
            List<SuggestResult> results = new ArrayList<>();
            for (String label : labels.subList(0, Math.min(Math.max(0, maxResults), labels.size()))) {
                results.add(new SuggestResult(label));
            }
            return results;
        });
    }

    /** The place a suggestion names; an empty list if it is not known. */
    public ListenableFuture<List<GeocodeResult>> geocodeAsync(SuggestResult suggestResult) {
        return StandInFuture.background(() -> {
            requireLoaded();
            List<GeocodeResult> results = new ArrayList<>();
            Point location;
            synchronized (places) {
                location = places.get(suggestResult.getLabel());
            }
            if (location != null) {
                results.add(new GeocodeResult(location));
            }
            return results;
        });
    }

    private void requireLoaded() {
        if (loadState.getStatus() != LoadStatus.LOADED) {
            throw new ArcGISRuntimeException("Not loaded", "The locator task is not loaded", null);
        }
    }

    private static List<String> words(String text) {
        String cleaned = text == null ? "" : text.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
        return cleaned.isEmpty() ? new ArrayList<>() : Arrays.asList(cleaned.split(" "));
    }

    private static boolean matches(List<String> typed, List<String> labelWords) {
        for (String word : typed) {
            boolean found = false;
            for (String labelWord : labelWords) {
                if (labelWord.startsWith(word)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    private static int rank(String label, String whole, List<String> typed) {
        List<String> labelWords = words(label);
        if (String.join(" ", labelWords).startsWith(whole)) {
            return 0;
        }
        return labelWords.get(0).startsWith(typed.get(0)) ? 1 : 2;
    }
}
