package app.di12;

import app.attachment.handlers.ModuleLambda;

import java.util.List;

/**
 * Each module is filled by its lambda before being added, and the list keeps declaration order:
 * first, second, third.
 */
public abstract class FilterPresets {
   public static final List presets;

   static {
      // Each declaration lambda fills its module before the list is built.
      ModuleLambda firstDeclaration = new ModuleLambda(26);
      Im.a_2 firstModule = new Im.a_2(false);
      firstDeclaration.invoke(firstModule);
      ModuleLambda secondDeclaration = new ModuleLambda(27);
      Im.a_2 secondModule = new Im.a_2(false);
      secondDeclaration.invoke(secondModule);
      ModuleLambda thirdDeclaration = new ModuleLambda(28);
      Im.a_2 thirdModule = new Im.a_2(false);
      thirdDeclaration.invoke(thirdModule);
      presets = ai.b_2.Q0(new Im.a_2[]{firstModule, secondModule, thirdModule});
   }
}
