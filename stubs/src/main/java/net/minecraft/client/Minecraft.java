// Stand-in for Minecraft: the client, with its particle engine (null until the loader has built it).
package net.minecraft.client;

import net.minecraft.client.particle.ParticleEngine;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public ParticleEngine f_91061_;

    public static Minecraft m_91087_() { return INSTANCE; }
}
