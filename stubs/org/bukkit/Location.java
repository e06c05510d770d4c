// Stand-in for a Bukkit location.
package org.bukkit;

public class Location {
	private String s;
	public Location(int x, int y, int z){
		s = x + "," + y + "," + z;
	}
	public String toString(){
		return s;
	}
}
