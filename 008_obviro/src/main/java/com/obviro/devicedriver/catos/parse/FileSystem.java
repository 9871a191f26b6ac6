/*
 * Parses the text lines of a device file listing into file entries plus the free and used byte
 * totals that the deploy service checks before copying. Parsing happens once, in the static
 * factory. A null or empty list yields an object with no files and both totals at -1.
 */
package com.obviro.devicedriver.catos.parse;

import java.util.ArrayList;
import java.util.List;

public class FileSystem
{
  private long availableBytes = -1L;
  private long usedBytes = -1L;
  private List<FileInfo> files = new ArrayList();

  private FileSystem() {
  }
  public static FileSystem parse(List<String> data) { FileSystem fs = new FileSystem();
    if ((data != null) && (data.size() > 0)) {
      fs.doParse(data);
    }
    return fs;
  }

  private void doParse(List<String> data) {
    for (String line : data) {
      if ((line == null) || (line.trim().length() == 0)) {
        continue;
      }
      String trimmed = line.trim();
      String[] items = trimmed.split("[ ]+");
      // Lines with fewer than five space-separated fields are neither file rows nor the totals
      // row.
      if (items.length < 5) {
        continue;
      }
      // A row whose first two fields are numbers is a file, with its size in the second field and
      // its name in the last. For example, fields 2, 9216000, a, b, img.bin give img.bin with
      // 9216000 bytes.
      if (isNumber(new String[] { items[0], items[1] })) {
        this.files.add(new FileInfo(items[(items.length - 1)], Long.parseLong(items[1])));
      } else if (("bytes".equals(items[1])) && ("available".equals(items[2]))) {
        if (isNumber(new String[] { items[0] })) {
          // The used count sits in the fourth field. Turning its parenthesis into a zero makes
          // "(3000000" read as "03000000", which parses to 3000000.
          this.availableBytes = Long.parseLong(items[0]);
          // the used count follows an opening parenthesis
          this.usedBytes = Long.parseLong(items[3].replace('(', '0'));
        }
      }
    }
  }

  public long getAvailableBytes() {
    return this.availableBytes;
  }

  public long getUsedBytes() {
    return this.usedBytes;
  }

  public List<FileInfo> getFiles() {
    return this.files;
  }

  /**
   * Compares exact, case-sensitive names against the parsed file rows.
   */
  public boolean isFile(String name) {
    if (name == null) {
      throw new IllegalArgumentException("name can't be null");
    }
    for (FileInfo f : this.files) {
      if (name.equals(f.getName()))
        return true;
    }
    return false;
  }

  /**
   * True only when every given string parses as a long. Negative numbers also count.
   */
  private boolean isNumber(String[] items) {
    for (String n : items) {
      try {
        Long.parseLong(n);
      } catch (Exception e) {
        return false;
      }
    }
    return true;
  }

  public String toString()
  {
    return "FileSystem [availableBytes=" + this.availableBytes + ", usedBytes=" + this.usedBytes + ", files=" + this.files.size() + "]";
  }
}
