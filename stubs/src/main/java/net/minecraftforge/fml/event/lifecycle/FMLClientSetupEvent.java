// Stand-in for Forge: fired on the mod bus after common setup, on a client.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {}
