/*
 * Extends a PlayerBase hook so the player can hold an off-hand weapon, block and bash with a
 * shield, and cycle between three weapon sets. The player's inventory is swapped for a
 * PlayerInventoryExtra on construction, NBT load, respawn and every tick, and the rest of the code
 * casts player.ap to that type. Each tick, beforeUpdateEntityActionState reads the right mouse
 * button to set isBlocking and drain or restore shieldTiredness. beforeOnUpdate picks the weapon
 * set and advances the off-hand swing, and afterOnUpdate performs the off-hand strike, ages stuck
 * arrows and counts down the timers. damageEntity and attackTargetEntityWithCurrentItem both read
 * isBlocking, to soften hits and to turn attacks into shield bashes.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.battlegear.defence.ItemShield;
import dorvivo.battlegear.defence.ShieldHelper;
import dorvivo.battlegear.defence.StuckArrow;
import dorvivo.battlegear.offence.ItemSpear;
import dorvivo.common.MaBHelper;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class MaBPlayerHooks extends PlayerBase{

	/**
	 * Holds the player.ap.c value from before the weapons were drawn, restored when they are put
	 * away.
	 */
	private int savedSelection;

	private boolean justHit = false;
	/**
	 * Copy of swingOffProgress from the start of the tick, used by getSwingOffProgress to
	 * interpolate between ticks.
	 */
	private float prevSwingOffProgress;
	private float swingOffProgress;
	/**
	 * Counts the ticks of the current off-hand swing from 0 to 5, and resets to 0 on the sixth
	 * tick; swingOffProgress is this count divided by 6.
	 */
	public int swingOffProgressInt;
	public boolean isSwingingOff;
	public Minecraft minecraft;

	/**
	 * Set to 6 by a bash and decremented once per tick in afterOnUpdate; a new bash needs it to be
	 * 0.
	 */
	public int shieldBashTimer;
	public boolean shieldOut;
	/**
	 * Shield stamina, clamped to 0..1 in afterOnUpdate; blocking and bashing drain it, and each
	 * tick without blocking restores 0.01, so a full refill from 0 takes 100 ticks.
	 */
	public float shieldTiredness = 1.0F;
	public boolean isBlocking;

	/**
	 * Read by shieldBash, which clears it after a charged bash; charged_damage is the damage that
	 * bash deals.
	 */
	public boolean charged = false;
	public int charged_damage = 0;

	/**
	 * Only counted down here; swingItem is skipped while it is above 0.
	 */
	private int doubleBlockTime = 0;
	/**
	 * Set to 1 when an off-hand swing ends, and decremented only while the right button is up, so
	 * the next swing waits for the button to be released.
	 */
	private int rightUpTimer = 0;

	public boolean matchedKnightSet = false;
	
	/**
	 * StuckArrow entries, oldest first, capped at 5 by damageEntity and aged in afterOnUpdate.
	 */
	public LinkedList arrows = new LinkedList();
	
	public MaBPlayerHooks(PlayerAPI playerapi) {
		super(playerapi);
		// Cached for the tick methods, which read its input and targeting state.
		minecraft = ModLoader.getMinecraftInstance();

	}

	public void afterLocalConstructing(Minecraft minecraft, xd world, fc worldInfo, int dimension)
	{
		// The inventory is replaced as soon as the local player exists, so the casts elsewhere
		// succeed.
		replaceInventory();
	}

	public void damageEntity(md damagesource, int damage)
	{
		// Blocking applies only with weapons drawn, a shield in the off-hand and isBlocking set
		// this tick; otherwise the damage passes through unchanged.
		if (this.isWeaponsDrawn() && ((PlayerInventoryExtra)this.player.ap).getCurrentOffHandWeapon() != null && ((PlayerInventoryExtra)this.player.ap).getCurrentOffHandWeapon().a() instanceof ItemShield && this.isBlocking) {
			
			aan shieldStack = ((PlayerInventoryExtra)this.player.ap).getCurrentOffHandWeapon();
			int enchant = ShieldHelper.getEnchantmentProtectionType(shieldStack);
			int level = ShieldHelper.getEnchantmentProtectionLevel(shieldStack);
			if (enchant == 1)
			{
				this.player.D();
			}

			float damageRed = ShieldHelper.getDamageCaused(shieldStack, damagesource, damage, this);
			
			// Only a shield that reduces the damage (factor below 1) blocks; with a factor of 1 or
			// more nothing below runs.
			if(damageRed < 1)
			{
				// Damage without a source entity keeps 90, so it always counts as coming from the
				// covered side.
				float angle = 90.0f;
				nn entity = damagesource.a();
				if(entity != null)
				{
					double dx = entity.o - this.player.o;
					// Re-rolls a tiny random offset while source and player are within 0.01 of
					// each other (dx*dx + dz*dz < 0.0001), so atan2 is never given (0, 0).
					double dz = entity.q - this.player.q;
					for(; dx * dx + dz * dz < 0.0001D; dz = (Math.random() - Math.random()) * 0.01D)
					{
						dx = (Math.random() - Math.random()) * 0.01D;
					}
	
					// Direction of the source in degrees, minus the player's u field, wrapped into
					// 0..360. For example, atan2 giving 90 with u = 300 gives -210, which wraps to
					// 150 and is blocked.
					angle = (float)((Math.atan2(dz, dx) * 180D) / (float)Math.PI) - this.player.u;
	
					for(; angle > 360F; angle -= 360F) { }
					for(; angle < 0.0F; angle += 360F) { }
				}
				
				// Only angles from 0 to 180 are covered by the shield.
				if  (angle <= 180)
				{
					if(damagesource.l().equals("arrow"))
					{
						// Each blocked arrow is shown at a random point within radius 5; once
						// there are more than 5 entries, the oldest are dropped.
						float arrowAngle = this.player.k.r.nextFloat() * (float)Math.PI * 2.0F;
						float arrowRadius = 5.0F * this.player.k.r.nextFloat();
						
						arrows.add(new StuckArrow(arrowRadius * (float)Math.cos(arrowAngle), arrowRadius * (float)Math.sin(arrowAngle)));
						while(arrows.size() > 5) {
							arrows.pollFirst();
						}
					}
					// Reflection happens when the shield's protection type equals mq.f.w and the
					// source's c() is true. Levels 1 to 4 map to the chances 0, 0.25, 0.5 and 1,
					// and any other level keeps 0.
					if ((enchant == mq.f.w) && (damagesource.c()))
					{
						float chance = 0.0F;
						switch (level)
						{
						case 1:
							chance = 0.0F;
							break;
						case 2:
							chance = 0.25F;
							break;
						case 3:
							chance = 0.5F;
							break;
						case 4:
							chance = 1.0F;
						}
						ft indirectSource = (ft)damagesource;
						if (this.player.k.r.nextFloat() <= chance && indirectSource.a() != null)
						{
							nn targetedEntity = indirectSource.a();
							double dx = targetedEntity.o - this.player.o;
							// Height difference between the middle of the target and the middle of
							// the player, used to aim the reflected bt.
							double dy = targetedEntity.y.b + targetedEntity.J / 2.0F - (this.player.p + this.player.J / 2.0F);
							double dz = targetedEntity.q - this.player.q;
	
							if ((indirectSource.b() instanceof bt))
							{
								// The reflected bt is aimed back at the target and spawned 4 units
								// ahead along the player's look vector. The original projectile
								// then has E() called on it.
								bt entityfireball = new bt(this.player.k, this.player, dx, dy, dz);
								double spawnDistance = 4.0D;
								bo look = this.player.k(1.0F);
								entityfireball.o = (this.player.o + look.a * spawnDistance);
								entityfireball.p = (this.player.p + this.player.J / 2.0F + 0.5D);
								entityfireball.q = (this.player.q + look.c * spawnDistance);
								this.player.k.a(entityfireball);
								indirectSource.b().E();
							}
							else if ((indirectSource.b() instanceof nm))
							{
								nm entityarrow = new nm(this.player.k, this.player, 1.0F);
								dx = targetedEntity.o - this.player.o;
								dz = targetedEntity.q - this.player.q;
	
								// The nm branch recomputes the aim from the arrow's own start
								// height, and lift is a fifth of gk.a of the squared horizontal
								// distance.
								dy = targetedEntity.p + targetedEntity.I() - 0.699999988079071D - entityarrow.p;
	
								float lift = gk.a(dx * dx + dz * dz) * 0.2F;
								this.player.k.a(this.player, "random.bow", 1.0F, 1.0F);
								this.player.k.a(entityarrow);
								entityarrow.a(dx, dy + lift, dz, 1.6F, 12.0F);
	
							}
						}
	
					}
					// The shield is destroyed only when it already has some wear (i() > 0), so a
					// shield with no wear survives any single hit, worn at most to its full wear.
					if ((shieldStack.i() + damage >= shieldStack.j()) && (shieldStack.i() > 0))
					{
						this.player.c(shieldStack);
						((PlayerInventoryExtra)this.player.ap).setOffHandWeapon(((PlayerInventoryExtra)this.player.ap).currentSet, null);
						this.isBlocking = false;
					}
					else {
						// Wear is capped at the wear left. For example, i() = 10, j() = 50 and
						// damage 60 wears the shield by 40.
						shieldStack.a(Math.min(damage, shieldStack.j() - shieldStack.i()), this.player);
					}
					// Wear above uses the full damage (up to the wear left); only the damage passed on is
					// scaled. For example, damage = 8 with damageRed 0.25 gives 2.
					damage = (int)(damage * damageRed);
					// Starts a 20-tick countdown, decremented in afterOnUpdate.
					mod_MineAndBlade.altColourTimer = 20;
				}
			}
		}
		// Always reached, with the reduced damage when the hit was blocked.
		super.damageEntity(damagesource, damage);
	}

	/**
	 * The bashed entity is read from minecraft.z.g each time. A bash needs shieldBashTimer at 0
	 * and tiredness above the shield's bash penalty.
	 */
	private void shieldBash(nn entity)
	{
		if (this.isWeaponsDrawn() && ((PlayerInventoryExtra)this.player.ap).getCurrentOffHandWeapon() != null && ((PlayerInventoryExtra)this.player.ap).getCurrentOffHandWeapon().a() instanceof ItemShield)
		{
			aan currentShield = ((PlayerInventoryExtra)this.player.ap).getCurrentOffHandWeapon();
			float tirednessPen = ShieldHelper.calcBashTirdnessPen(currentShield, this.player);
			if ((this.shieldBashTimer == 0) && (this.shieldTiredness > tirednessPen))
			{
				this.shieldBashTimer = 6;
				// The penalty is not taken when minecraft.c.h() is true.
				if (!this.minecraft.c.h()) {
					this.shieldTiredness -= tirednessPen;
				}
				if (this.minecraft.z != null)
				{
					nn bashed = this.minecraft.z.g;
					if ((bashed != null) && ((bashed instanceof acq)))
					{
						// A charged bash needs protection type mq.e.w at level 3 or higher. It
						// deals charged_damage, plays an explosion sound, spawns 20 particles
						// around the target and clears charged.
						if ((this.charged) && (ShieldHelper.getEnchantmentProtectionType(currentShield) == mq.e.w) && (ShieldHelper.getEnchantmentProtectionLevel(currentShield) >= 3))
						{
							bashed.a(md.m, this.charged_damage);
							bashed.k();
							this.player.k.a(this.player, "random.explode", 4.0F, 2.0F);
							for (int j = 0; j < 20; j++)
							{
								Random rand = bashed.k.r;
								double motionX = rand.nextGaussian() * 0.02D;
								double motionY = rand.nextGaussian() * 0.02D;
								double motionZ = rand.nextGaussian() * 0.02D;
								bashed.k.a("instantSpell", bashed.o + rand.nextFloat() * bashed.I * 2.0F - bashed.I, bashed.p + rand.nextFloat() * bashed.J, bashed.q + rand.nextFloat() * bashed.I * 2.0F - bashed.I, motionX, motionY, motionZ);
								this.charged = false;
							}

						}
						// Knockback applies to every acq target, charged or not.
						MaBHelper.knockBack((acq)bashed, this.minecraft.h, 1.0F);
					}
				}
			}
		}
	}


	public void attackTargetEntityWithCurrentItem(nn entity)
	{
			
		// While blocking, an attack resets the player's az and ay, restarts the off-hand swing at
		// 0 and tries a bash instead of a normal hit.
		if(isBlocking)
		{
			this.player.az = 0;
			this.player.ay = false;

			this.isSwingingOff = true;
			this.swingOffProgressInt = 0;
			
			shieldBash(entity);
		}
		else
		{
			super.attackTargetEntityWithCurrentItem(entity);
			// Tells afterOnUpdate a normal hit already landed this tick, so the spear reach attack
			// is skipped.
			justHit=true;
		}
		
	}

	public void afterAttackEntityFrom(md damagesource, int damage)
	{
		// While blocking, a hit whose source has e() false divides the player's r and t by 2 and s
		// by 3, but only when player.al is true.
		if ((this.isBlocking) && (!damagesource.e()) && ((this.player.al)))
		{
			this.player.r /= 2.0D;
			this.player.s /= 3.0D;
			this.player.t /= 2.0D;
		}



		super.afterAttackEntityFrom(damagesource, damage);
	}

	public void beforeUpdateEntityActionState()
	{
		if (this.matchedKnightSet)
			player.cc = 2;
		try {
			this.shieldOut = ((this.isWeaponsDrawn()) && ((PlayerInventoryExtra)this.player.ap).getCurrentOffHandWeapon() != null && ((PlayerInventoryExtra)this.player.ap).getCurrentOffHandWeapon().a() instanceof ItemShield);

			boolean rightDown = Mouse.isButtonDown(1);
			
			// Blocking needs the shield out and the right mouse button held (LWJGL button 1).
			this.isBlocking = ((this.shieldOut) && (rightDown));

			if (this.isBlocking)
			{

				if (!this.minecraft.c.h()) {
					// Unless minecraft.c.h() is true, blocking drains tiredness each tick and ends
					// once it reaches 0.
					this.shieldTiredness -= ShieldHelper.calcTirdnessPen(((PlayerInventoryExtra)this.player.ap).getCurrentOffHandWeapon(), ((PlayerInventoryExtra)this.player.ap).getMainWeapon(((PlayerInventoryExtra)this.player.ap).currentSet));
					this.isBlocking = (this.shieldTiredness > 0.0F);
				}
			}
			else {
				this.shieldTiredness += 0.01F;
			}
		}catch(Exception e){}

		super.beforeUpdateEntityActionState();
	}

	public void afterUpdateEntityActionState()
	{
		// While blocking, r and t are divided by 4 each tick.
		if (this.isBlocking)
		{
			this.player.r /= 4.0D;
			this.player.t /= 4.0D;
		}
		else if ((this.shieldOut) && (Mouse.isButtonDown(1)))
		{
			// Reached when the shield is out and the button is held but blocking is off, for
			// example once tiredness has run out.
			this.player.am();
		}




	}

	public void readEntityFromNBT(ady compoundNBT)
	{
		// Replacing first makes the saved data load into the PlayerInventoryExtra.
		this.replaceInventory();

		super.readEntityFromNBT(compoundNBT);
	}

	public void writeEntityToNBT(ady compoundNBT)
	{
		super.writeEntityToNBT(compoundNBT);
	}

	/**
	 * Interpolates with wrap-around. For example, prev 5/6 and current 0 give delta = 1/6 rather
	 * than -5/6.
	 */
	public float getSwingOffProgress(float partialTicks) {
		float delta = this.swingOffProgress - this.prevSwingOffProgress;
		if (delta < 0.0F) {
			delta += 1.0F;
		}
		return this.prevSwingOffProgress + delta * partialTicks;
	}

	public void swingItem()
	{
		// The main swing is suppressed while either timer is running.
		if ((this.doubleBlockTime == 0) && (this.rightUpTimer == 0))
			super.swingItem();
	}

	public void beforeOnUpdate()
	{

		// Copied before any change, so the interpolation spans exactly this tick's step.
		this.prevSwingOffProgress = this.swingOffProgress;
		if ((this.isWeaponsDrawn()) && (this.minecraft.s == null))
		{
			int wheel = Mouse.getDWheel();
			// The wheel is clamped to ±120, so at most one set is switched per tick; wheel up
			// lowers the set, wrapping within 0..2. For example, set 0 with +120 gives -1, which
			// becomes 2.
			wheel = Math.min(wheel, 120);
			wheel = Math.max(wheel, -120);
			if (wheel != 0) {
				int currentSet = ((PlayerInventoryExtra)this.player.ap).currentSet;
				currentSet -= wheel / 120;
					if (currentSet > 2)
						currentSet = 0;
					if (currentSet < 0)
						currentSet = 2;
				((PlayerInventoryExtra)this.player.ap).currentSet = currentSet;
				this.player.an();
				aan offhand = ((PlayerInventoryExtra)this.player.ap).getCurrentOffHandWeapon();
				this.shieldOut = ((offhand != null) && (offhand.a() != null) && (offhand.a() instanceof ItemShield));
			}
			// LWJGL key codes 2, 3 and 4 are the number keys 1, 2 and 3, and they select sets 0, 1
			// and 2.
			if(Keyboard.isKeyDown(2))
			{
				((PlayerInventoryExtra)this.player.ap).currentSet = 0;
				this.player.an();
				aan offhand = ((PlayerInventoryExtra)this.player.ap).getCurrentOffHandWeapon();
				this.shieldOut = ((offhand != null) && (offhand.a() != null) && (offhand.a() instanceof ItemShield));
			}
			else if(Keyboard.isKeyDown(3))
			{
				((PlayerInventoryExtra)this.player.ap).currentSet = 1;
				this.player.an();
				aan offhand = ((PlayerInventoryExtra)this.player.ap).getCurrentOffHandWeapon();
				this.shieldOut = ((offhand != null) && (offhand.a() != null) && (offhand.a() instanceof ItemShield));
			}			
			else if(Keyboard.isKeyDown(4))
			{
				((PlayerInventoryExtra)this.player.ap).currentSet = 2;
				this.player.an();
				aan offhand = ((PlayerInventoryExtra)this.player.ap).getCurrentOffHandWeapon();
				this.shieldOut = ((offhand != null) && (offhand.a() != null) && (offhand.a() instanceof ItemShield));
			}
			

			// The selected slot is set to currentSet + 1000 every tick while the weapons are
			// drawn, the same encoding that toggleWeapon uses.
			this.player.ap.c = (((PlayerInventoryExtra)this.player.ap).currentSet + 1000);
			if (((PlayerInventoryExtra)this.player.ap).getCurrentOffHandWeapon() != null)
			{
				// An off-hand swing starts when no screen is open and player.ah() is non-null, or
				// when the right button is held and rightUpTimer is 0.
				if (((this.minecraft.s == null) && (this.player.ah() != null)) || ((Mouse.isButtonDown(1)) && (this.rightUpTimer == 0)))
				{
					this.isSwingingOff = true;
				}
				if (((PlayerInventoryExtra)this.player.ap).getCurrentOffHandWeapon() == null && this.rightUpTimer == 0)
					this.isSwingingOff = this.minecraft.A.x.e;
				this.player.an();
			}

		}

		int maxTicks = 6;
		if ((this.isSwingingOff) && (this.rightUpTimer == 0))
		{
			this.player.an();
			this.swingOffProgressInt += 1;
			// After 6 ticks the swing ends and rightUpTimer is armed.
			if (this.swingOffProgressInt >= maxTicks)
			{
				this.swingOffProgressInt = 0;
				this.isSwingingOff = false;
				this.rightUpTimer = 1;
			}
		}
		else {
			this.swingOffProgressInt = 0;
		}

		this.swingOffProgress = (this.swingOffProgressInt / 6.0F);

		super.beforeOnUpdate();
	}

	public void afterOnUpdate()
	{
		

		
		if ((!Mouse.isButtonDown(1)) && (this.rightUpTimer > 0))
		{
			this.rightUpTimer -= 1;
		}

		// Blocking with nothing under the crosshair keeps the main-hand swing reset.
		if ((this.isWeaponsDrawn()) && (this.minecraft.z == null) && (((PlayerInventoryExtra)this.player.ap).getCurrentOffHandWeapon() != null) && 
				(((PlayerInventoryExtra)this.player.ap).getCurrentOffHandWeapon().a() instanceof ItemShield) && (this.isBlocking))
		{
			this.player.az = 0;
			this.player.ay = false;
		}
		

		
		


		
		// Runs every tick; it does nothing once the inventory is already replaced.
		this.replaceInventory();

		if (this.player.az == 1) {
			// A spear reaches 5 units on the first swing tick, unless a normal hit already landed.
			if ((!this.justHit) && (this.player.av() != null) && (this.player.av().a() instanceof ItemSpear))
			{
				nn target = getTargetEntity(5.0D);

				if (target != null)
				{
					this.player.k(target);
				}
			}

			this.justHit = false;
		}
		aan offhand = ((PlayerInventoryExtra)this.player.ap).getCurrentOffHandWeapon();
		Minecraft mc = ModLoader.getMinecraftInstance();
		pl hit = mc.z;
		// The off-hand strikes once, on tick 1 of its swing, if it still holds an item.
		if ((this.swingOffProgressInt == 1) && (!this.isBlocking) && (mc.z != null) && (offhand != null)) {

			nn target = hit.g;
			if (target != null) {
				aan mainWeapon = ((PlayerInventoryExtra)this.player.ap).getMainWeapon(((PlayerInventoryExtra)this.player.ap).currentSet);
				int damage = offhand.i();

				((PlayerInventoryExtra)this.player.ap).setMainWeapon(((PlayerInventoryExtra)this.player.ap).currentSet, offhand);

				this.player.k(target);

				((PlayerInventoryExtra)this.player.ap).setMainWeapon(((PlayerInventoryExtra)this.player.ap).currentSet, mainWeapon);

				// If the strike lowered offhand.i(), the inventory's a() is called with slot
				// currentSet + 1003 and 1.
				if (damage > offhand.i()) {
					((PlayerInventoryExtra)this.player.ap).a(((PlayerInventoryExtra)this.player.ap).currentSet + 1003, 1);
				}

			}
			else if (hit.a == aat.a) {
				// The off-hand is used on a block only when its c equals pb.aq.bO and the block is
				// not in blacklistBlocks.
				if (offhand.c == pb.aq.bO) {
					int blockX = hit.b;
					int blockY = hit.c;
					int blockZ = hit.d;
					int side = hit.e;

					aan offhandStack = offhand;
					int prevCount = offhandStack == null ? 0 : offhandStack.a;


					if (!MaBHelper.blacklistBlocks[mc.f.a(blockX, blockY, blockZ)]) {
						if (mc.c.h()) {
							// When mc.c.h() is true, damage and count are restored after use, so
							// the stack is not consumed.
							int savedDamage = offhandStack.i();
							int savedCount = offhandStack.a;
							offhandStack.a(mc.h, mc.f, blockX, blockY, blockZ, side);
							offhandStack.b(savedDamage);
							offhandStack.a = savedCount;
						} else {
							offhandStack.a(mc.h, mc.f, blockX, blockY, blockZ, side);
							if (offhandStack.a <= 0);
						}
					}


					if (offhandStack != null) {
						// A stack that reaches 0 is removed from the set; a count change, or
						// mc.c.h() being true, calls mc.u.c.b().
						if (offhandStack.a == 0) {
							((PlayerInventoryExtra)this.player.ap).setOffHandWeapon(((PlayerInventoryExtra)this.player.ap).currentSet, null);
						}
						else if ((offhandStack.a != prevCount) || (mc.c.h())) {
							mc.u.c.b();
						}
					}
				}
			}
		}
		

		// Every timer drops each tick, but at most the one oldest expired arrow is removed per
		// tick.
		for(StuckArrow arrow : (LinkedList<StuckArrow>)arrows)
			arrow.timer--;
		
		StuckArrow oldest = ((StuckArrow)arrows.peekFirst());
		if((oldest != null) && (oldest.timer <= 0))
			arrows.poll();
		
		if (this.shieldBashTimer > 0)
			this.shieldBashTimer -= 1;
		if (this.shieldTiredness < 0.0F)
			this.shieldTiredness = 0.0F;
		if (this.shieldTiredness > 1.0F)
			this.shieldTiredness = 1.0F;

		if (this.doubleBlockTime > 0)
			this.doubleBlockTime--;
		if (mod_MineAndBlade.altColourTimer > 0) {
			mod_MineAndBlade.altColourTimer--;
		}


		// While blocking, the off-hand swing is reset once the bash is over or the shield is tired out.
		if ((this.isBlocking) && ((this.shieldBashTimer == 0) || this.shieldTiredness == 0))
		{
			this.isSwingingOff = false;
			this.swingOffProgressInt = 0;
			this.swingOffProgress = 0.0F;
		}
		// An open screen (minecraft.s) cancels the off-hand swing.
		if (this.minecraft.s != null)
		{
			this.isSwingingOff = false;
			this.swingOffProgressInt = 0;
			this.swingOffProgress = 0.0F;
		}
		
		super.afterOnUpdate();
	}

	public nn getTargetEntity(double distance)
	{
		// The ray starts at mc.i's eye position (j(0.5)) and runs along its look vector for
		// distance. Candidates are entities in mc.i's box stretched along that ray and grown by 1.
		Minecraft mc = mod_MineAndBlade.mc;
		float interpolation = 0.5f;
		bo eyePos = mc.i.j(interpolation);
		bo look = mc.i.k(interpolation);
		bo reachEnd = eyePos.c(look.a * distance, look.b * distance, look.c * distance);
		nn pointedEntity = null;

		float grow = 1.0F;
		List list = mc.f.b(mc.i, mc.i.y.a(look.a * distance, look.b * distance, look.c * distance).b(grow, grow, grow));
		double closestDistance = 0.0;

		for (int i = 0; i < list.size(); i++) {
			nn entity = (nn)list.get(i);
			// Only entities whose l_() is true count, each tested with its box grown by its own
			// j_().
			if (entity.l_()) {
				float border = entity.j_();
				wu axisalignedbb = entity.y.b(border, border, border);
				pl movingobjectposition = axisalignedbb.a(eyePos, reachEnd);
				// A box containing the start point takes over with distance 0. A closestDistance of
				// 0 also stands for nothing found yet.
				if (axisalignedbb.a(eyePos)) {
					if ((0.0D < closestDistance) || (closestDistance == 0.0D)) {
						pointedEntity = entity;
						closestDistance = 0.0D;
					}
				}
				else if (movingobjectposition != null) {
					double hitDistance = eyePos.d(movingobjectposition.f);
					if ((hitDistance < closestDistance) || (closestDistance == 0.0D)) {
						pointedEntity = entity;
						closestDistance = hitDistance;
					}
				}
			}
		}
		// Null when no candidate is hit.
		return pointedEntity;
	}

	public void toggleWeapon(boolean draw)
	{
		((PlayerInventoryExtra)this.player.ap).weaponsDrawn = draw;
		if (this.isWeaponsDrawn()) {
			// Reading the wheel discards movement collected before the toggle, so beforeOnUpdate
			// does not switch sets on the next tick.
			Mouse.getDWheel();
			this.savedSelection = this.player.ap.c;
			this.player.ap.c = (((PlayerInventoryExtra)this.player.ap).currentSet + 1000);
		}
		else {
			// A saved selection outside 0..9 falls back to 0.
			if ((this.savedSelection < 0) || (this.savedSelection > 9)) {
				this.savedSelection = 0;
			}
			this.player.ap.c = this.savedSelection;

			Mouse.getDWheel();
		}
	}

	public void toggleWeapon()
	{
		toggleWeapon(!this.isWeaponsDrawn());
	}

	public void onDeath(md damagesource)
	{
		toggleWeapon(false);
		super.onDeath(damagesource);
	}

	public void replaceInventory()
	{
		// The swap happens at most once per inventory. The old contents are copied in through a(),
		// aq is rebuilt on the new inventory and ar is set to it.
		if (!(this.player.ap instanceof PlayerInventoryExtra)) {
			System.out.println("replacing inventory");
			
			aak oldInventory = this.player.ap;
			this.player.ap = new PlayerInventoryExtra(this.player);
			this.player.ap.a(oldInventory);
			this.player.aq = new y(this.player.ap, true);
			this.player.ar = this.player.aq;
		}
	}

	public void afterRespawnPlayer()
	{
		// Clears mod_MineAndBlade.hooks before the inventory is replaced.
		mod_MineAndBlade.hooks = null;
		this.replaceInventory();

		super.afterRespawnPlayer();
	}

    public boolean isWeaponsDrawn() {
    	// Reports false until the inventory is replaced, so early callers treat the weapons as put
    	// away.
    	if (player.ap instanceof PlayerInventoryExtra) {
    		return ((PlayerInventoryExtra)player.ap).weaponsDrawn;
    	}else{
    		return false;
    	}
    }


}
