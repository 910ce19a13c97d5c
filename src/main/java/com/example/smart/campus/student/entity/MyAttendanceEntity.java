/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.example.smart.campus.student.entity;

public class MyAttendanceEntity {
}
