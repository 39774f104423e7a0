// Stand-in for Forge: an item model, its parent and textures.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder {
    final JsonObject json = new JsonObject();
    private final JsonObject textures = new JsonObject();

    ItemModelBuilder(ResourceLocation parent) {
        json.addProperty("parent", parent.toString());
        json.add("textures", textures);
    }

    /**
     * The texture is not checked; Forge's builder throws for one the file helper cannot find.
     */
    public ItemModelBuilder texture(String key, ResourceLocation texture) {
        textures.addProperty(key, texture.toString());
        return this;
    }
}
