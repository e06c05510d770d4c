// Stand-in for Bukkit's enchantments.
package org.bukkit.enchantments;

public enum Enchantment {
	DURABILITY(3);
	private int max;
	Enchantment(int max){
		this.max = max;
	}
	public String getName(){
		return name();
	}
	public int getMaxLevel(){
		return max;
	}
	/**
	 * Unknown names throw here; Bukkit returns null.
	 */
	public static Enchantment getByName(String name){
		return valueOf(name);
	}
}
