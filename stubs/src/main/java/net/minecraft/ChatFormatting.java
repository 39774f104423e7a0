// Stand-in for Minecraft: the text colours the mods use.
package net.minecraft;

public enum ChatFormatting { DARK_BLUE, DARK_GREEN, DARK_RED, WHITE }
