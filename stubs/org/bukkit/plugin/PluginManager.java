// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private ArrayList<Listener> l = new ArrayList<Listener>();
	public void registerEvents(Listener x, JavaPlugin p){
		l.add(x);
	}
	public void callEvent(Object e) throws Exception {
		for(Listener x : l){
			// Calls every public matching method, without Bukkit's @EventHandler check.
			for(Method m : x.getClass().getMethods()){
				if(m.getParameterCount() == 1 && m.getParameterTypes()[0] == e.getClass()){
					m.invoke(x, e);
				}
			}
		}
	}
}
