/*
 * Makes a new flag reader on each call and keeps no state.
 */
package app.parse.cache;

public final class BaseCacheFactory {

    private BaseCacheFactory() {}

    public static BaseCache create() {
        return new BaseCache();
    }

}
