// Stand-in for Minecraft: an entity with health and hands.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    /**
     * Health can drop below zero here; Minecraft applies armour and clamps health at zero.
     */
    public void hurt(float amount) { health -= amount; }
    public float getHealth() { return health; }
    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
}
