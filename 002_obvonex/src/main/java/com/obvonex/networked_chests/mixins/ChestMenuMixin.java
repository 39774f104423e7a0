/*
 * Hooks the return of ChestMenu's stillValid: when the item in the hand given by m_21205_ has the
 * same m_5524_ string as the registered chest interface, the result is forced to true; otherwise
 * the original result is kept. The held item, not the chest, decides this.
 */
package com.obvonex.networked_chests.mixins;

import com.obvonex.networked_chests.items.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ChestMenu.class)
public class ChestMenuMixin {

    // keeps a remotely opened chest menu valid while the chest interface is held
    @Inject(method = "stillValid", at = @At("RETURN"), cancellable = true)
    public void stillValid(Player player, CallbackInfoReturnable<Boolean> cir) {

        if (player.m_21205_().m_41720_().m_5524_().equals (items.CHEST_INTERFACE.get().m_5524_())) {
            cir.setReturnValue(true);
        }

    }

}
