// Stand-in for Minecraft's Player and its Abilities.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    final Abilities abilities = new Abilities();

    public Player(String name) { super(name); }

    public Abilities m_150110_() { return abilities; }

    public static class Abilities {
        public boolean f_35937_; // instabuild (creative)
    }
}
