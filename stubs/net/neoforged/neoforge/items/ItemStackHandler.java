// Stand-in for NeoForge's ItemStackHandler.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public record ItemStackHandler(ItemStack[] stacks) {

    public ItemStackHandler(int size) {
        this(new ItemStack[size]);
    }

    public int getSlots() {
        return stacks.length;
    }

    /**
     * Skips NeoForge's onContentsChanged call.
     */
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
    }
}
