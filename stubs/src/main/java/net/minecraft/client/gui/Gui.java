// Stand-in for Minecraft's Gui (not the real game): the in-game HUD.
package net.minecraft.client.gui;

public class Gui { }
