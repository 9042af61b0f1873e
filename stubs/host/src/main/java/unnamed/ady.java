// Stand-in for the host's NBT compound tag under its obfuscated name (Minecraft 1.2.5); NBTTagCompound holds the work.
package unnamed;

public class ady extends NBTTagCompound
{
}
