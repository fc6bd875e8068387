// Stand-in for Minecraft's ItemStack; hoverName is its anvil name.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public class ItemStack {
    public final Item item;
    public int count;
    /**
     * Kept here as a field apart from the tag, while Minecraft stores a custom name inside the
     * stack's tag.
     */
    public Component hoverName;
    CompoundTag tag;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
    public boolean m_150930_(Item other) { return item == other; }
    public boolean m_41788_() { return hoverName != null; }
    public void m_41774_(int amount) { count -= amount; }
}
