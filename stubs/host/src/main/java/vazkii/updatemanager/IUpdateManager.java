// Stand-in for the update manager's mod interface, written from the mod's callers.
package vazkii.updatemanager;

public interface IUpdateManager
{
	String getModName();

	String getModURL();

	String getUpdateURL();
}
