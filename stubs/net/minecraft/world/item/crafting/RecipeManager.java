// Stand-in for Minecraft: the level's recipes. The host loads a data pack folder's
// data/<namespace>/recipes/**.json through the serializer that each file's "type" names.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps every loaded recipe in one flat list, in sorted file path order, and finds recipes by
 * scanning it.
 */
public class RecipeManager {
    private final List<Recipe<?>> recipes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        // The first recipe of the type that matches wins, so with several matches the earliest
        // file path decides.
        return recipes.stream().filter(recipe -> recipe.m_6671_() == type).map(recipe -> (T) recipe)
                .filter(recipe -> recipe.m_5818_(container, level)).findFirst();
    }

    public List<Recipe<?>> getRecipes() { return recipes; }

    public void load(Path pack) throws IOException {
        Path data = pack.resolve("data");
        try (Stream<Path> files = Files.walk(data)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                Path relative = data.relativize(file);
                if (relative.getNameCount() < 3 || !relative.getName(1).toString().equals("recipes")) {
                    continue;
                }
                String path = relative.subpath(2, relative.getNameCount()).toString().replace('\\', '/');
                ResourceLocation id = new ResourceLocation(relative.getName(0).toString(), path.substring(0, path.length() - 5));
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                String type = GsonHelper.m_13906_(json, "type");
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
                if (serializer == null) {
                    // Minecraft logs a recipe that fails to parse and goes on with the rest; this
                    // stub throws and ends the load, keeping recipes already read.
                    throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "' in " + id);
                }
                recipes.add(serializer.m_6729_(id, json));
            }
        }
    }
}
