/*
 * Holds a fixed list of three Koin modules built once, when the class is first initialised. Each
 * module is created empty, then filled by running a declaration lambda on it, and the list keeps
 * the modules in that creation order.
 */
package app.di12;

import app.attachment.handlers.ModuleLambda;

import java.util.List;
import org.koin.core.module.Module;
import kotlin.collections.ArraysKt;

public abstract class FilterPresets {
   public static final List<Module> presets;

   static {
      // Each declaration lambda fills its module before the list is built.
      ModuleLambda firstDeclaration = new ModuleLambda(26);
      Module firstModule = new Module(false);
      firstDeclaration.invoke(firstModule);
      ModuleLambda secondDeclaration = new ModuleLambda(27);
      Module secondModule = new Module(false);
      secondDeclaration.invoke(secondModule);
      ModuleLambda thirdDeclaration = new ModuleLambda(28);
      Module thirdModule = new Module(false);
      thirdDeclaration.invoke(thirdModule);
      // asList wraps the array as a fixed-size list, so entries cannot be added or removed later.
      presets = ArraysKt.asList(new Module[]{firstModule, secondModule, thirdModule});
   }
}
