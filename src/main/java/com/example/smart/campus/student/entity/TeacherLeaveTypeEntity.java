package com.example.smart.campus.student.entity;

/**
 * Reply of teacher-leave-of-absence/leave_of_absence_type. The screen parses it but reads nothing
 * from it and offers its own fixed list of leave types.
 */
public class TeacherLeaveTypeEntity {
}
