/*
 * Loads the mod and runs data generation into a temporary folder. Each arrow must get an item
 * model with parent minecraft:item/generated and its own texture as layer0. The file count must
 * equal the arrow count, so nothing else is written.
 */
package com.obvonex.advancedarrows;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataTest {
    @Test
    void dataRunWritesAFlatItemModelForEachArrow(@TempDir Path output) throws Exception {
        LoadTest.load();
        ModLoader.runData(output);
        for (String name : LoadTest.ARROWS) {
            JsonObject model = JsonParser.parseString(Files.readString(output.resolve("assets/advancedarrows/models/item/" + name + ".json"))).getAsJsonObject();
            assertEquals("minecraft:item/generated", model.get("parent").getAsString());
            assertEquals("advancedarrows:item/" + name, model.getAsJsonObject("textures").get("layer0").getAsString());
        }
        assertEquals(LoadTest.ARROWS.size(), ModLoader.files(output).size());
    }
}
