// Stand-in for Minecraft's NameTagItem.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class NameTagItem extends Item {
    public NameTagItem(Properties properties) { super(properties); }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        if (!stack.m_41788_() || target instanceof Player) return InteractionResult.PASS;
        // Unlike Minecraft, there is no alive check and a renamed mob is not made persistent.
        target.m_6593_(stack.hoverName);
        stack.m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
