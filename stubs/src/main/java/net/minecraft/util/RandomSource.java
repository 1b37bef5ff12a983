// Stand-in for Minecraft's RandomSource (not the real game): java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * Here a class; in the game an interface.
 */
public class RandomSource {
    private final Random random = new Random();

    public int m_188503_(int bound) { return random.nextInt(bound); }
    public float m_188501_() { return random.nextFloat(); }
    public double m_188500_() { return random.nextDouble(); }
    public boolean m_188499_() { return random.nextBoolean(); }
    public double nextGaussian() { return random.nextGaussian(); }
}
