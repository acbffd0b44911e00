/*
 * Takes over the repackager's recipe-based repacking. For each ordered craft it counts how many
 * times the pattern can be met from the inventory summary and deducts those ingredients. It then
 * returns one package stack per craft, holding the pattern and counted by that number. Orders
 * without crafts fall through to the original method.
 */
package com.ixvovel.create_re_packager_fix.mixin;

import com.simibubi.create.content.logistics.BigItemStack;
import com.simibubi.create.content.logistics.box.PackageItem;
import com.simibubi.create.content.logistics.packager.InventorySummary;
import com.simibubi.create.content.logistics.packager.repackager.PackageRepackageHelper;
import com.simibubi.create.content.logistics.stockTicker.PackageOrderWithCrafts;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PackageRepackageHelper.class)
public abstract class PackageRepackageHelperMixin {

    // Replaces the recipe repacking so that only as many crafts are packaged as the inventory can supply.
    @Inject(method = "repackBasedOnRecipes", at = @At("HEAD"), cancellable = true, remap = false)
    private void crpf$fixMissingInventoryCheck(
            InventorySummary inventory,
            PackageOrderWithCrafts order,
            String address,
            RandomSource random,
            CallbackInfoReturnable<List<BigItemStack>> cir
    ) {
        // With no crafts the return value is never set, so the original method runs as usual.
        if (order.orderedCrafts().isEmpty())
            return;

        List<BigItemStack> packages = new ArrayList<>();

        for (PackageOrderWithCrafts.CraftingEntry entry : order.orderedCrafts()) {
            int packagesToCreate = 0;
            // Tallies how often each item occurs in the pattern, so a pattern using two iron needs
            // two per craft.
            InventorySummary needed = new InventorySummary();
            for (BigItemStack required : entry.pattern().stacks())
                needed.add(required.stack, 1);

            // Each pass is one craft. The inventory is shared across entries, so earlier entries
            // reduce what later ones can use. For example, with a pattern of 2 iron and 1 stick, 5
            // iron, 3 sticks and a count of 4, the passes leave 3/2, then 1/1, and the third
            // fails, giving 2.
            for (int i = 0; i < entry.count(); i++) {
                boolean canCreate = true;

                for (BigItemStack required : entry.pattern().stacks()) {
                    if (required.stack.isEmpty())
                        continue;
                    if (inventory.getCountOf(required.stack) < needed.getCountOf(required.stack)) {
                        canCreate = false;
                        break;
                    }
                }

                // Stops at the first shortfall, since the inventory is unchanged and later passes
                // would fail the same way.
                if (!canCreate)
                    break;

                for (BigItemStack required : entry.pattern().stacks()) {
                    if (required.stack.isEmpty())
                        continue;
                    // Deducts one unit per pattern slot, so repeated items are removed as many
                    // times as they were tallied.
                    inventory.add(required.stack, -1);
                }
                packagesToCreate++;
            }

            if (packagesToCreate == 0)
                continue;

            // The package holds one of each pattern slot in order; slots beyond nine are dropped.
            ItemStackHandler target = new ItemStackHandler(9);
            List<BigItemStack> stacks = entry.pattern().stacks();
            for (int slot = 0; slot < Math.min(stacks.size(), target.getSlots()); slot++)
                target.setStackInSlot(slot, stacks.get(slot).stack.copyWithCount(1));

            ItemStack box = PackageItem.containing(target);
            PackageItem.setOrder(
                    box,
                    random.nextInt(),
                    0,
                    true,
                    0,
                    true,
                    PackageOrderWithCrafts.singleRecipe(entry.pattern().stacks())
            );
            PackageItem.addAddress(box, address);

            // One package stack whose count is the number of crafts that fit.
            packages.add(new BigItemStack(box, packagesToCreate));
        }

        cir.setReturnValue(packages);
    }
}
