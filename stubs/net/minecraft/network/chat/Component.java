// Stand-in
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.*;
import java.util.function.UnaryOperator;

public record Component(String key, Object[] args, Style getStyle) {
    private static final Map<String, String> TEXTS = new HashMap<>();

    public static void loadLanguage(String namespace) {
        TEXTS.putAll(new Gson().fromJson(new InputStreamReader(Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")), Map.class));
    }

    public static Component translatable(String key, Object... args) { return new Component(key, args, new Style(null)); }
    public Component withStyle(UnaryOperator<Style> styler) { return new Component(key, args, styler.apply(getStyle)); }
    public String getString() { return String.format(TEXTS.getOrDefault(key, key), args); }
}
