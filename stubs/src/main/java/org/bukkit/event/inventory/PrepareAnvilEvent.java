// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.inventory.ItemStack;

public class PrepareAnvilEvent {

    private final ItemStack[] slots;

    public PrepareAnvilEvent(ItemStack left, ItemStack right, ItemStack result) {
        slots = new ItemStack[] {left, right, result};
    }

    /**
     * Returns the event itself, not an AnvilInventory as in Bukkit.
     */
    public PrepareAnvilEvent getInventory() {
        return this;
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    public ItemStack getResult() {
        return slots[2];
    }

    public void setResult(ItemStack result) {
        slots[2] = result;
    }
}
