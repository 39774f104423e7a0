// Stand-in for Forge: a config spec whose values live in memory; set() plays the part of the config file.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class Builder {
        /** The comment goes into the config file, which the stand-in does not write. */
        public Builder comment(String comment) { return this; }

        public <T> ConfigValue<T> define(String path, T defaultValue) { return new ConfigValue<>(defaultValue); }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }

    public static class ConfigValue<T> {
        private T value;

        ConfigValue(T value) { this.value = value; }

        public T get() { return value; }

        public void set(T value) { this.value = value; }
    }
}
