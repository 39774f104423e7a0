// Stand-in for Forge: writes the item models a mod makes to assets/<modid>/models/item/<name>.json.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, ItemModelBuilder> models = new LinkedHashMap<>();

    protected ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void registerModels();

    /**
     * A repeated name replaces the earlier builder here, where Forge returns the one already made,
     * and the parent is not checked to exist.
     */
    public ItemModelBuilder withExistingParent(String name, ResourceLocation parent) {
        ItemModelBuilder model = new ItemModelBuilder(parent);
        models.put(name, model);
        return model;
    }

    @Override
    public void run() throws IOException {
        models.clear();
        registerModels();
        for (Map.Entry<String, ItemModelBuilder> model : models.entrySet()) {
            Path file = output.outputFolder().resolve("assets/" + modid + "/models/item/" + model.getKey() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, model.getValue().json.toString());
        }
    }
}
