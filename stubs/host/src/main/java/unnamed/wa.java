// Stand-in for a host class that the mod reaches only for its class loader.
package unnamed;

public class wa
{
}
