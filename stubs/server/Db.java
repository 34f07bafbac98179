/* Backend replacement (stand-in for the shop's member API): its state in memory, seeded from seed*.json beside it. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Db {
    public static final JsonObject root = new JsonObject();
    private static final String[] RUNTIME = {"members", "codes", "carts", "orders", "addresses", "balance_log",
            "points_log", "favourites", "feedback", "used_cards"};
    private static long counter = 1000;

    static {
        load();
    }

    /** The folder of the seed files and files/. */
    static File dir() {
        return new File(System.getProperty("server.dir", "stubs/server"));
    }

    private static void load() {
        File[] seeds = dir().listFiles();
        if (seeds != null) {
            Arrays.sort(seeds);
            for (File f : seeds) {
                if (f.getName().startsWith("seed") && f.getName().endsWith(".json")) {
                    try {
                        String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                            root.add(e.getKey(), e.getValue());
                        }
                    } catch (IOException | RuntimeException e) {
                        System.out.println("[server] cannot read " + f + ": " + e);
                    }
                }
            }
        } else {
            System.out.println("[server] no seed folder at " + dir().getAbsolutePath());
        }
        for (String k : RUNTIME) {
            if (!root.has(k)) {
                root.add(k, new JsonArray());
            }
        }
    }

    /** The array under key (an empty one is made if absent). */
    public static synchronized JsonArray arr(String key) {
        JsonElement e = root.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            root.add(key, e);
        }
        return e.getAsJsonArray();
    }

    public static JsonObject find(String key, String field, String value) {
        List<JsonObject> l = all(key, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public static synchronized List<JsonObject> all(String key, String field, String value) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : arr(key)) {
            if (e.isJsonObject()) {
                JsonElement v = e.getAsJsonObject().get(field);
                if (v != null && !v.isJsonNull() && v.isJsonPrimitive() && v.getAsString().equals(value)) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    public static synchronized String nextId(String prefix) {
        return prefix + (++counter);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
