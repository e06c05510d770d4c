// Stand-in for a Bukkit block, which is its own Sign.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block implements Sign {
	private World w;
	private int x, y, z;
	public Material type = Material.AIR;
	public String line = "";
	public Block(World w, int x, int y, int z){
		this.w = w;
		this.x = x;
		this.y = y;
		this.z = z;
	}
	public int getX(){
		return x;
	}
	public int getY(){
		return y;
	}
	public int getZ(){
		return z;
	}
	public World getWorld(){
		return w;
	}
	public Location getLocation(){
		return new Location(x, y, z);
	}
	public Material getType(){
		return type;
	}
	public Sign getState(){
		return this;
	}
	/**
	 * Any index gives the one line; Bukkit's Sign keeps four.
	 */
	public String getLine(int i){
		return line;
	}
}
