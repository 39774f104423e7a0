// Stand-in for Forge: fired on the mod bus when particle providers are registered.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {}
