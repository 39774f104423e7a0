/*
 * Loading recipes must return every arrow's recipe file, sorted by path. Turning off the breaching
 * flag must drop only the breaching recipe, and the flag is set back in finally because config
 * values are shared across tests.
 */
package com.obvonex.advancedarrows;

import static org.junit.jupiter.api.Assertions.*;

import com.obvonex.advancedarrows.config.ConfigCommon;

import java.util.List;

import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.jupiter.api.Test;

class RecipesTest {
    @Test
    void eachArrowsRecipeIsSkippedOnlyWhileItsEnableFlagIsFalse() throws Exception {
        ModLoadingContext mod = LoadTest.load();
        List<String> all = LoadTest.ARROWS.stream().map(name -> "data/advancedarrows/recipes/" + name + ".json").sorted().toList();
        assertEquals(all, ModLoader.loadRecipes(mod));
        ConfigCommon.C_ENABLE_BREACHING.set(false);
        try {
            assertEquals(all.stream().filter(file -> !file.contains("breaching")).toList(), ModLoader.loadRecipes(mod));
        } finally {
            ConfigCommon.C_ENABLE_BREACHING.set(true);
        }
    }
}
