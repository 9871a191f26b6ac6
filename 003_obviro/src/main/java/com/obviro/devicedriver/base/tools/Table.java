package com.obviro.devicedriver.base.tools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//track table def
class Table
{
  //file containing table def
  File file;

  //name of database table
  String table;

  //name of java class
  String javaname;

  //package of java & schema classes
  String javapkg;

  //java name of parent
  String supername;

  //pkg of parent
  String superpkg;

  //fields bound to this table
  List<Attribute> attributes = new ArrayList<Attribute>();

  public Table(File pFile)
  {
    file = pFile;
  }

  boolean hasSuper()
  {
    // Both parts must be set. Otherwise getSuper would build a name containing "null".
    return supername != null && superpkg != null;
  }

  //fully qualified java class
  String getJava()
  {
    // Example: javapkg "a.b" and javaname "C" give "a.b.C".
    return javapkg + '.' + javaname;
  }

  //parent class
  String getSuper()
  {
    return superpkg + '.' + supername;
  }

  //database table name
  String getTableName()
  {
    return table;
  }
}
