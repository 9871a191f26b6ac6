/*
 * Holds one CEF class attribute's label, meta type and Java type, as filled in by CefAnalysis.
 */
package com.obviro.devicedriver.base.tools;

class Attribute
{
    String name;
    String metatype;
    String javatype;
}
