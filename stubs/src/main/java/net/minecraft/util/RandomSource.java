// Stand-in for Minecraft: a seedable random source.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random;

    public RandomSource(long seed) { random = new Random(seed); }

    public int m_216332_(int min, int max) { return min + random.nextInt(max - min + 1); }
}
