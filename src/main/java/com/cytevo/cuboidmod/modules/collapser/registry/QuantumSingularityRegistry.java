package com.cytevo.cuboidmod.modules.collapser.registry;

import com.cytevo.cuboidmod.CuboidMod;
import com.cytevo.cuboidmod.modules.powergen.recipe.PowerGeneratingRecipeData;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The loaded quantum singularities, by id.
 */
public class QuantumSingularityRegistry {
    /**
     * An absolute resource path, resolved from the classpath root rather than this class's
     * package.
     */
    private static final String SINGULARITIES = "/data/" + CuboidMod.MOD_ID + "/quantum_singularities.json";
    /**
     * Stands for any id that names no loaded singularity: disabled, with nothing to give.
     */
    public static final QuantumSingularity MISSING =
            new QuantumSingularity(new ResourceLocation(CuboidMod.MOD_ID, "missing"), null, 0, null, null, true);
    /**
     * Keeps file order, so when two singularities share an input the collapser uses the earlier
     * one. A repeated id replaces the value but keeps the first entry's position.
     */
    private static final Map<ResourceLocation, QuantumSingularity> singularities = new LinkedHashMap<>();

    /**
     * Loads the singularities the mod ships; the items they name must be registered.
     */
    public static void loadSingularities() {
        // A missing resource fails with NullPointerException whose message is the path.
        InputStream in = Objects.requireNonNull(QuantumSingularityRegistry.class.getResourceAsStream(SINGULARITIES), SINGULARITIES);
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            loadSingularities(reader);
        } catch (IOException e) {
            // Rethrown unchecked so that commonSetup needs no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Adds each singularity of a JSON array of {"id", "input", "count", "resource", "power",
     * "disabled"}; count falls back to 1, and power and disabled may be left out.
     */
    public static void loadSingularities(Reader reader) {
        // The top level must be an array of objects. Nothing is cleared first, so loading again
        // merges into the singularities already loaded.
        for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
            JsonObject json = element.getAsJsonObject();
            // An id without a namespace falls in minecraft's, not cuboidmod's.
            ResourceLocation id = new ResourceLocation(GsonHelper.m_13906_(json, "id"));
            singularities.put(id, new QuantumSingularity(id,
                    ForgeRegistries.ITEMS.getValue(new ResourceLocation(GsonHelper.m_13906_(json, "input"))),
                    GsonHelper.m_13824_(json, "count", 1),
                    ForgeRegistries.ITEMS.getValue(new ResourceLocation(GsonHelper.m_13906_(json, "resource"))),
                    json.has("power") ? new PowerGeneratingRecipeData(GsonHelper.m_13915_(json, "power")) : null,
                    json.has("disabled") && json.get("disabled").getAsBoolean()));
        }
    }

    public static Collection<QuantumSingularity> getSingularities() {
        // A read-only view of the live map, so it reflects later loads.
        return Collections.unmodifiableCollection(singularities.values());
    }

    public static QuantumSingularity getSingularity(ResourceLocation id) {
        // Never null: unknown ids give MISSING.
        return singularities.getOrDefault(id, MISSING);
    }
}
