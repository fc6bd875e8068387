// Stand-in for Minecraft's Entity, in a server-side level, with Forge's persistent data.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    final Level level = new Level();
    final String typeName;
    final UUID uuid = UUID.randomUUID();
    final CompoundTag persistentData = new CompoundTag();
    Component customName;
    public boolean customNameVisible, shiftKeyDown;

    public Entity(String typeName) { this.typeName = typeName; }

    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }
    public CompoundTag getPersistentData() { return persistentData; }
    public boolean m_6144_() { return shiftKeyDown; }
    /**
     * Without a custom name this is the literal type name; Minecraft gives the entity type's
     * translatable description.
     */
    public Component m_7755_() { return m_8077_() ? customName : Component.m_237113_(typeName); }
    public boolean m_8077_() { return customName != null; }
    public Component m_7770_() { return customName; }
    public void m_6593_(Component name) { customName = name; }
    public void m_20340_(boolean visible) { customNameVisible = visible; }
}
