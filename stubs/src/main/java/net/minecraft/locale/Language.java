// Stand-in for Minecraft: the loaded translations.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
    public static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static void load(InputStream in) {
        JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                .forEach(e -> TRANSLATIONS.put(e.getKey(), e.getValue().getAsString()));
    }

    public static String get(String key) { return TRANSLATIONS.getOrDefault(key, key); }
}
