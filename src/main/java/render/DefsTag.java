/*
 * A tag node whose tag name is always the string "defs".
 */
package render;

public final class DefsTag extends AttachmentCardHolder implements TagNode {

  @Override public final String tagName() {
    return "defs";
  }
}
