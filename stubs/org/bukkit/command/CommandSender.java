// Stand-in for a Bukkit command sender.
package org.bukkit.command;

public class CommandSender {
	public void sendMessage(String m){
		System.out.println(m);
	}
}
