// Stand-in for the host's NBT compound tag (Minecraft 1.2.5), written from the mod's callers; ady is its obfuscated twin.
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound implements Serializable
{
	/** Name to value: Byte, Short, Integer, Float, String, no (list) or ady (compound). */
	final Map<String, Object> map = new LinkedHashMap<String, Object>();

	public void a(String key, byte value) { map.put(key, value); }
	public void a(String key, short value) { map.put(key, value); }
	public void a(String key, int value) { map.put(key, value); }
	public void a(String key, float value) { map.put(key, value); }
	public void a(String key, boolean value) { map.put(key, (byte)(value ? 1 : 0)); }
	public void a(String key, String value) { map.put(key, value); }
	public void a(String key, no value) { map.put(key, value); }
	/**
	 * A compound that is not an ady is stored as a copy; the game stores the given tag itself.
	 */
	public void a(String key, NBTTagCompound value) { map.put(key, value.toAdy()); }

	public boolean c(String key) { return map.containsKey(key); }
	public byte d(String key) { return number(key).byteValue(); }
	public short e(String key) { return number(key).shortValue(); }
	public int f(String key) { return number(key).intValue(); }
	public float h(String key) { return number(key).floatValue(); }
	public boolean o(String key) { return d(key) != 0; }

	/** The list under the key; an empty one when there is none. */
	public no n(String key)
	{
		Object v = map.get(key);
		return v instanceof no ? (no)v : new no();
	}

	public ady getCompoundTag(String key)
	{
		Object v = map.get(key);
		return v instanceof ady ? (ady)v : new ady();
	}

	public String getString(String key)
	{
		Object v = map.get(key);
		return v instanceof String ? (String)v : "";
	}

	private Number number(String key)
	{
		Object v = map.get(key);
		// A stored number of any type converts, and anything else gives 0; the game's tag throws
		// ClassCastException when the stored type differs.
		return v instanceof Number ? (Number)v : 0;
	}

	public void setInteger(String key, int value) { a(key, value); }
	public int getInteger(String key) { return f(key); }
	public void setTag(String key, no value) { a(key, value); }

	/** A deep copy. */
	public ady copy()
	{
		ady t = new ady();
		for(Map.Entry<String, Object> e : map.entrySet())
		{
			Object v = e.getValue();
			t.map.put(e.getKey(), v instanceof no ? ((no)v).copy() : v instanceof NBTTagCompound ? ((NBTTagCompound)v).copy() : v);
		}
		return t;
	}

	/** This tag as the obfuscated type: itself, or a copy when it was built under the readable name. */
	public ady toAdy()
	{
		return this instanceof ady ? (ady)this : copy();
	}

	public boolean equals(Object o) { return o instanceof NBTTagCompound && map.equals(((NBTTagCompound)o).map); }
	public int hashCode() { return map.hashCode(); }
	public String toString() { return map.toString(); }
}
