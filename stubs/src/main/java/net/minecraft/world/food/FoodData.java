// Stand-in for Minecraft's FoodData (not the real game): a player's saturation.
package net.minecraft.world.food;

public class FoodData {
    private float saturation = 5;

    public void m_150378_(float value) {
        saturation = value;
    }

    public float getSaturationLevel() {
        return saturation;
    }
}
