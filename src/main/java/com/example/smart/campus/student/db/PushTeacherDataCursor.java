/*
 * Writes PushTeacherData objects through an ObjectBox cursor. put() reads each getter and pairs
 * every text value with its property id from PushTeacherData_. It sends them in two native collect
 * calls, and the second call carries teacherId as the key and returns the stored id. The nested
 * Factory lets the store create this cursor for a transaction.
 */
package com.example.smart.campus.student.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class PushTeacherDataCursor extends Cursor<PushTeacherData> {
    /**
     * Shared with PushTeacherData_, so this cursor and the info class read teacherId the same way.
     */
    private static final PushTeacherData_.PushTeacherDataIdGetter ID_GETTER = PushTeacherData_.__ID_GETTER;

    /**
     * Property ids are cached once at class load. The locals __id4 to __id10 in put() are named
     * after these ids: title is 4 and remark is 10.
     */
    private static final int __ID_title = PushTeacherData_.title.id;
    private static final int __ID_describe = PushTeacherData_.describe.id;
    private static final int __ID_totalNumber = PushTeacherData_.totalNumber.id;
    private static final int __ID_errorAttendanceMsg = PushTeacherData_.errorAttendanceMsg.id;
    private static final int __ID_leaveNumber = PushTeacherData_.leaveNumber.id;
    private static final int __ID_countDateTime = PushTeacherData_.countDateTime.id;
    private static final int __ID_remark = PushTeacherData_.remark.id;

    public PushTeacherDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PushTeacherData_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PushTeacherData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(PushTeacherData entity) {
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
                        __id5, describe, __id6, totalNumber,
                        __id7, errorAttendanceMsg);
        String leaveNumber = entity.getLeaveNumber();
        int __id8 = leaveNumber != null ? __ID_leaveNumber : 0;
        String countDateTime = entity.getCountDateTime();
        int __id9 = countDateTime != null ? __ID_countDateTime : 0;
        String remark = entity.getRemark();
        int __id10 = remark != null ? __ID_remark : 0;
        // The second batch carries the remaining three strings and teacherId. Every other slot is
        // zero or null and unused. The returned id replaces teacherId on the entity, so a later
        // put of the same object targets the same row.
        long insertId = collect313311(cursor, entity.getTeacherId(), 2,
                        __id8, leaveNumber,__id9, countDateTime,
                        __id10, remark,
                        0, null, 0, 0L,
                        0, 0L, 0, 0L,
                        0, 0, 0, 0,
                        0, 0, 0, 0.0f, 0, 0.0);
        entity.setTeacherId(insertId);
        return insertId;
    }

    static final class Factory implements CursorFactory<PushTeacherData> {
        @Override
        public Cursor<PushTeacherData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PushTeacherDataCursor(tx, cursor, boxStore);
        }
    }

}
