/* Stand-in for ObjectBox (io.objectbox:objectbox-java; its JVM native library is not served for every host here): writes one entity; the collect calls only settle its id. */
package io.objectbox;

public abstract class Cursor<T> {
    /**
     * There is no native cursor here: the handle a Box passes in is the id a new object gets.
     */
    protected final long cursor;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return idFor(cursor, keyIfComplete);
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBA1, byte[] valueBA1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3,
                                        int idInt1, int valueInt1, int idInt2, int valueInt2,
                                        int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return idFor(cursor, keyIfComplete);
    }

    // Key 0 means a new object, which takes the next free id; any other key is kept.
    private static long idFor(long cursor, long key) {
        return key != 0 ? key : cursor;
    }
}
