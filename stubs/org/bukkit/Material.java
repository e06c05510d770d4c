// Stand-in for Bukkit's materials.
package org.bukkit;

public enum Material {
	AIR, STONE, DIAMOND_SWORD, SIGN, SIGN_POST;
	public static Material getMaterial(String name){
		return valueOf(name);
	}
}
