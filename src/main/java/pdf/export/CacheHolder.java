/*
 * Holds one shared TextLayoutCache, static for the process, limited to 50 entries.
 */
package pdf.export;

public abstract class CacheHolder {
    public static final TextLayoutCache layoutCache = new TextLayoutCache(50);
}
