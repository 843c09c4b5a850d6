/*
 * The two wiring styles selectable through the wireType attribute of Pbwired.
 */
package com.meldaza.pbwired.annotation;

public enum WireType {
    SETTER,
    CONSTRUCTOR
}
