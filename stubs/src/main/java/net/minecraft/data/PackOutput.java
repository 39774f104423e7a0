// Stand-in for Minecraft: the folder a data run writes into.
package net.minecraft.data;

import java.nio.file.Path;

public record PackOutput(Path outputFolder) {}
