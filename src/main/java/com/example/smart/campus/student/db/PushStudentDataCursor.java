/*
 * Writes PushStudentData objects through an ObjectBox cursor. put() reads each getter and pairs
 * every text value with its property id from PushStudentData_. It sends them in two native collect
 * calls, and the second call carries the key and returns the stored id. The nested Factory lets
 * the store create this cursor for a transaction.
 */
package com.example.smart.campus.student.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class PushStudentDataCursor extends Cursor<PushStudentData> {
    /**
     * Shared with PushStudentData_, so this cursor and the info class read the key the same way.
     */
    private static final PushStudentData_.PushStudentDataIdGetter ID_GETTER = PushStudentData_.__ID_GETTER;

    /**
     * Property ids are cached once at class load. The locals __id4 to __id10 in put() are named
     * after these ids: title is 4 and remark is 10.
     */
    private static final int __ID_title = PushStudentData_.title.id;
    private static final int __ID_describe = PushStudentData_.describe.id;
    private static final int __ID_totalNumber = PushStudentData_.totalNumber.id;
    private static final int __ID_errorAttendanceMsg = PushStudentData_.errorAttendanceMsg.id;
    private static final int __ID_leaveNumber = PushStudentData_.leaveNumber.id;
    private static final int __ID_countDateTime = PushStudentData_.countDateTime.id;
    private static final int __ID_remark = PushStudentData_.remark.id;

    public PushStudentDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PushStudentData_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PushStudentData entity) {
        long id = ID_GETTER.getId(entity);
        return id;
    }

    @Override
    public long put(PushStudentData entity) {
        String title = entity.getTitle();
        // A null string gets id 0, which tells the collect call to skip that slot instead of
        // writing a value.
        int __id4 = title != null ? __ID_title : 0;
        String describe = entity.getDescribe();
        int __id5 = describe != null ? __ID_describe : 0;
        String totalNumber = entity.getTotalNumber();
        int __id6 = totalNumber != null ? __ID_totalNumber : 0;
        String errorAttendanceMsg = entity.getErrorAttendanceMsg();
        int __id7 = errorAttendanceMsg != null ? __ID_errorAttendanceMsg : 0;
        // The first batch holds four strings with key 0 and flag 1. The real key is passed only in
        // the second call, which uses flag 2.
        collect400000(cursor, 0L, 1, __id4, title,
                __id5, describe,__id6,
                totalNumber,__id7,
                errorAttendanceMsg);
        String leaveNumber = entity.getLeaveNumber();
        int __id8 = leaveNumber != null ? __ID_leaveNumber : 0;
        String countDateTime = entity.getCountDateTime();
        int __id9 = countDateTime != null ? __ID_countDateTime : 0;
        String remark = entity.getRemark();
        int __id10 = remark != null ? __ID_remark : 0;
        // The second batch carries the remaining three strings and the key. Every other slot is
        // zero or null and unused. The returned id replaces studentId on the entity, so a later
        // put of the same object targets the same row.
        long insertId = collect313311(cursor, entity.getStudentId(), 2,
                __id8, leaveNumber,__id9, countDateTime,
                __id10, remark,
                0, null, 0, 0L,
                0, 0L, 0, 0L,
                0, 0, 0, 0,
                0, 0, 0, 0.0f, 0, 0.0);
        entity.setStudentId(insertId);
        return insertId;
    }

    static final class Factory implements CursorFactory<PushStudentData> {
        @Override
        public Cursor<PushStudentData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PushStudentDataCursor(tx, cursor, boxStore);
        }
    }

}
