/*
 * Runs the game for tests from text input lines, either in this JVM through Minecraft.run or in a
 * child JVM fed through its standard input. Loading the class creates a temporary folder and
 * points the minecraft.dir property at it, so every start in this JVM uses that folder, and dir()
 * hands out subfolders of it for child games. run() starts the shared game lazily before feeding
 * lines. apart() builds a trimmed or extended classpath, pipes the lines and a closing quit, and
 * returns everything the child printed.
 */
package dorvivo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

/** Starts the game with the mod as a player would, in this JVM or in one of its own. */
public final class Game
{
	/** A fresh game folder for this JVM (each test class runs in its own). */
	public static final File DIR = folder();

	/**
	 * Runs during the static initialisation of DIR, so the property is set before start() can read
	 * it; an I/O failure becomes unchecked and fails the class's initialisation.
	 */
	static File folder()
	{
		try
		{
			File dir = Files.createTempDirectory("game").toFile();
			System.setProperty("minecraft.dir", dir.getPath());
			return dir;
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** A folder of the game's folder, for a game started apart. */
	public static File dir(String name)
	{
		File dir = new File(DIR, name);
		dir.mkdirs();
		return dir;
	}

	/** Starts the game in this JVM, once. */
	public static Minecraft start()
	{
		// Reuses the running instance, so all calls in one JVM share one game and its state,
		// including what earlier tests left behind.
		return Minecraft.theMinecraft != null ? Minecraft.theMinecraft : Minecraft.start();
	}

	/** Runs input lines in this JVM's game and returns what they printed. */
	public static String run(String... lines)
	{
		start();
		StringBuilder out = new StringBuilder();
		for(String line : lines)
			out.append(Minecraft.run(line));
		return out.toString();
	}

	/** Starts the launcher in a JVM of its own on this folder, without the pieces named (forge, renderplayerapi), feeds it the lines and returns all it printed. */
	public static String apart(File dir, List<String> without, String... lines) throws Exception
	{
		// Delegates with no pieces added, so only the inherited classpath, minus the removed
		// pieces, is used.
		return apart(dir, without, List.of(), lines);
	}

	/** The same, with the pieces named in with (smartmoving, optifine) added from their build. */
	public static String apart(File dir, List<String> without, List<String> with, String... lines) throws Exception
	{
		StringBuilder cp = new StringBuilder();
		for(String piece : with)
			cp.append(new File("../stubs/" + piece + "/target/classes").getAbsolutePath()).append(File.pathSeparator);
		for(String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			if(!without.stream().anyMatch(p -> entry.matches(".*[/\\\\]" + p + "([/\\\\].*|-[^/\\\\]*\\.jar|\\.jar)$")))
				cp.append(entry).append(File.pathSeparator);
		List<String> cmd = new ArrayList<String>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Dminecraft.dir=" + dir, "-cp", cp.toString(), "net.minecraft.client.Minecraft"));
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		// The appended quit is sent after the last line, and closing the stream tells the child
		// there is no more input.
		p.getOutputStream().write((String.join("\n", lines) + "\nquit\n").getBytes(StandardCharsets.UTF_8));
		p.getOutputStream().close();
		// The output is read to its end before waitFor, so the child cannot stall on a full pipe;
		// stderr is merged, so errors land in the returned text too.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		p.waitFor();
		return out;
	}
}
