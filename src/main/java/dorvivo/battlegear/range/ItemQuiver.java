/*
 * A quiver item built on yr with a caller-supplied ID, drawn from the shared Mine&Blade item sheet
 * in mod_MineAndBlade's image folder.
 */
package dorvivo.battlegear.range;

import forge.ITextureProvider;

import unnamed.mod_MineAndBlade;
import unnamed.yr;

public class ItemQuiver extends yr implements ITextureProvider {
   public ItemQuiver(int id) {
      super(id);
   }

   public int f() {
      return 1;
   }

   public String getTextureFile() {
      return mod_MineAndBlade.imageFolder + "/battlegear/items/Mine&BladeItems.png";
   }
}
