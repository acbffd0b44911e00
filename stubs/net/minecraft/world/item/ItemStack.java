// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

public record ItemStack(String item, int count, Object... data) {

    public boolean isEmpty() {
        return count <= 0;
    }

    public ItemStack copyWithCount(int count) {
        // Shares the data array; Minecraft's copy duplicates components.
        return new ItemStack(item, isEmpty() ? 0 : count, data);
    }
}
