/*
 * Recipe condition that is also its own serializer, passing a recipe only while the boolean config
 * value it was built with is true, and identified by the advancedarrows namespace plus the given
 * name.
 */
package com.obvonex.advancedarrows.conditions;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

public class ConfigCondition implements IConditionSerializer<ConfigCondition>, ICondition{
    public ForgeConfigSpec.ConfigValue<Boolean> config;
    public String name;
    public ConfigCondition(String name,ForgeConfigSpec.ConfigValue<Boolean> booleanConfigValue)
    {
        this.config = booleanConfigValue;
        this.name = name;
    }
    @Override
    public void write(JsonObject json, ConfigCondition value) {

    }

    @Override
    public ConfigCondition read(JsonObject json) {
        // Ignores the JSON and hands back this same instance, so the condition's config value
        // comes from construction, not recipe data.
        return this;
    }

    @Override
    public ResourceLocation getID() {
        return new ResourceLocation("advancedarrows", this.name);
    }

    @Override
    public boolean test(IContext context) {
        return config.get();
    }
}
