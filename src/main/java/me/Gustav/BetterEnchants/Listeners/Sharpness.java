/*
 * Rewrites the anvil's output each time the anvil prepares a result, using up to three passes that
 * all modify the same result stack. Items of the same type that share an enchantment at equal
 * levels get that enchantment one level higher. Two enchanted books with identical stored
 * enchantments get each stored level raised by one. A book placed on gear copies its stored
 * enchantments onto the result at the higher of the book's or the gear's level, then returns.
 */
package me.Gustav.BetterEnchants.Listeners;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;

public class Sharpness implements Listener {
    
    public List<Material> EnchantableItems = new ArrayList<>();

    @EventHandler
    public void onAnvil(PrepareAnvilEvent e) {
        // Slots 0 and 1 are the left and right inputs and slot 2 is the output, so the vanilla
        // result is left alone unless all three hold items.
        if(e.getInventory().getItem(0) == null || e.getInventory().getItem(1) == null || e.getInventory().getItem(2) == null) {
            return;
        } else {
            ItemStack result = e.getResult();
            ItemStack left = e.getInventory().getItem(0);
            ItemStack right = e.getInventory().getItem(1);
            // Example: two swords with Sharpness 3 each give Sharpness 4, while levels 3 and 2
            // leave that enchantment as vanilla set it; addUnsafeEnchantment skips the normal
            // level limit.
            if (left.getType() == right.getType()) {
                for (Enchantment enchantment : left.getEnchantments().keySet()) {
                    if (right.containsEnchantment(enchantment)) {
                        if (right.getEnchantmentLevel(enchantment) == left.getEnchantmentLevel(enchantment)) {
                            result.addUnsafeEnchantment(enchantment, right.getEnchantmentLevel(enchantment) + 1);
                            e.setResult(result);
                        }
                    }
                }
            }
            // Books hold enchantments as stored enchants in their meta, so this pass reads and
            // writes the storage meta rather than item enchantments.
            if (left.getType() == Material.ENCHANTED_BOOK && right.getType() == Material.ENCHANTED_BOOK) {
                EnchantmentStorageMeta leftMeta = (EnchantmentStorageMeta) left.getItemMeta();
                leftMeta.getStoredEnchants();
                left.setItemMeta(leftMeta);
                EnchantmentStorageMeta rightMeta = (EnchantmentStorageMeta) right.getItemMeta();
                rightMeta.getStoredEnchants();
                right.setItemMeta(rightMeta);
                EnchantmentStorageMeta resultMeta = (EnchantmentStorageMeta) result.getItemMeta();
                resultMeta.getStoredEnchants();
                result.setItemMeta(resultMeta);
                // Map equality means the same enchantments at the same levels, e.g. two Protection
                // 4 books give Protection 5; the true flag lifts the level restriction.
                if (rightMeta.getStoredEnchants().equals(leftMeta.getStoredEnchants())) {
                    for (Enchantment enchantment : leftMeta.getStoredEnchants().keySet()) {
                        resultMeta.addStoredEnchant(enchantment, leftMeta.getStoredEnchantLevel(enchantment) + 1, true);
                        // getItemMeta hands back a copy, so the changed meta only takes effect
                        // once it is set back on the result.
                        result.setItemMeta(resultMeta);
                    }
                }
            }
            if (right.getType() == Material.ENCHANTED_BOOK) {
                // Gear is matched by substrings of the material name, so "AXE" also matches
                // PICKAXE and "BOW" also matches CROSSBOW.
                if (left.getType().toString().contains("PICKAXE") || left.getType().toString().contains("SWORD") || left.getType().toString().contains("HELMET") || left.getType().toString().contains("CHESTPLATE") || left.getType().toString().contains("LEGGINGS") || left.getType().toString().contains("BOOTS") || left.getType().toString().contains("BOW") || left.getType().toString().contains("SHOVEL") || left.getType().toString().contains("AXE")) {
                    EnchantmentStorageMeta rightMeta = (EnchantmentStorageMeta) right.getItemMeta();
                    rightMeta.getStoredEnchants();
                    right.setItemMeta(rightMeta);
                    for (Enchantment enchantment : (rightMeta.getStoredEnchants().keySet())) {
                        // Book levels replace lower tool levels, with no level cap or conflict checks.
                        result.addUnsafeEnchantment(enchantment, Math.max(rightMeta.getStoredEnchantLevel(enchantment), left.getEnchantmentLevel(enchantment)));
                    }
                    return;
                }
            }
        }
    }
}
