// Stand-in for Minecraft: a player on the server, with the messages it got, the menu it has open and the place its client was sent.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
    public final List<Component> messages = new ArrayList<>();
    public ChestMenu containerMenu;
    /** Where the server last told this player's client it is: a teleport sends it, a plain setPos does not. */
    public Vec3 clientPosition;

    public ServerPlayer(Level level) { super(level); }

    @Override
    public void m_6021_(double x, double y, double z) {
        super.m_6021_(x, y, z);
        clientPosition = m_20182_();
    }

    public void m_213846_(Component message) { messages.add(message); }

    public void m_5893_(MenuProvider provider) { containerMenu = provider.createMenu(this); }
}
