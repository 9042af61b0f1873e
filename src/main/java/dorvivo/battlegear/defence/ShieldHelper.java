/*
 * Works out shield combat numbers from the shield's first enchantment: the tiredness cost of
 * blocking and of bashing, and a damage fraction for a blocked hit. getEnchantmentProtectionType
 * and getEnchantmentProtectionLevel return -1 when the stack is null, has no enchantment list, or
 * its first enchantment is not an mq. getDamageCaused may also call e(3) on the attacker and sets
 * the charged fields on the MaBPlayerHooks it is given.
 */
package dorvivo.battlegear.defence;

import unnamed.MaBPlayerHooks;
import unnamed.aan;
import unnamed.acq;
import unnamed.ady;
import unnamed.av;
import unnamed.ft;
import unnamed.jt;
import unnamed.md;
import unnamed.mq;
import unnamed.nm;
import unnamed.no;
import unnamed.yr;
import unnamed.yw;

public class ShieldHelper {
	
	/**
	 * This method calculates the tiredness penalty of blocking with the shield, based on its <br>
	 *  material's tiredness.
	 * @param shieldStack
	 * @param weaponsStack
	 */
	public static float calcTirdnessPen(aan shieldStack, aan weaponsStack) {
		float multiplyer=1;	
		if (getEnchantmentProtectionType(shieldStack)==0){
			// Protection type 0 scales the cost by level: 1 gives 0.75, 2 gives 0.5, and 3 or 4
			// return 0 at once.
			switch (getEnchantmentProtectionLevel(shieldStack)){
			case 0:
				break;
			case 1:
				multiplyer=0.75f;
				break;
			case 2:
				multiplyer=0.5f;
				break;
			case 3:
			case 4:
				return 0;
			}
		}
		// A weapon whose item class equals that of yr.z cuts the cost further, so level 1 with
		// such a weapon gives 0.5625 times the material tiredness.
		if (weaponsStack!=null && weaponsStack.a().getClass()==yr.z.getClass())
			multiplyer*=0.75;
		return ((ItemShield)shieldStack.a()).material.getTiredness()*multiplyer;
	}
	
	public static float calcBashTirdnessPen(aan shieldStack, yw player) {
		int enchant=getEnchantmentProtectionType(shieldStack);
		float multiplyer=1;
		// Any exception in the matched-set check is swallowed and leaves the multiplier at 1.
		try{
			if (player.ap.b[0]!=null){
				if (player.ap.b[0].a()!=null){
					if (player.ap.b[0].a() instanceof ItemKnightArmour){
						if (((ItemKnightArmour)player.ap.b[0].a()).isMatchedSet(player)){
							multiplyer=0.5f;//a matched knight set halves the bash penalty
									
						}
						
					}
				}
			}
		}catch(Exception e){}
		// Type 0 gives 0.33 at level 0, 0.25 at levels 1 to 3, and 0 at level 4; every other case
		// gives 0.33. A matched knight set halves these, so level 2 gives 0.125.
		if (enchant==0){
			switch (getEnchantmentProtectionLevel(shieldStack)){
			case 0:
				return 0.33f*multiplyer;
			case 1:
			case 2:
			case 3:
				return 0.25f*multiplyer;
			case 4:
				return 0;
			}
		}else{
			return 0.33f*multiplyer;
		}
		return 0.33f*multiplyer;
	}
	
	public static int getEnchantmentProtectionType(aan shieldStack){
		if(shieldStack==null)return-1;
		no comp = shieldStack.p();

		if (comp!=null)
		{
			// Only the first entry of the enchantment list is looked at; any later enchantments
			// are ignored.
			jt enchantment = jt.a[((ady)comp.a(0)).e("id")];

			if (enchantment instanceof mq)
			{
				return ((mq)enchantment).z;
			}
		}
		return -1;
	}
	
	public static int getEnchantmentProtectionLevel(aan shieldStack){
		if(shieldStack==null)return-1;
		no comp = shieldStack.p();

		if (comp!=null)
		{
			jt enchantment = jt.a[((ady)comp.a(0)).e("id")];

			if (enchantment instanceof mq)
			{
				return ((ady)comp.a(0)).e("lvl");
			}
		}
		return -1;
	}
	
	
	public static float getDamageCaused(aan shieldStack, md damagesource, int damage, MaBPlayerHooks playerBase){
		float percent=0;
		int enchant=getEnchantmentProtectionType(shieldStack);
		int level =getEnchantmentProtectionLevel(shieldStack);
		// At level 3 the chance is 0.25 and at level 4 it is 0.5. It applies only with the mq.c.w
		// enchantment and an acq attacker.
		if(enchant==mq.c.w && level>2 && damagesource.a() instanceof acq && damagesource.a().k.r.nextFloat() < 0.25 * (level-2))
			damagesource.a().e(3);//thorn	
		// For md.l, type 3 gives 0.25 at level 1 and 0 at levels 2 to 4. Levels 3 and 4 also store
		// half or all of the damage as charged damage (integer halving, so 7 becomes 3). Other
		// enchantments give 0.5.
		if (damagesource.equals(md.l)){
			if(enchant==3){
				switch(level){
				case 1:
					percent = 0.25f;
					break;
				case 2:
					percent = 0;
					break;
				case 3:
					percent = 0;
					playerBase.charged_damage=damage/2;
					playerBase.charged=true;
					break;
				case 4:
					percent = 0;
					playerBase.charged_damage=damage;
					playerBase.charged=true;
					break;
				default:
					break;
				}
			}else 
				percent = 0.5f;	
		}
		else if(damagesource.c()){
			ft indirect =(ft)damagesource;
			// An indirect source whose b() is an nm or av, or a shield with the mq.f.w
			// enchantment, gives 0. Otherwise the result is 1, unless mq.c.w applies to a k()
			// source.
			if (!(indirect.b() instanceof nm) && !(indirect.b() instanceof av) 
		    		  && enchant!=mq.f.w){
				if(enchant==mq.c.w && damagesource.k()){
					switch(level){
					case 1:
						percent = 0.5f;
						break;
					case 2:
					case 3:
					case 4:
						percent = 0;
						break;
					default:
						break;
					}
				}else
					percent = 1;
			}else
				percent = 0;
		}
		else if(damagesource.k()){
			if(enchant==mq.c.w){
				switch(level){
				case 1:
					percent = 0.5f;
					break;
				case 2:
				case 3:
				case 4:
					percent = 0;
					break;
				default:
					break;
				}
			}else
				percent = 1;
		}else if(!damagesource.e() && !damagesource.equals(md.l) && !damagesource.equals(md.i))
			percent = 0;

		return percent;
	}
}
