// Stand-in for Bukkit's materials.
package org.bukkit;

public enum Material {
	AIR, STONE, DIAMOND_SWORD, WALL_SIGN, SIGN_POST;
	/**
	 * An unknown name throws here; Bukkit returns null.
	 */
	public static Material getMaterial(String name){
		return valueOf(name);
	}
}
