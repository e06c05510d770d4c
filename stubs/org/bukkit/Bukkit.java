// Stand-in for Bukkit: holds the server.
package org.bukkit;

public class Bukkit {
	private static Server s;
	public static Server getServer(){
		return s;
	}
	/**
	 * Setting it again replaces the server; Bukkit throws.
	 */
	public static void setServer(Server server){
		s = server;
	}
}
