// Stand-in for a Minecraft server: enables the plug-in that plugin.yml names and runs an anvil.
package standin;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class AnvilServer {

    public static JavaPlugin enable() throws Exception {
        String yml = new String(AnvilServer.class.getResourceAsStream("/plugin.yml").readAllBytes());
        String main = yml.replaceAll("(?s).*main:\\s*(\\S+).*", "$1");
        // Builds the plugin with its no-argument constructor and enables it directly, where a real
        // server loads it through its own class loader.
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    // A spec is MATERIAL or MATERIAL:ENCHANTMENT=LEVEL,...
    static ItemStack item(String spec) {
        if (spec == null) {
            return null;
        }
        String[] parts = spec.split(":");
        ItemStack item = new ItemStack(Material.valueOf(parts[0]));
        for (String pair : parts.length > 1 ? parts[1].split(",") : new String[0]) {
            String[] enchant = pair.split("=");
            Enchantment enchantment = Enchantment.valueOf(enchant[0]);
            int level = Integer.parseInt(enchant[1]);
            if (item.getType() == Material.ENCHANTED_BOOK) {
                item.getItemMeta().addStoredEnchant(enchantment, level, true);
            } else {
                item.addUnsafeEnchantment(enchantment, level);
            }
        }
        return item;
    }

    public static ItemStack anvil(String left, String right) throws ReflectiveOperationException {
        ItemStack leftItem = item(left);
        ItemStack rightItem = item(right);
        // The starting result is a plain copy of the left item, where a real server offers its own
        // combined result before the event.
        ItemStack result = leftItem == null || rightItem == null ? null : item(left);
        PrepareAnvilEvent event = new PrepareAnvilEvent(leftItem, rightItem, result);
        Bukkit.getServer().getPluginManager().callEvent(event);
        return event.getResult();
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = enable();
        ItemStack result = anvil(args[0], args.length > 1 ? args[1] : null);
        System.out.println(result == null ? "No result" : result.getType() + " " + result.getEnchantments() + " stored " + result.getItemMeta().getStoredEnchants());
        plugin.onDisable();
    }
}
