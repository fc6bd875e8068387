// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public class Items {
    /**
     * This is the only item defined, and its id is set by hand rather than by registration.
     */
    public static final Item f_42656_ = new NameTagItem(new Item.Properties());

    static { f_42656_.id = "minecraft:name_tag"; }
}
