/*
 * Checks the mixin's repackaging handler against an order larger than the stock. It builds a
 * five-iron inventory and a four-craft order, then calls the handler by reflection. It reads the
 * packages from the callback's return value and the leftover from the inventory. The stubs record
 * context and address inside ItemStack data, so the test can read them back.
 */
package com.ixvovel.create_re_packager_fix;

import com.ixvovel.create_re_packager_fix.mixin.PackageRepackageHelperMixin;
import com.simibubi.create.content.logistics.BigItemStack;
import com.simibubi.create.content.logistics.packager.InventorySummary;
import com.simibubi.create.content.logistics.stockTicker.PackageOrderWithCrafts;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import static org.junit.Assert.assertEquals;

public class RepackTest {

    @Test
    public void packagesOnlyTheCraftsTheInventoryCanSupply() throws Exception {
        new CreateRePackagerFix();
        ItemStack iron = new ItemStack("iron_ingot", 1);
        InventorySummary inventory = new InventorySummary();
        inventory.add(iron, 5);
        // Listing one slot object twice makes each craft need two iron.
        BigItemStack slot = new BigItemStack(iron, 1);
        PackageOrderWithCrafts order = new PackageOrderWithCrafts(List.of(new PackageOrderWithCrafts.CraftingEntry(
                new PackageOrderWithCrafts.PackageOrder(List.of(slot, slot)), 4)));
        // Cancellable must be true, because Mixin refuses a return value on a callback that cannot
        // be cancelled.
        CallbackInfoReturnable<List<BigItemStack>> cir = new CallbackInfoReturnable<>("repackBasedOnRecipes", true);
        // Reflection lists methods in no fixed order, so the handler must be the mixin's only
        // declared method.
        Method handler = PackageRepackageHelperMixin.class.getDeclaredMethods()[0];
        handler.setAccessible(true);
        // Arguments follow the handler's parameter order, and the random source always yields 7.
        handler.invoke(new PackageRepackageHelperMixin() {}, inventory, order, "address", (RandomSource) () -> 7, cir);
        // Five iron covers two of the four crafts at two iron each, using four and leaving one.
        assertEquals(2, cir.getReturnValue().get(0).count);
        assertEquals(1, inventory.getCountOf(iron));
        // The address stub writes slot 2 of the package's data.
        assertEquals("address", cir.getReturnValue().get(0).stack.data()[2]);
    }
}
