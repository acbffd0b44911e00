// Stand-in for Create's InventorySummary.
package com.simibubi.create.content.logistics.packager;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;

public class InventorySummary {

    /**
     * Keyed by item name only, unlike Create, which also matches components.
     */
    private final Map<String, Integer> counts = new HashMap<>();

    public void add(ItemStack stack, int count) {
        counts.merge(stack.item(), count, Integer::sum);
    }

    public int getCountOf(ItemStack stack) {
        return counts.getOrDefault(stack.item(), 0);
    }
}
