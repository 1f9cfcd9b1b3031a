/*
 * Builds three Koin modules once, when the class loads, and exposes them as a fixed list. For each
 * module, a fresh Module is created and then filled by invoking a SwitchLambda of kind 22, 23 or
 * 24 on it.
 */
package app.presets;

import kotlin.collections.ArraysKt;

import app.hpp.setup.SwitchLambda;

import org.koin.core.module.Module;

import java.util.List;

public abstract class PresetList {

   /**
    * The order is firstScope, secondScope, thirdScope; asList wraps the array, so the list has a
    * fixed size of three.
    */
   public static final List<Module> presets;

   static {
      SwitchLambda firstSetup = new SwitchLambda(22);
      Module firstScope = new Module(false);
      firstSetup.invoke(firstScope);
      SwitchLambda secondSetup = new SwitchLambda(23);
      Module secondScope = new Module(false);
      secondSetup.invoke(secondScope);
      SwitchLambda thirdSetup = new SwitchLambda(24);
      Module thirdScope = new Module(false);
      thirdSetup.invoke(thirdScope);
      presets = ArraysKt.asList(new Module[]{firstScope, secondScope, thirdScope});
   }
}
