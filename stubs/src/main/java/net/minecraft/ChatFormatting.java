// Stand-in for Minecraft's ChatFormatting (not the real game): the styles the mod uses.
package net.minecraft;

public enum ChatFormatting { DARK_PURPLE, ITALIC }
