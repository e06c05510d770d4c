// Stand-in for a Bukkit inventory.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
	private ItemStack[] s;
	private String t;
	public Inventory(int size, String title){
		s = new ItemStack[size];
		t = title;
	}
	public ItemStack[] getContents(){
		return s;
	}
	public void setContents(ItemStack[] c){
		for(int i = 0; i < s.length; i++){
			// Null entries throw here, unlike Bukkit's setContents.
			s[i] = i < c.length && c[i].getType() != Material.AIR ? c[i] : null;
		}
	}
	public String toString(){
		return t;
	}
}
