// Stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;

public class Projectile extends Entity {
    final Entity owner;

    public Projectile(String typeName, Entity owner) { super(typeName); this.owner = owner; }

    /**
     * Held directly; Minecraft looks the owner up by UUID and can return null.
     */
    public Entity m_19749_() { return owner; }
}
