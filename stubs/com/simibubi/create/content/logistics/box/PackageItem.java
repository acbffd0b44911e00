// Stand-in for Create's PackageItem.
package com.simibubi.create.content.logistics.box;

import com.simibubi.create.content.logistics.stockTicker.PackageOrderWithCrafts;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemStackHandler;

public class PackageItem {

    public static ItemStack containing(ItemStackHandler contents) {
        return new ItemStack("package", 1, contents, null, null);
    }

    public static void setOrder(ItemStack box, int orderId, int linkIndex, boolean isFinalLink, int fragmentIndex,
            boolean isFinal, PackageOrderWithCrafts context) {
        // Keeps only the context; Create also records the ids and flags.
        box.data()[1] = context;
    }

    public static void addAddress(ItemStack box, String address) {
        box.data()[2] = address;
    }
}
