/*
 * Hooks the mod's data generation into Forge. When a data run posts its gather event on the mod
 * bus, gatherData gives the generator an item-model provider built from the run's pack output and
 * existing-file helper.
 */
package com.obvonex.advancedarrows.datagen;

import com.obvonex.advancedarrows.advancedArrows;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adds this mod's data providers when a data run gathers them.
 */
@Mod.EventBusSubscriber(modid = advancedArrows.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event)
    {
        // Everything here comes from the event, so the provider writes wherever the current run
        // was told to write.
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        // Item models are client resources.
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
    }
}
