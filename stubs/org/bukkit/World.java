// Stand-in for a Bukkit world.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {
	private Map<String, Block> blocks = new HashMap<String, Block>();
	public String getName(){
		return "world";
	}
	public Block getBlockAt(int x, int y, int z){
		return blocks.computeIfAbsent(x + "," + y + "," + z, k -> new Block(this, x, y, z));
	}
	/**
	 * Prints instead of spawning an item as Bukkit does.
	 */
	public void dropItem(Location l, ItemStack s){
		System.out.println("Dropped " + s + " at " + l);
	}
}
