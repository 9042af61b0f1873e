// Stand-in for Forge's texture provider: an item or block drawn from its own texture sheet.
package forge;

public interface ITextureProvider
{
	String getTextureFile();
}
