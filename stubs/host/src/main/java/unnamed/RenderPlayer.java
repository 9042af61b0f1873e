// Stand-in for the host's player renderer (Minecraft 1.2.5): the model, worn armour, then the specials (cape, held item).
package unnamed;

public class RenderPlayer extends Render
{
	public xg modelBipedMain = new xg(0F), modelArmorChestplate = new xg(1F), modelArmor = new xg(0.5F);

	public void a(nn entity, double x, double y, double z, float yaw, float partialTicks)
	{
		renderPlayer((yw)entity, x, y, z, yaw, partialTicks);
	}

	public void renderPlayer(yw player, double x, double y, double z, float yaw, float partialTicks)
	{
		renderModel(player, 0F, 0F, partialTicks, 0F, player.v, 0.0625F);
		renderArmour(player);
		b(player, partialTicks);
	}

	protected void renderModel(acq entity, float swing, float swingAmount, float age, float headYaw, float headPitch, float scale)
	{
		modelBipedMain.a(entity, swing, swingAmount, age, headYaw, headPitch, scale);
	}

	/** Each worn piece on the armour models, from its own texture (Forge's IArmorTextureProvider) or the game's. */
	protected void renderArmour(yw player)
	{
		for(int slot = 0; slot < 4; slot++)
		{
			aan s = player.ap.b[slot];
			if(s == null || !(s.a() instanceof ItemArmor))
				continue;
			String file = "/armor/" + ModLoader.armour.get(((ItemArmor)s.a()).renderIndex) + "_" + (slot == 1 ? 2 : 1) + ".png";
			try
			{
				if(Class.forName("forge.IArmorTextureProvider").isInstance(s.a()))
					file = (String)s.a().getClass().getMethod("getArmorTextureFile", aan.class).invoke(s.a(), s);
			}
			catch(ClassNotFoundException e) {}
			catch(ReflectiveOperationException e)
			{
				throw new RuntimeException(e);
			}
			// The whole armour model is drawn for every piece, where the game shows only the parts
			// the piece covers, such as the head for a helmet.
			renderManager.e.bindTexture(renderManager.e.getTexture(file));
			(slot == 1 ? modelArmor : modelArmorChestplate).a(player, 0F, 0F, 0F, 0F, player.v, 0.0625F);
		}
	}

	/** The specials: the cape, then the held item in the right hand. */
	protected void b(yw player, float partialTicks)
	{
		renderCloak(player, partialTicks);
		aan held = player.av();
		if(held != null)
		{
			modelBipedMain.f.c(0.0625F);
			renderManager.f.a(player, held, 0);
		}
	}

	/** Players here have no cape of their own. */
	protected void renderCloak(yw player, float partialTicks) {}
}
