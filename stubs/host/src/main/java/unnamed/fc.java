// Stand-in for the host's world info (Minecraft 1.2.5): handed to PlayerAPI's afterLocalConstructing; nothing is read from it.
package unnamed;

public class fc
{
}
