// Stand-in for the update manager's advanced mod interface.
package vazkii.updatemanager;

public interface IUMAdvanced
{
	ModType getModType();

	String getChangelogURL();
}
