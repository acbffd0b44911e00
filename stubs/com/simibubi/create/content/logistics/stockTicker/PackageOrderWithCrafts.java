// Stand-in for Create's PackageOrderWithCrafts.
package com.simibubi.create.content.logistics.stockTicker;

import com.simibubi.create.content.logistics.BigItemStack;

import java.util.List;

/**
 * Only crafts here; Create's record also holds the ordered stacks.
 */
public record PackageOrderWithCrafts(List<CraftingEntry> orderedCrafts) {

    public static PackageOrderWithCrafts singleRecipe(List<BigItemStack> pattern) {
        return new PackageOrderWithCrafts(List.of(new CraftingEntry(new PackageOrder(pattern), 1)));
    }

    public record PackageOrder(List<BigItemStack> stacks) {
    }

    public record CraftingEntry(PackageOrder pattern, int count) {
    }
}
