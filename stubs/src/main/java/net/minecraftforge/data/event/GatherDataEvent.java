// Stand-in for Forge: fired on the mod bus in a data run, for the mod to add its providers.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;

    public GatherDataEvent(DataGenerator generator) { this.generator = generator; }

    public DataGenerator getGenerator() { return generator; }

    /** The stand-in's data run makes client resources too. */
    public boolean includeClient() { return true; }

    public ExistingFileHelper getExistingFileHelper() { return new ExistingFileHelper(); }
}
