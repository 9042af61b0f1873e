// Stand-in for the update manager: keeps the mods that ask to be checked and tells what it reads from them (no network).
package vazkii.updatemanager;

import java.util.ArrayList;
import java.util.List;

public class UMCore
{
	public static final List<IUpdateManager> mods = new ArrayList<IUpdateManager>();

	public static void addMod(IUpdateManager mod)
	{
		mods.add(mod);
	}

	/** One line a mod: name, type, version file, page and changelog, as the update manager reads them. */
	public static String describe()
	{
		StringBuilder s = new StringBuilder();
		for(IUpdateManager m : mods)
		{
			s.append("update ").append(m.getModName());
			if(m instanceof IUMAdvanced)
				s.append(" type ").append(((IUMAdvanced)m).getModType()).append(" changelog ").append(((IUMAdvanced)m).getChangelogURL());
			s.append(" version ").append(m.getUpdateURL()).append(" page ").append(m.getModURL()).append('\n');
		}
		return s.toString();
	}
}
