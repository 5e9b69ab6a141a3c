// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class EnchantmentStorageMeta {

    private final Map<Enchantment, Integer> stored = new EnumMap<>(Enchantment.class);

    public Map<Enchantment, Integer> getStoredEnchants() {
        return stored;
    }

    public int getStoredEnchantLevel(Enchantment enchantment) {
        return stored.getOrDefault(enchantment, 0);
    }

    /**
     * Ignores ignoreLevelRestriction and returns void, unlike Bukkit's boolean.
     */
    public void addStoredEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        stored.put(enchantment, level);
    }
}
