/*
 * The current user's role in the open class: a student unless the user owns the class (its teacher).
 */
package com.aliyun.roompaas.classroom.lib.helper;

public class ClassUserHelper {
    private static boolean teacher;

    public static void updateRole(boolean isTeacher) {
        teacher = isTeacher;
    }

    public static boolean isClassRoleStudent() {
        return !teacher;
    }
}
