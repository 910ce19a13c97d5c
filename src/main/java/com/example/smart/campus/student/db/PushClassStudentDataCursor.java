/*
 * Writes PushClassStudentData objects through an ObjectBox cursor. put() reads each getter and
 * pairs every text value with its property id from PushClassStudentData_. It sends them in two
 * native collect calls, and the second call carries the key and returns the stored id. The nested
 * Factory lets the store create this cursor for a transaction.
 */
package com.example.smart.campus.student.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class PushClassStudentDataCursor extends Cursor<PushClassStudentData> {
    /**
     * Shared with PushClassStudentData_, so this cursor and the info class read the key the same
     * way.
     */
    private static final PushClassStudentData_.PushClassStudentDataIdGetter ID_GETTER = PushClassStudentData_.__ID_GETTER;


    /**
     * Property ids are cached once at class load. The locals __id2 to __id8 in put() are named
     * after these ids: title is 2 and remark is 8.
     */
    private static final int __ID_title = PushClassStudentData_.title.id;
    private static final int __ID_describe = PushClassStudentData_.describe.id;
    private static final int __ID_totalNumber = PushClassStudentData_.totalNumber.id;
    private static final int __ID_errorAttendanceMsg = PushClassStudentData_.errorAttendanceMsg.id;
    private static final int __ID_leaveNumber = PushClassStudentData_.leaveNumber.id;
    private static final int __ID_countDateTime = PushClassStudentData_.countDateTime.id;
    private static final int __ID_remark = PushClassStudentData_.remark.id;

    public PushClassStudentDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PushClassStudentData_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PushClassStudentData entity) {
        long id = ID_GETTER.getId(entity);
        return id;
    }

    @Override
    public long put(PushClassStudentData entity) {
        String title = entity.getTitle();
        // A null string gets id 0, which tells the collect call to skip that slot instead of
        // writing a value.
        int __id2 = title != null ? __ID_title : 0;
        String describe = entity.getDescribe();
        int __id3 = describe != null ? __ID_describe : 0;
        String totalNumber = entity.getTotalNumber();
        int __id4 = totalNumber != null ? __ID_totalNumber : 0;
        String errorAttendanceMsg = entity.getErrorAttendanceMsg();
        int __id5 = errorAttendanceMsg != null ? __ID_errorAttendanceMsg : 0;
        // The first batch holds four strings with key 0 and flag 1. The real key is passed only in
        // the second call, which uses flag 2.
        collect400000(cursor, 0L, 1, __id2, title,__id3, describe,__id4, totalNumber,__id5, errorAttendanceMsg);
        String leaveNumber = entity.getLeaveNumber();
        int __id6 = leaveNumber != null ? __ID_leaveNumber : 0;
        String countDateTime = entity.getCountDateTime();
        int __id7 = countDateTime != null ? __ID_countDateTime : 0;
        String remark = entity.getRemark();
        int __id8 = remark != null ? __ID_remark : 0;
        // The second batch carries the remaining three strings and the key. Every other slot is
        // zero or null and unused. The returned id replaces studentId on the entity, so a later
        // put of the same object targets the same row.
        long insertId = collect313311(cursor,entity.getStudentId(),
                2, __id6, leaveNumber,
                __id7, countDateTime,__id8, remark,
                0, null, 0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0,
                0, 0, 0, 0.0f, 0, 0.0);
        entity.setStudentId(insertId);
        return insertId;
    }

    static final class Factory implements CursorFactory<PushClassStudentData> {
        @Override
        public Cursor<PushClassStudentData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PushClassStudentDataCursor(tx, cursor, boxStore);
        }
    }

}
