// Stand-in for the host's texture manager under its obfuscated name; RenderEngine holds the work.
package unnamed;

public class aaw extends RenderEngine
{
}
