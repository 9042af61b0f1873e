// Stand-in for the host's block access (Minecraft 1.2.5): what block renderers are handed; the world is one.
package unnamed;

/**
 * Empty here; the game's version declares block id and metadata lookups.
 */
public interface IBlockAccess
{
}
