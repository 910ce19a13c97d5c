package com.example.smart.campus.student.entity;

/**
 * Login school info. Nothing reads it, so it has no fields; any JSON maps to an empty instance.
 */
public class SchoolMessageEntity {
}
