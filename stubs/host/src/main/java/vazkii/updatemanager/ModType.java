// Stand-in for the update manager's mod type.
package vazkii.updatemanager;

public enum ModType
{
	UNDEFINED
}
