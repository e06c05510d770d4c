// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta {
	Map<Enchantment, Integer> getEnchants();
}
