/*
 * Keeps every sign chest in one static list whose 1-based position is the number players type, and
 * stores that list in a SignChests folder. Opening by block finds or creates the chest. Removal
 * drops its items and leaves a null, so later chests keep their numbers. saveChests writes one
 * numbered file per live chest plus AMOUNT.txt, and loadChests reads them back in order, so
 * numbers are compacted across a restart.
 */
package cf.joethehumandev.signchests;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SignChestStore {
	/**
	 * Each new SignChest is appended right after it is built, so its title number matches its
	 * position here.
	 */
	private static ArrayList<SignChest> chests = new ArrayList<SignChest>();
	private static int chestamount = 0;
	public static boolean openChest(int number, Player p) {
		// Number 2 reads index 1; a removed chest leaves null there and is reported as missing.
		if (number >= 1 && number <= chests.size() && chests.get(number - 1) != null) {
			chests.get(number - 1).openSC(p);
			return true;
		} else {
			return false;
		}
	}
	public static void openChest(Block chest, Player p) {
		SignChest result = null;
		// Scans the whole list; if several entries share the block, the last one wins.
		for (int i = 0; i < chests.size(); i++) {
			if (chests.get(i) != null && chests.get(i).getBlock().equals(chest)) {
				result = chests.get(i);
			}
		}
		if (result == null) {
			// This sign has no chest yet, so one is created and appended, taking the next number.
			SignChest c = new SignChest(chest);
			chestamount++;
			chests.add(c);
			c.openSC(p);
		} else {
			result.openSC(p);
		}
	}
	public static void removeChestFromMemory(Block chest){
		SignChest result = null;
		for (int i = 0; i < chests.size(); i++) {
			if (chests.get(i) != null && chests.get(i).getBlock().equals(chest))  {
				result = chests.get(i);
			}
		}
		if(result != null){
			// drop the stored items where the sign stood
			for(int i = 0; i < result.getContents().length; i++){
				if(result.getContents()[i] != null){
					result.getBlock().getWorld().dropItem(result.getBlock().getLocation(), result.getContents()[i]);
				}
			}
			chestamount--;
			// The entry is nulled rather than removed, so the indices of later chests, and thus
			// their numbers, stay valid.
			chests.set(chests.indexOf(result), null);
		}else{
			return;
		}
	}
	public static void saveChests(){
		File f = new File("SignChests");
		if(f.exists()){
			f.delete();
		}
		f.mkdir();
		// Counts only live chests, so files are numbered 1 to amount with no gaps even when the
		// list holds nulls.
		int amount = 0;
		for(int i = 0; i < chests.size(); i++){
			if(chests.get(i) == null) continue;
			amount++;
			PrintWriter w = null;
			File ff = new File("SignChests/" + amount + ".signchest");
			try {
				ff.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			try {
				w = new PrintWriter(ff);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			w.println(chests.get(i).getBlock().getX());
			w.println(chests.get(i).getBlock().getY());
			w.println(chests.get(i).getBlock().getZ());
			// The first four lines locate the sign, and loadChest reads them in this order.
			w.println(chests.get(i).getBlock().getWorld().getName());
			// one line per slot: "<amount> <material>:<durability> <level>:<enchant>,..."
			for(int ii = 0; ii < chests.get(i).getContents().length; ii++){
				ItemStack s = chests.get(i).getContents()[ii];
				if(s != null){
					String enchants = "";
					Set<Enchantment> enchantlist = s.getItemMeta().getEnchants().keySet();
					Enchantment[] ench = enchantlist.toArray(new Enchantment[enchantlist.size()]);
					for(int iii = 0; iii < enchantlist.size(); iii++){
						if(enchants.equalsIgnoreCase("")){
							enchants = s.getEnchantmentLevel(ench[iii]) + ":" + ench[iii].getName();
						}else{
							enchants = enchants + "," + s.getEnchantmentLevel(ench[iii]) + ":" + ench[iii].getName();
						}
					}
					w.println(s.getAmount() + " " + s.getType().toString() + ":" + s.getDurability() + " " + enchants);
				}else{
					// Empty slots still get a line so slot positions survive the round trip.
					w.println("1 AIR:0");
				}
			}
			w.close();
		}
		
		// AMOUNT.txt tells loadChests how many numbered files to read.
		File fff = new File("SignChests/AMOUNT.txt");
		PrintWriter ww = null;
		try {
			ww = new PrintWriter(fff);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		ww.println(amount);
		ww.close();
	}
	public static void loadChests(){
		File f = new File("SignChests");
		if(f.exists()){
			File ff = new File("SignChests/AMOUNT.txt");
			if(ff.exists()){
				BufferedReader r = null;
				try {
					r = new BufferedReader(new FileReader(ff));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				int amount = 0;
				try {
					amount = Integer.parseInt(r.readLine());
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Files are read from 1 upwards and appended in that order, which sets the new
				// chest numbers.
				for(int i = 0; i < amount; i++){
					loadChest(i + 1);
				}
				// After loading, the list holds no nulls, so its size is the live count.
				chestamount = chests.size();
			}
		}
	}
	private static void loadChest(int num){
		File f = new File("SignChests/" + num + ".signchest");
		if(f.exists()){
			System.out.println("Loading chest " + num);
			BufferedReader r = null;
			try {
				r = new BufferedReader(new FileReader(f));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			int x = 0;
			int y = 0;
			int z = 0;
			World world = null;
			try {
				x = Integer.parseInt(r.readLine());
				y = Integer.parseInt(r.readLine());
				z = Integer.parseInt(r.readLine());
				world = Bukkit.getServer().getWorld(r.readLine());
			} catch (NumberFormatException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			String first = "";
			ArrayList<ItemStack> s = new ArrayList<ItemStack>();
			try {
				// Reading stops at end of file; if the world could not be found, no slots are
				// read.
				while(world != null && (first = r.readLine()) != null){
					// For the line "16 STONE:0", the first space-split part gives amount 16, and
					// the second, split at the colon, gives type STONE and durability 0.
					ItemStack stack = new ItemStack(Material.getMaterial(first.split(" ")[1].split(":")[0]), Integer.parseInt(first.split(" ")[0]));
					stack.setDurability((short) Integer.parseInt(first.split(" ")[1].split(":")[1]));
					// A third part is present only when the item had enchantments; it holds
					// "level:name" pairs separated by commas.
					if(first.split(" ").length == 3){
						String[] ench = first.split(" ")[2].split(",");
						for(int i = 0; i < ench.length; i++){
							try{
								stack.addEnchantment(Enchantment.getByName(ench[i].split(":")[1]), Integer.parseInt(ench[i].split(":")[0]));
							}catch (IllegalArgumentException e){
								stack.addUnsafeEnchantment(Enchantment.getByName(ench[i].split(":")[1]), Integer.parseInt(ench[i].split(":")[0]));
							}
						}
					}
					s.add(stack);
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			ItemStack[] l = s.toArray(new ItemStack[s.size()]);
			Block b = world == null ? null : world.getBlockAt(x,y,z);
			// The chest is kept only if the block is still a wall or standing sign whose first
			// line reads [SIGNCHEST], ignoring case.
			if(b == null || b.getType() != Material.WALL_SIGN && b.getType() != Material.SIGN_POST){
				System.out.println("Failed to add: Does not exist");
			}else{
				Sign ss = (Sign) b.getState();
				if(ss.getLine(0).equalsIgnoreCase("[SIGNCHEST]")){
					SignChest sss = new SignChest(b);
					sss.setInventory(l);
					chests.add(sss);
					System.out.println("Added.");
				}else{
					System.out.println("Failed to add: Does not exist");
				}
			}
			try {
				r.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	public static int chestamount(){
		return chestamount;
	}
}
