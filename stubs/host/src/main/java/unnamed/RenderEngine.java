// Stand-in for the host's texture manager (Minecraft 1.2.5): textures are looked up on the classpath, nothing is uploaded.
package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.lwjgl.opengl.GL11;

public class RenderEngine
{
	private final Map<String, Integer> ids = new HashMap<String, Integer>();
	private final List<String> paths = new ArrayList<String>();
	/** Textures asked for that the classpath does not hold. */
	public final Set<String> missing = new LinkedHashSet<String>();

	/** The texture's id; a "%blur%" or "%clamp%" prefix only changes how the game filters it. */
	public int getTexture(String path)
	{
		Integer id = ids.get(path);
		if(id == null)
		{
			String file = path.replace("%blur%", "").replace("%clamp%", "");
			if(RenderEngine.class.getResource(file) == null && missing.add(file))
				System.err.println("missing texture: " + file);
			paths.add(file);
			// Ids count up from 1 in the order paths are first asked for.
			ids.put(path, id = paths.size());
		}
		return id;
	}

	public void bindTexture(int id)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
	}

	/** Skins come from the net in the real game; here the fallback texture is used. */
	public int getDownloadableTexture(String url, String fallback)
	{
		return fallback == null ? -1 : getTexture(fallback);
	}

	public String path(int id)
	{
		return id > 0 && id <= paths.size() ? paths.get(id - 1) : "#" + id;
	}

	/** The texture's pixels: an array of width * height read from the PNG's header (16 x 16 when missing). */
	public int[] a(String path)
	{
		String file = path(getTexture(path));
		InputStream in = RenderEngine.class.getResourceAsStream(file);
		if(in == null)
			return new int[16 * 16];
		try
		{
			DataInputStream d = new DataInputStream(in);
			d.skipBytes(16);
			int w = d.readInt(), h = d.readInt();
			d.close();
			// The array is all zero: only the size comes from the PNG header, where the game
			// decodes the pixels.
			return new int[w * h];
		}
		catch(java.io.IOException e)
		{
			throw new RuntimeException("unreadable texture " + file, e);
		}
	}

	public int b(String path)
	{
		return getTexture(path);
	}

	public void b(int id)
	{
		bindTexture(id);
	}
}
