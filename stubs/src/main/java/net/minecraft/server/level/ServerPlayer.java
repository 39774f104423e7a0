// Stand-in for Minecraft: a player on the server, with the messages it got and the menu it has open.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final List<Component> messages = new ArrayList<>();
    public ChestMenu containerMenu;

    public ServerPlayer(Level level) { super(level); }

    public void m_213846_(Component message) { messages.add(message); }

    public void m_5893_(MenuProvider provider) { containerMenu = provider.createMenu(this); }
}
