/*
 * Holds the C2D_MESSAGE permission name as a string constant for code to reference.
 */
package com.melreto;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.melreto.permission.C2D_MESSAGE";
    }
}
