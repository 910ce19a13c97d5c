/*
 * Describes the PushStudentData entity to ObjectBox: its name, entity id 3, Java class, id getter,
 * cursor factory, and one Property per field. The store reads it through the EntityInfo getters,
 * while the cursor reads the static Property fields for their ids. These ids must match what
 * MyObjectBox.getModel() writes for PushStudentData.
 */
package com.example.smart.campus.student.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PushStudentData_ implements EntityInfo<PushStudentData> {
    public static final String __DB_NAME = "PushStudentData";

    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "PushStudentData";

    public static final Class<PushStudentData> __ENTITY_CLASS = PushStudentData.class;

    /**
     * Creates PushStudentDataCursor instances, each bound to __INSTANCE through the cursor
     * constructor.
     */
    public static final CursorFactory<PushStudentData> __CURSOR_FACTORY = new PushStudentDataCursor.Factory();

    static final PushStudentDataIdGetter __ID_GETTER = new PushStudentDataIdGetter();

    /**
     * Must stay above the Property fields. They capture __INSTANCE during static initialisation
     * and would receive null if it were declared after them.
     */
    public static final PushStudentData_ __INSTANCE = new PushStudentData_();

    /**
     * Ordinal 0, property id 1, Java type long. The true marks this as the key, matching flags(1)
     * in the model.
     */
    public final static Property<PushStudentData> studentId = new Property<>(__INSTANCE, 0, 1, long.class, "studentId", true, "studentId");

    /**
     * Ordinals run 0 to 7, but property ids skip 2 and 3: title is 4 and remark is 10. The cursor
     * uses .id, not the ordinal.
     */
    public final static Property<PushStudentData> title = new Property<>(__INSTANCE, 1, 4, String.class, "title");

    public final static Property<PushStudentData> describe = new Property<>(__INSTANCE, 2, 5, String.class, "describe");

    public final static Property<PushStudentData> totalNumber = new Property<>(__INSTANCE, 3, 6, String.class, "totalNumber");

    public final static Property<PushStudentData> errorAttendanceMsg = new Property<>(__INSTANCE, 4, 7, String.class, "errorAttendanceMsg");

    public final static Property<PushStudentData> leaveNumber = new Property<>(__INSTANCE, 5, 8, String.class, "leaveNumber");

    public final static Property<PushStudentData> countDateTime = new Property<>(__INSTANCE, 6, 9, String.class, "countDateTime");

    public final static Property<PushStudentData> remark = new Property<>(__INSTANCE, 7, 10, String.class, "remark");

    @SuppressWarnings("unchecked")
    public final static Property<PushStudentData>[] __ALL_PROPERTIES = new Property[]{studentId, title, describe, totalNumber, errorAttendanceMsg, leaveNumber, countDateTime, remark};

    public final static Property<PushStudentData> __ID_PROPERTY = studentId;

    @Override
    public Class<PushStudentData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<PushStudentData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PushStudentData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PushStudentData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PushStudentData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the key straight from studentId for getIdGetter() and the cursor's getId.
     */
    static final class PushStudentDataIdGetter implements IdGetter<PushStudentData> {

        @Override
        public long getId(PushStudentData object) {
            return object.getStudentId();
        }
    }


}
