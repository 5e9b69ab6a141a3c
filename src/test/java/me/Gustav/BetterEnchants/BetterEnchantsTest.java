package me.Gustav.BetterEnchants;

import static org.bukkit.enchantments.Enchantment.*;
import static org.junit.Assert.*;
import static standin.AnvilServer.anvil;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.AnvilServer;

public class BetterEnchantsTest {

    private static JavaPlugin plugin;

    @BeforeClass
    public static void enable() throws Exception {
        plugin = AnvilServer.enable();
    }

    @Test
    public void enableSetsTheInstance() {
        assertSame(plugin, Main.getInstance());
        plugin.onDisable();
    }

    @Test
    public void equalLevelsGoOneUpPastTheCap() throws Exception {
        // Two level-5 swords give 6, one past Sharpness's usual top level, while 5 with 4 stays at
        // 5.
        assertEquals(6, anvil("DIAMOND_SWORD:SHARPNESS=5", "DIAMOND_SWORD:SHARPNESS=5").getEnchantmentLevel(SHARPNESS));
        assertEquals(5, anvil("DIAMOND_SWORD:SHARPNESS=5", "DIAMOND_SWORD:SHARPNESS=4").getEnchantmentLevel(SHARPNESS));
    }

    @Test
    public void matchingBooksMergeOneUp() throws Exception {
        assertEquals(4, anvil("ENCHANTED_BOOK:EFFICIENCY=3", "ENCHANTED_BOOK:EFFICIENCY=3").getItemMeta().getStoredEnchantLevel(EFFICIENCY));
        // The right book carries an extra Mending, so the two books don't match and Efficiency
        // stays 3 instead of rising to 4.
        assertEquals(3, anvil("ENCHANTED_BOOK:EFFICIENCY=3", "ENCHANTED_BOOK:EFFICIENCY=3,MENDING=1").getItemMeta().getStoredEnchantLevel(EFFICIENCY));
    }

    @Test
    public void bookPutsItsEnchantmentsOnGear() throws Exception {
        // Unbreaking takes the book's higher 3, Power keeps the crossbow's 6 over the book's 4,
        // and Mending is added; the map prints in enum declaration order.
        assertEquals("{UNBREAKING=3, POWER=6, MENDING=1}", anvil("CROSSBOW:UNBREAKING=1,POWER=6", "ENCHANTED_BOOK:UNBREAKING=3,POWER=4,MENDING=1").getEnchantments().toString());
        assertTrue(anvil("FISHING_ROD", "ENCHANTED_BOOK:MENDING=1").getEnchantments().isEmpty());
    }

    @Test
    public void emptySlotChangesNothing() throws Exception {
        assertNull(anvil("DIAMOND_SWORD:SHARPNESS=5", null));
    }
}
