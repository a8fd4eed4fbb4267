/*
 * Stand-in for the Places server behind the Places SDK's PlacesClient (not served). It answers from
 * the place list in the file that the system property "places.list" names: one place a line,
 * "name;address;latitude;longitude" (blank lines and lines starting with # are skipped); a place's
 * id is its line number. Autocomplete gives the places whose name or address contains the typed
 * text (ignoring case); fetch gives one place by id. Without a list, or for an unknown id, the task
 * fails.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocalPlacesClient implements PlacesClient {

    /** The list's places, each {id, name, address, latitude, longitude}. */
    private static List<String[]> places() throws IOException {
        String path = System.getProperty("places.list", "");
        if (path.isEmpty()) {
            throw new IOException("No place list: set places.list to a file");
        }
        List<String[]> places = new ArrayList<>();
        List<String> lines = Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split(";", -1);
            if (f.length != 4) {
                throw new IOException(path + ":" + (i + 1) + ": expected name;address;latitude;longitude");
            }
            places.add(new String[] {String.valueOf(i + 1), f[0].trim(), f[1].trim(), f[2].trim(), f[3].trim()});
        }
        return places;
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        TaskCompletionSource<FindAutocompletePredictionsResponse> source = new TaskCompletionSource<>();
        try {
            String query = request.getQuery() == null ? "" : request.getQuery().trim();
            String typed = query.toLowerCase(Locale.ROOT);
            List<AutocompletePrediction> found = new ArrayList<>();
            for (String[] p : places()) {
                if (!typed.isEmpty() && (p[1].toLowerCase(Locale.ROOT).contains(typed)
                        || p[2].toLowerCase(Locale.ROOT).contains(typed))) {
                    found.add(new AutocompletePrediction(p[0], p[1], p[2], query));
                }
            }
            source.setResult(FindAutocompletePredictionsResponse.newInstance(found));
        } catch (IOException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        TaskCompletionSource<FetchPlaceResponse> source = new TaskCompletionSource<>();
        try {
            String[] place = null;
            for (String[] p : places()) {
                if (p[0].equals(request.getPlaceId())) {
                    place = p;
                }
            }
            if (place == null) {
                throw new IOException("No place with id " + request.getPlaceId());
            }
            List<Place.Field> fields = request.getPlaceFields();
            source.setResult(FetchPlaceResponse.newInstance(new Place(
                    fields.contains(Place.Field.ID) ? place[0] : null,
                    fields.contains(Place.Field.DISPLAY_NAME) ? place[1] : null,
                    fields.contains(Place.Field.FORMATTED_ADDRESS) ? place[2] : null,
                    fields.contains(Place.Field.LOCATION)
                            ? new LatLng(Double.parseDouble(place[3]), Double.parseDouble(place[4])) : null)));
        } catch (IOException | NumberFormatException e) {
            source.setException(e instanceof IOException ? (IOException) e : new IOException(e));
        }
        return source.getTask();
    }
}
