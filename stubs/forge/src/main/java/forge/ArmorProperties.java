// Stand-in for Forge's armour properties: the share of a hit a piece of special armour takes.
package forge;

public class ArmorProperties
{
	public int Priority;
	public double AbsorbRatio;
	public int AbsorbMax;

	public ArmorProperties(int priority, double ratio, int max)
	{
		Priority = priority;
		AbsorbRatio = ratio;
		AbsorbMax = max;
	}
}
