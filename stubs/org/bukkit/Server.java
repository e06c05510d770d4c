// Stand-in for a Bukkit server.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Server {
	private PluginManager m = new PluginManager();
	private World w = new World();
	public Inventory createInventory(Object owner, int size, String title){
		return new Inventory(size, title);
	}
	public PluginManager getPluginManager(){
		return m;
	}
	public World getWorld(String name){
		return w;
	}
}
