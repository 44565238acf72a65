// Stand-in for Minecraft: a translatable text. Its text is read, as the client reads it, from the
// assets/<namespace>/lang/en_us.json files in the classpath's folders, or is the key itself.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public final class Component {
    private static Map<String, String> language;
    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component m_237115_(String key) { return new Component(key); }

    public String getString() { return language().getOrDefault(key, key); }

    /**
     * Gives the resolved text, unlike Minecraft, whose toString describes the component's
     * structure.
     */
    @Override
    public String toString() { return getString(); }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try {
                for (URL assets : Collections.list(Component.class.getClassLoader().getResources("assets"))) {
                    try (Stream<Path> namespaces = Files.list(Path.of(assets.toURI()))) {
                        for (Path lang : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                            JsonParser.parseString(Files.readString(lang)).getAsJsonObject()
                                    .entrySet().forEach(entry -> language.put(entry.getKey(), entry.getValue().getAsString()));
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        return language;
    }
}
