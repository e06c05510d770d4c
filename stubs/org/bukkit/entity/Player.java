// Stand-in for a Bukkit player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	public Inventory open;
	/**
	 * Prints the title instead of showing the inventory.
	 */
	public void openInventory(Inventory i){
		open = i;
		System.out.println("Opened " + i);
	}
}
