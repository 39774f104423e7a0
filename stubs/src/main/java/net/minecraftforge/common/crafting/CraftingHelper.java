// Stand-in for Forge: the registered recipe condition types, and the check that recipe loading makes.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

public class CraftingHelper {
    private static final Map<ResourceLocation, IConditionSerializer<?>> CONDITIONS = new HashMap<>();

    public static IConditionSerializer<?> register(IConditionSerializer<?> serializer) {
        CONDITIONS.put(serializer.getID(), serializer);
        return serializer;
    }

    /** A recipe counts when each condition listed under "conditions", read by its registered type, passes. */
    public static boolean processConditions(JsonObject recipe) {
        if (!recipe.has("conditions")) return true;
        for (JsonElement element : recipe.getAsJsonArray("conditions")) {
            JsonObject condition = element.getAsJsonObject();
            ResourceLocation type = new ResourceLocation(condition.get("type").getAsString());
            IConditionSerializer<?> serializer = CONDITIONS.get(type);
            if (serializer == null) throw new JsonSyntaxException("Unknown condition type: " + type);
            if (!serializer.read(condition).test(ICondition.IContext.EMPTY)) return false;
        }
        return true;
    }
}
