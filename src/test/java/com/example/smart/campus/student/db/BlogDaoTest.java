/*
 * Checks storage through BlogDao.getBox. Two student push records and one teacher record are put,
 * then the second student record is changed and put again. A query must then find two student
 * records in the order they were put, with the change kept, and one teacher record in its own box.
 */
package com.example.smart.campus.student.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The pushed summaries the message screens keep in the app's BoxStore and list again. */
@RunWith(RobolectricTestRunner.class)
public class BlogDaoTest {

    @Test
    public void storedPushesAreFoundAgainAndAStoredOneIsReplacedNotAdded() {
        PushStudentData first = new PushStudentData();
        first.setTitle("学生考勤");
        PushStudentData second = new PushStudentData();
        second.setTitle("学生请假");
        BlogDao.getBox(PushStudentData.class).put(first);
        BlogDao.getBox(PushStudentData.class).put(second);
        PushTeacherData teacher = new PushTeacherData();
        BlogDao.getBox(PushTeacherData.class).put(teacher);

        // Each first put gives the object its own id, so the two ids differ. Putting second again
        // with its id updates that record, which is why the count below stays 2.
        assertTrue(first.getStudentId() != second.getStudentId());
        second.setRemark("已读");
        BlogDao.getBox(PushStudentData.class).put(second);

        List<PushStudentData> found = BlogDao.getBox(PushStudentData.class).query().build().find();
        assertEquals(2, found.size());
        assertEquals("学生考勤", found.get(0).getTitle());
        assertEquals("已读", found.get(1).getRemark());
        assertEquals(1, BlogDao.getBox(PushTeacherData.class).query().build().find().size());
    }
}
