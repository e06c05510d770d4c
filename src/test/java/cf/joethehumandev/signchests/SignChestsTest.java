/*
 * Runs the compiled plug-in end to end: each test writes SignChests data into a temporary folder,
 * starts org.bukkit.Server from target/classes in a fresh JVM with that folder as its working
 * directory, places signs through its arguments, feeds actions and commands on standard input, and
 * compares all printed output with an exact transcript.
 */
package cf.joethehumandev.signchests;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SignChestsTest {
	@Rule
	public TemporaryFolder d = new TemporaryFolder();
	private File file(String name){
		// Resolved against the temporary root, which is also the child's working directory, so
		// these are the files the plug-in reads and writes.
		return new File(d.getRoot(), "SignChests/" + name);
	}
	private void save(String name, String text) throws Exception {
		// A fresh temporary folder has no SignChests directory, and Files.write does not create
		// parent directories.
		file(name).getParentFile().mkdirs();
		Files.write(file(name).toPath(), text.getBytes("UTF-8"));
	}
	private String run(String in, String... signs) throws Exception {
		// The classpath is made absolute because the child runs in the temporary folder, where a
		// relative target/classes would not resolve.
		ArrayList<String> c = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8", "-cp", new File("target/classes").getAbsolutePath(), "org.bukkit.Server"));
		c.addAll(Arrays.asList(signs));
		Process p = new ProcessBuilder(c).directory(d.getRoot()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
		p.getOutputStream().write(in.getBytes("UTF-8"));
		// Closing standard input ends the child's read loop, so it can disable the plug-in and
		// exit.
		p.getOutputStream().close();
		// All output is read as one token before waitFor, so a full pipe cannot stall the child;
		// empty output makes next throw.
		String out = new Scanner(p.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		assertEquals(0, p.waitFor());
		return out;
	}
	@Test
	public void rightClickOpensAndBreakDrops() throws Exception {
		save("AMOUNT.txt", "0\n");
		// Clicks on a bare block and on a sign reading Chest print nothing; after the break chest
		// #1 no longer exists, and the next sign gets #2.
		assertEquals("Opened SignChest - #1\nOpened SignChest - #1\nDropped 5 STONE:0 {} at 0,64,0\n\u00a7cSignChest does not exist\nOpened SignChest - #2\nOpened SignChest - #2\n",
				run("click 1 64 1\nclick 2 64 2\nclick 0 64 0\nput 0 5 STONE\nclick 0 64 0\nbreak 0 64 0\n/signchest 1\nclick 3 64 3\n/signchest 2\nbreak 2 64 2\n", "0 64 0 [SignChest]", "2 64 2 Chest", "wall 3 64 3 [SIGNCHEST]"));
	}
	@Test
	public void commandOpensOrAnswers() throws Exception {
		save("AMOUNT.txt", "0\n");
		assertEquals("Opened SignChest - #1\nOpened SignChest - #1\n\u00a7cNot a valid number\n\u00a7cSignChest does not exist\n/signchest <number>\n",
				run("click 0 64 0\n/signchest 1\n/signchest one\n/signchest 2\n/signchest\n", "0 64 0 [SIGNCHEST]"));
	}
	@Test
	public void savedChestsLoadWhileTheirSignStands() throws Exception {
		String first = "0\n64\n0\nworld\n1 DIAMOND_SWORD:7 10:DURABILITY\n2 STONE:0 2:DURABILITY\n";
		save("AMOUNT.txt", "4\n");
		save("1.signchest", first);
		save("2.signchest", "5\n64\n5\nworld\n");
		save("3.signchest", "1\n64\n1\nworld\n");
		save("4.signchest", "x\n64\n1\nworld\n");
		// Chest 2 has no sign at its spot and chest 4 has an unparsable x, yet both report the
		// same failure.
		assertEquals("Loading chest 1\nAdded.\nLoading chest 2\nFailed to add: Does not exist\nLoading chest 3\nAdded.\nLoading chest 4\nFailed to add: Does not exist\n\u00a7cSignChest does not exist\n",
				run("/signchest 3\n", "0 64 0 [SIGNCHEST]", "wall 1 64 1 [SIGNCHEST]"));
		for(int i = 2; i < 45; i++){
			// Slots 2 through 44 are written back as 1 AIR:0, so the saved file holds 45 item
			// lines.
			first += "1 AIR:0\n";
		}
		// Level 10 must survive the rewrite although DURABILITY's maximum is 3.
		assertEquals(first, new String(Files.readAllBytes(file("1.signchest").toPath()), "UTF-8"));
	}
}
